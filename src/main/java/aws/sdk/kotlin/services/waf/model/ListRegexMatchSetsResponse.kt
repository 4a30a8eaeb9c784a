/*
 * Holds the result of listing regex match sets as an immutable value that can only be made through
 * the nested mutable Builder. The companion invoke or copy runs a configuration block on a
 * Builder, and build passes it to the private constructor, which reads each field once. Equality,
 * hashing and toString all cover both fields.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response to a ListRegexMatchSets request.
 */
class ListRegexMatchSetsResponse private constructor(builder: Builder) {
    val nextMarker: String? = builder.nextMarker

    /**
     * An array of RegexMatchSetSummary objects.
     */
    val regexMatchSets: List<RegexMatchSetSummary>? = builder.regexMatchSets

    companion object {
        /**
         * Lets callers write ListRegexMatchSetsResponse { nextMarker = "x" }, and any field the
         * block leaves unset stays null.
         */
        inline operator fun invoke(block: Builder.() -> Unit): ListRegexMatchSetsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListRegexMatchSetsResponse(")
        append("nextMarker=$nextMarker,")
        append("regexMatchSets=$regexMatchSets")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so an instance with both fields null hashes to 0.
        var result = nextMarker?.hashCode() ?: 0
        result = 31 * result + (regexMatchSets?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because runtime classes are compared rather than checked with is, an instance never
        // equals an object of another class.
        if (other == null || this::class != other::class) return false

        other as ListRegexMatchSetsResponse

        if (nextMarker != other.nextMarker) return false
        if (regexMatchSets != other.regexMatchSets) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ListRegexMatchSetsResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var nextMarker: String? = null
        var regexMatchSets: List<RegexMatchSetSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRegexMatchSetsResponse) : this() {
            this.nextMarker = x.nextMarker
            this.regexMatchSets = x.regexMatchSets
        }

        @PublishedApi
        internal fun build(): ListRegexMatchSetsResponse = ListRegexMatchSetsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
