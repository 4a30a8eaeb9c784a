/*
 * Immutable value grouping a required list of GeoMatchConstraint, a required set id and an
 * optional name, built from the nested Builder. Construction rejects a null list or a null id with
 * IllegalArgumentException. correctErrors replaces them with an empty list and an empty string so
 * that build can complete. The list reference is stored as it was given, and equals and hashCode
 * compare list contents element by element through the List's own equality.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GeoMatchSet private constructor(builder: Builder) {
    public val geoMatchConstraints: List<GeoMatchConstraint> = requireNotNull(builder.geoMatchConstraints) { "A non-null value must be provided for geoMatchConstraints" }
    public val geoMatchSetId: String = requireNotNull(builder.geoMatchSetId) { "A non-null value must be provided for geoMatchSetId" }
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GeoMatchSet = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GeoMatchSet(")
        append("geoMatchConstraints=$geoMatchConstraints,")
        append("geoMatchSetId=$geoMatchSetId,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = geoMatchConstraints.hashCode()
        result = 31 * result + geoMatchSetId.hashCode()
        // name is optional, so a null name adds 0 after the 31 multiplier.
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GeoMatchSet

        if (geoMatchConstraints != other.geoMatchConstraints) return false
        if (geoMatchSetId != other.geoMatchSetId) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GeoMatchSet = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var geoMatchConstraints: List<GeoMatchConstraint>? = null
        public var geoMatchSetId: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GeoMatchSet) : this() {
            // The new Builder shares the same list reference with the source set, not a copy. So
            // copy keeps the constraints unless its block assigns a new list.
            this.geoMatchConstraints = x.geoMatchConstraints
            this.geoMatchSetId = x.geoMatchSetId
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): GeoMatchSet = GeoMatchSet(this)

        internal fun correctErrors(): Builder = apply {
            // An empty list, not null, passes the requireNotNull check in the constructor.
            if (geoMatchConstraints == null) geoMatchConstraints = emptyList()
            if (geoMatchSetId == null) geoMatchSetId = ""
        }
    }
}
