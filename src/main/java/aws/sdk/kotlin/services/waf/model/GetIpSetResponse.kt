/*
 * Immutable response holding an optional IpSet and assembled through a Builder. Equality and
 * hashing defer to IpSet's own equals and hashCode.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetIpSetResponse private constructor(builder: Builder) {
    public val ipSet: IpSet? = builder.ipSet

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetIpSetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetIpSetResponse(")
        append("ipSet=$ipSet")
        append(")")
    }

    override fun hashCode(): Int {
        // Reuses the IpSet hash directly, falling back to 0 for null.
        val result = ipSet?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetIpSetResponse

        if (ipSet != other.ipSet) return false

        return true
    }

    /**
     * Unless the block replaces ipSet, the copy refers to the very same IpSet object as this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetIpSetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ipSet: IpSet? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetIpSetResponse) : this() {
            this.ipSet = x.ipSet
        }

        @PublishedApi
        internal fun build(): GetIpSetResponse = GetIpSetResponse(this)

        // No required field exists, so no correction is made.
        internal fun correctErrors(): Builder = this
    }
}
