/*
 * Message-only WafException subclass, caught by type or as WafException.
 */
package aws.sdk.kotlin.services.waf.model

public class WafInvalidParameterException(message: String?) : WafException(message)
