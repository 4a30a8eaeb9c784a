/*
 * Turns an UpdateRateBasedRuleRequest into JSON request-body bytes. A fresh JsonSerializer writes
 * one object from the members that are set, each entry of Updates is handed to
 * serializeRuleUpdateDocument, and the accumulated bytes are returned.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.UpdateRateBasedRuleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateRateBasedRuleOperationBody(context: ExecutionContext, input: UpdateRateBasedRuleRequest): ByteArray {
    val serializer = JsonSerializer()
    val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))
    // Declared as SerialKind.Long, so RateLimit is written as a JSON number, for example
    // "RateLimit":2000.
    val RATELIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("RateLimit"))
    val RULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleId"))
    val UPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Updates"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGETOKEN_DESCRIPTOR)
        field(RATELIMIT_DESCRIPTOR)
        field(RULEID_DESCRIPTOR)
        field(UPDATES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Every member is optional here, and a null member produces no key at all rather than a
        // null value.
        input.changeToken?.let { field(CHANGETOKEN_DESCRIPTOR, it) }
        input.rateLimit?.let { field(RATELIMIT_DESCRIPTOR, it) }
        input.ruleId?.let { field(RULEID_DESCRIPTOR, it) }
        // A null list omits "Updates" entirely, while an empty list still writes "Updates":[].
        // asSdkSerializable wraps each element so the list writer can call the per-element
        // serializer.
        input.updates?.let {
            listField(UPDATES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeRuleUpdateDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
