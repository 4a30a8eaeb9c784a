/*
 * Reads a WafOverrideAction object from a structured document. Only "Type" is kept and any other
 * key is skipped, and the builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.WafOverrideAction
import aws.sdk.kotlin.services.waf.model.WafOverrideActionType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeWafOverrideActionDocument(deserializer: Deserializer): WafOverrideAction {
    val builder = WafOverrideAction.Builder()
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The string goes through WafOverrideActionType.fromValue. A missing "Type" leaves
                // the builder property unassigned in this loop, so the outcome rests on
                // correctErrors and build.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { WafOverrideActionType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
