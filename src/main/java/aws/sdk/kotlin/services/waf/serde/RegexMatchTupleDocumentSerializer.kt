/*
 * Writes a RegexMatchTuple struct, nesting its FieldToMatch through serializeFieldToMatchDocument.
 * It is itself the nested writer for RegexMatchSetUpdate.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.RegexMatchTuple
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRegexMatchTupleDocument(serializer: Serializer, input: RegexMatchTuple) {
    val FIELDTOMATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FieldToMatch"))
    val REGEXPATTERNSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegexPatternSetId"))
    val TEXTTRANSFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TextTransformation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDTOMATCH_DESCRIPTOR)
        field(REGEXPATTERNSETID_DESCRIPTOR)
        field(TEXTTRANSFORMATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only FieldToMatch may be omitted, and a null value drops the key. RegexPatternSetId and
        // TextTransformation are written on every call.
        input.fieldToMatch?.let { field(FIELDTOMATCH_DESCRIPTOR, it, ::serializeFieldToMatchDocument) }
        field(REGEXPATTERNSETID_DESCRIPTOR, input.regexPatternSetId)
        // TextTransformation is written as the enum's string value, so the output nests as
        // {"FieldToMatch":{...},"RegexPatternSetId":...,"TextTransformation":...}.
        field(TEXTTRANSFORMATION_DESCRIPTOR, input.textTransformation.value)
    }
}
