/*
 * Writes a GeoMatchSetUpdate as a JSON object. Action is always emitted from the enum's value
 * string. GeoMatchConstraint is written as a nested struct by serializeGeoMatchConstraintDocument,
 * but only when it is present.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GeoMatchSetUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeGeoMatchSetUpdateDocument(serializer: Serializer, input: GeoMatchSetUpdate) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Action"))
    val GEOMATCHCONSTRAINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GeoMatchConstraint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(GEOMATCHCONSTRAINT_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            field(ACTION_DESCRIPTOR, input.action.value)
            // When geoMatchConstraint is null the key is left out entirely rather than written as
            // JSON null.
            input.geoMatchConstraint?.let { field(GEOMATCHCONSTRAINT_DESCRIPTOR, it, ::serializeGeoMatchConstraintDocument) }
        }
        .endStruct()
}
