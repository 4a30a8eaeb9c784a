/*
 * Reads the HTTP response of the UpdateRegexPatternSet call into either a response object or a
 * thrown exception. deserialize checks the status first, and a non-success status goes to
 * throwUpdateRegexPatternSetError, which never returns. On success, the JSON body, if there is
 * one, is read field by field into a builder, which is then passed through correctErrors and
 * built. The error path parses the error code and message from the headers and payload, then picks
 * a specific exception deserializer by code. It attaches response metadata to the exception before
 * throwing it.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.UpdateRegexPatternSetResponse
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

class UpdateRegexPatternSetOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRegexPatternSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRegexPatternSetResponse {
        // throwUpdateRegexPatternSetError returns Nothing, so the code below runs only for a
        // success status.
        if (!call.response.status.isSuccess()) throwUpdateRegexPatternSetError(context, call, payload)
    
        val builder = UpdateRegexPatternSetResponse.Builder()
        // With a null payload the builder stays empty, so changeToken remains unset.
        if (payload != null) {
            deserializeUpdateRegexPatternSetOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * This function always throws. Its Nothing return type lets callers treat the call as the end of
 * their branch.
 */
internal fun throwUpdateRegexPatternSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // prepare the unmarshall step with the payload
    val wrappedCall = call.copy(
        response = call.response.withPayload(payload),
    )
    
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error response can't be parsed, a generic WafException is thrown that wraps the
        // cause, and its metadata is set with null error details.
        throw WafException("Failed to parse response as 'awsJson1_1' error", ex).also { 
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched exactly. For example, "WAFStaleDataException" is deserialized from
    // wrappedCall into its own exception type. Any code not listed here, including a null code,
    // falls back to a plain WafException that carries the parsed message.
    val ex = when (errorDetails.code) {
        "WAFNonexistentContainerException" -> WafNonexistentContainerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFLimitsExceededException" -> WafLimitsExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFNonexistentItemException" -> WafNonexistentItemExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInvalidRegexPatternException" -> WafInvalidRegexPatternExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInvalidOperationException" -> WafInvalidOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFStaleDataException" -> WafStaleDataExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInternalErrorException" -> WafInternalErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInvalidAccountException" -> WafInvalidAccountExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WafException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so the specific and fallback cases
    // both carry the response and error details.
    setAseErrorMetadata(ex, wrappedCall.response, errorDetails)
    throw ex
}

internal fun deserializeUpdateRegexPatternSetOperationBody(builder: UpdateRegexPatternSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGETOKEN_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. Fields
        // without a descriptor are skipped, so extra response members don't stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CHANGETOKEN_DESCRIPTOR.index -> builder.changeToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
