/*
 * Builds a WafStaleDataException from an error reply. Its message is extracted from the nullable
 * payload by deserializeErrorMessage, and nothing else about the call is kept.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.WafStaleDataException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class WafStaleDataExceptionDeserializer : HttpDeserializer.NonStreaming<WafStaleDataException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): WafStaleDataException =
        WafStaleDataException(deserializeErrorMessage(payload))
}
