/*
 * Reads a JSON object into an IpSetSummary by matching each key to the IPSetId or Name descriptor,
 * copying the string into an IpSetSummary.Builder, then calling correctErrors() and build().
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.IpSetSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIpSetSummaryDocument(deserializer: Deserializer): IpSetSummary {
    val builder = IpSetSummary.Builder()
    val IPSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IPSetId") )
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name") )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(IPSETID_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
        }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Any key other than the two registered ones goes to skipValue, so extra fields are
            // ignored. A null index means the object has ended and breaks the loop.
            when (findNextFieldIndex()) {
                IPSETID_DESCRIPTOR.index -> builder.ipSetId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys missing from the input leave the matching builder property unset.
    return builder.apply {
        correctErrors()
    }.build()
}
