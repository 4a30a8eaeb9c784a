/*
 * Holds a match-set id, its required list of byte-match tuples and an optional name. Like the
 * other model classes it is built by filling the nested Builder in a lambda. build() then hands
 * the builder to the private constructor, which throws if the id or the tuple list is null.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ByteMatchSet private constructor(builder: Builder) {
    public val byteMatchSetId: String = requireNotNull(builder.byteMatchSetId) { "A non-null value must be provided for byteMatchSetId" }
    /**
     * An empty list passes this check; only null is rejected.
     */
    public val byteMatchTuples: List<ByteMatchTuple> = requireNotNull(builder.byteMatchTuples) { "A non-null value must be provided for byteMatchTuples" }
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ByteMatchSet = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ByteMatchSet(")
        append("byteMatchSetId=$byteMatchSetId,")
        append("byteMatchTuples=$byteMatchTuples,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = byteMatchSetId.hashCode()
        result = 31 * result + byteMatchTuples.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ByteMatchSet

        if (byteMatchSetId != other.byteMatchSetId) return false
        // List equality compares elements in order, so the same tuples in a different order make
        // two sets unequal.
        if (byteMatchTuples != other.byteMatchTuples) return false
        if (name != other.name) return false

        return true
    }

    /**
     * The copy receives the same tuple list reference unless the block assigns a new one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ByteMatchSet = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var byteMatchSetId: String? = null
        public var byteMatchTuples: List<ByteMatchTuple>? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ByteMatchSet) : this() {
            this.byteMatchSetId = x.byteMatchSetId
            this.byteMatchTuples = x.byteMatchTuples
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): ByteMatchSet = ByteMatchSet(this)

        // Puts in an empty id and an empty list so that both requireNotNull checks in the
        // constructor pass, while name stays null if it was never set.
        internal fun correctErrors(): Builder = apply {
            if (byteMatchSetId == null) byteMatchSetId = ""
            if (byteMatchTuples == null) byteMatchTuples = emptyList()
        }
    }
}
