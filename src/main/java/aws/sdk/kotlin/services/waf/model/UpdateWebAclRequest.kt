package aws.sdk.kotlin.services.waf.model

/**
 * Instances come only from the companion invoke or from copy. No field is required at build time,
 * so all four may be null.
 */
public class UpdateWebAclRequest private constructor(builder: Builder) {
    /**
     * The value returned by the most recent call to `GetChangeToken`.
     */
    public val changeToken: kotlin.String? = builder.changeToken

    /**
     * A default action for the web ACL, either ALLOW or BLOCK. AWS WAF performs the default action if a request doesn't match the criteria in any of the rules in a web ACL.
     */
    public val defaultAction: aws.sdk.kotlin.services.waf.model.WafAction? = builder.defaultAction

    /**
     * An array of updates to make to the `WebACL`.
     */
    public val updates: List<aws.sdk.kotlin.services.waf.model.WebAclUpdate>? = builder.updates

    /**
     * The `WebACLId` of the `WebACL` that you want to update. `WebACLId` is returned by `CreateWebACL` and by `ListWebACLs`.
     */
    public val webAclId: kotlin.String? = builder.webAclId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateWebAclRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "UpdateWebAclRequest(" +
                "changeToken=$changeToken," +
                "defaultAction=$defaultAction," +
                "updates=$updates," +
                "webAclId=$webAclId)"

    /**
     * The hash is built from the four fields equals compares, in the same order. For example, with
     * every field null the result is 0: each null contributes 0, and 31 * 0 stays 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = changeToken.hashCode()
        result = 31 * result + (defaultAction.hashCode())
        result = 31 * result + (updates.hashCode())
        result = 31 * result + (webAclId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateWebAclRequest

        if (changeToken != other.changeToken) return false
        if (defaultAction != other.defaultAction) return false
        // Order of updates matters: the same updates in another order make two requests unequal.
        if (updates != other.updates) return false
        if (webAclId != other.webAclId) return false

        return true
    }

    /**
     * The block starts from a builder holding this request's values, so it only needs to set what
     * changes.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateWebAclRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The value returned by the most recent call to `GetChangeToken`.
         */
        public var changeToken: kotlin.String? = null

        /**
         * A default action for the web ACL, either ALLOW or BLOCK. AWS WAF performs the default action if a request doesn't match the criteria in any of the rules in a web ACL.
         */
        public var defaultAction: aws.sdk.kotlin.services.waf.model.WafAction? = null

        /**
         * An array of updates to make to the `WebACL`.
         */
        public var updates: List<aws.sdk.kotlin.services.waf.model.WebAclUpdate>? = null

        /**
         * The `WebACLId` of the `WebACL` that you want to update. `WebACLId` is returned by `CreateWebACL` and by `ListWebACLs`.
         */
        public var webAclId: kotlin.String? = null

        // PublishedApi is required because the public inline invoke and copy call these internal
        // constructors directly.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateWebAclRequest) : this() {
            this.changeToken = x.changeToken
            this.defaultAction = x.defaultAction
            // The list reference is shared with the source request rather than copied.
            this.updates = x.updates
            this.webAclId = x.webAclId
        }

        @PublishedApi
        internal fun build(): UpdateWebAclRequest = UpdateWebAclRequest(this)

        /**
         * A default action for the web ACL, either ALLOW or BLOCK. AWS WAF performs the default action if a request doesn't match the criteria in any of the rules in a web ACL.
         */
        public inline fun defaultAction(block: aws.sdk.kotlin.services.waf.model.WafAction.Builder.() -> Unit) {
            // This builds a fresh WafAction from the block, replacing any earlier defaultAction
            // instead of merging into it.
            this.defaultAction = aws.sdk.kotlin.services.waf.model.WafAction(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
