/*
 * Parses the JSON bodies of GetSqlInjectionMatchSet replies. Failed replies are turned into a
 * typed WafException subclass chosen by error code. Successful replies set the builder's
 * sqlInjectionMatchSet. The operation deserializer picks between these two functions by HTTP
 * status.
 */
@file:JvmName("GetSqlInjectionMatchSetOperationDeserializerKt")

package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GetSqlInjectionMatchSetResponse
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
 * Always throws. The error code decides which specific exception deserializer reads the body.
 */
internal fun throwGetSqlInjectionMatchSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the response with the already-read payload lets each specific deserializer see the
    // same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An unparseable error body becomes a generic WafException. It holds the original failure as
    // its cause and gets metadata with null error details.
    val errorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payload) } catch(ex: Exception) {
        val e = WafException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // Matching is by exact code string, for example "WAFNonexistentItemException" selects
    // WafNonexistentItemExceptionDeserializer. A null or unlisted code drops through to the
    // generic exception.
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
    // This is the fallback for codes not handled above; only the parsed message is kept.
    val exception = WafException(errorDetails.message)
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetSqlInjectionMatchSetOperationBody(builder: GetSqlInjectionMatchSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SQLINJECTIONMATCHSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SqlInjectionMatchSet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SQLINJECTIONMATCHSET_DESCRIPTOR)
    }

    // The loop ends when findNextFieldIndex returns null. Members other than SqlInjectionMatchSet
    // are skipped, so unexpected keys are tolerated.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is parsed from the shared deserializer at its current
                // position. A repeated key overwrites the earlier value.
                SQLINJECTIONMATCHSET_DESCRIPTOR.index -> builder.sqlInjectionMatchSet = deserializeSqlInjectionMatchSetDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
