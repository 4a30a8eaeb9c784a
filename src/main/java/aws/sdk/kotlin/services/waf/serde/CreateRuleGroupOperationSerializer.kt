/*
 * Builds the CreateRuleGroup HTTP request: a POST to the root path whose body is the JSON from
 * serializeCreateRuleGroupOperationBody. The Content-Type header is added only when the body is
 * non-empty, and setMissing keeps any value already set on the builder.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.CreateRuleGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateRuleGroupOperationSerializer : HttpSerializer.NonStreaming<CreateRuleGroupRequest> {
    override fun serialize(context: ExecutionContext, input: CreateRuleGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = serializeCreateRuleGroupOperationBody(context, input).let { HttpBody.fromBytes(it) }
        if(builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
