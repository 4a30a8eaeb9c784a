/*
 * Turns the HTTP response of a GetGeoMatchSet call into either a GetGeoMatchSetResponse or a
 * thrown exception. The deserializer class checks the status first: a non-success status goes to
 * throwGetGeoMatchSetError, which reads the error code and message and picks a modeled WAF
 * exception. A success response fills a builder from the JSON body through
 * deserializeGetGeoMatchSetOperationBody, then the builder is corrected and built.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GetGeoMatchSetResponse
import aws.sdk.kotlin.services.waf.model.WafException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetGeoMatchSetOperationDeserializer : HttpDeserializer.NonStreaming<GetGeoMatchSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetGeoMatchSetResponse {
        // throwGetGeoMatchSetError returns Nothing, so for a non-success status control never
        // reaches the builder below.
        if (!call.response.status.isSuccess()) throwGetGeoMatchSetError(context, call, payload)

        val builder = GetGeoMatchSetResponse.Builder()
        // A null payload skips parsing and leaves the builder empty, so geoMatchSet stays unset.
        if (payload != null) deserializeGetGeoMatchSetOperationBody(builder, payload)

        // Runs whether or not a body was read, so build always receives a builder that has gone
        // through correctErrors.
        builder.correctErrors()
        
        return builder.build()
    }
}

private fun throwGetGeoMatchSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the exception deserializers and the
    // metadata step get a response that carries these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic WafException wraps the parse failure, and
        // its metadata comes from the response alone because there are no parsed details.
        throw WafException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Map the error code to its modeled exception, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "WAFNonexistentItemException" -> WafNonexistentItemExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInternalErrorException" -> WafInternalErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInvalidAccountException" -> WafInvalidAccountExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WafException(errorDetails.message)
    }

    // Response and parsed error details are attached to whichever exception the when chose,
    // modeled or generic, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeGetGeoMatchSetOperationBody(builder: GetGeoMatchSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val GEOMATCHSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GeoMatchSet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GEOMATCHSET_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads members until findNextFieldIndex returns null at the end of the object; any key
        // other than GeoMatchSet is passed to skipValue, so extra response members do not fail the
        // call.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                GEOMATCHSET_DESCRIPTOR.index -> builder.geoMatchSet = deserializeGeoMatchSetDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
