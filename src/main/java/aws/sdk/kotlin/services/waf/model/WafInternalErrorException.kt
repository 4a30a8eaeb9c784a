/*
 * Message-only WafException subclass for catching this error case by type.
 */
package aws.sdk.kotlin.services.waf.model

public class WafInternalErrorException(message: String?) : WafException(message)
