/*
 * Turns the HTTP reply to a GetSizeConstraintSet call into a GetSizeConstraintSetResponse. Error
 * statuses are sent to the error thrower. Success bodies are parsed into a builder, which is then
 * finalized.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GetSizeConstraintSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSizeConstraintSetOperationDeserializer : HttpDeserializer.NonStreaming<GetSizeConstraintSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSizeConstraintSetResponse {
        // throwGetSizeConstraintSetError returns Nothing, so any non-success status ends here with
        // an exception and the builder below is never created.
        if (!call.response.status.isSuccess()) throwGetSizeConstraintSetError(context, call, payload)
        val builder = GetSizeConstraintSetResponse.Builder()
        if (payload != null) {
            deserializeGetSizeConstraintSetOperationBody(builder, payload)
        }
        // This runs whether or not a body was read, so a null payload still yields a built
        // response.
        builder.correctErrors()
        return builder.build()
    }
}
