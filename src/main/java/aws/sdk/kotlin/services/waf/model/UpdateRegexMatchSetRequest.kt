/*
 * Carries the inputs of a regex match set update: a change token, the set id and a list of
 * RegexMatchSetUpdate entries. The properties are all nullable, and the private constructor copies
 * them without checks, so build never fails on missing values. Builders are filled through the
 * invoke or copy lambda. Equality covers all three properties, and hashing folds them with
 * multiplier 31, using 0 for each null.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateRegexMatchSetRequest private constructor(builder: Builder) {
    public val changeToken: String? = builder.changeToken
    public val regexMatchSetId: String? = builder.regexMatchSetId
    public val updates: List<RegexMatchSetUpdate>? = builder.updates

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateRegexMatchSetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateRegexMatchSetRequest(")
        append("changeToken=$changeToken,")
        append("regexMatchSetId=$regexMatchSetId,")
        append("updates=$updates")
        append(")")
    }

    override fun hashCode(): Int {
        var result = changeToken?.hashCode() ?: 0
        result = 31 * result + (regexMatchSetId?.hashCode() ?: 0)
        // The updates list contributes its own List hashCode, which depends on element order.
        result = 31 * result + (updates?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateRegexMatchSetRequest

        if (changeToken != other.changeToken) return false
        if (regexMatchSetId != other.regexMatchSetId) return false
        if (updates != other.updates) return false

        return true
    }

    /**
     * Seeds the Builder from this request, so the lambda can change, for example, only updates.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateRegexMatchSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeToken: String? = null
        public var regexMatchSetId: String? = null
        public var updates: List<RegexMatchSetUpdate>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateRegexMatchSetRequest) : this() {
            this.changeToken = x.changeToken
            this.regexMatchSetId = x.regexMatchSetId
            this.updates = x.updates
        }

        @PublishedApi
        internal fun build(): UpdateRegexMatchSetRequest = UpdateRegexMatchSetRequest(this)

        // Returns this unchanged, as the request has no required property.
        internal fun correctErrors(): Builder = this
    }
}
