/*
 * Builds the HTTP request for a rate-based rule update: a POST to the root path with a JSON body
 * from serializeUpdateRateBasedRuleOperationBody. The JSON 1.1 content type is added when a body
 * is present.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.UpdateRateBasedRuleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateRateBasedRuleOperationSerializer : HttpSerializer.NonStreaming<UpdateRateBasedRuleRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRateBasedRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        
        builder.url.path.encoded = "/"
        
        
        val payload = serializeUpdateRateBasedRuleOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        

        
        // Content-Type is added only when the body is not Empty, and setMissing leaves any
        // Content-Type header that is already set in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}
