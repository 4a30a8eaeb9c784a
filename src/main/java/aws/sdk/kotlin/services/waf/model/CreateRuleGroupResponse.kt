/*
 * Holds the change token and the resulting ruleGroup, both nullable. A lambda fills the nested
 * Builder and build() passes it to the private constructor, which cannot fail.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateRuleGroupResponse private constructor(builder: Builder) {
    public val changeToken: String? = builder.changeToken
    public val ruleGroup: RuleGroup? = builder.ruleGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateRuleGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateRuleGroupResponse(")
        append("changeToken=$changeToken,")
        append("ruleGroup=$ruleGroup")
        append(")")
    }

    override fun hashCode(): Int {
        var result = changeToken?.hashCode() ?: 0
        // A null ruleGroup contributes 0, so changeToken "a" (hash 97) with no group gives 31*97 =
        // 3007.
        result = 31 * result + (ruleGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateRuleGroupResponse

        if (changeToken != other.changeToken) return false
        // The nested group is compared with its own equals, so the result depends on how RuleGroup
        // defines equality.
        if (ruleGroup != other.ruleGroup) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateRuleGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeToken: String? = null
        public var ruleGroup: RuleGroup? = null

        @PublishedApi
        internal constructor()
        // Assigns the same RuleGroup reference, so a copy shares the nested object with the
        // original.
        @PublishedApi
        internal constructor(x: CreateRuleGroupResponse) : this() {
            this.changeToken = x.changeToken
            this.ruleGroup = x.ruleGroup
        }

        @PublishedApi
        internal fun build(): CreateRuleGroupResponse = CreateRuleGroupResponse(this)

        // Both fields are optional, so correction returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
