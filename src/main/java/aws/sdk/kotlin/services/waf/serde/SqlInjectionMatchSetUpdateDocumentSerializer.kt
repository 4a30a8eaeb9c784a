/*
 * Writes one SqlInjectionMatchSetUpdate as a structured object through the given serializer. The
 * action enum goes out as its string value under "Action", and the nested tuple goes under
 * "SqlInjectionMatchTuple" through serializeSqlInjectionMatchTupleDocument.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.SqlInjectionMatchSetUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSqlInjectionMatchSetUpdateDocument(serializer: Serializer, input: SqlInjectionMatchSetUpdate) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Action"))
    val SQLINJECTIONMATCHTUPLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SqlInjectionMatchTuple"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(SQLINJECTIONMATCHTUPLE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // action is read with no null check, so every output object carries an "Action" key.
        field(ACTION_DESCRIPTOR, input.action.value)
        // A null tuple is left out of the output altogether rather than written as a JSON null.
        input.sqlInjectionMatchTuple?.let { field(SQLINJECTIONMATCHTUPLE_DESCRIPTOR, it, ::serializeSqlInjectionMatchTupleDocument) }
    }
}
