/*
 * Builds a WafInvalidOperationException from an error response. The message text is taken from the
 * nullable payload through deserializeErrorMessage, and no other part of the response is read.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.WafInvalidOperationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class WafInvalidOperationExceptionDeserializer : HttpDeserializer.NonStreaming<WafInvalidOperationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): WafInvalidOperationException =
        WafInvalidOperationException(deserializeErrorMessage(payload))
}
