/*
 * Message-only WafException subclass; the message may be null.
 */
package aws.sdk.kotlin.services.waf.model

public class WafInvalidAccountException(message: String?) : WafException(message)
