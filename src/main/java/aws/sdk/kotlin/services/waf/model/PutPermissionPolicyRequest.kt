package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutPermissionPolicyRequest private constructor(builder: Builder) {

    /**
     * The policy to attach to the specified RuleGroup.
     */
    public val policy: String? = builder.policy

    /**
     * The Amazon Resource Name (ARN) of the [RuleGroup] to which you want to attach the policy.
     */
    public val resourceArn: String? = builder.resourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutPermissionPolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutPermissionPolicyRequest(")
        append("policy=$policy,")
        append("resourceArn=$resourceArn")
        append(")")
    }

    /**
     * Order-dependent 31-multiplier combination; a null field adds 0, so a request with both
     * fields null hashes to 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = policy.hashCode()
        result = 31 * result + resourceArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PutPermissionPolicyRequest

        if (policy != other.policy) return false
        if (resourceArn != other.resourceArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PutPermissionPolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The policy to attach to the specified RuleGroup.
         */
        public var policy: String? = null

        /**
         * The Amazon Resource Name (ARN) of the [RuleGroup] to which you want to attach the policy.
         */
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: PutPermissionPolicyRequest) : this() {
            // Only references are copied. Strings are immutable, so later edits to the builder
            // cannot alter the original request.
            this.policy = x.policy
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): PutPermissionPolicyRequest = PutPermissionPolicyRequest(this)

        // Both fields are optional, so no defaults are filled in and build never rejects an empty
        // builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
