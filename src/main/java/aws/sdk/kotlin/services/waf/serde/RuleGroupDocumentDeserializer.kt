/*
 * Reads a RuleGroup struct of three string keys, MetricName, Name and RuleGroupId, into a builder
 * and returns the built RuleGroup.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.RuleGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRuleGroupDocument(deserializer: Deserializer): RuleGroup {
    val builder = RuleGroup.Builder()
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RULEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleGroupId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METRICNAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RULEGROUPID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order, and each assignment overwrites, so a duplicate key
            // keeps its last value. Unknown keys are skipped, and a null index stops the loop.
            when (findNextFieldIndex()) {
                METRICNAME_DESCRIPTOR.index -> builder.metricName = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RULEGROUPID_DESCRIPTOR.index -> builder.ruleGroupId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after reading, so it sees the final builder, including one where a key was absent from
    // the payload.
    builder.correctErrors()
    return builder.build()
}
