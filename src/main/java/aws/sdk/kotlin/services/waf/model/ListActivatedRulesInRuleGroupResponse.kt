/*
 * Holds an optional list of ActivatedRule values and an optional nextMarker string as a read-only
 * object that can only be made through the nested Builder. invoke and copy run a configuring
 * lambda on a Builder and then call build. build passes the Builder to the private constructor,
 * which reads each field once, so later changes to that Builder do not reach the built object.
 * Equality, hashing and the text form depend only on these two fields.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListActivatedRulesInRuleGroupResponse private constructor(builder: Builder) {
    /**
     * An array of ActivatedRules objects.
     */
    val activatedRules: List<ActivatedRule>? = builder.activatedRules

    val nextMarker: String? = builder.nextMarker

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListActivatedRulesInRuleGroupResponse(")
        append("activatedRules=$activatedRules,")
        append("nextMarker=$nextMarker")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so a response with both fields null hashes to 0.
        var result = activatedRules?.hashCode() ?: 0
        result = 31 * result + (nextMarker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, not merely an instance check, before the cast below.
        if (other == null || this::class != other::class) return false

        other as ListActivatedRulesInRuleGroupResponse

        if (activatedRules != other.activatedRules) return false
        if (nextMarker != other.nextMarker) return false

        return true
    }

    /**
     * Starts from a Builder that already holds this object's values, so the block overrides only
     * what it assigns; the list reference is reused, not duplicated.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ListActivatedRulesInRuleGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var activatedRules: List<ActivatedRule>? = null
        var nextMarker: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListActivatedRulesInRuleGroupResponse) : this() {
            this.activatedRules = x.activatedRules
            this.nextMarker = x.nextMarker
        }

        @PublishedApi
        internal fun build(): ListActivatedRulesInRuleGroupResponse = ListActivatedRulesInRuleGroupResponse(this)

        // Returns this Builder with nothing changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
