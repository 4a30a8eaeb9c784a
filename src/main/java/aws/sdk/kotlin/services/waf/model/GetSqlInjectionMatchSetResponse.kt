/*
 * Immutable response wrapping an optional SqlInjectionMatchSet created through a Builder.
 * Equality, hashing and the string form all delegate to the nested set.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetSqlInjectionMatchSetResponse private constructor(builder: Builder) {
    /**
     * Null if the builder never set it.
     */
    public val sqlInjectionMatchSet: SqlInjectionMatchSet? = builder.sqlInjectionMatchSet

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetSqlInjectionMatchSetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSqlInjectionMatchSetResponse(")
        // Embeds the nested set's own toString, or prints null when it is missing.
        append("sqlInjectionMatchSet=$sqlInjectionMatchSet")
        append(")")
    }

    override fun hashCode(): Int {
        // The nested set's hash, or 0 when absent.
        val result = sqlInjectionMatchSet?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetSqlInjectionMatchSetResponse

        // Responses are equal when their sets are equal by SqlInjectionMatchSet's equals, or both
        // null.
        if (sqlInjectionMatchSet != other.sqlInjectionMatchSet) return false

        return true
    }

    /**
     * The copy keeps the same nested object reference unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetSqlInjectionMatchSetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sqlInjectionMatchSet: SqlInjectionMatchSet? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetSqlInjectionMatchSetResponse) : this() {
            this.sqlInjectionMatchSet = x.sqlInjectionMatchSet
        }

        @PublishedApi
        internal fun build(): GetSqlInjectionMatchSetResponse = GetSqlInjectionMatchSetResponse(this)

        // Nothing is required, so this is a no-op returning the same builder.
        internal fun correctErrors(): Builder = this
    }
}
