/*
 * Message-only WafException subclass so this case is distinguishable by type.
 */
package aws.sdk.kotlin.services.waf.model

public class WafLimitsExceededException(message: String?) : WafException(message)
