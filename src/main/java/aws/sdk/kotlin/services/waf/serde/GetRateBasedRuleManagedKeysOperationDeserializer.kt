/*
 * Turns a GetRateBasedRuleManagedKeys HTTP response into the response model. Failed statuses go to
 * the error function, and the JSON body goes to the body parser.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GetRateBasedRuleManagedKeysResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRateBasedRuleManagedKeysOperationDeserializer : HttpDeserializer.NonStreaming<GetRateBasedRuleManagedKeysResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRateBasedRuleManagedKeysResponse {
        // The error function returns Nothing, so the lines below run only for success statuses.
        if (!call.response.status.isSuccess()) throwGetRateBasedRuleManagedKeysError(context, call, payload)

        val builder = GetRateBasedRuleManagedKeysResponse.Builder()

        // With no payload, the builder keeps whatever it starts with, but correctErrors still runs
        // before build.
        if (payload != null) {
            deserializeGetRateBasedRuleManagedKeysOperationBody(builder, payload)
        }
        
        builder.correctErrors()

        return builder.build()
    }
}
