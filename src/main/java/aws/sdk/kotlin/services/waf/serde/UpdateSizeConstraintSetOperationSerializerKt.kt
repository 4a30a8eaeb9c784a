/*
 * Builds the JSON request body for updating a size constraint set. Field descriptors for the three
 * top-level keys are created on each call, and the struct is then written with only the input
 * members that are non-null. Each update in the list is written by
 * serializeSizeConstraintSetUpdateDocument, and the finished bytes are returned.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.UpdateSizeConstraintSetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateSizeConstraintSetOperationBody(context: ExecutionContext, input: UpdateSizeConstraintSetRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JsonSerialName strings are the exact keys that appear in the output JSON, so renaming
    // them changes the wire format.
    val CHANGE_TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))
    val SIZE_CONSTRAINT_SET_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SizeConstraintSetId"))
    val UPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Updates"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGE_TOKEN_DESCRIPTOR)
        field(SIZE_CONSTRAINT_SET_ID_DESCRIPTOR)
        field(UPDATES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the object completely rather than being written as a JSON
        // null.
        input.changeToken?.let {
            field(CHANGE_TOKEN_DESCRIPTOR, it)
        }
        input.sizeConstraintSetId?.let {
            field(SIZE_CONSTRAINT_SET_ID_DESCRIPTOR, it)
        }
        // Only a null list is skipped; an empty list still produces an "Updates" key with an empty
        // array.
        if (input.updates != null) {
            listField(UPDATES_DESCRIPTOR) {
                for (el0 in input.updates) {
                    // Elements are written in list order, and each one becomes a nested JSON
                    // object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSizeConstraintSetUpdateDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
