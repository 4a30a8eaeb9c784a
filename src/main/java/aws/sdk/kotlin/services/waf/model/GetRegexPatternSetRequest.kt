/*
 * Immutable request carrying an optional regexPatternSetId, built by applying a lambda to a
 * Builder. The private constructor copies that one value, and toString, hashCode and equals all
 * depend on it.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetRegexPatternSetRequest private constructor(builder: Builder) {
    /**
     * Null when unset; build() accepts that without complaint.
     */
    public val regexPatternSetId: String? = builder.regexPatternSetId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetRegexPatternSetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetRegexPatternSetRequest(")
        append("regexPatternSetId=$regexPatternSetId")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashes the id string, with 0 standing in for null.
        val result = regexPatternSetId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances of any other class, and null, are rejected before the ids are compared.
        if (javaClass != other?.javaClass) return false

        other as GetRegexPatternSetRequest

        if (regexPatternSetId != other.regexPatternSetId) return false

        return true
    }

    /**
     * The new object keeps the current id unless the block changes it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetRegexPatternSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var regexPatternSetId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetRegexPatternSetRequest) : this() {
            this.regexPatternSetId = x.regexPatternSetId
        }

        @PublishedApi
        internal fun build(): GetRegexPatternSetRequest = GetRegexPatternSetRequest(this)

        // Returns this builder since the only field is optional.
        internal fun correctErrors(): Builder = this
    }
}
