/*
 * Sealed enumeration of seven condition kinds, each a singleton exposing its wire string through
 * value, plus SdkUnknown for unrecognized strings. fromValue does the string-to-case lookup, and
 * values() returns the fixed known list.
 */
package aws.sdk.kotlin.services.waf.model

public sealed class PredicateType {
    public object ByteMatch : PredicateType() {
        override val value: String = "ByteMatch"

        override fun toString(): String = "ByteMatch"
    }

    public object GeoMatch : PredicateType() {
        override val value: String = "GeoMatch"

        override fun toString(): String = "GeoMatch"
    }

    public object IpMatch : PredicateType() {
        /**
         * The wire string is "IPMatch" while the object and its toString use "IpMatch", so
         * serialize with value, not with toString or the class name.
         */
        override val value: String = "IPMatch"

        override fun toString(): String = "IpMatch"
    }

    public object RegexMatch : PredicateType() {
        override val value: String = "RegexMatch"

        override fun toString(): String = "RegexMatch"
    }

    public object SizeConstraint : PredicateType() {
        override val value: String = "SizeConstraint"

        override fun toString(): String = "SizeConstraint"
    }

    public object SqlInjectionMatch : PredicateType() {
        override val value: String = "SqlInjectionMatch"

        override fun toString(): String = "SqlInjectionMatch"
    }

    public object XssMatch : PredicateType() {
        override val value: String = "XssMatch"

        override fun toString(): String = "XssMatch"
    }

    /**
     * Keeps the raw string so it can be sent back unchanged; toString wraps it, e.g.
     * SdkUnknown(Foo).
     */
    public data class SdkUnknown(override val value: String) : PredicateType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public abstract val value: String

    public companion object {
        /**
         * Wire strings here are PascalCase and the match is case-sensitive, so "IpMatch" yields
         * SdkUnknown("IpMatch") and only "IPMatch" yields IpMatch.
         */
        public fun fromValue(value: String): PredicateType = when (value) {
            "ByteMatch" -> ByteMatch
            "GeoMatch" -> GeoMatch
            "IPMatch" -> IpMatch
            "RegexMatch" -> RegexMatch
            "SizeConstraint" -> SizeConstraint
            "SqlInjectionMatch" -> SqlInjectionMatch
            "XssMatch" -> XssMatch
            else -> SdkUnknown(value)
        }

        public fun values(): List<PredicateType> = values

        private val values: List<PredicateType> = listOf(ByteMatch, GeoMatch, IpMatch, RegexMatch, SizeConstraint, SqlInjectionMatch, XssMatch)
    }
}
