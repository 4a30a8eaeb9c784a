/*
 * Describes one byte match: an optional field to inspect, optional target bytes, and a required
 * positional constraint and text transformation. targetString is a ByteArray, so hashCode and
 * equals compare its contents and not its identity. Two tuples built from separate arrays holding
 * the same bytes are therefore equal and hash alike. The builder's correctErrors supplies
 * SdkUnknown placeholders for the two required values so that build() does not throw.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ByteMatchTuple private constructor(builder: Builder) {
    public val fieldToMatch: FieldToMatch? = builder.fieldToMatch
    public val positionalConstraint: PositionalConstraint = requireNotNull(builder.positionalConstraint) { "A non-null value must be provided for positionalConstraint" }
    /**
     * The array is stored by reference. Any later change to it made through another reference
     * shows up here and changes this instance's hash.
     */
    public val targetString: ByteArray? = builder.targetString
    public val textTransformation: TextTransformation = requireNotNull(builder.textTransformation) { "A non-null value must be provided for textTransformation" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ByteMatchTuple = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ByteMatchTuple(")
        append("fieldToMatch=$fieldToMatch,")
        append("positionalConstraint=$positionalConstraint,")
        append("targetString=$targetString,")
        append("textTransformation=$textTransformation")
        append(")")
    }

    override fun hashCode(): Int {
        var result = fieldToMatch?.hashCode() ?: 0
        result = 31 * result + positionalConstraint.hashCode()
        // contentHashCode hashes the bytes, which matches the contentEquals check in equals; a
        // null array contributes 0.
        result = 31 * result + (targetString?.contentHashCode() ?: 0)
        result = 31 * result + textTransformation.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ByteMatchTuple

        if (fieldToMatch != other.fieldToMatch) return false
        if (positionalConstraint != other.positionalConstraint) return false
        // Both arrays null counts as equal and exactly one null as unequal. Otherwise the bytes
        // are compared element by element, so a tuple holding [1, 2] equals one holding a separate
        // [1, 2] array.
        if (targetString != null) {
            if (other.targetString == null) return false
            if (!targetString.contentEquals(other.targetString)) return false
        } else if (other.targetString != null) return false
        if (textTransformation != other.textTransformation) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ByteMatchTuple = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fieldToMatch: FieldToMatch? = null
        public var positionalConstraint: PositionalConstraint? = null
        public var targetString: ByteArray? = null
        public var textTransformation: TextTransformation? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ByteMatchTuple) : this() {
            this.fieldToMatch = x.fieldToMatch
            this.positionalConstraint = x.positionalConstraint
            // The same array reference is handed to the copy, so the original and the copy share
            // its bytes.
            this.targetString = x.targetString
            this.textTransformation = x.textTransformation
        }

        @PublishedApi
        internal fun build(): ByteMatchTuple = ByteMatchTuple(this)

        // Uses SdkUnknown("no value provided") rather than a known constant, so a corrected tuple
        // can be told apart from one that holds a real value. fieldToMatch and targetString stay
        // null.
        internal fun correctErrors(): Builder = apply {
            if (positionalConstraint == null) positionalConstraint = PositionalConstraint.SdkUnknown("no value provided")
            if (textTransformation == null) textTransformation = TextTransformation.SdkUnknown("no value provided")
        }
    }
}
