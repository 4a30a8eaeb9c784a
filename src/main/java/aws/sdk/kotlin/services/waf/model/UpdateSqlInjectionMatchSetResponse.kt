package aws.sdk.kotlin.services.waf.model

/**
 * The constructor is private, so instances come only from the companion invoke or from copy.
 * changeToken may be null.
 */
public class UpdateSqlInjectionMatchSetResponse private constructor(builder: Builder) {
    /**
     * The `ChangeToken` that you used to submit the `UpdateSqlInjectionMatchSet` request. You can also use this value to query the status of the request. For more information, see `GetChangeTokenStatus`.
     */
    public val changeToken: kotlin.String? = builder.changeToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateSqlInjectionMatchSetResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "UpdateSqlInjectionMatchSetResponse(" +
                "changeToken=$changeToken)"

    /**
     * Kotlin's hashCode on a nullable value returns 0 for null, so a response with no token still
     * hashes consistently with equals.
     */
    override fun hashCode(): kotlin.Int = changeToken.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A class check, rather than an is check, lets only this exact type compare equal. It also
        // returns false for null.
        if (javaClass != other?.javaClass) return false

        other as UpdateSqlInjectionMatchSetResponse

        if (changeToken != other.changeToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateSqlInjectionMatchSetResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The `ChangeToken` that you used to submit the `UpdateSqlInjectionMatchSet` request. You can also use this value to query the status of the request. For more information, see `GetChangeTokenStatus`.
         */
        public var changeToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateSqlInjectionMatchSetResponse) : this() {
            // copy relies on this constructor carrying the token over before its block runs.
            this.changeToken = x.changeToken
        }

        @PublishedApi
        internal fun build(): UpdateSqlInjectionMatchSetResponse = UpdateSqlInjectionMatchSetResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
