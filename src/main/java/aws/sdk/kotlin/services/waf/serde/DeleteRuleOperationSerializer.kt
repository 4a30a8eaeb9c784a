/*
 * Builds the HTTP request for deleting a rule. The serializer class sends a POST to the root path
 * and passes the request to serializeDeleteRuleOperationBody, which encodes two optional string
 * fields as JSON. The class then marks any non-empty body with the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.DeleteRuleRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteRuleOperationSerializer : HttpSerializer.NonStreaming<DeleteRuleRequest> {

    override fun serialize(context: ExecutionContext, input: DeleteRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is always "/" and takes nothing from the input, so the rule to delete is
            // named only in the body.
            path.encoded = "/"
        }

        val payload = serializeDeleteRuleOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a body that is not HttpBody.Empty, and setMissing leaves
        // any Content-Type value already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDeleteRuleOperationBody(context: ExecutionContext, input: DeleteRuleRequest): ByteArray {
    val serializer = JsonSerializer()

    // The descriptors are rebuilt on each call. The JSON names here are the exact wire keys.
    val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))

    val RULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGETOKEN_DESCRIPTOR)
        field(RULEID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the JSON instead of being written as null. For example,
        // a request with only ruleId set produces a body holding just "RuleId".
        input.changeToken?.let { field(CHANGETOKEN_DESCRIPTOR, it) }
        input.ruleId?.let { field(RULEID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
