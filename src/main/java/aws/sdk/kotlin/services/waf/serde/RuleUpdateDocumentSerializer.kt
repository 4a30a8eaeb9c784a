/*
 * Writes a RuleUpdate as a struct of an Action and an optional Predicate, nesting the Predicate
 * through serializePredicateDocument.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.RuleUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRuleUpdateDocument(serializer: Serializer, input: RuleUpdate) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Action"))
    val PREDICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Predicate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(PREDICATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ACTION_DESCRIPTOR, input.action.value)
        // A null predicate drops the "Predicate" key entirely. Action is always written as its
        // enum string value, so the minimal output is {"Action":...}.
        input.predicate?.let { field(PREDICATE_DESCRIPTOR, it, ::serializePredicateDocument) }
    }
}
