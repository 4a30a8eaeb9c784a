/*
 * Message-only WafException subclass, distinguishable from others by its type.
 */
package aws.sdk.kotlin.services.waf.model

public class WafReferencedItemException(message: String?) : WafException(message)
