/*
 * Typed WafException subclass holding only a nullable message string.
 */
package aws.sdk.kotlin.services.waf.model

public class WafNonexistentItemException(message: String?) : WafException(message)
