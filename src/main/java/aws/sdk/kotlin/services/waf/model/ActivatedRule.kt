/*
 * Holds one rule entry with a required priority and rule id plus an optional action, override
 * action, excluded-rule list and type, and it is built only through the nested Builder. Callers
 * fill a Builder inside a lambda, either through the companion invoke or through copy. build()
 * passes that builder to the private constructor, which reads each field once and throws
 * IllegalArgumentException if priority or ruleId is still null. The builder's correctErrors sets
 * those two to 0 and an empty string, so a build() that follows it cannot fail on them.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActivatedRule private constructor(builder: Builder) {
    public val action: WafAction? = builder.action
    public val excludedRules: List<ExcludedRule>? = builder.excludedRules
    public val overrideAction: WafOverrideAction? = builder.overrideAction
    /**
     * The builder holds priority as Int? while the class holds Int, so a builder that never set it
     * fails here instead of quietly defaulting to 0.
     */
    public val priority: Int = requireNotNull(builder.priority) { "A non-null value must be provided for priority" }
    public val ruleId: String = requireNotNull(builder.ruleId) { "A non-null value must be provided for ruleId" }
    public val type: WafRuleType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ActivatedRule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActivatedRule(")
        append("action=$action,")
        append("excludedRules=$excludedRules,")
        append("overrideAction=$overrideAction,")
        append("priority=$priority,")
        append("ruleId=$ruleId,")
        append("type=$type")
        append(")")
    }

    /**
     * Each field is folded in with the factor 31 in declaration order, and a null contributes 0.
     * With all optionals null, priority 1 and ruleId "a" (hash 97), the steps give 0, 0, 0, 1,
     * then 31*1+97 = 128, then 31*128 = 3968. Large values wrap around on Int overflow.
     */
    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (excludedRules?.hashCode() ?: 0)
        result = 31 * result + (overrideAction?.hashCode() ?: 0)
        result = 31 * result + priority.hashCode()
        result = 31 * result + ruleId.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means only instances of exactly this class can be equal.
        if (javaClass != other?.javaClass) return false

        other as ActivatedRule

        if (action != other.action) return false
        if (excludedRules != other.excludedRules) return false
        if (overrideAction != other.overrideAction) return false
        if (priority != other.priority) return false
        if (ruleId != other.ruleId) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Starts a builder from this instance's values, lets the block change some of them, and builds
     * a new instance. The excludedRules list reference is assigned as is, so the original and the
     * copy share it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ActivatedRule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var action: WafAction? = null
        public var excludedRules: List<ExcludedRule>? = null
        public var overrideAction: WafOverrideAction? = null
        public var priority: Int? = null
        public var ruleId: String? = null
        public var type: WafRuleType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ActivatedRule) : this() {
            this.action = x.action
            this.excludedRules = x.excludedRules
            this.overrideAction = x.overrideAction
            this.priority = x.priority
            this.ruleId = x.ruleId
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ActivatedRule = ActivatedRule(this)

        internal fun correctErrors(): Builder = apply {
            if (priority == null) priority = 0
            if (ruleId == null) ruleId = ""
        }
    }
}
