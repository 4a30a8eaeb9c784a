/*
 * Typed WafException subclass whose constructor accepts only a nullable message.
 */
package aws.sdk.kotlin.services.waf.model

public class WafTagOperationException(message: String?) : WafException(message)
