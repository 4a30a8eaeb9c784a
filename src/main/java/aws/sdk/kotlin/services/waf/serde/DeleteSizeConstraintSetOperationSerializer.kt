/*
 * Builds the HTTP request for deleting a size constraint set. It follows the same pattern as the
 * rule deletion serializer: a POST to "/" whose JSON body comes from
 * serializeDeleteSizeConstraintSetOperationBody. That function describes the ChangeToken and
 * SizeConstraintSetId string fields and writes only those the request sets. The serializer adds
 * the JSON 1.1 Content-Type only when the resulting body is not empty.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.DeleteSizeConstraintSetRequest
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

class DeleteSizeConstraintSetOperationSerializer : HttpSerializer.NonStreaming<DeleteSizeConstraintSetRequest> {

    override fun serialize(context: ExecutionContext, input: DeleteSizeConstraintSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed and never depends on the input, so the target set is identified
            // only by the body.
            path.encoded = "/"
        }

        val payload = serializeDeleteSizeConstraintSetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps a Content-Type already present on the builder, and an HttpBody.Empty
        // body gets no Content-Type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDeleteSizeConstraintSetOperationBody(context: ExecutionContext, input: DeleteSizeConstraintSetRequest): ByteArray {
    val serializer = JsonSerializer()

    val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))

    // The JSON key "SizeConstraintSetId" is case-sensitive on the wire and must match exactly.
    val SIZECONSTRAINTSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SizeConstraintSetId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGETOKEN_DESCRIPTOR)
        field(SIZECONSTRAINTSETID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null property is omitted from the object. A request with neither property set
        // produces a struct with no fields.
        input.changeToken?.let { field(CHANGETOKEN_DESCRIPTOR, it) }
        input.sizeConstraintSetId?.let { field(SIZECONSTRAINTSETID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
