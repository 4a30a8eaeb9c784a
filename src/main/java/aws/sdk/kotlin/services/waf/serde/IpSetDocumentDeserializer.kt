/*
 * Reads a JSON object into an IpSet by walking its keys one at a time and filling an
 * IpSet.Builder, which is passed through correctErrors() and then built. The three field
 * descriptors are registered in OBJ_DESCRIPTOR so the deserializer can match each JSON key to a
 * descriptor index. Each element of the list field is handed to
 * deserializeIpSetDescriptorDocument.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.IpSet
import aws.sdk.kotlin.services.waf.model.IpSetDescriptor
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIpSetDocument(deserializer: Deserializer): IpSet {
    val builder = IpSet.Builder()
    val IPSETDESCRIPTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IPSetDescriptors") )
    val IPSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IPSetId") )
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name") )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(IPSETDESCRIPTORS_DESCRIPTOR)
            field(IPSETID_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
        }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Yields the index of the matching descriptor, null once the object has no more keys,
            // or another value for an unregistered key, which skipValue discards so unexpected
            // keys don't stop parsing.
            when (findNextFieldIndex()) {
                IPSETDESCRIPTORS_DESCRIPTOR.index -> builder.ipSetDescriptors = deserializer.deserializeList(IPSETDESCRIPTORS_DESCRIPTOR) {
                    val col0 = mutableListOf<IpSetDescriptor>()
                    while(hasNextElement()) {
                        // Null list entries are consumed with deserializeNull and dropped, so [a,
                        // null, b] yields a two-element list.
                        val el0 = if (nextHasValue()) {
                            deserializeIpSetDescriptorDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                IPSETID_DESCRIPTOR.index -> builder.ipSetId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys absent from the JSON leave their builder properties unset before correctErrors() runs.
    return builder.apply {
        correctErrors()
    }.build()
}
