/*
 * Builds the HTTP request for the UpdateIPSet operation. It is a POST to the root path whose body
 * is the JSON bytes produced by serializeUpdateIPSetOperationBody, labelled with the JSON 1.1
 * content type.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.UpdateIpSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateIPSetOperationSerializer : HttpSerializer.NonStreaming<UpdateIpSetRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: UpdateIpSetRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeUpdateIPSetOperationBody(context, input))
        // The content type is added only for a non-empty body, and setMissing keeps any
        // Content-Type header that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
