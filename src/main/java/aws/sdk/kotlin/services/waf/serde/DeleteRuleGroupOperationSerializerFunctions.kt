/*
 * Writes a DeleteRuleGroupRequest as a JSON object holding its ChangeToken and RuleGroupId fields,
 * and returns it as bytes for the request body.
 */
@file:JvmName("DeleteRuleGroupOperationSerializerKt")

package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.DeleteRuleGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteRuleGroupOperationBody(context: ExecutionContext, input: DeleteRuleGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))
    val RULEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleGroupId"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(CHANGETOKEN_DESCRIPTOR)
        field(RULEGROUPID_DESCRIPTOR)
    }
    val struct = serializer.beginStruct(objDescriptor)
    // Each field is optional. A null value is left out of the object instead of being written as
    // null, so a request with both fields null still yields an object, just with no keys.
    input.changeToken?.let { value ->
        struct.field(CHANGETOKEN_DESCRIPTOR, value)
    }
    input.ruleGroupId?.let { value ->
        struct.field(RULEGROUPID_DESCRIPTOR, value)
    }
    // endStruct must come before toByteArray so that the returned bytes contain the closed object.
    struct.endStruct()
    return serializer.toByteArray()
}
