/*
 * Turns a DeleteRegexMatchSet HTTP response into a DeleteRegexMatchSetResponse. A non-success
 * status goes to throwDeleteRegexMatchSetError, which always throws. Otherwise any payload is read
 * into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.DeleteRegexMatchSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteRegexMatchSetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRegexMatchSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRegexMatchSetResponse {
        if (!call.response.status.isSuccess()) { throwDeleteRegexMatchSetError(context, call, payload) }

        val builder = DeleteRegexMatchSetResponse.Builder()
        // A null payload leaves the builder untouched, so changeToken stays unset.
        payload?.let { deserializeDeleteRegexMatchSetOperationBody(builder, it) }

        return builder.apply {
            correctErrors()
        }.build()
    }
}
