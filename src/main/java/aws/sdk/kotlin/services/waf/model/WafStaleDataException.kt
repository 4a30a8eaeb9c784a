/*
 * Typed WafException subclass carrying only an optional message.
 */
package aws.sdk.kotlin.services.waf.model

public class WafStaleDataException(message: String?) : WafException(message)
