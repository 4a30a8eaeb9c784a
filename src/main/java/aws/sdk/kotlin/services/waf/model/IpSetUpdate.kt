/*
 * Immutable record of one change to an IP set: a required ChangeAction plus an optional
 * IpSetDescriptor. Instances come from a Builder filled by a lambda through the companion invoke
 * or copy. build passes the Builder to the private constructor, which requires action to be set.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IpSetUpdate private constructor(builder: Builder) {
    public val action: ChangeAction = requireNotNull(builder.action) { "A non-null value must be provided for action" }
    /**
     * May stay null; hashCode then adds 0 for it, and equals treats two nulls as equal.
     */
    public val ipSetDescriptor: IpSetDescriptor? = builder.ipSetDescriptor

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): IpSetUpdate = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IpSetUpdate(")
        append("action=$action,")
        append("ipSetDescriptor=$ipSetDescriptor")
        append(")")
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + (ipSetDescriptor?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IpSetUpdate

        if (action != other.action) return false
        if (ipSetDescriptor != other.ipSetDescriptor) return false

        return true
    }

    /**
     * Rebuilds from a Builder seeded with this instance's fields.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): IpSetUpdate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var action: ChangeAction? = null
        public var ipSetDescriptor: IpSetDescriptor? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: IpSetUpdate) : this() {
            this.action = x.action
            this.ipSetDescriptor = x.ipSetDescriptor
        }

        @PublishedApi
        internal fun build(): IpSetUpdate = IpSetUpdate(this)

        internal fun correctErrors(): Builder = apply {
            // Fills a missing action with an SdkUnknown placeholder so build() succeeds;
            // ipSetDescriptor needs no default because null is allowed.
            if (action == null) action = ChangeAction.SdkUnknown("no value provided")
        }
    }
}
