/*
 * Immutable request with an optional change token and an optional rule id, constructed only
 * through the nested Builder. The companion invoke and copy both run a lambda on a Builder and
 * then call build. build copies the two fields into read-only properties without any checks.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteRuleRequest private constructor(builder: Builder) {
    public val changeToken: String? = builder.changeToken
    public val ruleId: String? = builder.ruleId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteRuleRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRuleRequest(")
        append("changeToken=$changeToken,")
        append("ruleId=$ruleId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = changeToken?.hashCode() ?: 0
        // Example: changeToken null and a ruleId hash of 7 give 31 * 0 + 7 = 7. Requests that are
        // equal under equals always share this value.
        result = 31 * result + (ruleId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteRuleRequest

        if (changeToken != other.changeToken) return false
        if (ruleId != other.ruleId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteRuleRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeToken: String? = null
        public var ruleId: String? = null

        @PublishedApi
        internal constructor()
        // Seeds a Builder from an existing request, so copy overrides only the fields its block
        // sets.
        @PublishedApi
        internal constructor(x: DeleteRuleRequest) : this() {
            this.changeToken = x.changeToken
            this.ruleId = x.ruleId
        }

        @PublishedApi
        internal fun build(): DeleteRuleRequest = DeleteRuleRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
