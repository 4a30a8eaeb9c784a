/*
 * Wraps a single optional resourceArn for a request, built via the nested Builder. build() never
 * throws because the field is not checked.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeletePermissionPolicyRequest private constructor(builder: Builder) {
    public val resourceArn: String? = builder.resourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeletePermissionPolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeletePermissionPolicyRequest(")
        append("resourceArn=$resourceArn")
        append(")")
    }

    /**
     * With one field the hash is just that field's hash, or 0 when it is null. For example, a
     * resourceArn of "a" gives 97.
     */
    override fun hashCode(): Int {
        val result = resourceArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeletePermissionPolicyRequest

        // Two requests are equal exactly when their resourceArn values are equal, and two nulls
        // count as equal.
        if (resourceArn != other.resourceArn) return false

        return true
    }

    /**
     * The block can replace the preloaded resourceArn or set it to null.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeletePermissionPolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeletePermissionPolicyRequest) : this() {
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): DeletePermissionPolicyRequest = DeletePermissionPolicyRequest(this)

        // The only field is optional, so the builder is returned unchanged.
        internal fun correctErrors(): Builder = this
    }
}
