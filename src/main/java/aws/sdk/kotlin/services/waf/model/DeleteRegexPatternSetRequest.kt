/*
 * Immutable pair of optional strings, a change token and a regex pattern set id, assembled only
 * through the nested Builder because the constructor is private. The Builder's fields are read
 * once at construction, so later changes to that Builder do not reach a request already built.
 * Equality and hashing compare both fields in declaration order.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteRegexPatternSetRequest private constructor(builder: Builder) {
    public val changeToken: String? = builder.changeToken
    public val regexPatternSetId: String? = builder.regexPatternSetId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteRegexPatternSetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRegexPatternSetRequest(")
        append("changeToken=$changeToken,")
        append("regexPatternSetId=$regexPatternSetId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = changeToken?.hashCode() ?: 0
        result = 31 * result + (regexPatternSetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteRegexPatternSetRequest

        if (changeToken != other.changeToken) return false
        // Reached only after the token matched. A null id equals only another null id.
        if (regexPatternSetId != other.regexPatternSetId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteRegexPatternSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeToken: String? = null
        public var regexPatternSetId: String? = null

        @PublishedApi
        internal constructor()
        // Copy constructor used by copy(). It must be @PublishedApi because the public inline copy
        // is expanded at call sites outside this module.
        @PublishedApi
        internal constructor(x: DeleteRegexPatternSetRequest) : this() {
            this.changeToken = x.changeToken
            this.regexPatternSetId = x.regexPatternSetId
        }

        @PublishedApi
        internal fun build(): DeleteRegexPatternSetRequest = DeleteRegexPatternSetRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
