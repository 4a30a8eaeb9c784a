/*
 * Immutable pair of a required IpSetDescriptorType and a required value string, created through a
 * Builder. The private constructor rejects either one when it is null. Equality and hashing cover
 * both fields, and correctErrors can fill placeholders before build().
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IpSetDescriptor private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message when the builder's type is null.
     */
    public val type: IpSetDescriptorType = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    /**
     * Only null is rejected; the string's content is not checked here.
     */
    public val value: String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): IpSetDescriptor = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IpSetDescriptor(")
        append("type=$type,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Combines type then value with multiplier 31, so equal descriptors always produce equal
        // hashes.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IpSetDescriptor

        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    /**
     * For example, copy { value = v } keeps the type and replaces only the value.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): IpSetDescriptor = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var type: IpSetDescriptorType? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: IpSetDescriptor) : this() {
            this.type = x.type
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): IpSetDescriptor = IpSetDescriptor(this)

        internal fun correctErrors(): Builder = apply {
            // An SdkUnknown type with this message replaces a missing one, so the constructor's
            // null check passes.
            if (type == null) type = IpSetDescriptorType.SdkUnknown("no value provided")
            // An empty string fills a missing value for the same reason.
            if (value == null) value = ""
        }
    }
}
