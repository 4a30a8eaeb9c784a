/*
 * Turns the HTTP reply to a DeleteSqlInjectionMatchSet call into either a
 * DeleteSqlInjectionMatchSetResponse or a thrown WafException subtype. The public deserializer
 * checks the status first. Failures go to throwDeleteSqlInjectionMatchSetError, which reads the
 * error code and picks a matching exception deserializer. Successful replies are read by the
 * private body helper, which fills only ChangeToken on the builder.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.DeleteSqlInjectionMatchSetResponse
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

class DeleteSqlInjectionMatchSetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSqlInjectionMatchSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSqlInjectionMatchSetResponse {
        // The error path returns Nothing, so a non-success status never reaches the builder below.
        if (!call.response.status.isSuccess()) {
            throwDeleteSqlInjectionMatchSetError(context, call, payload)
        }

        val builder = DeleteSqlInjectionMatchSetResponse.Builder()
        // A null payload skips body parsing, which leaves changeToken unset on the built response.
        payload?.let {
            deserializeDeleteSqlInjectionMatchSetOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteSqlInjectionMatchSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The error deserializers and the metadata get a copy of the call whose response carries the
    // payload bytes already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WafException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The exception type is chosen by exact match on the error code. For example,
    // "WAFStaleDataException" uses the stale-data deserializer. Any code not listed, including an
    // unexpected spelling, becomes a base WafException carrying the parsed message.
    val ex = when(errorDetails.code) {
        "WAFNonexistentItemException" -> WafNonexistentItemExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFNonEmptyEntityException" -> WafNonEmptyEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFReferencedItemException" -> WafReferencedItemExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFStaleDataException" -> WafStaleDataExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInternalErrorException" -> WafInternalErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInvalidAccountException" -> WafInvalidAccountExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WafException(errorDetails.message)
    }

    // Metadata is attached on every branch, including the fallback, before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeDeleteSqlInjectionMatchSetOperationBody(builder: DeleteSqlInjectionMatchSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGETOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null. Unknown keys are skipped, so
        // {"ChangeToken":"abc","Extra":1} sets changeToken to "abc" and ignores Extra.
        loop@while (true) {
            when(findNextFieldIndex()) {
                CHANGETOKEN_DESCRIPTOR.index -> builder.changeToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
