/*
 * Maps wire strings to a closed set of rate keys. "IP" becomes the singleton Ip, and any other
 * string is kept in SdkUnknown, whose value gives back the original text.
 */
package aws.sdk.kotlin.services.waf.model

public sealed class RateKey {
    /**
     * IP
     */
    public object Ip : RateKey() {
        override val value: String = "IP"

        override fun toString(): String = "Ip"
    }

    public data class SdkUnknown(override val value: String) : RateKey() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public abstract val value: String

    public companion object {
        public fun fromValue(value: String): RateKey = when (value) {
            "IP" -> Ip
            else -> SdkUnknown(value)
        }

        /**
         * Lists only known keys, so SdkUnknown never appears here.
         */
        public fun values(): List<RateKey> = values

        private val values: List<RateKey> = listOf(Ip)
    }
}
