/*
 * Root of the WAF errors, extending ServiceException with an optional cause.
 */
package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.ServiceException

public open class WafException(message: String?, cause: Throwable? = null) : ServiceException(message, cause)
