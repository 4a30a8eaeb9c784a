/*
 * Reads a GeoMatchSetSummary object from a JSON deserializer by matching each key it meets against
 * the GeoMatchSetId and Name descriptors and storing the string in the builder. Keys may appear in
 * any order and unknown keys are skipped. A field absent from the input is never set on the
 * builder before build.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GeoMatchSetSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGeoMatchSetSummaryDocument(deserializer: Deserializer) : GeoMatchSetSummary  {
    val builder = GeoMatchSetSummary.Builder()

    val GEOMATCHSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GeoMatchSetId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GEOMATCHSETID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                GEOMATCHSETID_DESCRIPTOR.index -> builder.geoMatchSetId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A null index means the object has no keys left.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
        .build()
}
