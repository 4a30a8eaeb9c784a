/*
 * Immutable request carrying an optional geo match set id, produced by applying a lambda to a
 * Builder and passing that builder to the private constructor. toString, hashCode and equals all
 * rest on that single id.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetGeoMatchSetRequest private constructor(builder: Builder) {
    /**
     * Read once from the builder at construction, so later changes to that builder do not reach
     * this val.
     */
    public val geoMatchSetId: String? = builder.geoMatchSetId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetGeoMatchSetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetGeoMatchSetRequest(")
        append("geoMatchSetId=$geoMatchSetId")
        append(")")
    }

    override fun hashCode(): Int {
        val result = geoMatchSetId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetGeoMatchSetRequest

        if (geoMatchSetId != other.geoMatchSetId) return false

        return true
    }

    /**
     * The block sees the current id and may replace it; the result is a new object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetGeoMatchSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var geoMatchSetId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetGeoMatchSetRequest) : this() {
            this.geoMatchSetId = x.geoMatchSetId
        }

        @PublishedApi
        internal fun build(): GetGeoMatchSetRequest = GetGeoMatchSetRequest(this)

        // No field needs a fallback, so the builder comes back unchanged.
        internal fun correctErrors(): Builder = this
    }
}
