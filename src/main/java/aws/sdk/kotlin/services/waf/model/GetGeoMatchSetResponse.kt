/*
 * Immutable response wrapping an optional GeoMatchSet. It is assembled from a Builder whose single
 * property becomes the read-only geoMatchSet.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetGeoMatchSetResponse private constructor(builder: Builder) {
    /**
     * Null whenever the builder never assigned it.
     */
    public val geoMatchSet: GeoMatchSet? = builder.geoMatchSet

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetGeoMatchSetResponse = Builder().apply(block).build()
    }

    /**
     * Embeds the nested set's own toString; an empty response renders as
     * GetGeoMatchSetResponse(geoMatchSet=null).
     */
    override fun toString(): String = buildString {
        append("GetGeoMatchSetResponse(")
        append("geoMatchSet=$geoMatchSet")
        append(")")
    }

    override fun hashCode(): Int {
        val result = geoMatchSet?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetGeoMatchSetResponse

        // Delegates to GeoMatchSet's equals, with two nulls counting as equal.
        if (geoMatchSet != other.geoMatchSet) return false

        return true
    }

    /**
     * The builder starts with the same GeoMatchSet reference, which the block may swap before the
     * new instance is built.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetGeoMatchSetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var geoMatchSet: GeoMatchSet? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetGeoMatchSetResponse) : this() {
            this.geoMatchSet = x.geoMatchSet
        }

        @PublishedApi
        internal fun build(): GetGeoMatchSetResponse = GetGeoMatchSetResponse(this)

        // Returns the builder as is; the single field is optional.
        internal fun correctErrors(): Builder = this
    }
}
