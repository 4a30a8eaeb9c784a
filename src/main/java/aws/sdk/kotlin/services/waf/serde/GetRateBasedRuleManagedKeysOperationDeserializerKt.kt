/*
 * Handles the GetRateBasedRuleManagedKeys response. On error statuses it maps the parsed error
 * code to one of four typed WAF exceptions, or to a generic WafException, and throws it with
 * metadata attached. On success it fills the builder from a JSON object holding a ManagedKeys
 * string list and a NextMarker string.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GetRateBasedRuleManagedKeysResponse
import aws.sdk.kotlin.services.waf.model.WafException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetRateBasedRuleManagedKeysError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The already-read payload is put back on a copy of the response so that the exception
    // deserializers and the metadata can read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that cannot be parsed as an error yields a generic WafException with the parse
    // failure as its cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = WafException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }
    // Any code not listed here becomes a plain WafException carrying the server message.
    val ex = when (errorDetails.code) {
        "WAFInternalErrorException" -> WafInternalErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInvalidAccountException" -> WafInvalidAccountExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFInvalidParameterException" -> WafInvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "WAFNonexistentItemException" -> WafNonexistentItemExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WafException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetRateBasedRuleManagedKeysOperationBody(builder: GetRateBasedRuleManagedKeysResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MANAGEDKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ManagedKeys"))
    val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextMarker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MANAGEDKEYS_DESCRIPTOR)
        field(NEXTMARKER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. Unrecognised keys
        // are skipped rather than causing a failure.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Null entries are consumed and dropped, so ["k1", null, "k2"] yields managedKeys
                // [k1, k2], and an empty array yields an empty list.
                MANAGEDKEYS_DESCRIPTOR.index -> builder.managedKeys = deserializer.deserializeList(MANAGEDKEYS_DESCRIPTOR) {
    val col0 = mutableListOf<kotlin.String>()
    while (hasNextElement()) {
        if (nextHasValue()) {
            val el0 = deserializeString()
            col0.add(el0)
        } else {
            deserializeNull()
        }
    }
    col0
}
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
