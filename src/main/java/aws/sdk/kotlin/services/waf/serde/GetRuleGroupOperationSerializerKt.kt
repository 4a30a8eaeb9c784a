/*
 * Writes a GetRuleGroupRequest as a JSON object with a single RuleGroupId string member.
 * GetRuleGroupOperationSerializer sends this object as its request body.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GetRuleGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetRuleGroupOperationBody(context: ExecutionContext, input: GetRuleGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    val RULEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleGroupId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RULEGROUPID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When ruleGroupId is null, the member is omitted instead of being written as JSON null.
        // This leaves an object with no members.
        input.ruleGroupId?.let { field(RULEGROUPID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
