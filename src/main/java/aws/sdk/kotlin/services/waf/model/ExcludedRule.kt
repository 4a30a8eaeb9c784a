/*
 * Immutable value holding one required rule id, built from the nested Builder. build fails with
 * IllegalArgumentException when ruleId is still null. correctErrors gives a null ruleId an
 * empty-string default, so a build that follows it succeeds.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExcludedRule private constructor(builder: Builder) {
    /**
     * requireNotNull turns the nullable Builder field into a non-null property and rejects a
     * Builder that never set ruleId.
     */
    public val ruleId: String = requireNotNull(builder.ruleId) { "A non-null value must be provided for ruleId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExcludedRule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExcludedRule(")
        append("ruleId=$ruleId")
        append(")")
    }

    override fun hashCode(): Int {
        val result = ruleId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ExcludedRule

        if (ruleId != other.ruleId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ExcludedRule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ruleId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ExcludedRule) : this() {
            this.ruleId = x.ruleId
        }

        @PublishedApi
        internal fun build(): ExcludedRule = ExcludedRule(this)

        // Only a null ruleId is replaced; any value already set is kept.
        internal fun correctErrors(): Builder = apply {
            if (ruleId == null) ruleId = ""
        }
    }
}
