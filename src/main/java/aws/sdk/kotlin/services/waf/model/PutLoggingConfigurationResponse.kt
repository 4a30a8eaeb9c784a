/*
 * Holds the result of a put-logging-configuration call as an immutable value with one nullable
 * field. A mutable nested Builder fills it: the companion invoke and copy both run a lambda on a
 * Builder, then call build, which hands the builder to the private constructor. Equality, hashing
 * and the string form all use only that field.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutLoggingConfigurationResponse private constructor(builder: Builder) {

    /**
     * The [LoggingConfiguration] that is associated with the `WebACL`.
     */
    public val loggingConfiguration: LoggingConfiguration? = builder.loggingConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutLoggingConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutLoggingConfigurationResponse(")
        append("loggingConfiguration=$loggingConfiguration")
        append(")")
    }

    /**
     * Kotlin's nullable hashCode extension returns 0 for null, so a response with no configuration
     * hashes to 0.
     */
    override fun hashCode(): Int = loggingConfiguration.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check rejects null and other types, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as PutLoggingConfigurationResponse

        if (loggingConfiguration != other.loggingConfiguration) return false

        return true
    }

    /**
     * Starts the Builder from this instance's values, so the block changes only what differs and
     * the original stays unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PutLoggingConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The [LoggingConfiguration] that is associated with the `WebACL`.
         */
        public var loggingConfiguration: LoggingConfiguration? = null

        // These constructors are @PublishedApi so the public inline invoke and copy can reach
        // them.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: PutLoggingConfigurationResponse) : this() {
            this.loggingConfiguration = x.loggingConfiguration
        }

        @PublishedApi
        internal fun build(): PutLoggingConfigurationResponse = PutLoggingConfigurationResponse(this)

        /**
         * Builds the [LoggingConfiguration] that is associated with the `WebACL`.
         */
        public inline fun loggingConfiguration(block: LoggingConfiguration.Builder.() -> Unit) {
            // Replaces any configuration assigned earlier with a newly built one.
            this.loggingConfiguration = LoggingConfiguration(block)
        }

        // Returns the builder unchanged because its only field is nullable and needs no default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
