/*
 * Converts a CreateIPSet HTTP reply into a CreateIpSetResponse, or throws when the status is not a
 * success.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.CreateIpSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateIPSetOperationDeserializer : HttpDeserializer.NonStreaming<CreateIpSetResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): CreateIpSetResponse {
        // throwCreateIpSetError returns Nothing, so control never reaches the builder on an error
        // status.
        if (!call.response.status.isSuccess()) {
            throwCreateIpSetError(context, call, payload)
        }

        val builder = CreateIpSetResponse.Builder()
        // A null payload skips body parsing, but the builder is still corrected and built.
        if (payload != null) {
            deserializeCreateIPSetOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
