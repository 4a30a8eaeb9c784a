/*
 * Carries an optional Int limit and an optional nextMarker string as a read-only value, created
 * only through the nested Builder whose fields start as null. invoke and copy configure a Builder
 * in a lambda and call build, and the private constructor copies the Builder's values as they
 * stand at that moment.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListByteMatchSetsRequest private constructor(builder: Builder) {
    val limit: Int? = builder.limit

    val nextMarker: String? = builder.nextMarker

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListByteMatchSetsRequest(")
        append("limit=$limit,")
        append("nextMarker=$nextMarker")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: limit = 5 and nextMarker = null give 31 * 5 + 0 = 155.
        var result = limit?.hashCode() ?: 0
        result = 31 * result + (nextMarker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListByteMatchSetsRequest

        // Nullable comparison goes through equals, so a null field matches only another null.
        if (limit != other.limit) return false
        if (nextMarker != other.nextMarker) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ListByteMatchSetsRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var limit: Int? = null
        var nextMarker: String? = null

        // PublishedApi lets the public inline invoke and copy call these internal members from
        // inlined caller code.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListByteMatchSetsRequest) : this() {
            this.limit = x.limit
            this.nextMarker = x.nextMarker
        }

        @PublishedApi
        internal fun build(): ListByteMatchSetsRequest = ListByteMatchSetsRequest(this)

        // Hands back the same Builder with every field left as set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
