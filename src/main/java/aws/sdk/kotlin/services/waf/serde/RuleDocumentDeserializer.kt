/*
 * Reads a Rule struct in which the scalar keys MetricName, Name and RuleId go straight onto the
 * builder. The Predicates key is a list, and each of its elements is handed to
 * deserializePredicateDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.Predicate
import aws.sdk.kotlin.services.waf.model.Rule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRuleDocument(deserializer: Deserializer): Rule {
    val builder = Rule.Builder()
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PREDICATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Predicates"))
    val RULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METRICNAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PREDICATES_DESCRIPTOR)
        field(RULEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                METRICNAME_DESCRIPTOR.index -> builder.metricName = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The whole Predicates array is collected into a new list and assigned at once, so
                // a repeated Predicates key replaces the earlier list rather than appending to it.
                PREDICATES_DESCRIPTOR.index -> builder.predicates = deserializer.deserializeList(PREDICATES_DESCRIPTOR) {
                    val col0 = mutableListOf<Predicate>()
                    while (hasNextElement()) {
                        // A null element is consumed and skipped instead of added. So [p1, null,
                        // p2] gives two Predicates, and an array of only nulls gives an empty
                        // list.
                        val el0 = if (nextHasValue()) { deserializePredicateDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                RULEID_DESCRIPTOR.index -> builder.ruleId = deserializeString()
                // A null index means the struct has ended; any other unrecognised key is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
