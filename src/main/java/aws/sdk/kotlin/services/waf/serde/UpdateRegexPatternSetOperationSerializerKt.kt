/*
 * Produces the JSON body bytes for UpdateRegexPatternSet. ChangeToken, RegexPatternSetId and
 * Updates are written in that order, each only when non-null, and every update is serialized
 * through serializeRegexPatternSetUpdateDocument.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.UpdateRegexPatternSetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateRegexPatternSetOperationBody(context: ExecutionContext, input: UpdateRegexPatternSetRequest): ByteArray {
    // A new serializer is created on each call, so output never carries over from one request to
    // the next.
    val serializer = JsonSerializer()
    val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))
    val REGEXPATTERNSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegexPatternSetId"))
    val UPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Updates"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGETOKEN_DESCRIPTOR)
        field(REGEXPATTERNSETID_DESCRIPTOR)
        field(UPDATES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.changeToken?.let { field(CHANGETOKEN_DESCRIPTOR, it) }
        input.regexPatternSetId?.let { field(REGEXPATTERNSETID_DESCRIPTOR, it) }
        // A list of two updates becomes "Updates":[{...},{...}], one object per element in list
        // order. An empty list yields "Updates":[].
        input.updates?.let {
            listField(UPDATES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeRegexPatternSetUpdateDocument))
                }
            }
        }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
