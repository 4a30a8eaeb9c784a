/*
 * Writes a SqlInjectionMatchTuple as an object with "FieldToMatch" nested through
 * serializeFieldToMatchDocument and "TextTransformation" as the enum's string value. These are the
 * same keys the tuple deserializer reads back.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.SqlInjectionMatchTuple
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSqlInjectionMatchTupleDocument(serializer: Serializer, input: SqlInjectionMatchTuple) {
    val FIELDTOMATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FieldToMatch"))
    val TEXTTRANSFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TextTransformation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDTOMATCH_DESCRIPTOR)
        field(TEXTTRANSFORMATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null fieldToMatch is skipped. textTransformation below is written unconditionally, so
        // that key is always present.
        input.fieldToMatch?.let { field(FIELDTOMATCH_DESCRIPTOR, it, ::serializeFieldToMatchDocument) }
        field(TEXTTRANSFORMATION_DESCRIPTOR, input.textTransformation.value)
    }
}
