/*
 * Builds the JSON request body for GetRateBasedRuleManagedKeys by writing NextMarker and RuleId
 * into a fresh JsonSerializer and returning its bytes.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GetRateBasedRuleManagedKeysRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetRateBasedRuleManagedKeysOperationBody(context: ExecutionContext, input: GetRateBasedRuleManagedKeysRequest): ByteArray {
    val serializer = JsonSerializer()
    val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextMarker"))
    val RULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTMARKER_DESCRIPTOR)
        field(RULEID_DESCRIPTOR)
    }

    // Null fields are omitted rather than written as null. For example, ruleId "r1" with
    // nextMarker null produces {"RuleId":"r1"}, and with both null the result is {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.nextMarker?.let { field(NEXTMARKER_DESCRIPTOR, it) }
        input.ruleId?.let { field(RULEID_DESCRIPTOR, it) }
    }
    // Called after serializeStruct has closed the object, so the bytes hold the complete document.
    return serializer.toByteArray()
}
