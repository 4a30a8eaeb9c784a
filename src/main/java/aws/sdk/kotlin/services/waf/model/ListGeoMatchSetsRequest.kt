/*
 * Stores an optional Int limit and an optional nextMarker as a read-only request that can be made
 * only through the nested Builder. invoke builds from an empty Builder, and copy builds from a
 * Builder seeded with an existing request. In both cases the caller's lambda runs before build
 * creates the object.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListGeoMatchSetsRequest private constructor(builder: Builder) {
    val limit: Int? = builder.limit

    val nextMarker: String? = builder.nextMarker

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListGeoMatchSetsRequest(")
        append("limit=$limit,")
        append("nextMarker=$nextMarker")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: limit = null counts as 0, so the result is just the hash of nextMarker.
        var result = limit?.hashCode() ?: 0
        result = 31 * result + (nextMarker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Class equality rejects null and any other type before the cast.
        if (other == null || this::class != other::class) return false

        other as ListGeoMatchSetsRequest

        if (limit != other.limit) return false
        if (nextMarker != other.nextMarker) return false

        return true
    }

    /**
     * With the default empty block, this returns a new object equal to this one.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ListGeoMatchSetsRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var limit: Int? = null
        var nextMarker: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListGeoMatchSetsRequest) : this() {
            this.limit = x.limit
            this.nextMarker = x.nextMarker
        }

        @PublishedApi
        internal fun build(): ListGeoMatchSetsRequest = ListGeoMatchSetsRequest(this)

        // Leaves every field untouched and returns the same Builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
