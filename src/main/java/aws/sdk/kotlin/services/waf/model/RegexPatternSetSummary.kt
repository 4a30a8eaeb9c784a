/*
 * Immutable summary holding a name and a regex pattern set ID, both required. Construction goes
 * only through Builder: the companion invoke or copy fills it in a lambda, and build calls the
 * private constructor. That constructor throws IllegalArgumentException for the first of name or
 * regexPatternSetId left null.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegexPatternSetSummary private constructor(builder: Builder) {
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val regexPatternSetId: String = requireNotNull(builder.regexPatternSetId) { "A non-null value must be provided for regexPatternSetId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RegexPatternSetSummary = Builder().apply(block).build()
    }

    /**
     * Prints fields unquoted, e.g. RegexPatternSetSummary(name=a,regexPatternSetId=b), so an empty
     * string shows as nothing after the equals sign.
     */
    override fun toString(): String = buildString {
        append("RegexPatternSetSummary(")
        append("name=$name,")
        append("regexPatternSetId=$regexPatternSetId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + regexPatternSetId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class rather than a subtype check, so an instance equals only
        // another RegexPatternSetSummary with the same two strings.
        if (javaClass != other?.javaClass) return false

        other as RegexPatternSetSummary

        if (name != other.name) return false
        if (regexPatternSetId != other.regexPatternSetId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): RegexPatternSetSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var regexPatternSetId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RegexPatternSetSummary) : this() {
            this.name = x.name
            this.regexPatternSetId = x.regexPatternSetId
        }

        @PublishedApi
        internal fun build(): RegexPatternSetSummary = RegexPatternSetSummary(this)

        // Substitutes "" for any null field, so build() cannot fail.
        internal fun correctErrors(): Builder = apply {
            if (name == null) name = ""
            if (regexPatternSetId == null) regexPatternSetId = ""
        }
    }
}
