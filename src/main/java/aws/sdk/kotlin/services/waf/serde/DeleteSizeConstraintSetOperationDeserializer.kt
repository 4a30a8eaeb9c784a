/*
 * Turns the HTTP reply to a size constraint set deletion into either a response object or a thrown
 * exception. deserialize checks the status first and sends failures to
 * throwDeleteSizeConstraintSetError. That function parses an error code and message, maps the code
 * to a typed WAF exception, attaches error metadata and throws. On success,
 * deserializeDeleteSizeConstraintSetOperationBody fills the builder from the JSON body and reads
 * only the ChangeToken key.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.DeleteSizeConstraintSetResponse
import aws.sdk.kotlin.services.waf.model.WafException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

class DeleteSizeConstraintSetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSizeConstraintSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSizeConstraintSetResponse {
        // The error function returns Nothing, so the code below runs only when isSuccess holds.
        if (!call.response.status.isSuccess()) throwDeleteSizeConstraintSetError(context, call, payload)

        val builder = DeleteSizeConstraintSetResponse.Builder()
        // A null payload leaves every builder field unset, while correctErrors still runs on both
        // paths before build.
        if (payload != null) {
            deserializeDeleteSizeConstraintSetOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteSizeConstraintSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // update the http call to include the raw payload for error deserialization as necessary
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the raw payload, so the typed exception deserializers below get the
    // body through wrappedCall.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body or headers cannot be parsed, a generic WafException wraps the cause. It
    // gets metadata from the wrapped response and is thrown here, so the code-based mapping is
    // skipped.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = WafException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response)
        throw err
    }

    // Codes are compared as exact strings. Any code not listed falls through to a plain
    // WafException that carries the parsed message.
    val err = when (errorDetails.code) {
        "WAFNonexistentItemException" -> WafNonexistentItemExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFNonEmptyEntityException" -> WafNonEmptyEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFReferencedItemException" -> WafReferencedItemExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFStaleDataException" -> WafStaleDataExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInternalErrorException" -> WafInternalErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInvalidAccountException" -> WafInvalidAccountExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WafException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so typed and generic errors both get the
    // response and error details.
    err.setAseErrorMetadata(wrappedCall.response, errorDetails)
    throw err
}

internal fun deserializeDeleteSizeConstraintSetOperationBody(builder: DeleteSizeConstraintSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGETOKEN_DESCRIPTOR)
    }

    // The loop reads fields until findNextFieldIndex returns null at the end of the object.
    // Unknown keys are consumed by skipValue, so extra fields in the reply do not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // changeToken is set only when the key appears. Otherwise it keeps the builder's
                // default.
                CHANGETOKEN_DESCRIPTOR.index -> builder.changeToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
