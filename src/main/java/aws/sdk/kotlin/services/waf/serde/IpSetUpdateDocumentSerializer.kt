/*
 * Writes an IpSetUpdate as a JSON object holding an Action enum string and, when present, a nested
 * IPSetDescriptor object produced by serializeIpSetDescriptorDocument.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.IpSetUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIpSetUpdateDocument(serializer: Serializer, input: IpSetUpdate) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Action") )
    val IPSETDESCRIPTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IPSetDescriptor") )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(IPSETDESCRIPTOR_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Action is always written, using the enum's string value.
        field(ACTION_DESCRIPTOR, input.action.value)
        // A null descriptor leaves the key out of the object instead of writing a JSON null.
        input.ipSetDescriptor?.let { field(IPSETDESCRIPTOR_DESCRIPTOR, it, ::serializeIpSetDescriptorDocument) }
    }
}
