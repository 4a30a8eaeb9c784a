/*
 * Encodes an UpdateSqlInjectionMatchSetRequest as a JSON object and returns the body bytes. On
 * every call it builds fresh field descriptors and groups them into one object descriptor. That
 * descriptor opens the struct, and each member is written against its own descriptor, so the
 * serial names become the JSON keys.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.UpdateSqlInjectionMatchSetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateSqlInjectionMatchSetOperationBody(context: ExecutionContext, input: UpdateSqlInjectionMatchSetRequest): ByteArray {
    val serializer = JsonSerializer()
    val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))
    val SQLINJECTIONMATCHSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SqlInjectionMatchSetId"))
    val UPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Updates"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGETOKEN_DESCRIPTOR)
        field(SQLINJECTIONMATCHSETID_DESCRIPTOR)
        field(UPDATES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out instead of being written as JSON null. For example, a request
        // holding only a change token produces an object with the single key ChangeToken.
        input.changeToken?.let { field(CHANGETOKEN_DESCRIPTOR, it) }
        input.sqlInjectionMatchSetId?.let { field(SQLINJECTIONMATCHSETID_DESCRIPTOR, it) }
        // The Updates key is written only when the list is non-null. Each element is encoded in
        // list order through serializeSqlInjectionMatchSetUpdateDocument, wrapped as an SDK
        // serializable.
        if (input.updates != null) {
            listField(UPDATES_DESCRIPTOR) {
                for (el in input.updates) {
                    serializeSdkSerializable(el.asSdkSerializable(::serializeSqlInjectionMatchSetUpdateDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
