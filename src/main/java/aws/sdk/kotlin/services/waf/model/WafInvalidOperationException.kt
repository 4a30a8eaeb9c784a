/*
 * Typed WafException carrying only an optional message, with no cause.
 */
package aws.sdk.kotlin.services.waf.model

public class WafInvalidOperationException(message: String?) : WafException(message)
