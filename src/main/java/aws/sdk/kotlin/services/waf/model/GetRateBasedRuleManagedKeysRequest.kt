/*
 * Immutable request with two optional strings, nextMarker and ruleId, filled through a Builder and
 * never checked at build time. The same two fields, in declaration order, drive toString, hashCode
 * and equals.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetRateBasedRuleManagedKeysRequest private constructor(builder: Builder) {
    public val nextMarker: String? = builder.nextMarker
    public val ruleId: String? = builder.ruleId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetRateBasedRuleManagedKeysRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetRateBasedRuleManagedKeysRequest(")
        // The trailing comma separates this field from ruleId in the output, e.g.
        // GetRateBasedRuleManagedKeysRequest(nextMarker=null,ruleId=r).
        append("nextMarker=$nextMarker,")
        append("ruleId=$ruleId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextMarker?.hashCode() ?: 0
        // Example: nextMarker null and ruleId "r" give 31 * 0 + 114 = 114, since "r".hashCode() is
        // 114; the 31 multiplier makes the result depend on which field holds which value.
        result = 31 * result + (ruleId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetRateBasedRuleManagedKeysRequest

        if (nextMarker != other.nextMarker) return false
        if (ruleId != other.ruleId) return false

        return true
    }

    /**
     * For example, copy { nextMarker = m } keeps ruleId and replaces only nextMarker.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetRateBasedRuleManagedKeysRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextMarker: String? = null
        public var ruleId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetRateBasedRuleManagedKeysRequest) : this() {
            this.nextMarker = x.nextMarker
            this.ruleId = x.ruleId
        }

        @PublishedApi
        internal fun build(): GetRateBasedRuleManagedKeysRequest = GetRateBasedRuleManagedKeysRequest(this)

        // Both fields are optional, so no defaults are applied.
        internal fun correctErrors(): Builder = this
    }
}
