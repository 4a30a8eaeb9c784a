/*
 * Reads a SizeConstraint struct made of two enum keys converted from strings, a nested
 * FieldToMatch object read by deserializeFieldToMatchDocument, and a Size read as a Long. Fields
 * fill a builder as they arrive, and the result is built after the struct closes.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.ComparisonOperator
import aws.sdk.kotlin.services.waf.model.SizeConstraint
import aws.sdk.kotlin.services.waf.model.TextTransformation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSizeConstraintDocument(deserializer: Deserializer): SizeConstraint {
    val builder = SizeConstraint.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMPARISONOPERATOR_DESCRIPTOR.index -> builder.comparisonOperator = deserializeString().let { ComparisonOperator.fromValue(it) }
                // The nested object is read on the same deserializer, which is positioned at the
                // FieldToMatch value when this branch runs.
                FIELDTOMATCH_DESCRIPTOR.index -> builder.fieldToMatch = deserializeFieldToMatchDocument(deserializer)
                // Size uses deserializeLong, matching the Long kind in its descriptor.
                SIZE_DESCRIPTOR.index -> builder.size = deserializeLong()
                TEXTTRANSFORMATION_DESCRIPTOR.index -> builder.textTransformation = deserializeString().let { TextTransformation.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once after the struct closes, so it applies to the final set of fields.
    builder.correctErrors()
    return builder.build()
}
