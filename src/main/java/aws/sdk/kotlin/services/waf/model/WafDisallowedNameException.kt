/*
 * Message-only WafException subclass; it takes no cause, unlike its base.
 */
package aws.sdk.kotlin.services.waf.model

public class WafDisallowedNameException(message: String?) : WafException(message)
