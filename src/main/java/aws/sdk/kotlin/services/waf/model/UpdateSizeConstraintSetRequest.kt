/*
 * Carries the inputs of a size constraint set update: a change token, the set id and a list of
 * SizeConstraintSetUpdate entries. Every property is optional, and the private constructor runs no
 * checks, so build succeeds even when nothing is set. A Builder is filled through invoke or copy.
 * Equality covers all three properties, and the hash folds them with multiplier 31, counting each
 * null as 0.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateSizeConstraintSetRequest private constructor(builder: Builder) {
    public val changeToken: String? = builder.changeToken
    public val sizeConstraintSetId: String? = builder.sizeConstraintSetId
    /**
     * The list elements are SizeConstraintSetUpdate values whose own equals and hashCode feed this
     * request's comparisons.
     */
    public val updates: List<SizeConstraintSetUpdate>? = builder.updates

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateSizeConstraintSetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateSizeConstraintSetRequest(")
        append("changeToken=$changeToken,")
        append("sizeConstraintSetId=$sizeConstraintSetId,")
        append("updates=$updates")
        append(")")
    }

    override fun hashCode(): Int {
        var result = changeToken?.hashCode() ?: 0
        result = 31 * result + (sizeConstraintSetId?.hashCode() ?: 0)
        // The updates list adds its order-sensitive List hash, or 0 when absent, after the token
        // and id.
        result = 31 * result + (updates?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateSizeConstraintSetRequest

        if (changeToken != other.changeToken) return false
        if (sizeConstraintSetId != other.sizeConstraintSetId) return false
        if (updates != other.updates) return false

        return true
    }

    /**
     * Starts from this request's token, id and updates, so the lambda changes only what it
     * assigns.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateSizeConstraintSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeToken: String? = null
        public var sizeConstraintSetId: String? = null
        public var updates: List<SizeConstraintSetUpdate>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateSizeConstraintSetRequest) : this() {
            this.changeToken = x.changeToken
            this.sizeConstraintSetId = x.sizeConstraintSetId
            this.updates = x.updates
        }

        @PublishedApi
        internal fun build(): UpdateSizeConstraintSetRequest = UpdateSizeConstraintSetRequest(this)

        // No required property exists, so the builder is returned untouched.
        internal fun correctErrors(): Builder = this
    }
}
