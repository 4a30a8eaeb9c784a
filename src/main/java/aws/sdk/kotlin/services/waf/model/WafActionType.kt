/*
 * Closed set of the three action values plus an SdkUnknown carrier that keeps any other wire
 * string. fromValue maps exact strings to the singletons, and values lists only the known three.
 */
package aws.sdk.kotlin.services.waf.model

public sealed class WafActionType {
    public object Allow : WafActionType() {
        override val value: String = "ALLOW"

        override fun toString(): String = "Allow"
    }

    public object Block : WafActionType() {
        override val value: String = "BLOCK"

        override fun toString(): String = "Block"
    }

    public object Count : WafActionType() {
        override val value: String = "COUNT"

        override fun toString(): String = "Count"
    }

    public data class SdkUnknown(override val value: String) : WafActionType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public abstract val value: String

    public companion object {
        /**
         * Matching is case-sensitive: "allow" becomes SdkUnknown("allow"), not Allow, and its
         * value returns "allow" unchanged.
         */
        public fun fromValue(value: String): WafActionType = when (value) {
            "ALLOW" -> Allow
            "BLOCK" -> Block
            "COUNT" -> Count
            else -> SdkUnknown(value)
        }

        public fun values(): List<WafActionType> = values

        private val values: List<WafActionType> = listOf(Allow, Block, Count)
    }
}
