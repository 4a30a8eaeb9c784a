/*
 * Turns the HTTP response of ListActivatedRulesInRuleGroup into a response object. Non-success
 * statuses go to throwListActivatedRulesInRuleGroupError. Otherwise the body bytes, if any, fill a
 * builder through deserializeListActivatedRulesInRuleGroupOperationBody.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.ListActivatedRulesInRuleGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListActivatedRulesInRuleGroupOperationDeserializer : HttpDeserializer.NonStreaming<ListActivatedRulesInRuleGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListActivatedRulesInRuleGroupResponse {
        if (!call.response.status.isSuccess()) {
            throwListActivatedRulesInRuleGroupError(context, call, payload)
        }

        val builder = ListActivatedRulesInRuleGroupResponse.Builder()
        // A missing body still yields a response, built from an empty builder.
        if (payload != null) {
            deserializeListActivatedRulesInRuleGroupOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
