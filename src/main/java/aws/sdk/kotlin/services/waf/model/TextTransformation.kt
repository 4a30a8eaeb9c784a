/*
 * Models a text transformation as a closed set of six singleton objects plus SdkUnknown, each
 * exposing its wire string through value. fromValue maps an exact, case-sensitive string to the
 * matching object. Any other string is wrapped in SdkUnknown, so unrecognised values are kept
 * rather than rejected. values returns only the six known objects, never an SdkUnknown.
 */
package aws.sdk.kotlin.services.waf.model

public sealed class TextTransformation {
    public object CmdLine : TextTransformation() {
        override val value: String = "CMD_LINE"

        override fun toString(): String = "CmdLine"
    }

    public object CompressWhiteSpace : TextTransformation() {
        override val value: String = "COMPRESS_WHITE_SPACE"

        override fun toString(): String = "CompressWhiteSpace"
    }

    public object HtmlEntityDecode : TextTransformation() {
        override val value: String = "HTML_ENTITY_DECODE"

        override fun toString(): String = "HtmlEntityDecode"
    }

    public object Lowercase : TextTransformation() {
        override val value: String = "LOWERCASE"

        override fun toString(): String = "Lowercase"
    }

    public object None : TextTransformation() {
        override val value: String = "NONE"

        override fun toString(): String = "None"
    }

    public object UrlDecode : TextTransformation() {
        override val value: String = "URL_DECODE"

        override fun toString(): String = "UrlDecode"
    }

    /**
     * Being a data class, two SdkUnknown instances are equal when their strings match; for example
     * fromValue("lowercase") gives SdkUnknown(lowercase), not Lowercase.
     */
    public data class SdkUnknown(override val value: String) : TextTransformation() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public abstract val value: String

    public companion object {
        /**
         * Matching is exact: "URL_DECODE" returns UrlDecode, while "url_decode" or "UrlDecode"
         * fall to the else branch.
         */
        public fun fromValue(value: String): TextTransformation = when (value) {
            "CMD_LINE" -> CmdLine
            "COMPRESS_WHITE_SPACE" -> CompressWhiteSpace
            "HTML_ENTITY_DECODE" -> HtmlEntityDecode
            "LOWERCASE" -> Lowercase
            "NONE" -> None
            "URL_DECODE" -> UrlDecode
            else -> SdkUnknown(value)
        }

        public fun values(): List<TextTransformation> = values

        /**
         * Lists the known objects in this fixed order, which is the order values() returns.
         */
        private val values: List<TextTransformation> = listOf(CmdLine, CompressWhiteSpace, HtmlEntityDecode, Lowercase, None, UrlDecode)
    }
}
