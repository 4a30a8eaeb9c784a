/*
 * Maps the wire strings DELETE and INSERT to singleton objects and keeps any other string in
 * SdkUnknown, so parsing never fails on an unrecognized value.
 */
package aws.sdk.kotlin.services.waf.model

public sealed class ChangeAction {
    public object Delete : ChangeAction() {
        override val value: String = "DELETE"

        override fun toString(): String = "Delete"
    }

    public object Insert : ChangeAction() {
        override val value: String = "INSERT"

        override fun toString(): String = "Insert"
    }

    public data class SdkUnknown(override val value: String) : ChangeAction() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public abstract val value: String

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "delete" becomes SdkUnknown("delete").
         */
        public fun fromValue(value: String): ChangeAction = when (value) {
            "DELETE" -> Delete
            "INSERT" -> Insert
            else -> SdkUnknown(value)
        }

        /**
         * Returns only the two known members; SdkUnknown is never part of this list.
         */
        public fun values(): List<ChangeAction> = values

        private val values: List<ChangeAction> = listOf(Delete, Insert)
    }
}
