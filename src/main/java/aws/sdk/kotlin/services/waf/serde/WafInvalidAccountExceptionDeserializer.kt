/*
 * Produces a WafInvalidAccountException for an invalid-account error reply. The exception's
 * message is whatever deserializeErrorMessage extracts from the payload bytes, which are handed
 * over as received.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.WafInvalidAccountException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class WafInvalidAccountExceptionDeserializer : HttpDeserializer.NonStreaming<WafInvalidAccountException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): WafInvalidAccountException =
        WafInvalidAccountException(deserializeErrorMessage(payload))
}
