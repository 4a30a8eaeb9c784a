/*
 * Builds a WafLimitsExceededException from an error response. Its message comes from
 * deserializeErrorMessage applied to the payload; the status and headers of the call are not
 * copied into it.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.WafLimitsExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class WafLimitsExceededExceptionDeserializer : HttpDeserializer.NonStreaming<WafLimitsExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): WafLimitsExceededException =
        WafLimitsExceededException(deserializeErrorMessage(payload))
}
