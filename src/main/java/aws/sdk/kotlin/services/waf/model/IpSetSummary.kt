/*
 * Immutable record pairing an IP set's ID with its name, built only through Builder. The companion
 * invoke or copy fills a Builder in a lambda, and build hands it to the private constructor, which
 * rejects any field still null. Equality and hashing compare both fields.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IpSetSummary private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left
     * ipSetId unset.
     */
    public val ipSetId: String = requireNotNull(builder.ipSetId) { "A non-null value must be provided for ipSetId" }
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): IpSetSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IpSetSummary(")
        append("ipSetId=$ipSetId,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = ipSetId.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IpSetSummary

        if (ipSetId != other.ipSetId) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Starts a Builder from this instance's fields, so the block only needs to set what changes,
     * and the original is left untouched.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): IpSetSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ipSetId: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: IpSetSummary) : this() {
            this.ipSetId = x.ipSetId
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): IpSetSummary = IpSetSummary(this)

        // Replaces each missing field with an empty string so a later build() cannot fail on null.
        internal fun correctErrors(): Builder = apply {
            if (ipSetId == null) ipSetId = ""
            if (name == null) name = ""
        }
    }
}
