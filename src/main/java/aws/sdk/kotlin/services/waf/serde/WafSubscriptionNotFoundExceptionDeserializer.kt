/*
 * Creates a WafSubscriptionNotFoundException for the matching error response. It passes the
 * payload bytes, which may be null, as they are to deserializeErrorMessage and uses the result as
 * the message.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.WafSubscriptionNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class WafSubscriptionNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<WafSubscriptionNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): WafSubscriptionNotFoundException =
        WafSubscriptionNotFoundException(deserializeErrorMessage(payload))
}
