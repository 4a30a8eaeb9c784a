/*
 * Turns a referenced-item error response into WafReferencedItemException. The message is whatever
 * deserializeErrorMessage finds in the raw, possibly null payload, and no other response field is
 * used.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.WafReferencedItemException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class WafReferencedItemExceptionDeserializer : HttpDeserializer.NonStreaming<WafReferencedItemException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): WafReferencedItemException =
        WafReferencedItemException(deserializeErrorMessage(payload))
}
