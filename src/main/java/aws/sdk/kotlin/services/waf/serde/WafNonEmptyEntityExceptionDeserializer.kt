/*
 * Creates a WafNonEmptyEntityException for the matching error reply. The raw payload, which may be
 * null, goes straight to deserializeErrorMessage, and the result becomes the exception's message.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.WafNonEmptyEntityException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class WafNonEmptyEntityExceptionDeserializer : HttpDeserializer.NonStreaming<WafNonEmptyEntityException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): WafNonEmptyEntityException =
        WafNonEmptyEntityException(deserializeErrorMessage(payload))
}
