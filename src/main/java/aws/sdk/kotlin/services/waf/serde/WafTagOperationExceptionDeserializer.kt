/*
 * Maps a tag-operation error reply to WafTagOperationException, whose message comes from
 * deserializeErrorMessage run over the raw payload, which may be null.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.WafTagOperationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class WafTagOperationExceptionDeserializer : HttpDeserializer.NonStreaming<WafTagOperationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): WafTagOperationException =
        WafTagOperationException(deserializeErrorMessage(payload))
}
