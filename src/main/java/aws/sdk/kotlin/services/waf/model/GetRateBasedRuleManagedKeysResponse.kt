/*
 * Immutable response holding an optional list of managed key strings and an optional nextMarker,
 * created from a Builder. Both fields feed toString, hashCode and equals, with the list compared
 * element by element in order.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetRateBasedRuleManagedKeysResponse private constructor(builder: Builder) {
    /**
     * Keeps the builder's list reference rather than a copy.
     */
    public val managedKeys: List<String>? = builder.managedKeys
    public val nextMarker: String? = builder.nextMarker

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetRateBasedRuleManagedKeysResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetRateBasedRuleManagedKeysResponse(")
        // The list prints in its standard form, e.g. managedKeys=[a, b],nextMarker=null.
        append("managedKeys=$managedKeys,")
        append("nextMarker=$nextMarker")
        append(")")
    }

    override fun hashCode(): Int {
        // List.hashCode depends on element order, and List equality does too, so the same keys in
        // another order make the objects unequal.
        var result = managedKeys?.hashCode() ?: 0
        result = 31 * result + (nextMarker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetRateBasedRuleManagedKeysResponse

        if (managedKeys != other.managedKeys) return false
        if (nextMarker != other.nextMarker) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetRateBasedRuleManagedKeysResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var managedKeys: List<String>? = null
        public var nextMarker: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetRateBasedRuleManagedKeysResponse) : this() {
            // Assigns the same list object, so a copy shares its list with the original unless the
            // block supplies a new one.
            this.managedKeys = x.managedKeys
            this.nextMarker = x.nextMarker
        }

        @PublishedApi
        internal fun build(): GetRateBasedRuleManagedKeysResponse = GetRateBasedRuleManagedKeysResponse(this)

        // Nothing to correct: a null list stays null here.
        internal fun correctErrors(): Builder = this
    }
}
