/*
 * Immutable holder for a required WafActionType, constructed through the nested Builder via the
 * companion invoke or copy. Construction fails with IllegalArgumentException when the builder's
 * type is still null, while correctErrors fills a missing type with SdkUnknown("no value
 * provided") so deserialized data can still be built.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WafAction private constructor(builder: Builder) {
    public val type: WafActionType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): WafAction = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WafAction(")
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

        other as WafAction

        if (type != other.type) return false

        return true
    }

    /**
     * Because build re-checks type, a copy block that sets type = null throws rather than
     * returning an instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): WafAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var type: WafActionType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: WafAction) : this() {
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): WafAction = WafAction(this)

        internal fun correctErrors(): Builder = apply {
            if (type == null) type = WafActionType.SdkUnknown("no value provided")
        }
    }
}
