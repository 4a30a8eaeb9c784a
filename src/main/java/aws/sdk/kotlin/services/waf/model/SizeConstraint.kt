/*
 * Holds one immutable size comparison: a comparison operator, an optional field to match, a Long
 * size and a text transformation. All four values are fixed at construction from a mutable
 * Builder. Instances come from the companion invoke or from copy. Both fill a Builder through a
 * lambda and then call build, whose private constructor throws IllegalArgumentException from
 * requireNotNull if the operator, size or transformation is still null. Builder.correctErrors can
 * run before build to put placeholders in those three slots, so the later checks pass.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SizeConstraint private constructor(builder: Builder) {
    /**
     * requireNotNull fails with the quoted message when the builder left this null; size and
     * textTransformation below are checked the same way, while fieldToMatch may stay null.
     */
    public val comparisonOperator: ComparisonOperator = requireNotNull(builder.comparisonOperator) { "A non-null value must be provided for comparisonOperator" }
    public val fieldToMatch: FieldToMatch? = builder.fieldToMatch
    public val size: Long = requireNotNull(builder.size) { "A non-null value must be provided for size" }
    public val textTransformation: TextTransformation = requireNotNull(builder.textTransformation) { "A non-null value must be provided for textTransformation" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SizeConstraint = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SizeConstraint(")
        append("comparisonOperator=$comparisonOperator,")
        append("fieldToMatch=$fieldToMatch,")
        append("size=$size,")
        append("textTransformation=$textTransformation")
        append(")")
    }

    /**
     * Folds the four properties in declaration order with multiplier 31, and a null fieldToMatch
     * adds 0, so any two instances that equals accepts get the same hash.
     */
    override fun hashCode(): Int {
        var result = comparisonOperator.hashCode()
        result = 31 * result + (fieldToMatch?.hashCode() ?: 0)
        result = 31 * result + size.hashCode()
        result = 31 * result + textTransformation.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, and the cast below relies on this check having
        // passed.
        if (javaClass != other?.javaClass) return false

        other as SizeConstraint

        if (comparisonOperator != other.comparisonOperator) return false
        if (fieldToMatch != other.fieldToMatch) return false
        if (size != other.size) return false
        if (textTransformation != other.textTransformation) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values, so the lambda changes only what it sets, and
     * build runs the same null checks again.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SizeConstraint = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var comparisonOperator: ComparisonOperator? = null
        public var fieldToMatch: FieldToMatch? = null
        public var size: Long? = null
        public var textTransformation: TextTransformation? = null

        // PublishedApi lets the public inline copy and invoke reach these internal constructors
        // and build from caller code.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SizeConstraint) : this() {
            this.comparisonOperator = x.comparisonOperator
            this.fieldToMatch = x.fieldToMatch
            this.size = x.size
            this.textTransformation = x.textTransformation
        }

        @PublishedApi
        internal fun build(): SizeConstraint = SizeConstraint(this)

        // Fills only required slots that are still null: operator and transformation get
        // SdkUnknown placeholders and size becomes 0L, while any value already set, and
        // fieldToMatch, are left untouched.
        internal fun correctErrors(): Builder = apply {
            if (comparisonOperator == null) comparisonOperator = ComparisonOperator.SdkUnknown("no value provided")
            if (size == null) size = 0L
            if (textTransformation == null) textTransformation = TextTransformation.SdkUnknown("no value provided")
        }
    }
}
