/*
 * Produces a WafTagOperationInternalErrorException from an error response. Its message is
 * extracted by deserializeErrorMessage from the possibly null payload bytes, and nothing else from
 * the response is used.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.WafTagOperationInternalErrorException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class WafTagOperationInternalErrorExceptionDeserializer : HttpDeserializer.NonStreaming<WafTagOperationInternalErrorException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): WafTagOperationInternalErrorException =
        WafTagOperationInternalErrorException(deserializeErrorMessage(payload))
}
