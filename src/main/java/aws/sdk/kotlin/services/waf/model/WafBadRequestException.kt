/*
 * Message-only WafException subclass, so callers can catch this error by type.
 */
package aws.sdk.kotlin.services.waf.model

public class WafBadRequestException(message: String?) : WafException(message)
