/*
 * Converts a GetRule HTTP response into a GetRuleResponse. Only a success status reaches the body
 * parsing, because throwGetRuleError never returns.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GetRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRuleOperationDeserializer : HttpDeserializer.NonStreaming<GetRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRuleResponse {
        if (!call.response.status.isSuccess()) throwGetRuleError(context, call, payload)
        val builder = GetRuleResponse.Builder()
        // With no payload, rule stays unset when correctErrors and build run.
        payload?.let { deserializeGetRuleOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
