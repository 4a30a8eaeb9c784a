/*
 * Immutable condition reference made of a data ID, a negation flag and a PredicateType, all three
 * required. Callers fill a Builder inside the companion invoke or copy lambda. build hands it to
 * the private constructor, which throws IllegalArgumentException for the first field left null,
 * checking dataId, then negated, then type.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Predicate private constructor(builder: Builder) {
    public val dataId: String = requireNotNull(builder.dataId) { "A non-null value must be provided for dataId" }
    /**
     * negated is a nullable Boolean in the builder, so an unset flag is told apart from false and
     * rejected here.
     */
    public val negated: Boolean = requireNotNull(builder.negated) { "A non-null value must be provided for negated" }
    public val type: PredicateType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Predicate = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Predicate(")
        append("dataId=$dataId,")
        append("negated=$negated,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dataId.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping negated alone
        // changes the hash.
        result = 31 * result + negated.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Predicate

        if (dataId != other.dataId) return false
        if (negated != other.negated) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Predicate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataId: String? = null
        public var negated: Boolean? = null
        public var type: PredicateType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Predicate) : this() {
            this.dataId = x.dataId
            this.negated = x.negated
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): Predicate = Predicate(this)

        // Turns an unset dataId into "", negated into false and type into an SdkUnknown
        // placeholder so build() cannot fail.
        internal fun correctErrors(): Builder = apply {
            if (dataId == null) dataId = ""
            if (negated == null) negated = false
            if (type == null) type = PredicateType.SdkUnknown("no value provided")
        }
    }
}
