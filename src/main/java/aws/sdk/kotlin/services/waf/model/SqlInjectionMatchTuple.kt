/*
 * Pairs an optional field to match with a required text transformation, as one entry of a SQL
 * injection match set. Construction runs through a Builder filled by invoke or copy, and build
 * calls the private constructor. That constructor throws IllegalArgumentException if
 * textTransformation is null. Equality and hashing compare both values, with a null field adding 0
 * to the hash.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SqlInjectionMatchTuple private constructor(builder: Builder) {
    public val fieldToMatch: FieldToMatch? = builder.fieldToMatch
    /**
     * Fails with the quoted message when the builder has no transformation; fieldToMatch above has
     * no such check.
     */
    public val textTransformation: TextTransformation = requireNotNull(builder.textTransformation) { "A non-null value must be provided for textTransformation" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SqlInjectionMatchTuple = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SqlInjectionMatchTuple(")
        append("fieldToMatch=$fieldToMatch,")
        append("textTransformation=$textTransformation")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts at 0 for a null field, then adds the transformation's hash after multiplying by
        // 31.
        var result = fieldToMatch?.hashCode() ?: 0
        result = 31 * result + textTransformation.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SqlInjectionMatchTuple

        if (fieldToMatch != other.fieldToMatch) return false
        if (textTransformation != other.textTransformation) return false

        return true
    }

    /**
     * The new Builder carries both current values, so copy { textTransformation =
     * TextTransformation.Lowercase } keeps the field and changes only the transformation.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SqlInjectionMatchTuple = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fieldToMatch: FieldToMatch? = null
        public var textTransformation: TextTransformation? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SqlInjectionMatchTuple) : this() {
            this.fieldToMatch = x.fieldToMatch
            this.textTransformation = x.textTransformation
        }

        @PublishedApi
        internal fun build(): SqlInjectionMatchTuple = SqlInjectionMatchTuple(this)

        internal fun correctErrors(): Builder = apply {
            // Sets a missing transformation to an SdkUnknown placeholder so build's check passes;
            // fieldToMatch is left as is.
            if (textTransformation == null) textTransformation = TextTransformation.SdkUnknown("no value provided")
        }
    }
}
