/*
 * Immutable pairing of a required ChangeAction with an optional ActivatedRule, built through the
 * nested Builder. The private constructor throws IllegalArgumentException when action is null,
 * whereas activatedRule may stay null; correctErrors substitutes ChangeAction.SdkUnknown("no value
 * provided") for a missing action so deserialized input can still be built. equals compares both
 * fields and hashCode combines them.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WebAclUpdate private constructor(builder: Builder) {
    public val action: ChangeAction = requireNotNull(builder.action) { "A non-null value must be provided for action" }
    public val activatedRule: ActivatedRule? = builder.activatedRule

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): WebAclUpdate = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WebAclUpdate(")
        append("action=$action,")
        append("activatedRule=$activatedRule")
        append(")")
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        // Standard 31-multiplier combination: with activatedRule null the result is 31 times
        // action's hash, since the null rule adds 0.
        result = 31 * result + (activatedRule?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WebAclUpdate

        if (action != other.action) return false
        if (activatedRule != other.activatedRule) return false

        return true
    }

    /**
     * Builder(this) copies both fields first, so the block only needs to set what changes, and
     * build re-checks that action is non-null.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): WebAclUpdate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var action: ChangeAction? = null
        public var activatedRule: ActivatedRule? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: WebAclUpdate) : this() {
            this.action = x.action
            this.activatedRule = x.activatedRule
        }

        @PublishedApi
        internal fun build(): WebAclUpdate = WebAclUpdate(this)

        internal fun correctErrors(): Builder = apply {
            if (action == null) action = ChangeAction.SdkUnknown("no value provided")
        }
    }
}
