/*
 * Reads one ByteMatchSet JSON object from a deserializer positioned at it, delegating each element
 * of ByteMatchTuples to deserializeByteMatchTupleDocument. Field descriptors are built on every
 * call and registered in OBJ_DESCRIPTOR, whose indices findNextFieldIndex returns as members are
 * met in any order. The builder goes through correctErrors before build, as in the other document
 * readers here.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.ByteMatchSet
import aws.sdk.kotlin.services.waf.model.ByteMatchTuple
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeByteMatchSetDocument(deserializer: Deserializer): ByteMatchSet {
    val builder = ByteMatchSet.Builder()
    val BYTEMATCHSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ByteMatchSetId"))
    val BYTEMATCHTUPLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ByteMatchTuples"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BYTEMATCHSETID_DESCRIPTOR)
        field(BYTEMATCHTUPLES_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended; unrecognised member names are skipped, and
            // a repeated member overwrites the earlier value.
            when (findNextFieldIndex()) {
                BYTEMATCHSETID_DESCRIPTOR.index -> builder.byteMatchSetId = deserializeString()
                BYTEMATCHTUPLES_DESCRIPTOR.index -> builder.byteMatchTuples = deserializer.deserializeList(BYTEMATCHTUPLES_DESCRIPTOR) {
                    val col0 = mutableListOf<ByteMatchTuple>()
                    while (hasNextElement()) {
                        // JSON null elements are consumed and dropped, so a list of tuple, null,
                        // tuple yields a two-element list.
                        val el0 = if (nextHasValue()) { deserializeByteMatchTupleDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
