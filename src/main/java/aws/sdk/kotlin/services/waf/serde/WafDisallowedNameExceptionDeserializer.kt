/*
 * Maps a disallowed-name error reply to WafDisallowedNameException. Only the payload is used: it
 * is passed unchanged, possibly null, to deserializeErrorMessage to get the exception's message.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.WafDisallowedNameException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class WafDisallowedNameExceptionDeserializer : HttpDeserializer.NonStreaming<WafDisallowedNameException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): WafDisallowedNameException =
        WafDisallowedNameException(deserializeErrorMessage(payload))
}
