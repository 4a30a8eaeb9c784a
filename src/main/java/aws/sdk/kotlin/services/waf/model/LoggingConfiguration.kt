/*
 * Immutable logging setup holding a required list of destination strings, an optional list of
 * FieldToMatch entries and a required resource ARN. It is created only through Builder, whose
 * build feeds the private constructor, where requireNotNull rejects an unset destination list or
 * ARN. Unlike the other invoke factories shown, this one is inline.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LoggingConfiguration private constructor(builder: Builder) {
    /**
     * Equality and hashing of this list follow List's element-wise, order-sensitive rules, so the
     * same destinations in another order make two configurations unequal.
     */
    public val logDestinationConfigs: List<String> = requireNotNull(builder.logDestinationConfigs) { "A non-null value must be provided for logDestinationConfigs" }
    public val redactedFields: List<FieldToMatch>? = builder.redactedFields
    public val resourceArn: String = requireNotNull(builder.resourceArn) { "A non-null value must be provided for resourceArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LoggingConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LoggingConfiguration(")
        append("logDestinationConfigs=$logDestinationConfigs,")
        append("redactedFields=$redactedFields,")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = logDestinationConfigs.hashCode()
        // A null redactedFields adds 0, while an empty list adds 1 (the List hash of no elements),
        // and equals also treats null and empty as different.
        result = 31 * result + (redactedFields?.hashCode() ?: 0)
        result = 31 * result + resourceArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LoggingConfiguration

        if (logDestinationConfigs != other.logDestinationConfigs) return false
        if (redactedFields != other.redactedFields) return false
        if (resourceArn != other.resourceArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): LoggingConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var logDestinationConfigs: List<String>? = null
        public var redactedFields: List<FieldToMatch>? = null
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: LoggingConfiguration) : this() {
            this.logDestinationConfigs = x.logDestinationConfigs
            this.redactedFields = x.redactedFields
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): LoggingConfiguration = LoggingConfiguration(this)

        // Defaults a missing destination list to empty and a missing ARN to an empty string;
        // redactedFields stays null because it is optional.
        internal fun correctErrors(): Builder = apply {
            if (logDestinationConfigs == null) logDestinationConfigs = emptyList()
            if (resourceArn == null) resourceArn = ""
        }
    }
}
