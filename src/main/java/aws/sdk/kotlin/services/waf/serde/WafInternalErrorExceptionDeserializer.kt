/*
 * Creates a WafInternalErrorException from an error response. Its message is the result of running
 * the nullable payload through deserializeErrorMessage; nothing from the call's status or headers
 * goes into the exception.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.WafInternalErrorException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class WafInternalErrorExceptionDeserializer : HttpDeserializer.NonStreaming<WafInternalErrorException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): WafInternalErrorException =
        WafInternalErrorException(deserializeErrorMessage(payload))
}
