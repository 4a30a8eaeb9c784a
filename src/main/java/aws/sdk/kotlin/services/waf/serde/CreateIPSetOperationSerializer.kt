/*
 * Builds the CreateIPSet HTTP request: a POST to "/" with the JSON body from
 * serializeCreateIPSetOperationBody.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.CreateIpSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateIPSetOperationSerializer : HttpSerializer.NonStreaming<CreateIpSetRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: CreateIpSetRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The whole body is serialized into memory before it is wrapped as the request body.
        builder.body = HttpBody.fromBytes(serializeCreateIPSetOperationBody(context, input))
        // Only a non-empty body gets the JSON 1.1 Content-Type, and setMissing keeps any
        // Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
