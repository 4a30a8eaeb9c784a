/*
 * Message-only WafException subclass, separate from WafTagOperationException in the type
 * hierarchy.
 */
package aws.sdk.kotlin.services.waf.model

public class WafTagOperationInternalErrorException(message: String?) : WafException(message)
