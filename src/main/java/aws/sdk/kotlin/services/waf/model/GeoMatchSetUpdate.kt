/*
 * Immutable value that pairs a required ChangeAction with an optional GeoMatchConstraint and is
 * only built through its nested mutable Builder. Callers fill the builder inside a lambda, either
 * through the companion invoke or through copy. build() passes the builder to the private
 * constructor, which reads each property once. Both fields take part in toString, hashCode and
 * equals.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GeoMatchSetUpdate private constructor(builder: Builder) {
    /**
     * build() throws IllegalArgumentException with this message if action is still null;
     * correctErrors avoids that by filling in a placeholder first.
     */
    public val action: ChangeAction = requireNotNull(builder.action) { "A non-null value must be provided for action" }
    public val geoMatchConstraint: GeoMatchConstraint? = builder.geoMatchConstraint

    public companion object {
        /**
         * Supports the GeoMatchSetUpdate { action = ... } style: the block runs on a fresh, empty
         * builder before build().
         */
        public operator fun invoke(block: Builder.() -> Unit): GeoMatchSetUpdate = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GeoMatchSetUpdate(")
        append("action=$action,")
        append("geoMatchConstraint=$geoMatchConstraint")
        append(")")
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        // Folds the constraint into the action's hash with multiplier 31, and a null constraint
        // adds 0, so objects that are equal always hash alike.
        result = 31 * result + (geoMatchConstraint?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GeoMatchSetUpdate

        if (action != other.action) return false
        if (geoMatchConstraint != other.geoMatchConstraint) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GeoMatchSetUpdate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var action: ChangeAction? = null
        public var geoMatchConstraint: GeoMatchConstraint? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GeoMatchSetUpdate) : this() {
            this.action = x.action
            this.geoMatchConstraint = x.geoMatchConstraint
        }

        @PublishedApi
        internal fun build(): GeoMatchSetUpdate = GeoMatchSetUpdate(this)

        internal fun correctErrors(): Builder = apply {
            // Substitutes an SdkUnknown marker so that a later build() cannot fail on a missing
            // action.
            if (action == null) action = ChangeAction.SdkUnknown("no value provided")
        }
    }
}
