/*
 * Maps an HTTP call for CreateRuleGroup to its response, raising through throwCreateRuleGroupError
 * for non-success status codes and otherwise filling a CreateRuleGroupResponse builder from the
 * payload, if there is one.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.CreateRuleGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateRuleGroupOperationDeserializer : HttpDeserializer.NonStreaming<CreateRuleGroupResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): CreateRuleGroupResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateRuleGroupError(context, call, payload)
        }

        val builder = CreateRuleGroupResponse.Builder()
        if (payload != null) {
            deserializeCreateRuleGroupOperationBody(builder, payload)
        }
        // Runs after body parsing, so it sees whatever fields the payload set.
        builder.correctErrors()
        return builder.build()
    }
}
