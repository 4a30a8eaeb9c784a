/*
 * Carries the inputs of an IP set update call: a change token, an IP set id and a list of
 * IpSetUpdate entries. Every property is nullable and the constructor runs no checks, so build
 * succeeds with any mix of nulls. Instances come from invoke or copy, which fill a Builder through
 * a lambda before build. Equality compares all three properties, and hashing folds them with
 * multiplier 31, counting each null as 0.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateIpSetRequest private constructor(builder: Builder) {
    public val changeToken: String? = builder.changeToken
    public val ipSetId: String? = builder.ipSetId
    public val updates: List<IpSetUpdate>? = builder.updates

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateIpSetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateIpSetRequest(")
        append("changeToken=$changeToken,")
        append("ipSetId=$ipSetId,")
        append("updates=$updates")
        append(")")
    }

    override fun hashCode(): Int {
        var result = changeToken?.hashCode() ?: 0
        result = 31 * result + (ipSetId?.hashCode() ?: 0)
        // A null updates list and a missing id each add 0, so the hash depends only on the
        // properties that are set.
        result = 31 * result + (updates?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateIpSetRequest

        if (changeToken != other.changeToken) return false
        if (ipSetId != other.ipSetId) return false
        if (updates != other.updates) return false

        return true
    }

    /**
     * Copies all three current values into a Builder first, so the lambda changes only the fields
     * it assigns.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateIpSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeToken: String? = null
        public var ipSetId: String? = null
        public var updates: List<IpSetUpdate>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateIpSetRequest) : this() {
            this.changeToken = x.changeToken
            this.ipSetId = x.ipSetId
            this.updates = x.updates
        }

        @PublishedApi
        internal fun build(): UpdateIpSetRequest = UpdateIpSetRequest(this)

        // Returns the same builder unchanged, since there is no required property to fill.
        internal fun correctErrors(): Builder = this
    }
}
