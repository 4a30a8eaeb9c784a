/*
 * Holds the two payload paths for a rule group delete reply. On success, the JSON body is read for
 * its ChangeToken. On failure, the body's error code picks which WAF exception to build and throw.
 * deserializeDeleteRuleGroupOperationBody fills a builder that the caller owns.
 * throwDeleteRuleGroupError never returns: every path through it ends in a thrown exception that
 * carries error metadata.
 */
@file:JvmName("DeleteRuleGroupOperationDeserializerKt")

package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.DeleteRuleGroupResponse
import aws.sdk.kotlin.services.waf.model.WafException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

internal fun deserializeDeleteRuleGroupOperationBody(builder: DeleteRuleGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // This is the only field declared, so it holds the sole index in objDescriptor and is the only
    // key matched by name.
    val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))
    val objDescriptor = SdkObjectDescriptor.build { field(CHANGETOKEN_DESCRIPTOR) }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // findNextFieldIndex yields null once the object has no more fields. Any other
            // unmatched index, such as a key not in the descriptor, falls to skipValue, so extra
            // JSON fields are ignored rather than failing the read.
            when (findNextFieldIndex()) {
                CHANGETOKEN_DESCRIPTOR.index -> builder.changeToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwDeleteRuleGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The raw payload is attached to a copied call, so each exception deserializer below receives
    // the body together with the response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error code and message cannot be read, a generic WafException wrapping the cause is
    // thrown. Its metadata comes from the response alone, passing null because no error details
    // exist.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WafException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each recognized code builds its own exception from the same wrapped call and payload. An
    // unknown or absent code gets a generic WafException holding the parsed message.
    val ex = when (errorDetails.code) {
        "WAFNonexistentItemException" -> WafNonexistentItemExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInvalidOperationException" -> WafInvalidOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFNonEmptyEntityException" -> WafNonEmptyEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFTagOperationException" -> WafTagOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFReferencedItemException" -> WafReferencedItemExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFTagOperationInternalErrorException" -> WafTagOperationInternalErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFStaleDataException" -> WafStaleDataExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInternalErrorException" -> WafInternalErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WafException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, so both specific and generic errors carry
    // the response and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
