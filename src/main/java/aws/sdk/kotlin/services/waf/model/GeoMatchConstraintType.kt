/*
 * Closed set of constraint type values: one known constant, Country, plus SdkUnknown for any other
 * string. fromValue maps "Country" to the Country object and wraps every other string in a new
 * SdkUnknown. values() lists only the known members.
 */
package aws.sdk.kotlin.services.waf.model

public sealed class GeoMatchConstraintType {
    public object Country : GeoMatchConstraintType() {
        override val value: String = "Country"

        override fun toString(): String = "Country"
    }

    public data class SdkUnknown(override val value: String) : GeoMatchConstraintType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public abstract val value: String

    public companion object {
        public fun fromValue(value: String): GeoMatchConstraintType = when (value) {
            "Country" -> Country
            else -> SdkUnknown(value)
        }

        public fun values(): List<GeoMatchConstraintType> = values

        private val values: List<GeoMatchConstraintType> = listOf(Country)
    }
}
