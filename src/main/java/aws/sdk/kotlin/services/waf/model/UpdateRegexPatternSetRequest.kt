/*
 * Carries the inputs of a regex pattern set update: a change token, the pattern set id and a list
 * of RegexPatternSetUpdate entries. No property is required, and the private constructor copies
 * whatever the Builder holds, nulls included. Callers obtain instances through invoke or copy,
 * both of which run a lambda on a Builder before build. Equality checks all three properties, and
 * the hash folds them in declaration order, with nulls counted as 0.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateRegexPatternSetRequest private constructor(builder: Builder) {
    public val changeToken: String? = builder.changeToken
    public val regexPatternSetId: String? = builder.regexPatternSetId
    public val updates: List<RegexPatternSetUpdate>? = builder.updates

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateRegexPatternSetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateRegexPatternSetRequest(")
        append("changeToken=$changeToken,")
        append("regexPatternSetId=$regexPatternSetId,")
        append("updates=$updates")
        append(")")
    }

    override fun hashCode(): Int {
        var result = changeToken?.hashCode() ?: 0
        result = 31 * result + (regexPatternSetId?.hashCode() ?: 0)
        // Each null property adds 0, so a request built with no values at all hashes to 0.
        result = 31 * result + (updates?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateRegexPatternSetRequest

        if (changeToken != other.changeToken) return false
        if (regexPatternSetId != other.regexPatternSetId) return false
        if (updates != other.updates) return false

        return true
    }

    /**
     * The lambda sees this request's values already set in the Builder and may overwrite any of
     * them, including with null.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateRegexPatternSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeToken: String? = null
        public var regexPatternSetId: String? = null
        public var updates: List<RegexPatternSetUpdate>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateRegexPatternSetRequest) : this() {
            this.changeToken = x.changeToken
            this.regexPatternSetId = x.regexPatternSetId
            this.updates = x.updates
        }

        @PublishedApi
        internal fun build(): UpdateRegexPatternSetRequest = UpdateRegexPatternSetRequest(this)

        // With nothing to fill in, the builder is returned unchanged.
        internal fun correctErrors(): Builder = this
    }
}
