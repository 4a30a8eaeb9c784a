package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.DeleteSizeConstraintSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Builds an awsJson1_1 request. Every call is a POST to "/", so the path alone does not tell
 * operations apart.
 */
class DeleteSizeConstraintSetOperationSerializer : HttpSerializer.NonStreaming<DeleteSizeConstraintSetRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSizeConstraintSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDeleteSizeConstraintSetOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder, and an empty body gets no
        // Content-Type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private fun serializeDeleteSizeConstraintSetOperationBody(context: ExecutionContext, input: DeleteSizeConstraintSetRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))
        val SIZECONSTRAINTSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SizeConstraintSetId"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CHANGETOKEN_DESCRIPTOR)
            field(SIZECONSTRAINTSETID_DESCRIPTOR)
        }
        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            // Null members are left out of the JSON rather than written as null. If both are null,
            // the body is an empty object.
            input.changeToken?.let { field(CHANGETOKEN_DESCRIPTOR, it) }
            input.sizeConstraintSetId?.let { field(SIZECONSTRAINTSETID_DESCRIPTOR, it) }
        }.endStruct()
    }
    return serializer.toByteArray()
}
