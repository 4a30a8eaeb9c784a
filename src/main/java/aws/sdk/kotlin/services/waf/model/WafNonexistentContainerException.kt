/*
 * Message-only WafException subclass, catchable through its WafException base type.
 */
package aws.sdk.kotlin.services.waf.model

public class WafNonexistentContainerException(message: String?) : WafException(message)
