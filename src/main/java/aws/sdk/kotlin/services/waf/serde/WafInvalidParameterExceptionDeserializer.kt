/*
 * Converts an invalid-parameter error reply into WafInvalidParameterException. Its message is
 * obtained by passing the raw, possibly null payload to deserializeErrorMessage, with no other
 * response data used.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.WafInvalidParameterException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class WafInvalidParameterExceptionDeserializer : HttpDeserializer.NonStreaming<WafInvalidParameterException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): WafInvalidParameterException =
        WafInvalidParameterException(deserializeErrorMessage(payload))
}
