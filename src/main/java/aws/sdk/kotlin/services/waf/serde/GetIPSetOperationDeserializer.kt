/*
 * Turns the HTTP response of a GetIPSet call into a GetIpSetResponse or throws. deserialize sends
 * any non-success status to throwGetIpSetError. That function parses the error's code and message
 * from headers and payload, maps the code to a modeled WAF exception or the generic WafException,
 * attaches error metadata and throws. A success response has its JSON body read by
 * deserializeGetIPSetOperationBody into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GetIpSetResponse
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

class GetIPSetOperationDeserializer : HttpDeserializer.NonStreaming<GetIpSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetIpSetResponse {
        // Because throwGetIpSetError returns Nothing, the lines below run only for a success
        // status.
        if (!call.response.status.isSuccess()) throwGetIpSetError(context, call, payload)

        val builder = GetIpSetResponse.Builder()
        // With no payload nothing is parsed, and ipSet stays unset on the builder.
        if (payload != null) deserializeGetIPSetOperationBody(builder, payload)

        // Applied whether the body was read or skipped, just before build.
        builder.correctErrors()
        
        return builder.build()
    }
}

private fun throwGetIpSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the response with the payload bytes lets the modeled exception deserializers read
    // the same error body.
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

    // Metadata from both the response and the parsed details goes onto the chosen exception, so
    // callers see the service code and message either way.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeGetIPSetOperationBody(builder: GetIpSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val IPSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IPSet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IPSET_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object; an IPSet
        // member is handed to deserializeIpSetDocument, and any other key is passed over by
        // skipValue.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                IPSET_DESCRIPTOR.index -> builder.ipSet = deserializeIpSetDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
