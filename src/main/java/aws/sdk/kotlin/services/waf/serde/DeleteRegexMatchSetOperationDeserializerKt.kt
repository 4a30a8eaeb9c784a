/*
 * Reads DeleteRegexMatchSet responses for DeleteRegexMatchSetOperationDeserializer. That class
 * calls the error path first when the status is not success. throwDeleteRegexMatchSetError parses
 * the error code and message, maps known WAF codes to their specific exceptions and throws.
 * deserializeDeleteRegexMatchSetOperationBody copies ChangeToken from a success body into the
 * response builder.
 */
@file:JvmName("DeleteRegexMatchSetOperationDeserializerKt")

package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.DeleteRegexMatchSetResponse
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

internal fun throwDeleteRegexMatchSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // These copies carry the already-read payload bytes, and they, not the original call, go to
    // every exception deserializer and to the error metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // If the error body itself cannot be parsed, the parse failure is wrapped in a generic
        // WafException that carries response metadata but no error details.
        val e = WafException("Failed to parse response as 'awsJson1_1' error", cause = ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // The code picks the exception type; for example, "WAFStaleDataException" goes to the
    // stale-data deserializer, while an unknown or missing code gives a plain WafException with
    // the parsed message.
    val e = when (errorDetails.code) {
        "WAFNonexistentItemException" -> WafNonexistentItemExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFNonEmptyEntityException" -> WafNonEmptyEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFReferencedItemException" -> WafReferencedItemExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFStaleDataException" -> WafStaleDataExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInternalErrorException" -> WafInternalErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInvalidAccountException" -> WafInvalidAccountExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WafException(errorDetails.message)
    }
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeDeleteRegexMatchSetOperationBody(builder: DeleteRegexMatchSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGETOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns ChangeToken's index, null at the end of the object, or
        // another value for unlisted keys, which skipValue discards; so {"ChangeToken":"t","X":1}
        // sets changeToken to "t" and ignores X.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CHANGETOKEN_DESCRIPTOR.index -> builder.changeToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
