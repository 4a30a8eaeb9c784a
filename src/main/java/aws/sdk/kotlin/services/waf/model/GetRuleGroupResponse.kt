/*
 * Immutable response wrapping an optional RuleGroup produced through a Builder. Equality and
 * hashing defer to RuleGroup's own implementations.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetRuleGroupResponse private constructor(builder: Builder) {
    /**
     * Null if the builder was never given a rule group.
     */
    public val ruleGroup: RuleGroup? = builder.ruleGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetRuleGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetRuleGroupResponse(")
        // Renders the nested RuleGroup with its own toString.
        append("ruleGroup=$ruleGroup")
        append(")")
    }

    override fun hashCode(): Int {
        // The RuleGroup hash, or 0 for null.
        val result = ruleGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetRuleGroupResponse

        if (ruleGroup != other.ruleGroup) return false

        return true
    }

    /**
     * The new response refers to the same RuleGroup object unless the block assigns another.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetRuleGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ruleGroup: RuleGroup? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetRuleGroupResponse) : this() {
            this.ruleGroup = x.ruleGroup
        }

        @PublishedApi
        internal fun build(): GetRuleGroupResponse = GetRuleGroupResponse(this)

        // Nothing required, so the builder is returned untouched.
        internal fun correctErrors(): Builder = this
    }
}
