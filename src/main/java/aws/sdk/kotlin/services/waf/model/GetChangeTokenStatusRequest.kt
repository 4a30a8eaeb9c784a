/*
 * Immutable request holding one optional change token string. New instances come from the
 * companion invoke, and modified ones from copy. equals and hashCode compare the token by value.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetChangeTokenStatusRequest private constructor(builder: Builder) {
    /**
     * May be null; build() performs no check on it.
     */
    public val changeToken: String? = builder.changeToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetChangeTokenStatusRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetChangeTokenStatusRequest(")
        append("changeToken=$changeToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses String.hashCode of the token, or 0 when none was set.
        val result = changeToken?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Demands the exact same runtime class before comparing, then the token comparison with !=
        // handles a null on either side.
        if (javaClass != other?.javaClass) return false

        other as GetChangeTokenStatusRequest

        if (changeToken != other.changeToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetChangeTokenStatusRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetChangeTokenStatusRequest) : this() {
            this.changeToken = x.changeToken
        }

        @PublishedApi
        internal fun build(): GetChangeTokenStatusRequest = GetChangeTokenStatusRequest(this)

        // Returns this builder untouched because no field needs a default.
        internal fun correctErrors(): Builder = this
    }
}
