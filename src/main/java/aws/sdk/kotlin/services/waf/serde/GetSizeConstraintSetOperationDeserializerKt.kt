/*
 * Parses the JSON bodies of GetSizeConstraintSet replies. Failed replies are mapped to a typed
 * WafException subclass chosen by the error code. Successful replies fill the response builder's
 * sizeConstraintSet. The operation deserializer calls the thrower for non-success statuses and the
 * body parser otherwise.
 */
@file:JvmName("GetSizeConstraintSetOperationDeserializerKt")

package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GetSizeConstraintSetResponse
import aws.sdk.kotlin.services.waf.model.WafException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws. The error code and message are read once, and the exception type is picked from
 * that code.
 */
internal fun throwGetSizeConstraintSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call carries the payload bytes that were already read, so each specific
    // deserializer gets the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic WafException is thrown instead. It
    // keeps the parse failure as its cause and gets metadata with null error details.
    val errorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payload) } catch(ex: Exception) {
        val e = WafException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // Codes are matched as exact strings, for example "WAFInternalErrorException" selects
    // WafInternalErrorExceptionDeserializer. A null code or any other code falls through to the
    // generic exception below.
    errorDetails.code?.let { code ->
        when (code) {
            "WAFNonexistentItemException" -> {
                val exception = WafNonexistentItemExceptionDeserializer().deserialize(context, wrappedCall, payload)
                exception.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw exception
            }
            "WAFInternalErrorException" -> {
                val exception = WafInternalErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
                exception.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw exception
            }
            "WAFInvalidAccountException" -> {
                val exception = WafInvalidAccountExceptionDeserializer().deserialize(context, wrappedCall, payload)
                exception.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw exception
            }
        }
    }
    // This is the fallback for a missing or unrecognized code; it carries only the parsed message.
    val exception = WafException(errorDetails.message)
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetSizeConstraintSetOperationBody(builder: GetSizeConstraintSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SIZECONSTRAINTSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SizeConstraintSet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIZECONSTRAINTSET_DESCRIPTOR)
    }

    // Fields are read until findNextFieldIndex returns null. Unknown keys are skipped with
    // skipValue, so extra members in the reply do not break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read from the same deserializer at its current position. If
                // the key appears twice, the later value replaces the earlier one.
                SIZECONSTRAINTSET_DESCRIPTOR.index -> builder.sizeConstraintSet = deserializeSizeConstraintSetDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
