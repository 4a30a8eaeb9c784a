/*
 * Reads a SqlInjectionMatchTuple from a structured document. It loops over the fields the
 * deserializer reports, fills a builder as each known key arrives, and builds the result once the
 * object ends.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.SqlInjectionMatchTuple
import aws.sdk.kotlin.services.waf.model.TextTransformation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSqlInjectionMatchTupleDocument(deserializer: Deserializer): SqlInjectionMatchTuple {
    val builder = SqlInjectionMatchTuple.Builder()
    val FIELDTOMATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FieldToMatch"))
    val TEXTTRANSFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TextTransformation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDTOMATCH_DESCRIPTOR)
        field(TEXTTRANSFORMATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the object and breaks the loop. Any index that matches neither
            // descriptor goes to skipValue, so unknown keys are consumed and ignored instead of
            // stopping the parse.
            when (findNextFieldIndex()) {
                FIELDTOMATCH_DESCRIPTOR.index -> builder.fieldToMatch = deserializeFieldToMatchDocument(deserializer)
                // The raw string is mapped through TextTransformation.fromValue. If the same key
                // appears twice, the later value wins, because each hit reassigns the builder
                // property.
                TEXTTRANSFORMATION_DESCRIPTOR.index -> builder.textTransformation = deserializeString().let { TextTransformation.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every field has been read, just before build.
    builder.correctErrors()
    return builder.build()
}
