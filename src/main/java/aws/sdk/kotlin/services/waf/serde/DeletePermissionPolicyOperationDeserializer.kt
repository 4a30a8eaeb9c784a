package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.DeletePermissionPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * On success the body is never read, and the response is built from an empty builder.
 */
class DeletePermissionPolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeletePermissionPolicyResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeletePermissionPolicyResponse {
        if (!call.response.status.isSuccess()) {
            // Throws for every non-success status, so the builder below only runs for successful
            // calls.
            throwDeletePermissionPolicyError(context, call, payload)
        }

        val builder = DeletePermissionPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
