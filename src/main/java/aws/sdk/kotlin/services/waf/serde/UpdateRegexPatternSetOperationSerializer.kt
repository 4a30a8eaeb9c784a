/*
 * Builds the HTTP request for UpdateRegexPatternSet. It is a POST to "/" whose body holds the JSON
 * bytes produced by serializeUpdateRegexPatternSetOperationBody, tagged with the awsJson1_1
 * content type.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.UpdateRegexPatternSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateRegexPatternSetOperationSerializer : HttpSerializer.NonStreaming<UpdateRegexPatternSetRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRegexPatternSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeUpdateRegexPatternSetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
    
        // Content-Type is added only when the body isn't Empty, and setMissing keeps any value
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    
        return builder
    }
}
