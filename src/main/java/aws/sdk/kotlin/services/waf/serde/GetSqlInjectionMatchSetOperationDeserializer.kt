/*
 * Turns the HTTP reply to a GetSqlInjectionMatchSet call into a GetSqlInjectionMatchSetResponse.
 * Non-success statuses go to the error thrower. Otherwise any body is parsed into a builder, which
 * is then finalized.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GetSqlInjectionMatchSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSqlInjectionMatchSetOperationDeserializer : HttpDeserializer.NonStreaming<GetSqlInjectionMatchSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSqlInjectionMatchSetResponse {
        // The thrower returns Nothing, so on a non-success status the lines below never run.
        if (!call.response.status.isSuccess()) throwGetSqlInjectionMatchSetError(context, call, payload)
        val builder = GetSqlInjectionMatchSetResponse.Builder()
        if (payload != null) {
            deserializeGetSqlInjectionMatchSetOperationBody(builder, payload)
        }
        // This runs even when the payload is null, so an empty reply still produces a response
        // object.
        builder.correctErrors()
        return builder.build()
    }
}
