/*
 * Carries the inputs of a rate-based rule update: a change token, a Long rate limit, a rule id and
 * a list of RuleUpdate entries. All four are nullable and the constructor checks nothing, so build
 * accepts any combination. The Builder is filled by the lambda given to invoke or copy. Equality
 * and hashing cover all four properties, each in declaration order.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateRateBasedRuleRequest private constructor(builder: Builder) {
    public val changeToken: String? = builder.changeToken
    public val rateLimit: Long? = builder.rateLimit
    public val ruleId: String? = builder.ruleId
    public val updates: List<RuleUpdate>? = builder.updates

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateRateBasedRuleRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateRateBasedRuleRequest(")
        append("changeToken=$changeToken,")
        append("rateLimit=$rateLimit,")
        append("ruleId=$ruleId,")
        append("updates=$updates")
        append(")")
    }

    override fun hashCode(): Int {
        var result = changeToken?.hashCode() ?: 0
        // A null rateLimit adds 0, and so does 0L, because Long.hashCode of 0 is 0; equals still
        // tells the two cases apart.
        result = 31 * result + (rateLimit?.hashCode() ?: 0)
        result = 31 * result + (ruleId?.hashCode() ?: 0)
        result = 31 * result + (updates?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateRateBasedRuleRequest

        if (changeToken != other.changeToken) return false
        // Compares the boxed Long values, so null and 0L are unequal here.
        if (rateLimit != other.rateLimit) return false
        if (ruleId != other.ruleId) return false
        if (updates != other.updates) return false

        return true
    }

    /**
     * The Builder starts with this request's values, so copy { rateLimit = 2000L } changes only
     * the limit.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateRateBasedRuleRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeToken: String? = null
        public var rateLimit: Long? = null
        public var ruleId: String? = null
        public var updates: List<RuleUpdate>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateRateBasedRuleRequest) : this() {
            this.changeToken = x.changeToken
            this.rateLimit = x.rateLimit
            this.ruleId = x.ruleId
            this.updates = x.updates
        }

        @PublishedApi
        internal fun build(): UpdateRateBasedRuleRequest = UpdateRateBasedRuleRequest(this)

        // No field is required, so the builder is returned as it is.
        internal fun correctErrors(): Builder = this
    }
}
