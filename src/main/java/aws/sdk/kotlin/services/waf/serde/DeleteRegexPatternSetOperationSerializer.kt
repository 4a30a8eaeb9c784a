/*
 * Builds the DeleteRegexPatternSet request. serialize makes a POST to the root path with a JSON
 * body from serializeDeleteRegexPatternSetOperationBody. It sets the JSON 1.1 content type unless
 * a Content-Type is already present or the body is empty. The body function writes only the
 * non-null ChangeToken and RegexPatternSetId fields.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.DeleteRegexPatternSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class DeleteRegexPatternSetOperationSerializer : HttpSerializer.NonStreaming<DeleteRegexPatternSetRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteRegexPatternSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is not in the path; every request targets "/".
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeDeleteRegexPatternSetOperationBody(context, input))

        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDeleteRegexPatternSetOperationBody(context: ExecutionContext, input: DeleteRegexPatternSetRequest): ByteArray {
    val serializer = JsonSerializer()
    val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))
    val REGEXPATTERNSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegexPatternSetId"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(CHANGETOKEN_DESCRIPTOR)
        field(REGEXPATTERNSETID_DESCRIPTOR)
    }
    // The object is opened explicitly here, and each field below goes through the returned struct;
    // endStruct must run before toByteArray so the bytes hold the closed object.
    val struct = serializer.beginStruct(objDescriptor)
    input.changeToken?.let { value ->
        struct.field(CHANGETOKEN_DESCRIPTOR, value)
    }
    // With regexPatternSetId = "p" and changeToken null, the output is {"RegexPatternSetId":"p"}.
    input.regexPatternSetId?.let { value ->
        struct.field(REGEXPATTERNSETID_DESCRIPTOR, value)
    }
    struct.endStruct()
    return serializer.toByteArray()
}
