/*
 * Represents six comparison operators as singleton objects keyed by their wire strings EQ, GE, GT,
 * LE, LT and NE. SdkUnknown carries any other string unchanged, and value returns the wire string
 * in every case.
 */
package aws.sdk.kotlin.services.waf.model

public sealed class ComparisonOperator {
    public object Eq : ComparisonOperator() {
        override val value: String = "EQ"

        override fun toString(): String = "Eq"
    }

    public object Ge : ComparisonOperator() {
        override val value: String = "GE"

        override fun toString(): String = "Ge"
    }

    public object Gt : ComparisonOperator() {
        override val value: String = "GT"

        override fun toString(): String = "Gt"
    }

    public object Le : ComparisonOperator() {
        override val value: String = "LE"

        override fun toString(): String = "Le"
    }

    public object Lt : ComparisonOperator() {
        override val value: String = "LT"

        override fun toString(): String = "Lt"
    }

    public object Ne : ComparisonOperator() {
        override val value: String = "NE"

        override fun toString(): String = "Ne"
    }

    /**
     * Because it is a data class, two SdkUnknown instances with the same string are equal and hash
     * alike, while each known member is a single object.
     */
    public data class SdkUnknown(override val value: String) : ComparisonOperator() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public abstract val value: String

    public companion object {
        /**
         * Lookup is exact and case-sensitive. For example "GT" returns Gt, while "gt" or "GTE"
         * returns SdkUnknown holding that text, and its value gives back the original string.
         */
        public fun fromValue(value: String): ComparisonOperator = when (value) {
            "EQ" -> Eq
            "GE" -> Ge
            "GT" -> Gt
            "LE" -> Le
            "LT" -> Lt
            "NE" -> Ne
            else -> SdkUnknown(value)
        }

        public fun values(): List<ComparisonOperator> = values

        /**
         * The list holds the six known members in this fixed order, and SdkUnknown is never
         * included.
         */
        private val values: List<ComparisonOperator> = listOf(Eq, Ge, Gt, Le, Lt, Ne)
    }
}
