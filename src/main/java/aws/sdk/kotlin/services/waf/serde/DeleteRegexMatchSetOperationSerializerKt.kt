/*
 * Writes a DeleteRegexMatchSetRequest as a JSON object with the ChangeToken and RegexMatchSetId
 * string fields and returns it as bytes for the request body.
 */
@file:JvmName("DeleteRegexMatchSetOperationSerializerKt")

package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.DeleteRegexMatchSetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteRegexMatchSetOperationBody(context: ExecutionContext, input: DeleteRegexMatchSetRequest): ByteArray {
    val serializer = JsonSerializer()
    val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))
    val REGEXMATCHSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegexMatchSetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGETOKEN_DESCRIPTOR)
        field(REGEXMATCHSETID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as null: changeToken = null with
        // regexMatchSetId = "m" gives {"RegexMatchSetId":"m"}.
        input.changeToken?.let { field(CHANGETOKEN_DESCRIPTOR, it) }
        input.regexMatchSetId?.let { field(REGEXMATCHSETID_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
