/*
 * Two known override values, Count and None, plus SdkUnknown for any other wire string, each
 * exposing its wire text through value.
 */
package aws.sdk.kotlin.services.waf.model

public sealed class WafOverrideActionType {
    public object Count : WafOverrideActionType() {
        override val value: String = "COUNT"

        override fun toString(): String = "Count"
    }

    public object None : WafOverrideActionType() {
        override val value: String = "NONE"

        override fun toString(): String = "None"
    }

    public data class SdkUnknown(override val value: String) : WafOverrideActionType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public abstract val value: String

    public companion object {
        /**
         * Exact match only: "NONE" yields None, while "none" yields SdkUnknown("none"), which
         * values() never lists.
         */
        public fun fromValue(value: String): WafOverrideActionType = when (value) {
            "COUNT" -> Count
            "NONE" -> None
            else -> SdkUnknown(value)
        }

        public fun values(): List<WafOverrideActionType> = values

        private val values: List<WafOverrideActionType> = listOf(Count, None)
    }
}
