/*
 * Immutable request holding an optional change token and an optional rule group id, created only
 * from the nested Builder. A Builder is changed inside a lambda, then build() reads its two fields
 * once into read-only properties. Neither field is validated, so a request with both fields null
 * is accepted.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteRuleGroupRequest private constructor(builder: Builder) {
    public val changeToken: String? = builder.changeToken
    public val ruleGroupId: String? = builder.ruleGroupId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteRuleGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRuleGroupRequest(")
        // The trailing comma separates the fields, giving for example
        // DeleteRuleGroupRequest(changeToken=null,ruleGroupId=g1).
        append("changeToken=$changeToken,")
        append("ruleGroupId=$ruleGroupId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = changeToken?.hashCode() ?: 0
        result = 31 * result + (ruleGroupId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteRuleGroupRequest

        if (changeToken != other.changeToken) return false
        if (ruleGroupId != other.ruleGroupId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteRuleGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeToken: String? = null
        public var ruleGroupId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteRuleGroupRequest) : this() {
            this.changeToken = x.changeToken
            this.ruleGroupId = x.ruleGroupId
        }

        @PublishedApi
        internal fun build(): DeleteRuleGroupRequest = DeleteRuleGroupRequest(this)

        // Returns this Builder unchanged. Both fields may be null, so build cannot fail and
        // nothing needs a default.
        internal fun correctErrors(): Builder = this
    }
}
