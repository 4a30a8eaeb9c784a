/*
 * Reads a GeoMatchSet object from a JSON deserializer. It declares one field descriptor per wire
 * name and registers them in an object descriptor. It then loops over whichever fields appear in
 * the input and routes each one to the matching builder property. The GeoMatchConstraints array is
 * read element by element through deserializeGeoMatchConstraintDocument. Keys with unknown names
 * are skipped, and the builder is finished only after the whole struct has been consumed.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GeoMatchConstraint
import aws.sdk.kotlin.services.waf.model.GeoMatchSet
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGeoMatchSetDocument(deserializer: Deserializer) : GeoMatchSet  {
    val builder = GeoMatchSet.Builder()

    // These descriptors are registered in OBJ_DESCRIPTOR below, and their index values, compared
    // in the when, identify which JSON key was found, so key order in the input does not matter.
    val GEOMATCHCONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("GeoMatchConstraints"))
    val GEOMATCHSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GeoMatchSetId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GEOMATCHCONSTRAINTS_DESCRIPTOR)
        field(GEOMATCHSETID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                GEOMATCHCONSTRAINTS_DESCRIPTOR.index -> {
                    // A fresh list is built for each occurrence of the key and assigned whole, so
                    // a repeated key replaces earlier constraints rather than appending to them.
                    val col0 = mutableListOf<GeoMatchConstraint>()
                    deserializer.deserializeList(GEOMATCHCONSTRAINTS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeGeoMatchConstraintDocument(deserializer)
                            } else {
                                // A JSON null element is consumed and dropped, so an array like
                                // [c1, null, c2] yields a two-element list.
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    builder.geoMatchConstraints = col0
                }
                GEOMATCHSETID_DESCRIPTOR.index -> builder.geoMatchSetId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // findNextFieldIndex returns null once the object has no more keys, which ends the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
        .build()
}
