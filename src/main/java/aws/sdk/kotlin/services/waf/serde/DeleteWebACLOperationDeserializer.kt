/*
 * Turns a DeleteWebAcl HTTP reply into a DeleteWebAclResponse. Non-success statuses go to
 * throwDeleteWebAclError. Otherwise a builder is filled from the payload and built.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.DeleteWebAclResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteWebACLOperationDeserializer : HttpDeserializer.NonStreaming<DeleteWebAclResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteWebAclResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteWebAclError(context, call, payload)
        }

        val builder = DeleteWebAclResponse.Builder()
        // When the payload is null, body parsing is skipped and the builder stays empty.
        payload?.let {
            deserializeDeleteWebACLOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
