/*
 * Reads a SizeConstraintSet struct with Name, SizeConstraintSetId and a SizeConstraints list,
 * passing each list element to deserializeSizeConstraintDocument.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.SizeConstraint
import aws.sdk.kotlin.services.waf.model.SizeConstraintSet
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSizeConstraintSetDocument(deserializer: Deserializer): SizeConstraintSet {
    val builder = SizeConstraintSet.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SIZECONSTRAINTSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SizeConstraintSetId"))
    val SIZECONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SizeConstraints"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(SIZECONSTRAINTSETID_DESCRIPTOR)
        field(SIZECONSTRAINTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SIZECONSTRAINTSETID_DESCRIPTOR.index -> builder.sizeConstraintSetId = deserializeString()
                // The list is built fresh and assigned whole, so if the key appears twice only the
                // second list survives. An empty JSON array gives an empty list rather than
                // leaving the field unset.
                SIZECONSTRAINTS_DESCRIPTOR.index -> builder.sizeConstraints = deserializer.deserializeList(SIZECONSTRAINTS_DESCRIPTOR) {
                    val col0 = mutableListOf<SizeConstraint>()
                    while (hasNextElement()) {
                        // Null entries are consumed with deserializeNull and skipped via continue,
                        // so [c1, null, c2] yields two SizeConstraints. Each non-null entry is
                        // read as a nested struct.
                        val el0 = if (nextHasValue()) { deserializeSizeConstraintDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index ends the struct; unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Applied after reading, so a payload without SizeConstraints reaches it with that field never
    // assigned.
    builder.correctErrors()
    return builder.build()
}
