/*
 * Turns the HTTP result of a CreateGeoMatchSet call into a CreateGeoMatchSetResponse: error
 * statuses are handed to throwCreateGeoMatchSetError, which never returns normally, and successful
 * bodies are read into a builder.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.CreateGeoMatchSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateGeoMatchSetOperationDeserializer : HttpDeserializer.NonStreaming<CreateGeoMatchSetResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): CreateGeoMatchSetResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateGeoMatchSetError(context, call, payload)
        }

        val builder = CreateGeoMatchSetResponse.Builder()
        // A null payload leaves every builder field at its default before correctErrors and build.
        if (payload != null) {
            deserializeCreateGeoMatchSetOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
