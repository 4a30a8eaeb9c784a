/*
 * Describes one change to a SQL injection match set: a required change action and an optional
 * SqlInjectionMatchTuple. A Builder is filled by the invoke or copy lambda, and build passes it to
 * the private constructor. That constructor throws IllegalArgumentException when action is null.
 * Both properties take part in equals and hashCode, and a missing tuple hashes as 0.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SqlInjectionMatchSetUpdate private constructor(builder: Builder) {
    /**
     * Only action is required; sqlInjectionMatchTuple may remain null after build.
     */
    public val action: ChangeAction = requireNotNull(builder.action) { "A non-null value must be provided for action" }
    public val sqlInjectionMatchTuple: SqlInjectionMatchTuple? = builder.sqlInjectionMatchTuple

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SqlInjectionMatchSetUpdate = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SqlInjectionMatchSetUpdate(")
        append("action=$action,")
        append("sqlInjectionMatchTuple=$sqlInjectionMatchTuple")
        append(")")
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        // Combines action's hash times 31 with the tuple's hash, or with 0 when there is no tuple.
        result = 31 * result + (sqlInjectionMatchTuple?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SqlInjectionMatchSetUpdate

        if (action != other.action) return false
        if (sqlInjectionMatchTuple != other.sqlInjectionMatchTuple) return false

        return true
    }

    /**
     * Copies action and tuple into a new Builder, so the lambda can change either without touching
     * this instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SqlInjectionMatchSetUpdate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var action: ChangeAction? = null
        public var sqlInjectionMatchTuple: SqlInjectionMatchTuple? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SqlInjectionMatchSetUpdate) : this() {
            this.action = x.action
            this.sqlInjectionMatchTuple = x.sqlInjectionMatchTuple
        }

        @PublishedApi
        internal fun build(): SqlInjectionMatchSetUpdate = SqlInjectionMatchSetUpdate(this)

        internal fun correctErrors(): Builder = apply {
            // Gives only a null action an SdkUnknown placeholder, leaving a null tuple as it is.
            if (action == null) action = ChangeAction.SdkUnknown("no value provided")
        }
    }
}
