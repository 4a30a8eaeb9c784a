/*
 * Builds the HTTP request for GetSizeConstraintSet: a POST to the root path whose body is the JSON
 * made by serializeGetSizeConstraintSetOperationBody. It also tags that body with the JSON 1.1
 * content type.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GetSizeConstraintSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSizeConstraintSetOperationSerializer : HttpSerializer.NonStreaming<GetSizeConstraintSetRequest> {
    override fun serialize(context: ExecutionContext, input: GetSizeConstraintSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeGetSizeConstraintSetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is added only for a non-Empty body and only if absent, so a Content-Type
        // already set on the builder is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
