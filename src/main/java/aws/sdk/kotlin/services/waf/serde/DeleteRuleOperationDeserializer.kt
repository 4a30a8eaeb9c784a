package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.DeleteRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteRuleOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRuleResponse {
        // Error statuses throw through throwDeleteRuleError before the builder is touched.
        if (!call.response.status.isSuccess()) {
            throwDeleteRuleError(context, call, payload)
        }

        val builder = DeleteRuleResponse.Builder()
        // No payload yields a response with nothing set, not an error.
        payload?.let {
            deserializeDeleteRuleOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
