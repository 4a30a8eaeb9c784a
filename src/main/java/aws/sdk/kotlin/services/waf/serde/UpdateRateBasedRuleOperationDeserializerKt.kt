/*
 * Holds the two body readers behind the deserializer class. One maps an error response to a typed
 * WAF exception and throws it. The other reads ChangeToken from a success body into the response
 * builder. The error path parses a code and message from the headers and payload, picks an
 * exception deserializer by that code, then attaches metadata before throwing.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.UpdateRateBasedRuleResponse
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

internal fun throwUpdateRateBasedRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload that was already read, so the per-code
    // deserializers and the metadata step can read the body again through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    
    // If no code and message can be parsed, a plain WafException is thrown with the parse failure
    // as its cause and null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = WafException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    
    // Codes must match exactly. Any other code, null included, falls back to a WafException that
    // carries only the server message. For example, "WAFStaleDataException" goes to its own
    // deserializer, while "ThrottlingException" reaches else.
    val ex: WafException = when (errorDetails.code) {
        "WAFNonexistentContainerException" -> WafNonexistentContainerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFLimitsExceededException" -> WafLimitsExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFNonexistentItemException" -> WafNonexistentItemExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInvalidOperationException" -> WafInvalidOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFReferencedItemException" -> WafReferencedItemExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFStaleDataException" -> WafStaleDataExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInvalidParameterException" -> WafInvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInternalErrorException" -> WafInternalErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInvalidAccountException" -> WafInvalidAccountExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WafException(errorDetails.message)
    }
    
    // Metadata is attached on every branch, including the fallback, so each thrown exception
    // exposes the parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    
    throw ex
}

internal fun deserializeUpdateRateBasedRuleOperationBody(builder: UpdateRateBasedRuleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))

    deserializer.deserializeStruct(SdkObjectDescriptor.build {
         field(CHANGETOKEN_DESCRIPTOR)
        
    }) {
        // The loop reads fields until findNextFieldIndex returns null at the end of the object.
        // Unknown keys are skipped rather than failing, and a repeated ChangeToken keeps the last
        // value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CHANGETOKEN_DESCRIPTOR.index -> builder.changeToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    
    
}
