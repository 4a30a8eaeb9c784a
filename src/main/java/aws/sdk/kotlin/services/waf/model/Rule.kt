/*
 * Immutable rule record with optional metricName and name, a required list of Predicate entries
 * and a required ruleId. It is built through Builder, filled in the companion invoke or copy
 * lambda, whose build calls the private constructor; there predicates and then ruleId must be
 * non-null. equals and hashCode use all four fields, and nulls hash as 0.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Rule private constructor(builder: Builder) {
    public val metricName: String? = builder.metricName
    public val name: String? = builder.name
    /**
     * An empty list is accepted and only null is rejected; list comparison is order-sensitive, so
     * the same predicates in another order give an unequal Rule.
     */
    public val predicates: List<Predicate> = requireNotNull(builder.predicates) { "A non-null value must be provided for predicates" }
    public val ruleId: String = requireNotNull(builder.ruleId) { "A non-null value must be provided for ruleId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Rule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Rule(")
        append("metricName=$metricName,")
        append("name=$name,")
        append("predicates=$predicates,")
        append("ruleId=$ruleId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = metricName?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + predicates.hashCode()
        result = 31 * result + ruleId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Rule

        if (metricName != other.metricName) return false
        if (name != other.name) return false
        if (predicates != other.predicates) return false
        if (ruleId != other.ruleId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Rule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var metricName: String? = null
        public var name: String? = null
        public var predicates: List<Predicate>? = null
        public var ruleId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Rule) : this() {
            this.metricName = x.metricName
            this.name = x.name
            // Takes the source Rule's list reference directly rather than building a new list.
            this.predicates = x.predicates
            this.ruleId = x.ruleId
        }

        @PublishedApi
        internal fun build(): Rule = Rule(this)

        // Gives predicates an empty list and ruleId an empty string when they are unset;
        // metricName and name are optional and stay null.
        internal fun correctErrors(): Builder = apply {
            if (predicates == null) predicates = emptyList()
            if (ruleId == null) ruleId = ""
        }
    }
}
