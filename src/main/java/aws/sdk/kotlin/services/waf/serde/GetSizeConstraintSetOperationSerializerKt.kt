/*
 * Writes a GetSizeConstraintSetRequest as a JSON object with at most one member,
 * SizeConstraintSetId. The operation serializer uses the returned bytes as the request body.
 */
@file:JvmName("GetSizeConstraintSetOperationSerializerKt")

package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GetSizeConstraintSetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetSizeConstraintSetOperationBody(context: ExecutionContext, input: GetSizeConstraintSetRequest): ByteArray {
    val serializer = JsonSerializer()
    val SIZECONSTRAINTSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SizeConstraintSetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIZECONSTRAINTSETID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) { 
        // A null id leaves the object empty, giving {}. An id of "abc" gives
        // {"SizeConstraintSetId":"abc"}, named by the descriptor's JsonSerialName.
        input.sizeConstraintSetId?.let { field(SIZECONSTRAINTSETID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
