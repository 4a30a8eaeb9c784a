/*
 * Represents a response with no fields, so every instance is equal to every other and toString
 * always returns the same text.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeletePermissionPolicyResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeletePermissionPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "DeletePermissionPolicyResponse()"

    /**
     * Using the class's hash gives every instance the same value, which matches equals treating
     * all instances as equal.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeletePermissionPolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        // Takes an instance only so that copy can call it; there is nothing to read from it.
        @PublishedApi
        internal constructor(x: DeletePermissionPolicyResponse) : this()

        @PublishedApi
        internal fun build(): DeletePermissionPolicyResponse = DeletePermissionPolicyResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
