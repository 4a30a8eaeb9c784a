/*
 * Writes a WebAclUpdate as an object with an "Action" enum string and an optional "ActivatedRule"
 * nested through serializeActivatedRuleDocument.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.WebAclUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeWebAclUpdateDocument(serializer: Serializer, input: WebAclUpdate) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Action"))
    val ACTIVATEDRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ActivatedRule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(ACTIVATEDRULE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Action is always written. It is read with no null check, as the action value of each
        // update entry.
        field(ACTION_DESCRIPTOR, input.action.value)
        // A null activatedRule drops the "ActivatedRule" key altogether instead of writing null.
        input.activatedRule?.let { field(ACTIVATEDRULE_DESCRIPTOR, it, ::serializeActivatedRuleDocument) }
    }
}
