/*
 * Writes an ExcludedRule as a JSON object with a single RuleId member onto a serializer supplied
 * by the caller, so it can be nested inside a larger document.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.ExcludedRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeExcludedRuleDocument(serializer: Serializer, input: ExcludedRule) {
    val RULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RULEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Written without a null check, unlike the optional members in the request body
        // serializer.
        field(RULEID_DESCRIPTOR, input.ruleId)
    }
}
