/*
 * Turns the HTTP response of a GetByteMatchSet call into either a GetByteMatchSetResponse or a
 * thrown exception. deserialize checks the status first, and any non-success status goes to
 * throwGetByteMatchSetError. That function reads the error code from the headers and body and
 * throws the matching WAF exception type. On success, the JSON body, if any, is read for its
 * ByteMatchSet member and the builder is finished.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GetByteMatchSetResponse
import aws.sdk.kotlin.services.waf.model.WafException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

class GetByteMatchSetOperationDeserializer : HttpDeserializer.NonStreaming<GetByteMatchSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetByteMatchSetResponse {
        // throwGetByteMatchSetError returns Nothing, so control never reaches the builder for a
        // failed status.
        if (!call.response.status.isSuccess()) {
            throwGetByteMatchSetError(context, call, payload)
        }

        val builder = GetByteMatchSetResponse.Builder()

        // A successful call with no body yields a response whose byteMatchSet stays unset.
        if (payload != null) {
            deserializeGetByteMatchSetOperationBody(builder, payload)
        }

        return builder.correctErrors()
            .build()
    }
}

private fun throwGetByteMatchSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The exception deserializers and setAseErrorMetadata all receive a copy of the call whose
    // response is paired with the payload bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val parseError = WafException("Failed to parse response as 'awsJson1_1' error", ex)
        parseError.setAseErrorMetadata(wrappedCall.response, null)
        throw parseError
    }

    // Each recognized code gets its own exception type, built from the body and tagged with the
    // parsed details. Any other code falls through to the generic WafException below, which
    // carries the parsed message.
    when (errorDetails.code) {
        "WAFNonexistentItemException" -> {
            val e = WafNonexistentItemExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "WAFInternalErrorException" -> {
            val e = WafInternalErrorExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "WAFInvalidAccountException" -> {
            val e = WafInvalidAccountExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
    }

    val e = WafException(errorDetails.message)
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

private fun deserializeGetByteMatchSetOperationBody(builder: GetByteMatchSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BYTEMATCHSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ByteMatchSet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BYTEMATCHSET_DESCRIPTOR)
    }
    // Only the top-level ByteMatchSet key is read, and its object is handed to
    // deserializeByteMatchSetDocument. Any other key is skipped, and the loop ends when
    // findNextFieldIndex returns null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BYTEMATCHSET_DESCRIPTOR.index -> builder.byteMatchSet = deserializeByteMatchSetDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
