/*
 * Carries an optional change token and name for a request. build() cannot fail because neither
 * field is checked for null.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateIpSetRequest private constructor(builder: Builder) {
    public val changeToken: String? = builder.changeToken
    public val name: String? = builder.name

    public companion object {
        /**
         * Lets callers write CreateIpSetRequest { name = ...; changeToken = ... }, which creates a
         * fresh builder, applies the block and builds.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateIpSetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateIpSetRequest(")
        append("changeToken=$changeToken,")
        append("name=$name")
        append(")")
    }

    /**
     * A changeToken of "a" (hash 97) with name "b" (hash 98) gives 31*97+98 = 3105, and swapping
     * the two values gives 31*98+97 = 3135. So field order matters.
     */
    override fun hashCode(): Int {
        var result = changeToken?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using is means only instances of exactly this class can
        // be equal.
        if (javaClass != other?.javaClass) return false

        other as CreateIpSetRequest

        if (changeToken != other.changeToken) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateIpSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var changeToken: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateIpSetRequest) : this() {
            this.changeToken = x.changeToken
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): CreateIpSetRequest = CreateIpSetRequest(this)

        // Returns the same builder untouched, since no field is required.
        internal fun correctErrors(): Builder = this
    }
}
