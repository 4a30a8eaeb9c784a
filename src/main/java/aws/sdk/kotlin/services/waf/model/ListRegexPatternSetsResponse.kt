/*
 * Holds the result of listing regex pattern sets as an immutable value. It is built by running a
 * block on the nested Builder, either fresh through the companion invoke or seeded from an
 * existing instance through copy, and then calling build. Equality, hashing and toString all use
 * both fields.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response to a `ListRegexPatternSets` request.
 */
class ListRegexPatternSetsResponse private constructor(builder: Builder) {
    val nextMarker: String? = builder.nextMarker

    /**
     * An array of RegexPatternSetSummary objects.
     */
    val regexPatternSets: List<RegexPatternSetSummary>? = builder.regexPatternSets

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListRegexPatternSetsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListRegexPatternSetsResponse(")
        append("nextMarker=$nextMarker,")
        append("regexPatternSets=$regexPatternSets")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextMarker?.hashCode() ?: 0
        result = 31 * result + (regexPatternSets?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRegexPatternSetsResponse

        if (nextMarker != other.nextMarker) return false
        if (regexPatternSets != other.regexPatternSets) return false

        return true
    }

    /**
     * The seeding Builder receives the same list reference, so the copy shares that list object
     * unless the block assigns a new one.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ListRegexPatternSetsResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var nextMarker: String? = null
        var regexPatternSets: List<RegexPatternSetSummary>? = null

        @PublishedApi
        internal constructor()

        // Being @PublishedApi internal, these constructors can be reached from the public inline
        // invoke and copy, but other modules cannot call them directly.
        @PublishedApi
        internal constructor(x: ListRegexPatternSetsResponse) : this() {
            this.nextMarker = x.nextMarker
            this.regexPatternSets = x.regexPatternSets
        }

        @PublishedApi
        internal fun build(): ListRegexPatternSetsResponse = ListRegexPatternSetsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
