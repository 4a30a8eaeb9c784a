/*
 * Turns the HTTP reply to a rule group delete into a DeleteRuleGroupResponse, sending any
 * non-success status to throwDeleteRuleGroupError first.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.DeleteRuleGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteRuleGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRuleGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRuleGroupResponse {
        // throwDeleteRuleGroupError returns Nothing, so the lines below run only for a success
        // status.
        if (!call.response.status.isSuccess()) {
            throwDeleteRuleGroupError(context, call, payload)
        }

        val builder = DeleteRuleGroupResponse.Builder()
        // A null payload leaves the builder unfilled, so the response is built with no change
        // token.
        payload?.let {
            deserializeDeleteRuleGroupOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
