package aws.sdk.kotlin.services.waf.model

/**
 * Instances come only from the companion invoke or from copy. build performs no checks, so any of
 * the three fields may be null.
 */
public class UpdateSqlInjectionMatchSetRequest private constructor(builder: Builder) {
    /**
     * The value returned by the most recent call to `GetChangeToken`.
     */
    public val changeToken: kotlin.String? = builder.changeToken

    /**
     * The `SqlInjectionMatchSetId` of the `SqlInjectionMatchSet` that you want to update. `SqlInjectionMatchSetId` is returned by `CreateSqlInjectionMatchSet` and by `ListSqlInjectionMatchSets`.
     */
    public val sqlInjectionMatchSetId: kotlin.String? = builder.sqlInjectionMatchSetId

    /**
     * An array of `SqlInjectionMatchSetUpdate` objects that you want to insert into or delete from a `SqlInjectionMatchSet`. For more information, see the applicable data types:
     *  * `SqlInjectionMatchSetUpdate`: Contains `Action` and `SqlInjectionMatchTuple`
     *  * `SqlInjectionMatchTuple`: Contains `FieldToMatch` and `TextTransformation`
     *  * `FieldToMatch`: Contains `Data` and `Type`
     */
    public val updates: List<aws.sdk.kotlin.services.waf.model.SqlInjectionMatchSetUpdate>? = builder.updates

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateSqlInjectionMatchSetRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "UpdateSqlInjectionMatchSetRequest(" +
                "changeToken=$changeToken," +
                "sqlInjectionMatchSetId=$sqlInjectionMatchSetId," +
                "updates=$updates)"

    /**
     * This combines the same three fields that equals compares, in the same order, multiplying by
     * 31 at each step. A null field contributes 0. Keep this in step with equals when a field is
     * added.
     */
    override fun hashCode(): kotlin.Int {
        var result = changeToken.hashCode()
        result = 31 * result + (sqlInjectionMatchSetId.hashCode())
        result = 31 * result + (updates.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateSqlInjectionMatchSetRequest

        if (changeToken != other.changeToken) return false
        if (sqlInjectionMatchSetId != other.sqlInjectionMatchSetId) return false
        // List equality compares element by element in order, so equal updates listed in a
        // different order make the requests unequal.
        if (updates != other.updates) return false

        return true
    }

    /**
     * The block runs on a builder pre-filled from this request, so fields it does not set keep
     * their current values.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateSqlInjectionMatchSetRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The value returned by the most recent call to `GetChangeToken`.
         */
        public var changeToken: kotlin.String? = null

        /**
         * The `SqlInjectionMatchSetId` of the `SqlInjectionMatchSet` that you want to update. `SqlInjectionMatchSetId` is returned by `CreateSqlInjectionMatchSet` and by `ListSqlInjectionMatchSets`.
         */
        public var sqlInjectionMatchSetId: kotlin.String? = null

        /**
         * An array of `SqlInjectionMatchSetUpdate` objects that you want to insert into or delete from a `SqlInjectionMatchSet`. For more information, see the applicable data types:
         *  * `SqlInjectionMatchSetUpdate`: Contains `Action` and `SqlInjectionMatchTuple`
         *  * `SqlInjectionMatchTuple`: Contains `FieldToMatch` and `TextTransformation`
         *  * `FieldToMatch`: Contains `Data` and `Type`
         */
        public var updates: List<aws.sdk.kotlin.services.waf.model.SqlInjectionMatchSetUpdate>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateSqlInjectionMatchSetRequest) : this() {
            this.changeToken = x.changeToken
            this.sqlInjectionMatchSetId = x.sqlInjectionMatchSetId
            // The updates list is shared by reference, not copied, so both requests hold the same
            // list instance.
            this.updates = x.updates
        }

        @PublishedApi
        internal fun build(): UpdateSqlInjectionMatchSetRequest = UpdateSqlInjectionMatchSetRequest(this)

        // Returns the same builder without changing or defaulting any field.
        internal fun correctErrors(): Builder = this
    }
}
