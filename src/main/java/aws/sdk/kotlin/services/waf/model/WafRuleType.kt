/*
 * Rule kinds Group, RateBased and Regular as singletons with wire values "GROUP", "RATE_BASED" and
 * "REGULAR", plus SdkUnknown to preserve unrecognised strings rather than failing.
 */
package aws.sdk.kotlin.services.waf.model

public sealed class WafRuleType {
    public object Group : WafRuleType() {
        override val value: String = "GROUP"

        override fun toString(): String = "Group"
    }

    public object RateBased : WafRuleType() {
        override val value: String = "RATE_BASED"

        override fun toString(): String = "RateBased"
    }

    public object Regular : WafRuleType() {
        override val value: String = "REGULAR"

        override fun toString(): String = "Regular"
    }

    public data class SdkUnknown(override val value: String) : WafRuleType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public abstract val value: String

    public companion object {
        /**
         * Wire text differs from toString for RateBased: fromValue("RATE_BASED") returns
         * RateBased, while "RateBased" becomes SdkUnknown("RateBased").
         */
        public fun fromValue(value: String): WafRuleType = when (value) {
            "GROUP" -> Group
            "RATE_BASED" -> RateBased
            "REGULAR" -> Regular
            else -> SdkUnknown(value)
        }

        public fun values(): List<WafRuleType> = values

        private val values: List<WafRuleType> = listOf(Group, RateBased, Regular)
    }
}
