/*
 * Immutable value holding a required list of IpSetDescriptor entries, a required id string and an
 * optional name. A Builder gathers the values, and the private constructor enforces the two
 * required ones. correctErrors can first swap missing required values for empty ones so that
 * build() succeeds.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IpSet private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException if the list is null; an empty list is accepted.
     */
    public val ipSetDescriptors: List<IpSetDescriptor> = requireNotNull(builder.ipSetDescriptors) { "A non-null value must be provided for ipSetDescriptors" }
    /**
     * Also rejected only when null, so an empty id passes.
     */
    public val ipSetId: String = requireNotNull(builder.ipSetId) { "A non-null value must be provided for ipSetId" }
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): IpSet = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IpSet(")
        append("ipSetDescriptors=$ipSetDescriptors,")
        append("ipSetId=$ipSetId,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = ipSetDescriptors.hashCode()
        // Example: with name null the result is 31 * (31 * descriptorsHash + idHash) + 0, so
        // descriptor order, which List.hashCode depends on, affects the hash.
        result = 31 * result + ipSetId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IpSet

        // List equality compares descriptors pairwise in order using IpSetDescriptor's equals.
        if (ipSetDescriptors != other.ipSetDescriptors) return false
        if (ipSetId != other.ipSetId) return false
        if (name != other.name) return false

        return true
    }

    /**
     * The copy reuses the same descriptor list object unless the block assigns a new one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): IpSet = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ipSetDescriptors: List<IpSetDescriptor>? = null
        public var ipSetId: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: IpSet) : this() {
            this.ipSetDescriptors = x.ipSetDescriptors
            this.ipSetId = x.ipSetId
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): IpSet = IpSet(this)

        internal fun correctErrors(): Builder = apply {
            // An empty list satisfies the non-null check in the constructor.
            if (ipSetDescriptors == null) ipSetDescriptors = emptyList()
            // An empty id lets build() pass; the name is optional, so it is left alone.
            if (ipSetId == null) ipSetId = ""
        }
    }
}
