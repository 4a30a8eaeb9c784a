/*
 * Immutable change entry pairing a required ChangeAction with a required regex pattern string.
 * Both travel from Builder into the private constructor through build, which is reached by the
 * companion invoke or copy. requireNotNull checks action first, so when both are missing the error
 * names action.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegexPatternSetUpdate private constructor(builder: Builder) {
    public val action: ChangeAction = requireNotNull(builder.action) { "A non-null value must be provided for action" }
    public val regexPatternString: String = requireNotNull(builder.regexPatternString) { "A non-null value must be provided for regexPatternString" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RegexPatternSetUpdate = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegexPatternSetUpdate(")
        append("action=$action,")
        append("regexPatternString=$regexPatternString")
        append(")")
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        // The hash works out to 31*action.hashCode() + regexPatternString.hashCode(), with Int
        // overflow wrapping around.
        result = 31 * result + regexPatternString.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RegexPatternSetUpdate

        if (action != other.action) return false
        if (regexPatternString != other.regexPatternString) return false

        return true
    }

    /**
     * The block can override either field; any field it leaves alone keeps this instance's value.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): RegexPatternSetUpdate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var action: ChangeAction? = null
        public var regexPatternString: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RegexPatternSetUpdate) : this() {
            this.action = x.action
            this.regexPatternString = x.regexPatternString
        }

        @PublishedApi
        internal fun build(): RegexPatternSetUpdate = RegexPatternSetUpdate(this)

        // Unlike the other update types shown, both fields here are required, so both get
        // defaults: an SdkUnknown action and an empty pattern string.
        internal fun correctErrors(): Builder = apply {
            if (action == null) action = ChangeAction.SdkUnknown("no value provided")
            if (regexPatternString == null) regexPatternString = ""
        }
    }
}
