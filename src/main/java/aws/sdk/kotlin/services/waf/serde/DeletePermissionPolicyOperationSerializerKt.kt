/*
 * Encodes a DeletePermissionPolicyRequest as the JSON request body. The descriptor maps the
 * resourceArn property to the ResourceArn key.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.DeletePermissionPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeletePermissionPolicyOperationBody(context: ExecutionContext, input: DeletePermissionPolicyRequest): ByteArray {
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEARN_DESCRIPTOR)
    }

    return JsonSerializer().apply {
        beginStruct(OBJ_DESCRIPTOR).apply {
            // When resourceArn is null, no key is written, so the request still serializes to an
            // empty JSON object rather than to an explicit null field.
            input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
            endStruct()
        }
    }.toByteArray()
}
