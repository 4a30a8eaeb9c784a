/*
 * Holds the change token and the resulting ipSet, both nullable. It is built through the nested
 * Builder by lambda or by copy, and equality and hashing cover both fields.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateIpSetResponse private constructor(builder: Builder) {
    public val changeToken: String? = builder.changeToken
    public val ipSet: IpSet? = builder.ipSet

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateIpSetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateIpSetResponse(")
        append("changeToken=$changeToken,")
        append("ipSet=$ipSet")
        append(")")
    }

    override fun hashCode(): Int {
        var result = changeToken?.hashCode() ?: 0
        // With no changeToken and an ipSet whose hash is h, the result is 31*0+h = h. A response
        // with both fields null hashes to 0.
        result = 31 * result + (ipSet?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateIpSetResponse

        if (changeToken != other.changeToken) return false
        if (ipSet != other.ipSet) return false

        return true
    }

    /**
     * Creates a builder preloaded from this instance, applies the block, and builds a new
     * response. The ipSet reference is shared unless the block sets a new one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateIpSetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeToken: String? = null
        public var ipSet: IpSet? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateIpSetResponse) : this() {
            this.changeToken = x.changeToken
            // The same IpSet object is assigned, not a duplicate of it.
            this.ipSet = x.ipSet
        }

        @PublishedApi
        internal fun build(): CreateIpSetResponse = CreateIpSetResponse(this)

        // No field is required, so the builder comes back as is.
        internal fun correctErrors(): Builder = this
    }
}
