/*
 * Builds the HTTP request for GetRateBasedRuleManagedKeys: a POST to the root path whose body is
 * the JSON bytes from serializeGetRateBasedRuleManagedKeysOperationBody.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GetRateBasedRuleManagedKeysRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetRateBasedRuleManagedKeysOperationSerializer : HttpSerializer.NonStreaming<GetRateBasedRuleManagedKeysRequest> {
    override fun serialize(context: ExecutionContext, input: GetRateBasedRuleManagedKeysRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST


        builder.url.path.encoded = "/"
        val payload = serializeGetRateBasedRuleManagedKeysOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON Content-Type is set only for a non-empty body and does not overwrite a
        // Content-Type already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
