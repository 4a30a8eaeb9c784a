/*
 * Builds the HTTP request for a DeleteSqlInjectionMatchSet call. It is a POST to path "/" whose
 * JSON body is produced by the private helper below. The serializer sets the method, path and
 * body, and then adds the awsJson 1.1 content type.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.DeleteSqlInjectionMatchSetRequest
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

class DeleteSqlInjectionMatchSetOperationSerializer : HttpSerializer.NonStreaming<DeleteSqlInjectionMatchSetRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSqlInjectionMatchSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDeleteSqlInjectionMatchSetOperationBody(context, input))
        // setMissing keeps any Content-Type that is already set. The header is added only when the
        // body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private fun serializeDeleteSqlInjectionMatchSetOperationBody(context: ExecutionContext, input: DeleteSqlInjectionMatchSetRequest): ByteArray {
    val serializer = JsonSerializer()
    val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))
    val SQLINJECTIONMATCHSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SqlInjectionMatchSetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGETOKEN_DESCRIPTOR)
        field(SQLINJECTIONMATCHSETID_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null inputs are left out of the JSON rather than written as null. If both inputs are
        // null, the body is {}.
        input.changeToken?.let { field(CHANGETOKEN_DESCRIPTOR, it) }
        input.sqlInjectionMatchSetId?.let { field(SQLINJECTIONMATCHSETID_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
