/*
 * Builds the GetSqlInjectionMatchSet HTTP request as a POST to "/". The JSON body comes from
 * serializeGetSqlInjectionMatchSetOperationBody and is labelled with the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GetSqlInjectionMatchSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSqlInjectionMatchSetOperationSerializer : HttpSerializer.NonStreaming<GetSqlInjectionMatchSetRequest> {
    override fun serialize(context: ExecutionContext, input: GetSqlInjectionMatchSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeGetSqlInjectionMatchSetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The content type is set only for a non-Empty body and only when no Content-Type is
        // already present, so an existing value wins.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
