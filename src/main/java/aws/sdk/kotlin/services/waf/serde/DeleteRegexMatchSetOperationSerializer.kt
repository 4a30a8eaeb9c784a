/*
 * Builds the DeleteRegexMatchSet HTTP request: a POST to the root path whose body is the JSON from
 * serializeDeleteRegexMatchSetOperationBody.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.DeleteRegexMatchSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteRegexMatchSetOperationSerializer : HttpSerializer.NonStreaming<DeleteRegexMatchSetRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteRegexMatchSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is always "/", so the operation is not named in the URL.
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeDeleteRegexMatchSetOperationBody(context, input))

        // setMissing keeps any Content-Type already present; the JSON 1.1 type is only added when
        // the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
