/*
 * Immutable request holding an optional sqlInjectionMatchSetId. The request is produced by running
 * a lambda on a Builder and passing it to the private constructor, and that one id drives
 * toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetSqlInjectionMatchSetRequest private constructor(builder: Builder) {
    /**
     * May be null; build() does not reject a missing id.
     */
    public val sqlInjectionMatchSetId: String? = builder.sqlInjectionMatchSetId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetSqlInjectionMatchSetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSqlInjectionMatchSetRequest(")
        append("sqlInjectionMatchSetId=$sqlInjectionMatchSetId")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashes the id string, or yields 0 for null.
        val result = sqlInjectionMatchSetId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so an object of any other type is never equal even if it
        // holds the same id.
        if (javaClass != other?.javaClass) return false

        other as GetSqlInjectionMatchSetRequest

        if (sqlInjectionMatchSetId != other.sqlInjectionMatchSetId) return false

        return true
    }

    /**
     * Produces a separate request whose id is the current one unless the block assigns a new
     * value.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetSqlInjectionMatchSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sqlInjectionMatchSetId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetSqlInjectionMatchSetRequest) : this() {
            this.sqlInjectionMatchSetId = x.sqlInjectionMatchSetId
        }

        @PublishedApi
        internal fun build(): GetSqlInjectionMatchSetRequest = GetSqlInjectionMatchSetRequest(this)

        // No field needs a fallback, so the builder is returned unchanged.
        internal fun correctErrors(): Builder = this
    }
}
