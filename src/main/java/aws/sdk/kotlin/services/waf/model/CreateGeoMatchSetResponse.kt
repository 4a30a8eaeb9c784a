/*
 * Holds the change token and the resulting geo match set, both nullable. It is built through the
 * nested Builder either from a lambda or by copy, and build() cannot fail.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateGeoMatchSetResponse private constructor(builder: Builder) {
    public val changeToken: String? = builder.changeToken
    public val geoMatchSet: GeoMatchSet? = builder.geoMatchSet

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateGeoMatchSetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateGeoMatchSetResponse(")
        append("changeToken=$changeToken,")
        append("geoMatchSet=$geoMatchSet")
        append(")")
    }

    override fun hashCode(): Int {
        var result = changeToken?.hashCode() ?: 0
        // The nested set contributes through its own hashCode, and equals compares it with its own
        // equals, so both results depend on how GeoMatchSet defines those methods.
        result = 31 * result + (geoMatchSet?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateGeoMatchSetResponse

        if (changeToken != other.changeToken) return false
        if (geoMatchSet != other.geoMatchSet) return false

        return true
    }

    /**
     * The copy keeps the original's geoMatchSet unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateGeoMatchSetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeToken: String? = null
        public var geoMatchSet: GeoMatchSet? = null

        @PublishedApi
        internal constructor()
        // Assigns the same geoMatchSet reference, so a copy shares the nested object with the
        // original.
        @PublishedApi
        internal constructor(x: CreateGeoMatchSetResponse) : this() {
            this.changeToken = x.changeToken
            this.geoMatchSet = x.geoMatchSet
        }

        @PublishedApi
        internal fun build(): CreateGeoMatchSetResponse = CreateGeoMatchSetResponse(this)

        // Both fields are optional, so correction leaves the builder as it is.
        internal fun correctErrors(): Builder = this
    }
}
