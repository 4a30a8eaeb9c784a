/*
 * Carries an optional change token, metric name, name and tag list for a request. build() never
 * throws because none of the four is required. Equality, hashing and toString each cover all four
 * fields in the same order.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateRuleGroupRequest private constructor(builder: Builder) {
    public val changeToken: String? = builder.changeToken
    public val metricName: String? = builder.metricName
    public val name: String? = builder.name
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateRuleGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateRuleGroupRequest(")
        append("changeToken=$changeToken,")
        append("metricName=$metricName,")
        append("name=$name,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Under the List hashCode contract an empty tags list hashes to 1 while null tags contribute
     * 0. So with every other field null, an empty list gives 1 and null tags give 0.
     */
    override fun hashCode(): Int {
        var result = changeToken?.hashCode() ?: 0
        result = 31 * result + (metricName?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateRuleGroupRequest

        if (changeToken != other.changeToken) return false
        if (metricName != other.metricName) return false
        if (name != other.name) return false
        // Tag lists are equal only when they hold the same tags in the same order, and an empty
        // list is not equal to null.
        if (tags != other.tags) return false

        return true
    }

    /**
     * The copy starts with this request's four values, and the block changes only the fields it
     * assigns.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateRuleGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeToken: String? = null
        public var metricName: String? = null
        public var name: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateRuleGroupRequest) : this() {
            this.changeToken = x.changeToken
            this.metricName = x.metricName
            this.name = x.name
            // The list reference is shared with the original instance rather than duplicated.
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateRuleGroupRequest = CreateRuleGroupRequest(this)

        // None of the four fields is required, so nothing is corrected.
        internal fun correctErrors(): Builder = this
    }
}
