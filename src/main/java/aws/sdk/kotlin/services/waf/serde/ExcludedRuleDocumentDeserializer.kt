/*
 * Reads an ExcludedRule JSON object containing one RuleId string member into an ExcludedRule,
 * skipping any other members. It mirrors serializeExcludedRuleDocument, using the same RuleId
 * member name.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.ExcludedRule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExcludedRuleDocument(deserializer: Deserializer): ExcludedRule {
    val builder = ExcludedRule.Builder()
    val RULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RULEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RULEID_DESCRIPTOR.index -> builder.ruleId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An empty object reaches this point with ruleId never assigned, leaving correctErrors and
    // build to decide the outcome.
    builder.correctErrors()
    return builder.build()
}
