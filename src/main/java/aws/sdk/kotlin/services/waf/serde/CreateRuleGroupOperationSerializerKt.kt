/*
 * Encodes a CreateRuleGroupRequest as the JSON object sent in the request body. Each descriptor
 * maps a property to its JSON key. The object is written between beginStruct and endStruct, which
 * must be paired so the object is closed before toByteArray reads the output.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.CreateRuleGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateRuleGroupOperationBody(context: ExecutionContext, input: CreateRuleGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    val CHANGETOKEN_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))
    val METRICNAME_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGETOKEN_DESCRIPTOR)
        field(METRICNAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null properties are left out rather than written as JSON null, so a request with only
        // name set yields an object holding just the Name key.
        if (input.changeToken != null) field(CHANGETOKEN_DESCRIPTOR, input.changeToken)
        if (input.metricName != null) field(METRICNAME_DESCRIPTOR, input.metricName)
        if (input.name != null) field(NAME_DESCRIPTOR, input.name)
        // Each tag is written through serializeTagDocument as a nested object inside the Tags
        // array. An empty but non-null list still emits an empty array.
        if (input.tags != null) listField(TAGS_DESCRIPTOR) {
            for (el0 in input.tags) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
            }
        }
    }.endStruct()
    return serializer.toByteArray()
}
