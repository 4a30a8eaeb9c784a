/*
 * Builds the HTTP request for GetPermissionPolicy: a POST to the root path whose body is the JSON
 * bytes from serializeGetPermissionPolicyOperationBody.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GetPermissionPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetPermissionPolicyOperationSerializer : HttpSerializer.NonStreaming<GetPermissionPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: GetPermissionPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST


        builder.url.path.encoded = "/"
        val payload = serializeGetPermissionPolicyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON Content-Type is added only when the body is not empty. setMissing leaves any
        // Content-Type already on the request in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
