/*
 * Typed WafException carrying an optional message and never a cause.
 */
package aws.sdk.kotlin.services.waf.model

public class WafNonEmptyEntityException(message: String?) : WafException(message)
