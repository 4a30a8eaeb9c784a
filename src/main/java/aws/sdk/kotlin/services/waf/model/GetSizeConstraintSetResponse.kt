/*
 * Immutable response wrapping an optional SizeConstraintSet, built through a Builder. Its
 * equality, hash and string form all come from that nested set.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetSizeConstraintSetResponse private constructor(builder: Builder) {
    /**
     * Stays null when the builder never received a set.
     */
    public val sizeConstraintSet: SizeConstraintSet? = builder.sizeConstraintSet

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetSizeConstraintSetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSizeConstraintSetResponse(")
        append("sizeConstraintSet=$sizeConstraintSet")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the nested set's hash, falling back to 0 for null.
        val result = sizeConstraintSet?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetSizeConstraintSetResponse

        // Defers to SizeConstraintSet's equals; two nulls compare equal.
        if (sizeConstraintSet != other.sizeConstraintSet) return false

        return true
    }

    /**
     * The copy starts with the same SizeConstraintSet reference, which the block may swap for
     * another.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetSizeConstraintSetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sizeConstraintSet: SizeConstraintSet? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetSizeConstraintSetResponse) : this() {
            this.sizeConstraintSet = x.sizeConstraintSet
        }

        @PublishedApi
        internal fun build(): GetSizeConstraintSetResponse = GetSizeConstraintSetResponse(this)

        // There is no required field, so this returns the same builder.
        internal fun correctErrors(): Builder = this
    }
}
