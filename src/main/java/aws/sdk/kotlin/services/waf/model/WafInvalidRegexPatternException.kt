/*
 * Typed WafException subclass; its constructor accepts only a nullable message.
 */
package aws.sdk.kotlin.services.waf.model

public class WafInvalidRegexPatternException(message: String?) : WafException(message)
