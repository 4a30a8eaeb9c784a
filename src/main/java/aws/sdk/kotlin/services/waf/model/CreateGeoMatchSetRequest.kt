/*
 * Carries a change token and a name for a request. Both are optional here, so build() never
 * throws, and equality, hashing and toString each cover exactly these two fields.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateGeoMatchSetRequest private constructor(builder: Builder) {
    public val changeToken: String? = builder.changeToken
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateGeoMatchSetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateGeoMatchSetRequest(")
        append("changeToken=$changeToken,")
        append("name=$name")
        append(")")
    }

    /**
     * A null field adds 0, so changeToken "a" (hash 97) with no name gives 31*97 = 3007.
     */
    override fun hashCode(): Int {
        var result = changeToken?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateGeoMatchSetRequest

        if (changeToken != other.changeToken) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateGeoMatchSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeToken: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()
        // Preloads both values for copy, so the block can override either one and keep the other.
        @PublishedApi
        internal constructor(x: CreateGeoMatchSetRequest) : this() {
            this.changeToken = x.changeToken
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): CreateGeoMatchSetRequest = CreateGeoMatchSetRequest(this)

        // Nothing is required, so there is nothing to correct, and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder = this
    }
}
