/*
 * Maps a nonexistent-container error response to WafNonexistentContainerException. The only data
 * taken from the reply is the message that deserializeErrorMessage extracts from the possibly null
 * payload bytes.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.WafNonexistentContainerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class WafNonexistentContainerExceptionDeserializer : HttpDeserializer.NonStreaming<WafNonexistentContainerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): WafNonexistentContainerException =
        WafNonexistentContainerException(deserializeErrorMessage(payload))
}
