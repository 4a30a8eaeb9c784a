/*
 * Immutable rule group record whose only required field is ruleGroupId; metricName and name may be
 * null. Builder collects the values through the companion invoke or copy, and build passes it to
 * the private constructor, which throws IllegalArgumentException if ruleGroupId is null. equals
 * and hashCode compare all three fields.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RuleGroup private constructor(builder: Builder) {
    public val metricName: String? = builder.metricName
    public val name: String? = builder.name
    public val ruleGroupId: String = requireNotNull(builder.ruleGroupId) { "A non-null value must be provided for ruleGroupId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RuleGroup = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RuleGroup(")
        // Null optional fields print as the text null, e.g.
        // RuleGroup(metricName=null,name=null,ruleGroupId=x).
        append("metricName=$metricName,")
        append("name=$name,")
        append("ruleGroupId=$ruleGroupId")
        append(")")
    }

    override fun hashCode(): Int {
        // When both optional fields are null, the first two steps leave 0, so the hash reduces to
        // ruleGroupId.hashCode().
        var result = metricName?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + ruleGroupId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RuleGroup

        if (metricName != other.metricName) return false
        if (name != other.name) return false
        if (ruleGroupId != other.ruleGroupId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): RuleGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var metricName: String? = null
        public var name: String? = null
        public var ruleGroupId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RuleGroup) : this() {
            this.metricName = x.metricName
            this.name = x.name
            this.ruleGroupId = x.ruleGroupId
        }

        @PublishedApi
        internal fun build(): RuleGroup = RuleGroup(this)

        // Only ruleGroupId is defaulted, to "", since the other two fields accept null.
        internal fun correctErrors(): Builder = apply {
            if (ruleGroupId == null) ruleGroupId = ""
        }
    }
}
