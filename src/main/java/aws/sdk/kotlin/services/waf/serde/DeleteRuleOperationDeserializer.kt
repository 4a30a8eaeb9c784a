/*
 * Reads the HTTP reply to a rule delete. A success status yields a DeleteRuleResponse whose
 * ChangeToken comes from the JSON body. Any other status goes to throwDeleteRuleError, which
 * parses the error code and throws a matching WAF exception. The error mapping here recognizes
 * WAFInvalidAccountException but not WAFInvalidOperationException, so the latter falls through to
 * the generic exception.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.DeleteRuleResponse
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

class DeleteRuleOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRuleResponse {
        // throwDeleteRuleError returns Nothing, so building the response happens only after a
        // success status.
        if (!call.response.status.isSuccess()) {
            throwDeleteRuleError(context, call, payload)
        }

        val builder = DeleteRuleResponse.Builder()
        // With no payload the body is not read, and the response is built with no change token.
        payload?.let {
            deserializeDeleteRuleOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // update the http call to include the raw payload for error deserialization as necessary
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A failure to read the error body becomes a generic WafException wrapping the cause. Its
    // metadata comes from the response only, since there are no parsed details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = WafException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response)
        throw err
    }

    // The error code selects a specific exception deserializer, each given the wrapped call and
    // the raw payload. An unmatched or absent code gives a WafException holding just the parsed
    // message.
    val err = when (errorDetails.code) {
        "WAFNonexistentItemException" -> WafNonexistentItemExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFNonEmptyEntityException" -> WafNonEmptyEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFTagOperationException" -> WafTagOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFReferencedItemException" -> WafReferencedItemExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFTagOperationInternalErrorException" -> WafTagOperationInternalErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFStaleDataException" -> WafStaleDataExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInternalErrorException" -> WafInternalErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInvalidAccountException" -> WafInvalidAccountExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WafException(errorDetails.message)
    }

    // Metadata from the wrapped response and the parsed details is attached to whichever exception
    // was picked, before it is thrown.
    err.setAseErrorMetadata(wrappedCall.response, errorDetails)
    throw err
}

internal fun deserializeDeleteRuleOperationBody(builder: DeleteRuleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGETOKEN_DESCRIPTOR)
    }

    // findNextFieldIndex returns null at the end of the object. ChangeToken, the single declared
    // field, is read as a string, and any other key is skipped, so extra fields in the body do not
    // fail the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CHANGETOKEN_DESCRIPTOR.index -> builder.changeToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
