/*
 * Writes an ActivatedRule as a JSON object under the same field names the matching deserializer
 * reads. Priority and RuleId are passed to the serializer directly. Every other member is written
 * only when it is non-null. Nested structures and list elements are handed to their own document
 * serializers through function references.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.ActivatedRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeActivatedRuleDocument(serializer: Serializer, input: ActivatedRule) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Action"))
    val EXCLUDEDRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExcludedRules"))
    val OVERRIDEACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OverrideAction"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
    val RULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleId"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {

        field(ACTION_DESCRIPTOR)
        field(EXCLUDEDRULES_DESCRIPTOR)
        field(OVERRIDEACTION_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(RULEID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the members that follow, these two are passed without a null check.
        field(PRIORITY_DESCRIPTOR, input.priority)
        field(RULEID_DESCRIPTOR, input.ruleId)
        input.action?.let { field(ACTION_DESCRIPTOR, it, ::serializeWafActionDocument) }
        input.overrideAction?.let { field(OVERRIDEACTION_DESCRIPTOR, it, ::serializeWafOverrideActionDocument) }
        // The enum is written as its string value, which is the form that WafRuleType.fromValue
        // turns back into the enum when reading.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        // A null list leaves out the ExcludedRules key altogether, while an empty list still opens
        // the list field with no elements.
        if (input.excludedRules != null) {
            listField(EXCLUDEDRULES_DESCRIPTOR) {
                for (el0 in input.excludedRules) {
                    // Each rule is wrapped with asSdkSerializable, so
                    // serializeExcludedRuleDocument writes it as a nested object inside the list.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeExcludedRuleDocument))
                }
            }
        }
    }
}
