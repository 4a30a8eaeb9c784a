/*
 * Immutable response wrapping an optional policy string built through a Builder. Two responses are
 * equal exactly when their policy strings are equal or both null.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetPermissionPolicyResponse private constructor(builder: Builder) {
    public val policy: String? = builder.policy

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetPermissionPolicyResponse = Builder().apply(block).build()
    }

    /**
     * Writes the entire policy text into the output as is, so the string can grow as large as the
     * policy.
     */
    override fun toString(): String = buildString {
        append("GetPermissionPolicyResponse(")
        append("policy=$policy")
        append(")")
    }

    override fun hashCode(): Int {
        // Hash of the policy string, or 0 when none.
        val result = policy?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetPermissionPolicyResponse

        if (policy != other.policy) return false

        return true
    }

    /**
     * Replaces the policy only if the block sets it, otherwise carries the old string over.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetPermissionPolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var policy: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetPermissionPolicyResponse) : this() {
            this.policy = x.policy
        }

        @PublishedApi
        internal fun build(): GetPermissionPolicyResponse = GetPermissionPolicyResponse(this)

        // The builder is returned as is; nothing is mandatory.
        internal fun correctErrors(): Builder = this
    }
}
