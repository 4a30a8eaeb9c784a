/*
 * Writes a SizeConstraint as a four-key struct. It is the inverse of
 * deserializeSizeConstraintDocument and the nested writer used by
 * serializeSizeConstraintSetUpdateDocument.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.SizeConstraint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSizeConstraintDocument(serializer: Serializer, input: SizeConstraint) {
    val COMPARISONOPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ComparisonOperator"))
    val FIELDTOMATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FieldToMatch"))
    val SIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Size"))
    val TEXTTRANSFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TextTransformation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPARISONOPERATOR_DESCRIPTOR)
        field(FIELDTOMATCH_DESCRIPTOR)
        field(SIZE_DESCRIPTOR)
        field(TEXTTRANSFORMATION_DESCRIPTOR)
    }
    // Keys are emitted in the order ComparisonOperator, FieldToMatch, Size, TextTransformation,
    // with both enums written as their string values.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(COMPARISONOPERATOR_DESCRIPTOR, input.comparisonOperator.value)
        // Only FieldToMatch is optional. When null, its key is omitted; when present,
        // serializeFieldToMatchDocument writes it as a nested object.
        input.fieldToMatch?.let { field(FIELDTOMATCH_DESCRIPTOR, it, ::serializeFieldToMatchDocument) }
        // Size is written on every call, so a value of 0 still appears as "Size":0.
        field(SIZE_DESCRIPTOR, input.size)
        field(TEXTTRANSFORMATION_DESCRIPTOR, input.textTransformation.value)
    }
}
