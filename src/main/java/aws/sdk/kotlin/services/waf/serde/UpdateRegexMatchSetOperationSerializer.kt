/*
 * Turns an UpdateRegexMatchSetRequest into an HTTP POST for the awsJson1_1 protocol. The body
 * function declares one descriptor per request member. It writes the request's non-null members
 * into a single JSON object and returns the bytes. The serializer class wraps those bytes as the
 * body of a POST to "/" and adds the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.UpdateRegexMatchSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are rebuilt on every call. OBJ_DESCRIPTOR must list all three fields so
 * serializeStruct can write each of them under its JSON name.
 */
internal fun serializeUpdateRegexMatchSetOperationBody(context: ExecutionContext, input: UpdateRegexMatchSetRequest): ByteArray {
    val serializer = JsonSerializer()
    val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))
    val REGEXMATCHSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegexMatchSetId"))
    val UPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Updates"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGETOKEN_DESCRIPTOR)
        field(REGEXMATCHSETID_DESCRIPTOR)
        field(UPDATES_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped rather than written as JSON null, so a request with every
        // member null serializes to {}.
        input.changeToken?.let { field(CHANGETOKEN_DESCRIPTOR, it) }
        input.regexMatchSetId?.let { field(REGEXMATCHSETID_DESCRIPTOR, it) }
        input.updates?.let {listField(UPDATES_DESCRIPTOR)  {
            for (el0 in it) {
                // Each update is written as a nested object through
                // serializeRegexMatchSetUpdateDocument, in the same order as the input list.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeRegexMatchSetUpdateDocument))
            }
        } }
    }
    return serializer.toByteArray()
}

class UpdateRegexMatchSetOperationSerializer : HttpSerializer.NonStreaming<UpdateRegexMatchSetRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: UpdateRegexMatchSetRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeUpdateRegexMatchSetOperationBody(context, input))
        // The header is added only for a non-Empty body, and setMissing leaves a Content-Type that
        // is already present unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
