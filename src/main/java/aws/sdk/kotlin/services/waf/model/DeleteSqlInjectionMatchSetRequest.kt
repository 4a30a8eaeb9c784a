/*
 * Immutable request holding an optional change token and an optional SQL injection match set id,
 * and it can only be constructed through the nested Builder. A lambda configures the Builder,
 * build hands it to the private constructor, and the resulting properties are read-only. To change
 * one field, call copy with a block that sets it. equals, hashCode and toString all use both
 * fields.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSqlInjectionMatchSetRequest private constructor(builder: Builder) {
    public val changeToken: String? = builder.changeToken
    public val sqlInjectionMatchSetId: String? = builder.sqlInjectionMatchSetId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteSqlInjectionMatchSetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteSqlInjectionMatchSetRequest(")
        append("changeToken=$changeToken,")
        append("sqlInjectionMatchSetId=$sqlInjectionMatchSetId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = changeToken?.hashCode() ?: 0
        // A null field adds 0. With both fields null the hash is 0, the same as any other request
        // whose two fields are null.
        result = 31 * result + (sqlInjectionMatchSetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteSqlInjectionMatchSetRequest

        if (changeToken != other.changeToken) return false
        if (sqlInjectionMatchSetId != other.sqlInjectionMatchSetId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteSqlInjectionMatchSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeToken: String? = null
        public var sqlInjectionMatchSetId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteSqlInjectionMatchSetRequest) : this() {
            this.changeToken = x.changeToken
            this.sqlInjectionMatchSetId = x.sqlInjectionMatchSetId
        }

        @PublishedApi
        internal fun build(): DeleteSqlInjectionMatchSetRequest = DeleteSqlInjectionMatchSetRequest(this)

        // Returns this Builder unchanged, because build places no non-null requirement on either
        // field.
        internal fun correctErrors(): Builder = this
    }
}
