/*
 * Handles both outcomes of a CreateIPSet HTTP reply. On failure, throwCreateIpSetError parses the
 * error code, builds the matching typed exception or a generic WafException, fills in error
 * metadata and throws. On success, deserializeCreateIPSetOperationBody copies ChangeToken and
 * IPSet from the JSON body into a CreateIpSetResponse builder. CreateIPSetOperationDeserializer
 * calls the first for non-success statuses and the second when a payload is present.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.CreateIpSetResponse
import aws.sdk.kotlin.services.waf.model.WafException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwCreateIpSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Re-attaches the payload bytes to the response and to the call copy that the typed exception
    // deserializers receive.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A reply whose error cannot be parsed still surfaces as a WafException, with the parse
        // failure as its cause and null error details in the metadata.
        val err = WafException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Dispatches on the parsed code string. A listed code such as "WAFInvalidAccountException"
    // goes to its own deserializer, and anything else becomes a WafException with the parsed
    // message.
    val ex = when (errorDetails.code) {
        "WAFLimitsExceededException" -> WafLimitsExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFDisallowedNameException" -> WafDisallowedNameExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFStaleDataException" -> WafStaleDataExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInvalidParameterException" -> WafInvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInternalErrorException" -> WafInternalErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInvalidAccountException" -> WafInvalidAccountExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WafException(errorDetails.message)
    }

    // The return type is Nothing, so every path through this function ends by throwing.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeCreateIPSetOperationBody(builder: CreateIpSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))
    val IPSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IPSet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGETOKEN_DESCRIPTOR)
        field(IPSET_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CHANGETOKEN_DESCRIPTOR.index -> builder.changeToken = deserializeString()
                // IPSet is a nested object, so deserializeIpSetDocument reads it from the same
                // deserializer at its current position. Absent keys leave builder fields
                // untouched, and unknown keys are skipped.
                IPSET_DESCRIPTOR.index -> builder.ipSet = deserializeIpSetDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
