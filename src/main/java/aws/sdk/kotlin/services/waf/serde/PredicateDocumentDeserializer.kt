/*
 * Reads a Predicate struct with DataId, Negated and Type, converting the Type string through
 * PredicateType.fromValue, and returns the built Predicate.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.Predicate
import aws.sdk.kotlin.services.waf.model.PredicateType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePredicateDocument(deserializer: Deserializer): Predicate {
    val builder = Predicate.Builder()
    val DATAID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataId"))
    val NEGATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Negated"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAID_DESCRIPTOR)
        field(NEGATED_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each key is matched by its descriptor index in any order. A repeated key overwrites
            // the earlier value, a null index ends the struct, and unknown keys are skipped.
            when (findNextFieldIndex()) {
                DATAID_DESCRIPTOR.index -> builder.dataId = deserializeString()
                NEGATED_DESCRIPTOR.index -> builder.negated = deserializeBoolean()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { PredicateType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Applied only after the loop, so it works on whatever subset of the three fields the payload
    // supplied.
    builder.correctErrors()
    return builder.build()
}
