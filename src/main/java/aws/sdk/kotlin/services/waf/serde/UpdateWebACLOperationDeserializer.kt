/*
 * Turns an UpdateWebACL HTTP response into an UpdateWebAclResponse, throwing a typed error instead
 * when the status is not a success.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.UpdateWebAclResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateWebACLOperationDeserializer : HttpDeserializer.NonStreaming<UpdateWebAclResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateWebAclResponse {
        // throwUpdateWebAclError returns Nothing, so the lines after this one run only for
        // successful statuses.
        if (!call.response.status.isSuccess()) throwUpdateWebAclError(context, call, payload)
        val builder = UpdateWebAclResponse.Builder()
        // With a null payload the body is not parsed, and the response is still built with
        // changeToken left unset.
        if (payload != null) {
            deserializeUpdateWebACLOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
