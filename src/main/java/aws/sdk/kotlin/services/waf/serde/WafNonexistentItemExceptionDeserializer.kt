/*
 * Produces a WafNonexistentItemException from an error response, with its message extracted by
 * deserializeErrorMessage from the raw payload. That payload may be null and is passed without
 * change.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.WafNonexistentItemException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class WafNonexistentItemExceptionDeserializer : HttpDeserializer.NonStreaming<WafNonexistentItemException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): WafNonexistentItemException =
        WafNonexistentItemException(deserializeErrorMessage(payload))
}
