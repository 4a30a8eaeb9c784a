/*
 * Pairs a match-set id with its name. Both are required, so build() throws
 * IllegalArgumentException unless both were set on the builder or filled in by correctErrors.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ByteMatchSetSummary private constructor(builder: Builder) {
    public val byteMatchSetId: String = requireNotNull(builder.byteMatchSetId) { "A non-null value must be provided for byteMatchSetId" }
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ByteMatchSetSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ByteMatchSetSummary(")
        append("byteMatchSetId=$byteMatchSetId,")
        append("name=$name")
        append(")")
    }

    /**
     * With id "a" (hash 97) and name "b" (hash 98), the result is 31*97+98 = 3105. Equal instances
     * always give the same value because equals compares the same two fields.
     */
    override fun hashCode(): Int {
        var result = byteMatchSetId.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ByteMatchSetSummary

        if (byteMatchSetId != other.byteMatchSetId) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ByteMatchSetSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var byteMatchSetId: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()
        // Used by copy; it preloads the current values so the block only has to set what changes.
        @PublishedApi
        internal constructor(x: ByteMatchSetSummary) : this() {
            this.byteMatchSetId = x.byteMatchSetId
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): ByteMatchSetSummary = ByteMatchSetSummary(this)

        // Fills both required fields with empty strings, which satisfy requireNotNull even though
        // nothing checks them for content.
        internal fun correctErrors(): Builder = apply {
            if (byteMatchSetId == null) byteMatchSetId = ""
            if (name == null) name = ""
        }
    }
}
