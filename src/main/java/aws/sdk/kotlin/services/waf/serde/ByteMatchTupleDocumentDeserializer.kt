/*
 * Reads one ByteMatchTuple JSON object, decoding the nested FieldToMatch through
 * deserializeFieldToMatchDocument, mapping the two enum members through their fromValue functions
 * and turning TargetString from Base64 text into raw bytes. Members may arrive in any order;
 * unknown ones are skipped and the builder passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.ByteMatchTuple
import aws.sdk.kotlin.services.waf.model.PositionalConstraint
import aws.sdk.kotlin.services.waf.model.TextTransformation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeByteMatchTupleDocument(deserializer: Deserializer): ByteMatchTuple {
    val builder = ByteMatchTuple.Builder()
    val FIELDTOMATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FieldToMatch"))
    val POSITIONALCONSTRAINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PositionalConstraint"))
    val TARGETSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetString"))
    val TEXTTRANSFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TextTransformation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDTOMATCH_DESCRIPTOR)
        field(POSITIONALCONSTRAINT_DESCRIPTOR)
        field(TARGETSTRING_DESCRIPTOR)
        field(TEXTTRANSFORMATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FIELDTOMATCH_DESCRIPTOR.index -> builder.fieldToMatch = deserializeFieldToMatchDocument(deserializer)
                // Enum members arrive as JSON strings and are converted with each type's fromValue
                // before being stored.
                POSITIONALCONSTRAINT_DESCRIPTOR.index -> builder.positionalConstraint = deserializeString().let { PositionalConstraint.fromValue(it) }
                // TargetString is Base64 on the wire and the builder receives the decoded bytes:
                // eight Base64 characters with no padding decode to six bytes, and
                // java.util.Base64's basic decoder throws IllegalArgumentException on malformed
                // input.
                TARGETSTRING_DESCRIPTOR.index -> builder.targetString = java.util.Base64.getDecoder().decode(deserializeString())
                TEXTTRANSFORMATION_DESCRIPTOR.index -> builder.textTransformation = deserializeString().let { TextTransformation.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
