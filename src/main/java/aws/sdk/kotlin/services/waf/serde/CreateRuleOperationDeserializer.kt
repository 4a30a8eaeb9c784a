/*
 * Decodes the CreateRule response. A non-success status goes to throwCreateRuleError, which never
 * returns, so the builder is used only on success. A null payload leaves the builder unset, and
 * correctErrors is applied before build.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.CreateRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateRuleOperationDeserializer : HttpDeserializer.NonStreaming<CreateRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateRuleResponse {
        if (!call.response.status.isSuccess()) throwCreateRuleError(context, call, payload)
        val builder = CreateRuleResponse.Builder()
        if (payload != null) deserializeCreateRuleOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
