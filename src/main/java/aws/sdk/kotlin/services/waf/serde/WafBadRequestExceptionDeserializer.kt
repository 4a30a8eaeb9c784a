/*
 * Turns a bad-request error response into a WafBadRequestException. Its message comes from
 * deserializeErrorMessage applied to the raw payload bytes, which may be null.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.WafBadRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class WafBadRequestExceptionDeserializer : HttpDeserializer.NonStreaming<WafBadRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): WafBadRequestException =
        WafBadRequestException(deserializeErrorMessage(payload))
}
