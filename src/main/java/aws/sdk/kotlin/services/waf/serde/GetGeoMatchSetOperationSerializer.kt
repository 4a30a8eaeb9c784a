/*
 * Builds the HTTP request for a GetGeoMatchSet call. The serializer class sets a POST to the root
 * path, gets its body from serializeGetGeoMatchSetOperationBody, and adds the awsJson 1.1
 * Content-Type only when the body is not the empty variant and no Content-Type is present yet. The
 * body function writes the request's geoMatchSetId as the GeoMatchSetId member of a single JSON
 * object.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GetGeoMatchSetRequest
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

class GetGeoMatchSetOperationSerializer : HttpSerializer.NonStreaming<GetGeoMatchSetRequest> {
    override fun serialize(context: ExecutionContext, input: GetGeoMatchSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        // The body is built before it is assigned, so the Content-Type check below sees the final
        // body.
        val payload = serializeGetGeoMatchSetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeGetGeoMatchSetOperationBody(context: ExecutionContext, input: GetGeoMatchSetRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val GEOMATCHSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GeoMatchSetId"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GEOMATCHSETID_DESCRIPTOR)
        
    }
    
    with(serializer.beginStruct(OBJ_DESCRIPTOR)) {
    	// A null geoMatchSetId is left out rather than written as null, which gives an object with
    	// no members.
    	input.geoMatchSetId?.let { field(GEOMATCHSETID_DESCRIPTOR, it) }
    	
    
    	endStruct()
    }
    
    // The bytes are taken only after endStruct, so the object is closed.
    return serializer.toByteArray()
}
