/*
 * Reads a SqlInjectionMatchSet struct, taking Name and SqlInjectionMatchSetId as strings.
 * SqlInjectionMatchTuples is a list, and each of its elements is read by
 * deserializeSqlInjectionMatchTupleDocument on the shared deserializer.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.SqlInjectionMatchSet
import aws.sdk.kotlin.services.waf.model.SqlInjectionMatchTuple
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSqlInjectionMatchSetDocument(deserializer: Deserializer): SqlInjectionMatchSet {
    val builder = SqlInjectionMatchSet.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SQLINJECTIONMATCHSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SqlInjectionMatchSetId"))
    val SQLINJECTIONMATCHTUPLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SqlInjectionMatchTuples"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(SQLINJECTIONMATCHSETID_DESCRIPTOR)
        field(SQLINJECTIONMATCHTUPLES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are matched by descriptor index in any order. A null index ends the struct, and
            // unrecognised keys are skipped so they don't derail later reads.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SQLINJECTIONMATCHSETID_DESCRIPTOR.index -> builder.sqlInjectionMatchSetId = deserializeString()
                // The tuple list is collected into a new list and assigned at once. An empty array
                // therefore sets an empty list, while a missing key leaves the field unassigned.
                SQLINJECTIONMATCHTUPLES_DESCRIPTOR.index -> builder.sqlInjectionMatchTuples = deserializer.deserializeList(SQLINJECTIONMATCHTUPLES_DESCRIPTOR) {
                    val col0 = mutableListOf<SqlInjectionMatchTuple>()
                    while (hasNextElement()) {
                        // A null element is consumed and not added, so [t1, null] yields a
                        // one-element list.
                        val el0 = if (nextHasValue()) { deserializeSqlInjectionMatchTupleDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the struct is fully read.
    builder.correctErrors()
    return builder.build()
}
