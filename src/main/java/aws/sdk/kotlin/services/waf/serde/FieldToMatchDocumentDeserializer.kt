/*
 * Reads a FieldToMatch JSON object with a Data string and a Type enum string into a FieldToMatch;
 * ByteMatchTuple parsing calls it for its FieldToMatch member. The builder passes through
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.FieldToMatch
import aws.sdk.kotlin.services.waf.model.MatchFieldType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFieldToMatchDocument(deserializer: Deserializer): FieldToMatch {
    val builder = FieldToMatch.Builder()
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Data"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATA_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Members may come in either order; the loop stops at the object's end, and unknown
            // names are skipped.
            when (findNextFieldIndex()) {
                DATA_DESCRIPTOR.index -> builder.data = deserializeString()
                // Type arrives as a JSON string and is converted with MatchFieldType.fromValue
                // before being stored.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { MatchFieldType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
