/*
 * Immutable name-and-ID pair built only through Builder, with both fields required; the private
 * constructor runs requireNotNull on name first, then on regexMatchSetId. invoke starts from an
 * empty Builder and copy from one seeded with this instance's values. equals and hashCode use both
 * fields in the same order.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegexMatchSetSummary private constructor(builder: Builder) {
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val regexMatchSetId: String = requireNotNull(builder.regexMatchSetId) { "A non-null value must be provided for regexMatchSetId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RegexMatchSetSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegexMatchSetSummary(")
        append("name=$name,")
        append("regexMatchSetId=$regexMatchSetId")
        append(")")
    }

    override fun hashCode(): Int {
        // Order matters: name is hashed first, so swapping the two strings between fields usually
        // gives a different hash.
        var result = name.hashCode()
        result = 31 * result + regexMatchSetId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass comparison rejects null and any other type before the cast below.
        if (javaClass != other?.javaClass) return false

        other as RegexMatchSetSummary

        if (name != other.name) return false
        if (regexMatchSetId != other.regexMatchSetId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): RegexMatchSetSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var regexMatchSetId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RegexMatchSetSummary) : this() {
            this.name = x.name
            this.regexMatchSetId = x.regexMatchSetId
        }

        @PublishedApi
        internal fun build(): RegexMatchSetSummary = RegexMatchSetSummary(this)

        // Fills each unset field with "" so a later build() returns a summary instead of throwing.
        internal fun correctErrors(): Builder = apply {
            if (name == null) name = ""
            if (regexMatchSetId == null) regexMatchSetId = ""
        }
    }
}
