/*
 * Closed set of request parts a match can target, each case carrying its upper-snake-case wire
 * string in value. fromValue maps a string to its singleton case or wraps anything else in
 * SdkUnknown. values() lists the seven known cases and never includes SdkUnknown.
 */
package aws.sdk.kotlin.services.waf.model

public sealed class MatchFieldType {
    public object AllQueryArgs : MatchFieldType() {
        override val value: String = "ALL_QUERY_ARGS"

        override fun toString(): String = "AllQueryArgs"
    }

    public object Body : MatchFieldType() {
        override val value: String = "BODY"

        override fun toString(): String = "Body"
    }

    public object Header : MatchFieldType() {
        override val value: String = "HEADER"

        override fun toString(): String = "Header"
    }

    public object Method : MatchFieldType() {
        override val value: String = "METHOD"

        override fun toString(): String = "Method"
    }

    public object QueryString : MatchFieldType() {
        override val value: String = "QUERY_STRING"

        override fun toString(): String = "QueryString"
    }

    public object SingleQueryArg : MatchFieldType() {
        override val value: String = "SINGLE_QUERY_ARG"

        override fun toString(): String = "SingleQueryArg"
    }

    public object Uri : MatchFieldType() {
        override val value: String = "URI"

        override fun toString(): String = "Uri"
    }

    /**
     * Data class, so two SdkUnknown instances with the same string are equal, and value returns
     * the unrecognized text unchanged.
     */
    public data class SdkUnknown(override val value: String) : MatchFieldType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public abstract val value: String

    public companion object {
        /**
         * Exact match only: "Body" or "body" falls to SdkUnknown, since the known string is
         * "BODY".
         */
        public fun fromValue(value: String): MatchFieldType = when (value) {
            "ALL_QUERY_ARGS" -> AllQueryArgs
            "BODY" -> Body
            "HEADER" -> Header
            "METHOD" -> Method
            "QUERY_STRING" -> QueryString
            "SINGLE_QUERY_ARG" -> SingleQueryArg
            "URI" -> Uri
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same shared list on each call.
         */
        public fun values(): List<MatchFieldType> = values

        private val values: List<MatchFieldType> = listOf(AllQueryArgs, Body, Header, Method, QueryString, SingleQueryArg, Uri)
    }
}
