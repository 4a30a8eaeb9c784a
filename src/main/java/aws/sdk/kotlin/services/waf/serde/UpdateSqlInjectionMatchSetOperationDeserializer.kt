/*
 * Turns the HTTP response of the update-SQL-injection-match-set call into a response object or
 * throws. A non-success status is handed to throwUpdateSqlInjectionMatchSetError, which never
 * returns, so the code after it runs only on success.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.UpdateSqlInjectionMatchSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateSqlInjectionMatchSetOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSqlInjectionMatchSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSqlInjectionMatchSetResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateSqlInjectionMatchSetError(context, call, payload)
        }

        val builder = UpdateSqlInjectionMatchSetResponse.Builder()
        // With no payload, the builder stays unset and only the next two steps run.
        if (payload != null) deserializeUpdateSqlInjectionMatchSetOperationBody(builder, payload)
        // correctErrors runs on every success path, whether or not a body was read.
        builder.correctErrors()
        return builder.build()
    }
}
