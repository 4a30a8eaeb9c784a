/*
 * Immutable change entry pairing a required ChangeAction with an optional RegexMatchTuple. It is
 * assembled through Builder by the companion invoke or copy. build passes the Builder to the
 * private constructor, which throws IllegalArgumentException if action is null and lets
 * regexMatchTuple stay null.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegexMatchSetUpdate private constructor(builder: Builder) {
    public val action: ChangeAction = requireNotNull(builder.action) { "A non-null value must be provided for action" }
    public val regexMatchTuple: RegexMatchTuple? = builder.regexMatchTuple

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RegexMatchSetUpdate = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegexMatchSetUpdate(")
        append("action=$action,")
        append("regexMatchTuple=$regexMatchTuple")
        append(")")
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        // A null tuple adds 0, so the hash then equals 31 times the hash of action.
        result = 31 * result + (regexMatchTuple?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RegexMatchSetUpdate

        if (action != other.action) return false
        if (regexMatchTuple != other.regexMatchTuple) return false

        return true
    }

    /**
     * Seeds a Builder from this object, applies the block, then builds, so a block that sets
     * action to null makes copy throw.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): RegexMatchSetUpdate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var action: ChangeAction? = null
        public var regexMatchTuple: RegexMatchTuple? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RegexMatchSetUpdate) : this() {
            this.action = x.action
            this.regexMatchTuple = x.regexMatchTuple
        }

        @PublishedApi
        internal fun build(): RegexMatchSetUpdate = RegexMatchSetUpdate(this)

        // Only action gets a default, an SdkUnknown placeholder; regexMatchTuple is optional and
        // left as it is.
        internal fun correctErrors(): Builder = apply {
            if (action == null) action = ChangeAction.SdkUnknown("no value provided")
        }
    }
}
