/*
 * Immutable response carrying a single optional change token, built through the nested Builder
 * from a lambda. Its equality and hash depend only on that token, so responses with equal tokens
 * match each other as map keys or set members.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSizeConstraintSetResponse private constructor(builder: Builder) {
    public val changeToken: String? = builder.changeToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteSizeConstraintSetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteSizeConstraintSetResponse(")
        append("changeToken=$changeToken")
        append(")")
    }

    override fun hashCode(): Int {
        val result = changeToken?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and any object of another runtime class before the
        // cast.
        if (javaClass != other?.javaClass) return false

        other as DeleteSizeConstraintSetResponse

        if (changeToken != other.changeToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteSizeConstraintSetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteSizeConstraintSetResponse) : this() {
            // Carries the token over, so copy starts from the current state instead of a blank
            // Builder.
            this.changeToken = x.changeToken
        }

        @PublishedApi
        internal fun build(): DeleteSizeConstraintSetResponse = DeleteSizeConstraintSetResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
