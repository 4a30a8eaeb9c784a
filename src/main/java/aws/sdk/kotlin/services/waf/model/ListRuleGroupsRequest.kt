/*
 * Carries the optional limit and nextMarker of a rule group listing call as an immutable value.
 * Callers set fields on a Builder through the companion invoke or copy, and build passes that
 * Builder to the private constructor.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListRuleGroupsRequest private constructor(builder: Builder) {
    val limit: Int? = builder.limit

    val nextMarker: String? = builder.nextMarker

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListRuleGroupsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListRuleGroupsRequest(")
        append("limit=$limit,")
        append("nextMarker=$nextMarker")
        append(")")
    }

    override fun hashCode(): Int {
        // With limit null and marker null, the result is 31 * 0 + 0 = 0.
        var result = limit ?: 0
        result = 31 * result + (nextMarker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRuleGroupsRequest

        if (limit != other.limit) return false
        if (nextMarker != other.nextMarker) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ListRuleGroupsRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var limit: Int? = null
        var nextMarker: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRuleGroupsRequest) : this() {
            // Copies both fields from an existing request so that copy starts from its current
            // values.
            this.limit = x.limit
            this.nextMarker = x.nextMarker
        }

        @PublishedApi
        internal fun build(): ListRuleGroupsRequest = ListRuleGroupsRequest(this)

        // Returns this same builder with no field altered, so a null limit or marker stays null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
