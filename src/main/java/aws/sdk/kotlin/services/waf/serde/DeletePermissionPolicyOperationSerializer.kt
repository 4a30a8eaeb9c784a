/*
 * Builds the HTTP request for DeletePermissionPolicy. It is a POST to the root path, and its body
 * is the JSON produced by serializeDeletePermissionPolicyOperationBody.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.DeletePermissionPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeletePermissionPolicyOperationSerializer : HttpSerializer.NonStreaming<DeletePermissionPolicyRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeletePermissionPolicyRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDeletePermissionPolicyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type is added only when the body is non-empty. setMissing also leaves in
        // place any Content-Type that an earlier step already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
