/*
 * Immutable request that pairs an optional change token with an optional size constraint set id,
 * created only through the nested Builder. Callers configure a Builder in a lambda, and build
 * passes that Builder to the private constructor, which reads each field once. equals, hashCode
 * and toString compare or print both fields in the same order.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSizeConstraintSetRequest private constructor(builder: Builder) {
    public val changeToken: String? = builder.changeToken
    public val sizeConstraintSetId: String? = builder.sizeConstraintSetId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteSizeConstraintSetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteSizeConstraintSetRequest(")
        append("changeToken=$changeToken,")
        append("sizeConstraintSetId=$sizeConstraintSetId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = changeToken?.hashCode() ?: 0
        // Order matters here: swapping the two field values generally changes the hash, since only
        // the first field's hash is multiplied by 31.
        result = 31 * result + (sizeConstraintSetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteSizeConstraintSetRequest

        if (changeToken != other.changeToken) return false
        if (sizeConstraintSetId != other.sizeConstraintSetId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteSizeConstraintSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeToken: String? = null
        // Nullable with no default, so a request built without setting it carries a null id.
        public var sizeConstraintSetId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteSizeConstraintSetRequest) : this() {
            this.changeToken = x.changeToken
            this.sizeConstraintSetId = x.sizeConstraintSetId
        }

        @PublishedApi
        internal fun build(): DeleteSizeConstraintSetRequest = DeleteSizeConstraintSetRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
