/*
 * Maps a DeleteRateBasedRule HTTP response to a DeleteRateBasedRuleResponse. A non-success status
 * goes to throwDeleteRateBasedRuleError; otherwise the JSON body fills a builder.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.DeleteRateBasedRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteRateBasedRuleOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRateBasedRuleResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteRateBasedRuleResponse {
        // throwDeleteRateBasedRuleError returns Nothing, so no response object is built for an
        // error status.
        if (!call.response.status.isSuccess()) {
            throwDeleteRateBasedRuleError(context, call, payload)
        }

        val builder = DeleteRateBasedRuleResponse.Builder()
        // A null payload skips parsing, but the builder is still corrected and built.
        if (payload != null) {
            deserializeDeleteRateBasedRuleOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
