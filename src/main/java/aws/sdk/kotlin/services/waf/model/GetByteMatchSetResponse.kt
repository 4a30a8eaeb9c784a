/*
 * Immutable response wrapping one optional ByteMatchSet, created by running a lambda on a Builder
 * and handing that builder to the private constructor; equality, hashing and the string form
 * depend only on that field.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetByteMatchSetResponse private constructor(builder: Builder) {
    public val byteMatchSet: ByteMatchSet? = builder.byteMatchSet

    public companion object {
        /**
         * The block runs on an empty builder, so byteMatchSet stays null unless the block assigns
         * it.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetByteMatchSetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetByteMatchSetResponse(")
        append("byteMatchSet=$byteMatchSet")
        append(")")
    }

    override fun hashCode(): Int {
        // A missing set hashes to 0, so two empty responses are equal and share a hash.
        val result = byteMatchSet?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetByteMatchSetResponse

        if (byteMatchSet != other.byteMatchSet) return false

        return true
    }

    /**
     * Starts from this object's byteMatchSet, applies the block and returns a separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetByteMatchSetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var byteMatchSet: ByteMatchSet? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetByteMatchSetResponse) : this() {
            this.byteMatchSet = x.byteMatchSet
        }

        @PublishedApi
        internal fun build(): GetByteMatchSetResponse = GetByteMatchSetResponse(this)

        // Nothing here is required, so there is nothing to patch and the same builder is returned.
        internal fun correctErrors(): Builder = this
    }
}
