/*
 * Writes a SizeConstraintSetUpdate as a struct of an Action and an optional nested SizeConstraint,
 * which serializeSizeConstraintDocument writes.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.SizeConstraintSetUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSizeConstraintSetUpdateDocument(serializer: Serializer, input: SizeConstraintSetUpdate) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Action"))
    val SIZECONSTRAINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SizeConstraint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(SIZECONSTRAINT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Action is always written as its enum string value. SizeConstraint is written as a nested
        // object only when non-null, and its key is omitted otherwise.
        field(ACTION_DESCRIPTOR, input.action.value)
        input.sizeConstraint?.let { field(SIZECONSTRAINT_DESCRIPTOR, it, ::serializeSizeConstraintDocument) }
    }
}
