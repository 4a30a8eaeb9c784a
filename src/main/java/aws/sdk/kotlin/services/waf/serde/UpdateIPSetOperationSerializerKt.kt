/*
 * Builds the JSON request body for an IP set update. It declares one descriptor for each of the
 * three top-level members and registers them on a single object descriptor. It then writes each
 * non-null member into one JSON object and returns the bytes. Each element of the Updates list is
 * written through serializeIpSetUpdateDocument, which decides the shape of an update entry.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.UpdateIpSetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateIPSetOperationBody(context: ExecutionContext, input: UpdateIpSetRequest): ByteArray {
    val serializer = JsonSerializer()
    
    // Each descriptor pairs a serial kind with the exact JSON key, so "IPSetId" stays as written
    // even though the Kotlin property is ipSetId.
    val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))
    val IPSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IPSetId"))
    val UPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Updates"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGETOKEN_DESCRIPTOR)
        field(IPSETID_DESCRIPTOR)
        field(UPDATES_DESCRIPTOR)
        
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out rather than written as JSON null, so a request with only
        // ipSetId set produces an object with just the "IPSetId" key.
        input.changeToken?.let { field(CHANGETOKEN_DESCRIPTOR, it) }
        input.ipSetId?.let { field(IPSETID_DESCRIPTOR, it) }
        // An empty but non-null list still writes "Updates" as an empty array, while a null list
        // leaves the key out.
        if (input.updates != null) {
            listField(UPDATES_DESCRIPTOR) {
                for (el0 in input.updates) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeIpSetUpdateDocument))
                }
            }
        }
        
    }

    return serializer.toByteArray()
}
