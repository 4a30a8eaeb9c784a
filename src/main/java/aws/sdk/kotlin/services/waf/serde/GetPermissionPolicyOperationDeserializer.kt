/*
 * Turns a GetPermissionPolicy HTTP response into a GetPermissionPolicyResponse. Non-success
 * statuses go to the error path, and the body is parsed only on the success path.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GetPermissionPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetPermissionPolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetPermissionPolicyResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): GetPermissionPolicyResponse {
        // Any non-success status is handed to throwGetPermissionPolicyError before any body
        // parsing.
        if (!call.response.status.isSuccess()) {
            throwGetPermissionPolicyError(context, call, payload)
        }

        val builder = GetPermissionPolicyResponse.Builder()
        // A null payload yields a response built with no body fields set.
        if (payload != null) {
            deserializeGetPermissionPolicyOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
