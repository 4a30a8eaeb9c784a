/*
 * Immutable change entry pairing a required ChangeAction with an optional Predicate to act on. The
 * companion invoke or copy fills a Builder, and build passes it to the private constructor, where
 * requireNotNull rejects a missing action while predicate may stay null.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RuleUpdate private constructor(builder: Builder) {
    public val action: ChangeAction = requireNotNull(builder.action) { "A non-null value must be provided for action" }
    public val predicate: Predicate? = builder.predicate

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RuleUpdate = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RuleUpdate(")
        append("action=$action,")
        append("predicate=$predicate")
        append(")")
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        // A null predicate adds 0, so two updates with the same action and no predicate hash alike
        // and compare equal.
        result = 31 * result + (predicate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RuleUpdate

        if (action != other.action) return false
        if (predicate != other.predicate) return false

        return true
    }

    /**
     * copy keeps this update's action and predicate unless the block reassigns them.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): RuleUpdate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var action: ChangeAction? = null
        public var predicate: Predicate? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RuleUpdate) : this() {
            this.action = x.action
            this.predicate = x.predicate
        }

        @PublishedApi
        internal fun build(): RuleUpdate = RuleUpdate(this)

        // Substitutes an SdkUnknown placeholder for a missing action so build() cannot throw;
        // predicate is left as it is.
        internal fun correctErrors(): Builder = apply {
            if (action == null) action = ChangeAction.SdkUnknown("no value provided")
        }
    }
}
