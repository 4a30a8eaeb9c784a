/*
 * Writes a RegexPatternSetUpdate as a two-key struct: the Action enum as its string value and the
 * RegexPatternString as given.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.RegexPatternSetUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRegexPatternSetUpdateDocument(serializer: Serializer, input: RegexPatternSetUpdate) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Action"))
    val REGEXPATTERNSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegexPatternString"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(REGEXPATTERNSTRING_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Neither key is optional here. Both are written on every call with no null check, Action
        // first.
        field(ACTION_DESCRIPTOR, input.action.value)
        field(REGEXPATTERNSTRING_DESCRIPTOR, input.regexPatternString)
    }
}
