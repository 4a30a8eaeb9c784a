/*
 * Carries the optional limit and nextMarker of a regex pattern set listing call as an immutable
 * value. Callers fill a Builder through the companion invoke or copy, and build hands that Builder
 * to the private constructor.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListRegexPatternSetsRequest private constructor(builder: Builder) {
    val limit: Int? = builder.limit

    val nextMarker: String? = builder.nextMarker

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListRegexPatternSetsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListRegexPatternSetsRequest(")
        append("limit=$limit,")
        append("nextMarker=$nextMarker")
        append(")")
    }

    override fun hashCode(): Int {
        // An Int hashes to itself, so limit 10 with no marker gives 31 * 10 + 0 = 310, and a null
        // limit counts as 0.
        var result = limit ?: 0
        result = 31 * result + (nextMarker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRegexPatternSetsRequest

        if (limit != other.limit) return false
        if (nextMarker != other.nextMarker) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values, so the block changes only what it sets; for
     * example, copy { nextMarker = m } keeps the current limit.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ListRegexPatternSetsRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var limit: Int? = null
        var nextMarker: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRegexPatternSetsRequest) : this() {
            this.limit = x.limit
            this.nextMarker = x.nextMarker
        }

        @PublishedApi
        internal fun build(): ListRegexPatternSetsRequest = ListRegexPatternSetsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
