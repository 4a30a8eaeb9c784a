/*
 * Immutable wrapper around a required WafOverrideActionType, created only via the nested Builder
 * through the companion invoke or copy. The private constructor rejects a null type with
 * IllegalArgumentException, so every instance holds Count, None or an SdkUnknown value; equals and
 * hashCode depend on that type alone.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WafOverrideAction private constructor(builder: Builder) {
    public val type: WafOverrideActionType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): WafOverrideAction = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WafOverrideAction(")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        val result = type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WafOverrideAction

        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): WafOverrideAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var type: WafOverrideActionType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: WafOverrideAction) : this() {
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): WafOverrideAction = WafOverrideAction(this)

        // Used on deserialized data: an absent type becomes SdkUnknown("no value provided") so
        // build succeeds instead of throwing.
        internal fun correctErrors(): Builder = apply {
            if (type == null) type = WafOverrideActionType.SdkUnknown("no value provided")
        }
    }
}
