/*
 * Immutable response holding an optional Rule, created through a Builder and compared by the
 * Rule's own equality.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetRuleResponse private constructor(builder: Builder) {
    /**
     * Null unless the builder set a rule.
     */
    public val rule: Rule? = builder.rule

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetRuleResponse(")
        append("rule=$rule")
        append(")")
    }

    override fun hashCode(): Int {
        // Delegates to Rule.hashCode, with 0 for null.
        val result = rule?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetRuleResponse

        // Two responses match when their rules are equal or both absent.
        if (rule != other.rule) return false

        return true
    }

    /**
     * Builds a new response, keeping the same Rule reference unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetRuleResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var rule: Rule? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetRuleResponse) : this() {
            this.rule = x.rule
        }

        @PublishedApi
        internal fun build(): GetRuleResponse = GetRuleResponse(this)

        // Returns this builder; the one field is optional.
        internal fun correctErrors(): Builder = this
    }
}
