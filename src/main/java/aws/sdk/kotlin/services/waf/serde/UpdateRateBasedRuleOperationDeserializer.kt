/*
 * Turns the HTTP response of a rate-based rule update into a response object or throws. A
 * non-success status goes to throwUpdateRateBasedRuleError, which never returns. Otherwise the
 * body, when present, fills a builder that is then built.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.UpdateRateBasedRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateRateBasedRuleOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRateBasedRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRateBasedRuleResponse {
        if (!call.response.status.isSuccess()) throwUpdateRateBasedRuleError(context, call, payload)

        val builder = UpdateRateBasedRuleResponse.Builder()

        // A null payload leaves the builder untouched, so changeToken stays unset.
        if (payload != null) {
            deserializeUpdateRateBasedRuleOperationBody(builder, payload)
        }
        
        // correctErrors runs after the body is read and before build, so it sees every parsed
        // field.
        builder.correctErrors()
        return builder.build()
    }
}
