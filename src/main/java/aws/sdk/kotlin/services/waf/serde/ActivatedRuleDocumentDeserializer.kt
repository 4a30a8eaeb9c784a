/*
 * Reads one JSON object into an ActivatedRule through its builder. Each field descriptor is keyed
 * by its JSON name and registered on OBJ_DESCRIPTOR. A loop then asks for the index of the next
 * field and hands it to that field's reader. Nested structures and list elements go to their own
 * document deserializers. Unknown keys are skipped, the loop stops when no field remains, and
 * error correction runs before build.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.ActivatedRule
import aws.sdk.kotlin.services.waf.model.ExcludedRule
import aws.sdk.kotlin.services.waf.model.WafRuleType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeActivatedRuleDocument(deserializer: Deserializer): ActivatedRule {
    val builder = ActivatedRule.Builder()
    // The descriptors are rebuilt on every call, and the when branches below match against the
    // index each one gets in OBJ_DESCRIPTOR.
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Action"))
    val EXCLUDEDRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExcludedRules"))
    val OVERRIDEACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OverrideAction"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
    val RULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleId"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {

        field(ACTION_DESCRIPTOR)
        field(EXCLUDEDRULES_DESCRIPTOR)
        field(OVERRIDEACTION_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(RULEID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended, which breaks the labelled loop. Any other
            // unregistered key, such as an unexpected "Foo", falls to skipValue and is consumed
            // without touching the builder.
            when (findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = deserializeWafActionDocument(deserializer)
                EXCLUDEDRULES_DESCRIPTOR.index -> builder.excludedRules =
                    deserializer.deserializeList(EXCLUDEDRULES_DESCRIPTOR) {
                        val col0 = mutableListOf<ExcludedRule>()
                        // An input array such as [r1, null, r2] yields a two-element list, because
                        // the null is read and discarded by continue.
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeExcludedRuleDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                OVERRIDEACTION_DESCRIPTOR.index -> builder.overrideAction = deserializeWafOverrideActionDocument(deserializer)
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                RULEID_DESCRIPTOR.index -> builder.ruleId = deserializeString()
                // The enum arrives as a plain string and is mapped through WafRuleType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { WafRuleType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after every field has been read, so it sees the complete builder state before
    // build.
    builder.correctErrors()
    return builder.build()
}
