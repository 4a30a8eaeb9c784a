/*
 * Describes one change to a size constraint set: a required change action and an optional
 * SizeConstraint. It uses the same builder flow as the sibling models: invoke or copy runs a
 * lambda on a Builder, then build calls the private constructor. That constructor throws
 * IllegalArgumentException if action is null. Equality and hashing cover both properties, and a
 * null constraint adds 0 to the hash.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SizeConstraintSetUpdate private constructor(builder: Builder) {
    /**
     * Only action is checked; a null sizeConstraint is accepted as is.
     */
    public val action: ChangeAction = requireNotNull(builder.action) { "A non-null value must be provided for action" }
    public val sizeConstraint: SizeConstraint? = builder.sizeConstraint

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SizeConstraintSetUpdate = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SizeConstraintSetUpdate(")
        append("action=$action,")
        append("sizeConstraint=$sizeConstraint")
        append(")")
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        // Action's hash is multiplied by 31 before the constraint's hash, or 0 when absent, is
        // added.
        result = 31 * result + (sizeConstraint?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SizeConstraintSetUpdate

        if (action != other.action) return false
        if (sizeConstraint != other.sizeConstraint) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SizeConstraintSetUpdate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var action: ChangeAction? = null
        public var sizeConstraint: SizeConstraint? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SizeConstraintSetUpdate) : this() {
            this.action = x.action
            this.sizeConstraint = x.sizeConstraint
        }

        @PublishedApi
        internal fun build(): SizeConstraintSetUpdate = SizeConstraintSetUpdate(this)

        internal fun correctErrors(): Builder = apply {
            // Sets a missing action to an SdkUnknown placeholder; sizeConstraint stays null if
            // unset because the constructor allows it.
            if (action == null) action = ChangeAction.SdkUnknown("no value provided")
        }
    }
}
