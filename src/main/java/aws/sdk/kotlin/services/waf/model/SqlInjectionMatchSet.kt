/*
 * Holds an immutable SQL injection match set: an optional name, a required set id and a required
 * list of SqlInjectionMatchTuple entries. Instances are built only through the Builder, by way of
 * invoke or copy. The private constructor throws IllegalArgumentException if the id or the tuple
 * list is null. Equality and hashing use all three properties, and List equality is
 * order-sensitive, so tuples listed in a different order make two sets unequal.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SqlInjectionMatchSet private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val sqlInjectionMatchSetId: String = requireNotNull(builder.sqlInjectionMatchSetId) { "A non-null value must be provided for sqlInjectionMatchSetId" }
    /**
     * An empty list is accepted; only a missing list fails this check.
     */
    public val sqlInjectionMatchTuples: List<SqlInjectionMatchTuple> = requireNotNull(builder.sqlInjectionMatchTuples) { "A non-null value must be provided for sqlInjectionMatchTuples" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SqlInjectionMatchSet = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SqlInjectionMatchSet(")
        append("name=$name,")
        append("sqlInjectionMatchSetId=$sqlInjectionMatchSetId,")
        append("sqlInjectionMatchTuples=$sqlInjectionMatchTuples")
        append(")")
    }

    override fun hashCode(): Int {
        // A null name counts as 0; the id and the tuple list are then folded in with multiplier
        // 31.
        var result = name?.hashCode() ?: 0
        result = 31 * result + sqlInjectionMatchSetId.hashCode()
        result = 31 * result + sqlInjectionMatchTuples.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SqlInjectionMatchSet

        if (name != other.name) return false
        if (sqlInjectionMatchSetId != other.sqlInjectionMatchSetId) return false
        if (sqlInjectionMatchTuples != other.sqlInjectionMatchTuples) return false

        return true
    }

    /**
     * The lambda runs on a Builder already holding this set's values, and build then repeats the
     * null checks on the result.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SqlInjectionMatchSet = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var sqlInjectionMatchSetId: String? = null
        public var sqlInjectionMatchTuples: List<SqlInjectionMatchTuple>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SqlInjectionMatchSet) : this() {
            this.name = x.name
            this.sqlInjectionMatchSetId = x.sqlInjectionMatchSetId
            this.sqlInjectionMatchTuples = x.sqlInjectionMatchTuples
        }

        @PublishedApi
        internal fun build(): SqlInjectionMatchSet = SqlInjectionMatchSet(this)

        // Replaces a null id with an empty string and a null tuple list with an empty list so
        // build succeeds; name is not touched.
        internal fun correctErrors(): Builder = apply {
            if (sqlInjectionMatchSetId == null) sqlInjectionMatchSetId = ""
            if (sqlInjectionMatchTuples == null) sqlInjectionMatchTuples = emptyList()
        }
    }
}
