/*
 * Writes a RegexMatchSetUpdate as a struct holding an Action and an optional nested
 * RegexMatchTuple.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.RegexMatchSetUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRegexMatchSetUpdateDocument(serializer: Serializer, input: RegexMatchSetUpdate) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Action"))
    val REGEXMATCHTUPLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RegexMatchTuple"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(REGEXMATCHTUPLE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ACTION_DESCRIPTOR, input.action.value)
        // When present, the tuple is written as a nested object by
        // serializeRegexMatchTupleDocument; when null, its key is left out. Action is always
        // written as its enum string value.
        input.regexMatchTuple?.let { field(REGEXMATCHTUPLE_DESCRIPTOR, it, ::serializeRegexMatchTupleDocument) }
    }
}
