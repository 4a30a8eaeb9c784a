/*
 * Turns a DeleteRegexPatternSet HTTP response into a DeleteRegexPatternSetResponse. A failed
 * status is handed to throwDeleteRegexPatternSetError, which always throws. Otherwise the payload,
 * if any, fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.DeleteRegexPatternSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteRegexPatternSetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRegexPatternSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRegexPatternSetResponse {
        if (!call.response.status.isSuccess()) { throwDeleteRegexPatternSetError(context, call, payload) }

        val builder = DeleteRegexPatternSetResponse.Builder()
        // With no payload, changeToken is never set on the builder.
        payload?.let { deserializeDeleteRegexPatternSetOperationBody(builder, it) }

        return builder.apply {
            correctErrors()
        }.build()
    }
}
