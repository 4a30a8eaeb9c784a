/*
 * Turns a GetRuleGroup HTTP response into a GetRuleGroupResponse. A non-success status goes to
 * throwGetRuleGroupError, which never returns, so the body is parsed only on success.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GetRuleGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRuleGroupOperationDeserializer : HttpDeserializer.NonStreaming<GetRuleGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRuleGroupResponse {
        if (!call.response.status.isSuccess()) throwGetRuleGroupError(context, call, payload)
        val builder = GetRuleGroupResponse.Builder()
        // With no payload, ruleGroup stays unset when correctErrors and build run.
        payload?.let { deserializeGetRuleGroupOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
