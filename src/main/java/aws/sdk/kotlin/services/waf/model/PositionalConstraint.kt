/*
 * Models a five-member string enumeration as a sealed class. Each object returns its wire string
 * from value and a PascalCase name from toString, while SdkUnknown keeps any other string.
 */
package aws.sdk.kotlin.services.waf.model

public sealed class PositionalConstraint {
    public object Contains : PositionalConstraint() {
        override val value: String = "CONTAINS"

        override fun toString(): String = "Contains"
    }

    public object ContainsWord : PositionalConstraint() {
        override val value: String = "CONTAINS_WORD"

        override fun toString(): String = "ContainsWord"
    }

    public object EndsWith : PositionalConstraint() {
        override val value: String = "ENDS_WITH"

        override fun toString(): String = "EndsWith"
    }

    public object Exactly : PositionalConstraint() {
        override val value: String = "EXACTLY"

        override fun toString(): String = "Exactly"
    }

    public object StartsWith : PositionalConstraint() {
        override val value: String = "STARTS_WITH"

        override fun toString(): String = "StartsWith"
    }

    public data class SdkUnknown(override val value: String) : PositionalConstraint() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public abstract val value: String

    public companion object {
        /**
         * Maps exact wire strings to the singletons, e.g. "ENDS_WITH" to EndsWith; "EndsWith"
         * itself is not recognized and becomes SdkUnknown("EndsWith").
         */
        public fun fromValue(value: String): PositionalConstraint = when (value) {
            "CONTAINS" -> Contains
            "CONTAINS_WORD" -> ContainsWord
            "ENDS_WITH" -> EndsWith
            "EXACTLY" -> Exactly
            "STARTS_WITH" -> StartsWith
            else -> SdkUnknown(value)
        }

        public fun values(): List<PositionalConstraint> = values

        /**
         * Holds only the five named cases, so a value built as SdkUnknown never appears in
         * values().
         */
        private val values: List<PositionalConstraint> = listOf(Contains, ContainsWord, EndsWith, Exactly, StartsWith)
    }
}
