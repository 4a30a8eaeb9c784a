/*
 * Immutable value holding two optional strings, a change token and a regex match set id, that can
 * only be built through the nested Builder. Callers fill a Builder inside a lambda, through the
 * companion invoke or through copy, and build() then reads its fields into read-only properties.
 * equals, hashCode and toString all read those same two fields.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteRegexMatchSetRequest private constructor(builder: Builder) {
    public val changeToken: String? = builder.changeToken
    public val regexMatchSetId: String? = builder.regexMatchSetId

    public companion object {
        /**
         * Lets callers write DeleteRegexMatchSetRequest { changeToken = ...; regexMatchSetId = ...
         * }. Fields left unset stay null, because build checks nothing.
         */
        public operator fun invoke(block: Builder.() -> Unit): DeleteRegexMatchSetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRegexMatchSetRequest(")
        append("changeToken=$changeToken,")
        append("regexMatchSetId=$regexMatchSetId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = changeToken?.hashCode() ?: 0
        // Combines both fields with the 31 multiplier, and a null field counts as 0. For example,
        // with changeToken null the result equals the hash of regexMatchSetId.
        result = 31 * result + (regexMatchSetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteRegexMatchSetRequest

        if (changeToken != other.changeToken) return false
        if (regexMatchSetId != other.regexMatchSetId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteRegexMatchSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeToken: String? = null
        public var regexMatchSetId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteRegexMatchSetRequest) : this() {
            this.changeToken = x.changeToken
            this.regexMatchSetId = x.regexMatchSetId
        }

        @PublishedApi
        internal fun build(): DeleteRegexMatchSetRequest = DeleteRegexMatchSetRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
