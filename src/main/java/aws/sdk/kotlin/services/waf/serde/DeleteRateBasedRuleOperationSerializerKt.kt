/*
 * Encodes a DeleteRateBasedRuleRequest into the JSON request body, mapping changeToken and ruleId
 * to the ChangeToken and RuleId keys.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.DeleteRateBasedRuleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteRateBasedRuleOperationBody(context: ExecutionContext, input: DeleteRateBasedRuleRequest): ByteArray {
    val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))

    val RULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleId"))

    // The object descriptor declares both fields that the writes below may emit.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGETOKEN_DESCRIPTOR)
        field(RULEID_DESCRIPTOR)
    }

    return JsonSerializer().apply {
        beginStruct(OBJ_DESCRIPTOR).apply {
            // Each property is written only when it is non-null. For example, a request with just
            // ruleId set produces a one-key object holding RuleId and no ChangeToken entry.
            input.changeToken?.let { field(CHANGETOKEN_DESCRIPTOR, it) }
            input.ruleId?.let { field(RULEID_DESCRIPTOR, it) }
            endStruct()
        }
    }.toByteArray()
}
