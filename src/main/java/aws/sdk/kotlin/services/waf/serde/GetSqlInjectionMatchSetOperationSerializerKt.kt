/*
 * Writes a GetSqlInjectionMatchSetRequest as a one-field JSON object for the request body.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.GetSqlInjectionMatchSetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetSqlInjectionMatchSetOperationBody(context: ExecutionContext, input: GetSqlInjectionMatchSetRequest): ByteArray {
    val serializer = JsonSerializer()
    // The key written is the descriptor's JSON name, not the Kotlin property name.
    val SQLINJECTIONMATCHSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SqlInjectionMatchSetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SQLINJECTIONMATCHSETID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null sqlInjectionMatchSetId leaves the key out, giving {}, while "s" gives
        // {"SqlInjectionMatchSetId":"s"}.
        input.sqlInjectionMatchSetId?.let { field(SQLINJECTIONMATCHSETID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
