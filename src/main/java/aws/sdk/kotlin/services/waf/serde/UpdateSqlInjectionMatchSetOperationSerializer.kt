/*
 * Builds the HTTP request for the update-SQL-injection-match-set call: a POST to the root path
 * whose body comes from serializeUpdateSqlInjectionMatchSetOperationBody.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.UpdateSqlInjectionMatchSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateSqlInjectionMatchSetOperationSerializer : HttpSerializer.NonStreaming<UpdateSqlInjectionMatchSetRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateSqlInjectionMatchSetRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // The operation is picked by request content and headers, not by the path, which is
            // always "/".
            path.encoded = "/"
        }

        body = HttpBody.fromBytes(serializeUpdateSqlInjectionMatchSetOperationBody(context, input))

        // The JSON 1.1 content type is added only for a non-empty body, and setMissing keeps any
        // Content-Type value that was already set.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
