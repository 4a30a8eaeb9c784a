/*
 * Holds an immutable constraint set: an optional name, a required set id and a required list of
 * SizeConstraint entries. A Builder is filled through invoke or copy, and build hands it to the
 * private constructor. That constructor throws IllegalArgumentException if the id or the list is
 * null. Equality and hashing use all three properties and compare the list with List equals, so
 * the same constraints in a different order make the sets unequal.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SizeConstraintSet private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val sizeConstraintSetId: String = requireNotNull(builder.sizeConstraintSetId) { "A non-null value must be provided for sizeConstraintSetId" }
    /**
     * Only null is rejected here; an empty list passes and yields a set with no constraints.
     */
    public val sizeConstraints: List<SizeConstraint> = requireNotNull(builder.sizeConstraints) { "A non-null value must be provided for sizeConstraints" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SizeConstraintSet = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SizeConstraintSet(")
        append("name=$name,")
        append("sizeConstraintSetId=$sizeConstraintSetId,")
        append("sizeConstraints=$sizeConstraints")
        append(")")
    }

    /**
     * A null name starts the hash at 0 before the id and the list are folded in with multiplier
     * 31.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + sizeConstraintSetId.hashCode()
        result = 31 * result + sizeConstraints.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SizeConstraintSet

        if (name != other.name) return false
        if (sizeConstraintSetId != other.sizeConstraintSetId) return false
        if (sizeConstraints != other.sizeConstraints) return false

        return true
    }

    /**
     * Starts from this set's current values, so for example copy { name = null } keeps the id and
     * list but drops the name.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SizeConstraintSet = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var sizeConstraintSetId: String? = null
        public var sizeConstraints: List<SizeConstraint>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SizeConstraintSet) : this() {
            this.name = x.name
            this.sizeConstraintSetId = x.sizeConstraintSetId
            this.sizeConstraints = x.sizeConstraints
        }

        @PublishedApi
        internal fun build(): SizeConstraintSet = SizeConstraintSet(this)

        // Gives a null id an empty string and a null list an empty list so build's checks pass;
        // name is left as set.
        internal fun correctErrors(): Builder = apply {
            if (sizeConstraintSetId == null) sizeConstraintSetId = ""
            if (sizeConstraints == null) sizeConstraints = emptyList()
        }
    }
}
