/*
 * Immutable value pairing a required MatchFieldType with an optional data string, built from the
 * nested Builder. build throws IllegalArgumentException if type is null. Callers therefore either
 * set type or run correctErrors first, which substitutes an SdkUnknown type. data stays nullable
 * throughout.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FieldToMatch private constructor(builder: Builder) {
    public val data: String? = builder.data
    /**
     * The non-null check runs at construction, so a FieldToMatch never holds a null type.
     */
    public val type: MatchFieldType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FieldToMatch = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FieldToMatch(")
        append("data=$data,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        // type is non-null here, so its hash is used directly, unlike data, which needs the null
        // check.
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FieldToMatch

        if (data != other.data) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): FieldToMatch = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var data: String? = null
        public var type: MatchFieldType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: FieldToMatch) : this() {
            this.data = x.data
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): FieldToMatch = FieldToMatch(this)

        // A missing type becomes MatchFieldType.SdkUnknown("no value provided"), which stops build
        // from throwing. data is left untouched.
        internal fun correctErrors(): Builder = apply {
            if (type == null) type = MatchFieldType.SdkUnknown("no value provided")
        }
    }
}
