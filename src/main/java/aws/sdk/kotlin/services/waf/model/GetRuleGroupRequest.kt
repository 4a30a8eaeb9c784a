/*
 * Immutable request with an optional ruleGroupId. A lambda configures the Builder, and build()
 * turns it into the read-only object.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetRuleGroupRequest private constructor(builder: Builder) {
    /**
     * Taken from the builder once, at construction.
     */
    public val ruleGroupId: String? = builder.ruleGroupId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetRuleGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetRuleGroupRequest(")
        append("ruleGroupId=$ruleGroupId")
        append(")")
    }

    override fun hashCode(): Int {
        // Hash of the id, or 0 if none was set.
        val result = ruleGroupId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetRuleGroupRequest

        // Requests with equal ids, or both null, are equal.
        if (ruleGroupId != other.ruleGroupId) return false

        return true
    }

    /**
     * Produces a fresh request with the id carried over or replaced by the block.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetRuleGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ruleGroupId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetRuleGroupRequest) : this() {
            this.ruleGroupId = x.ruleGroupId
        }

        @PublishedApi
        internal fun build(): GetRuleGroupRequest = GetRuleGroupRequest(this)

        // No required field, so this is a no-op.
        internal fun correctErrors(): Builder = this
    }
}
