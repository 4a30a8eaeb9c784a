/*
 * Turns a GetRegexPatternSetRequest into a JSON request body. It describes an object with one
 * string member, RegexPatternSetId, and writes only the members that are set.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GetRegexPatternSetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetRegexPatternSetOperationBody(context: ExecutionContext, input: GetRegexPatternSetRequest): ByteArray {
    val serializer = JsonSerializer()
    val REGEXPATTERNSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegexPatternSetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REGEXPATTERNSETID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null id is left out rather than written as JSON null, so an empty request yields an
        // object with no members.
        input.regexPatternSetId?.let { field(REGEXPATTERNSETID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
