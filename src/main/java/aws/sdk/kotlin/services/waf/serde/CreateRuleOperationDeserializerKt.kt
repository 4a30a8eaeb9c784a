package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.CreateRuleResponse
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

internal fun throwCreateRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val call2 = call.copy(response = response)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = WafException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, call2.response, null)
        throw err
    }

    val ex = when (errorDetails.code) {
        "WAFBadRequestException" -> WafBadRequestExceptionDeserializer().deserialize(context, call2, payload) as WafException
        "WAFDisallowedNameException" -> WafDisallowedNameExceptionDeserializer().deserialize(context, call2, payload) as WafException
        "WAFInternalErrorException" -> WafInternalErrorExceptionDeserializer().deserialize(context, call2, payload) as WafException
        "WAFInvalidParameterException" -> WafInvalidParameterExceptionDeserializer().deserialize(context, call2, payload) as WafException
        "WAFLimitsExceededException" -> WafLimitsExceededExceptionDeserializer().deserialize(context, call2, payload) as WafException
        "WAFStaleDataException" -> WafStaleDataExceptionDeserializer().deserialize(context, call2, payload) as WafException
        "WAFTagOperationException" -> WafTagOperationExceptionDeserializer().deserialize(context, call2, payload) as WafException
        "WAFTagOperationInternalErrorException" -> WafTagOperationInternalErrorExceptionDeserializer().deserialize(context, call2, payload) as WafException
        else -> WafException(errorDetails.message)
    }

    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeCreateRuleOperationBody(builder: CreateRuleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))
    val RULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Rule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGETOKEN_DESCRIPTOR)
        field(RULE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CHANGETOKEN_DESCRIPTOR.index -> builder.changeToken = deserializeString()
                RULE_DESCRIPTOR.index -> builder.rule = deserializeRuleDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
