/*
 * Turns an invalid-regex-pattern error response into WafInvalidRegexPatternException. The message
 * is whatever deserializeErrorMessage recovers from the payload bytes, which may be null, and
 * nothing else is read from the reply.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.WafInvalidRegexPatternException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class WafInvalidRegexPatternExceptionDeserializer : HttpDeserializer.NonStreaming<WafInvalidRegexPatternException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): WafInvalidRegexPatternException =
        WafInvalidRegexPatternException(deserializeErrorMessage(payload))
}
