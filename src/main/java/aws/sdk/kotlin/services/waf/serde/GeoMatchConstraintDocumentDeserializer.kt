/*
 * Reads a GeoMatchConstraint object from a Deserializer that is positioned at a struct. It fills a
 * builder field by field and builds the result once the struct ends.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GeoMatchConstraint
import aws.sdk.kotlin.services.waf.model.GeoMatchConstraintType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGeoMatchConstraintDocument(deserializer: Deserializer): GeoMatchConstraint {
    val builder = GeoMatchConstraint.Builder()
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields may arrive in any order. A null index marks the end of the struct, and
            // unknown keys are consumed by skipValue so that reading stays aligned with the
            // payload.
            when (findNextFieldIndex()) {
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { GeoMatchConstraintType.fromValue(it) }
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the whole struct is read, so it acts on the final builder state, even when
    // the object was an empty {}.
    builder.correctErrors()
    return builder.build()
}
