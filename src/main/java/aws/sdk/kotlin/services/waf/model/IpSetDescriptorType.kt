/*
 * Maps IP-version wire strings to typed constants and back: fromValue turns a string into Ipv4,
 * Ipv6 or an SdkUnknown wrapper, and value returns the string that each case carries.
 */
package aws.sdk.kotlin.services.waf.model

public sealed class IpSetDescriptorType {
    public object Ipv4 : IpSetDescriptorType() {
        override val value: String = "IPV4"

        override fun toString(): String = "Ipv4"
    }

    public object Ipv6 : IpSetDescriptorType() {
        override val value: String = "IPV6"

        override fun toString(): String = "Ipv6"
    }

    public data class SdkUnknown(override val value: String) : IpSetDescriptorType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public abstract val value: String

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "ipv4" becomes SdkUnknown("ipv4") rather than
         * Ipv4.
         */
        public fun fromValue(value: String): IpSetDescriptorType = when (value) {
            "IPV4" -> Ipv4
            "IPV6" -> Ipv6
            else -> SdkUnknown(value)
        }

        public fun values(): List<IpSetDescriptorType> = values

        private val values: List<IpSetDescriptorType> = listOf(Ipv4, Ipv6)
    }
}
