package aws.sdk.kotlin.services.waf.model

/**
 * The constructor is private, so instances come only from the companion invoke or from copy. Any
 * field may be null.
 */
public class UpdateSizeConstraintSetResponse private constructor(builder: Builder) {
    /**
     * The `ChangeToken` that you used to submit the `UpdateSizeConstraintSet` request. You can also use this value to query the status of the request. For more information, see `GetChangeTokenStatus`.
     */
    public val changeToken: kotlin.String? = builder.changeToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateSizeConstraintSetResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "UpdateSizeConstraintSetResponse(" +
                "changeToken=$changeToken)"

    /**
     * A null change token hashes to 0. This matches equals, which treats two null tokens as equal.
     */
    override fun hashCode(): kotlin.Int = changeToken.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing the runtime class also rejects null and any other type before the cast below.
        if (javaClass != other?.javaClass) return false

        other as UpdateSizeConstraintSetResponse

        if (changeToken != other.changeToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateSizeConstraintSetResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The `ChangeToken` that you used to submit the `UpdateSizeConstraintSet` request. You can also use this value to query the status of the request. For more information, see `GetChangeTokenStatus`.
         */
        public var changeToken: kotlin.String? = null

        // PublishedApi lets the public inline invoke and copy call these internal constructors.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateSizeConstraintSetResponse) : this() {
            this.changeToken = x.changeToken
        }

        @PublishedApi
        internal fun build(): UpdateSizeConstraintSetResponse = UpdateSizeConstraintSetResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
