/*
 * Builds the HTTP request for UpdateSizeConstraintSet in the same way as
 * UpdateIPSetOperationSerializer: POST, path "/", and a JSON body from
 * serializeUpdateSizeConstraintSetOperationBody.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.UpdateSizeConstraintSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateSizeConstraintSetOperationSerializer : HttpSerializer.NonStreaming<UpdateSizeConstraintSetRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: UpdateSizeConstraintSetRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The body bytes are produced eagerly here, so any serialization failure surfaces before
        // the request is returned.
        builder.body = HttpBody.fromBytes(serializeUpdateSizeConstraintSetOperationBody(context, input))
        // Content-Type is set only when the body is not HttpBody.Empty, and setMissing leaves an
        // existing header in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
