/*
 * Builds the HTTP request for a GetChangeTokenStatus call. The serializer class sets a POST to the
 * root path and takes its body from serializeGetChangeTokenStatusOperationBody, which writes the
 * request's change token as the ChangeToken member of a single JSON object. The awsJson 1.1
 * Content-Type is added only when the body is not the empty variant, and setMissing keeps any
 * Content-Type an earlier step already put on the builder.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GetChangeTokenStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetChangeTokenStatusOperationBody(context: ExecutionContext, input: GetChangeTokenStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGETOKEN_DESCRIPTOR)
        
    }
    
    with(serializer.beginStruct(OBJ_DESCRIPTOR)) {
    	// A null changeToken writes nothing, so the object is closed with no members rather than
    	// holding a JSON null.
    	input.changeToken?.let { field(CHANGETOKEN_DESCRIPTOR, it) }
    	
    
    	endStruct()
    }
    
    // The struct must be ended before this call, so the returned bytes hold a complete object.
    return serializer.toByteArray()
}

class GetChangeTokenStatusOperationSerializer : HttpSerializer.NonStreaming<GetChangeTokenStatusRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetChangeTokenStatusRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every request goes to the root path; the URL carries nothing from the input, which
            // travels only in the JSON body.
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeGetChangeTokenStatusOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
