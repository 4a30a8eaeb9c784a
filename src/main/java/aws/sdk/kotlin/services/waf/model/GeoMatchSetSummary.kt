/*
 * Immutable summary holding a required set id and a required name, built from the nested Builder.
 * The private constructor runs requireNotNull on geoMatchSetId first and then on name, so a
 * Builder missing both fields reports the id. correctErrors defaults each missing field to an
 * empty string, after which build cannot fail on nulls.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GeoMatchSetSummary private constructor(builder: Builder) {
    public val geoMatchSetId: String = requireNotNull(builder.geoMatchSetId) { "A non-null value must be provided for geoMatchSetId" }
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GeoMatchSetSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GeoMatchSetSummary(")
        append("geoMatchSetId=$geoMatchSetId,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = geoMatchSetId.hashCode()
        // Example: an id hash of 2 and a name hash of 3 give 31 * 2 + 3 = 65.
        result = 31 * result + name.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GeoMatchSetSummary

        if (geoMatchSetId != other.geoMatchSetId) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GeoMatchSetSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var geoMatchSetId: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()
        // Copies both fields, so copy changes only what its block assigns.
        @PublishedApi
        internal constructor(x: GeoMatchSetSummary) : this() {
            this.geoMatchSetId = x.geoMatchSetId
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): GeoMatchSetSummary = GeoMatchSetSummary(this)

        // Fields already set are kept; only nulls are replaced.
        internal fun correctErrors(): Builder = apply {
            if (geoMatchSetId == null) geoMatchSetId = ""
            if (name == null) name = ""
        }
    }
}
