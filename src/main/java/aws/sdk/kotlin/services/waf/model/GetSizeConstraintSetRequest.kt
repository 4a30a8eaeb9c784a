/*
 * Immutable request carrying an optional sizeConstraintSetId, assembled from a Builder filled in
 * by a lambda. toString, hashCode and equals all work on that single value.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetSizeConstraintSetRequest private constructor(builder: Builder) {
    /**
     * Read from the builder at construction; a null id passes build() unchecked.
     */
    public val sizeConstraintSetId: String? = builder.sizeConstraintSetId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetSizeConstraintSetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSizeConstraintSetRequest(")
        // With no id set, the whole string is
        // GetSizeConstraintSetRequest(sizeConstraintSetId=null).
        append("sizeConstraintSetId=$sizeConstraintSetId")
        append(")")
    }

    override fun hashCode(): Int {
        // Hash of the id string, or 0 when missing.
        val result = sizeConstraintSetId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetSizeConstraintSetRequest

        if (sizeConstraintSetId != other.sizeConstraintSetId) return false

        return true
    }

    /**
     * Creates a new request; the block may replace the id, and this one is left as it was.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetSizeConstraintSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sizeConstraintSetId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetSizeConstraintSetRequest) : this() {
            this.sizeConstraintSetId = x.sizeConstraintSetId
        }

        @PublishedApi
        internal fun build(): GetSizeConstraintSetRequest = GetSizeConstraintSetRequest(this)

        // Returns the builder as is because nothing must be defaulted.
        internal fun correctErrors(): Builder = this
    }
}
