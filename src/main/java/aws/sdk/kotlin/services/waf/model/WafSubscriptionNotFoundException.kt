/*
 * Message-only WafException subclass, so this case can be caught by type.
 */
package aws.sdk.kotlin.services.waf.model

public class WafSubscriptionNotFoundException(message: String?) : WafException(message)
