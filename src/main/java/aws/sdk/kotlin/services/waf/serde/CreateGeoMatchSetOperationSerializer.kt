/*
 * Builds the outgoing HTTP request for CreateGeoMatchSet: a POST to the root path, with its body
 * from serializeCreateGeoMatchSetOperationBody, labelled as JSON 1.1.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.CreateGeoMatchSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateGeoMatchSetOperationSerializer : HttpSerializer.NonStreaming<CreateGeoMatchSetRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: CreateGeoMatchSetRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed to "/" for every input, and no request field goes into the URL.
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeCreateGeoMatchSetOperationBody(context, input))
        // Content-Type is only added for a non-empty body, and setMissing leaves any Content-Type
        // that is already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
