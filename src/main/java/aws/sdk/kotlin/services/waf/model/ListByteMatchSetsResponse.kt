/*
 * Wraps an optional list of ByteMatchSetSummary values and an optional nextMarker string in a
 * read-only object built through the nested Builder. The companion invoke starts from an empty
 * Builder, and copy starts from one filled from an existing response. Both apply the caller's
 * lambda before build, and build passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListByteMatchSetsResponse private constructor(builder: Builder) {
    /**
     * An array of ByteMatchSetSummary objects.
     */
    val byteMatchSets: List<ByteMatchSetSummary>? = builder.byteMatchSets

    val nextMarker: String? = builder.nextMarker

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListByteMatchSetsResponse(")
        append("byteMatchSets=$byteMatchSets,")
        append("nextMarker=$nextMarker")
        append(")")
    }

    override fun hashCode(): Int {
        // The list's hashCode depends on its elements in order, so equal lists give equal hashes,
        // as equals below requires.
        var result = byteMatchSets?.hashCode() ?: 0
        result = 31 * result + (nextMarker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListByteMatchSetsResponse

        // List equality compares elements pairwise in order, so the same summaries in a different
        // order make the responses unequal.
        if (byteMatchSets != other.byteMatchSets) return false
        if (nextMarker != other.nextMarker) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ListByteMatchSetsResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var byteMatchSets: List<ByteMatchSetSummary>? = null
        var nextMarker: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListByteMatchSetsResponse) : this() {
            // Copies references only, so a built copy and its source share one list object.
            this.byteMatchSets = x.byteMatchSets
            this.nextMarker = x.nextMarker
        }

        @PublishedApi
        internal fun build(): ListByteMatchSetsResponse = ListByteMatchSetsResponse(this)

        // Performs no correction and returns the receiver.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
