/*
 * Holds the change token and the resulting rule, both nullable. It is built through the nested
 * Builder from a lambda or by copy, and build() never throws.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateRuleResponse private constructor(builder: Builder) {
    public val changeToken: String? = builder.changeToken
    public val rule: Rule? = builder.rule

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateRuleResponse(")
        append("changeToken=$changeToken,")
        append("rule=$rule")
        append(")")
    }

    override fun hashCode(): Int {
        var result = changeToken?.hashCode() ?: 0
        // The rule contributes through its own hashCode; with a null changeToken the result equals
        // that hash, and with both fields null it is 0.
        result = 31 * result + (rule?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateRuleResponse

        if (changeToken != other.changeToken) return false
        // The nested rule is compared with its own equals, so two responses match only as far as
        // Rule's equality says so.
        if (rule != other.rule) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateRuleResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeToken: String? = null
        public var rule: Rule? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateRuleResponse) : this() {
            this.changeToken = x.changeToken
            // The copy shares the same Rule object with the original.
            this.rule = x.rule
        }

        @PublishedApi
        internal fun build(): CreateRuleResponse = CreateRuleResponse(this)

        // Neither field is required, so nothing needs correcting.
        internal fun correctErrors(): Builder = this
    }
}
