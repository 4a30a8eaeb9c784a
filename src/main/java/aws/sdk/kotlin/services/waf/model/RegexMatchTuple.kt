/*
 * Immutable match spec combining an optional FieldToMatch, a required regex pattern set ID and a
 * required TextTransformation. Values flow from a Builder, filled in the companion invoke or copy
 * lambda, into the private constructor, which checks regexPatternSetId and then textTransformation
 * with requireNotNull. equals and hashCode cover all three fields and treat a null fieldToMatch as
 * a value of its own.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegexMatchTuple private constructor(builder: Builder) {
    public val fieldToMatch: FieldToMatch? = builder.fieldToMatch
    public val regexPatternSetId: String = requireNotNull(builder.regexPatternSetId) { "A non-null value must be provided for regexPatternSetId" }
    public val textTransformation: TextTransformation = requireNotNull(builder.textTransformation) { "A non-null value must be provided for textTransformation" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RegexMatchTuple = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegexMatchTuple(")
        append("fieldToMatch=$fieldToMatch,")
        append("regexPatternSetId=$regexPatternSetId,")
        append("textTransformation=$textTransformation")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from 0 when fieldToMatch is null, so the result is then
        // 31*regexPatternSetId.hashCode() + textTransformation.hashCode(), with Int overflow
        // wrapping around.
        var result = fieldToMatch?.hashCode() ?: 0
        result = 31 * result + regexPatternSetId.hashCode()
        result = 31 * result + textTransformation.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RegexMatchTuple

        if (fieldToMatch != other.fieldToMatch) return false
        if (regexPatternSetId != other.regexPatternSetId) return false
        if (textTransformation != other.textTransformation) return false

        return true
    }

    /**
     * Builder(this) copies all three current values before the block runs.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): RegexMatchTuple = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fieldToMatch: FieldToMatch? = null
        public var regexPatternSetId: String? = null
        public var textTransformation: TextTransformation? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RegexMatchTuple) : this() {
            this.fieldToMatch = x.fieldToMatch
            this.regexPatternSetId = x.regexPatternSetId
            this.textTransformation = x.textTransformation
        }

        @PublishedApi
        internal fun build(): RegexMatchTuple = RegexMatchTuple(this)

        // Defaults the two required fields, regexPatternSetId to "" and textTransformation to an
        // SdkUnknown placeholder, so build() succeeds; fieldToMatch stays null.
        internal fun correctErrors(): Builder = apply {
            if (regexPatternSetId == null) regexPatternSetId = ""
            if (textTransformation == null) textTransformation = TextTransformation.SdkUnknown("no value provided")
        }
    }
}
