/*
 * Serializes an UpdateWebAclRequest into JSON body bytes, writing ChangeToken, DefaultAction,
 * Updates and WebACLId in the order the calls below make. Each member is optional and is omitted
 * when null.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.UpdateWebAclRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateWebACLOperationBody(context: ExecutionContext, input: UpdateWebAclRequest): ByteArray {
    val serializer = JsonSerializer()
    val CHANGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeToken"))
    val DEFAULTACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DefaultAction"))
    val UPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Updates"))
    // The JSON key comes from this descriptor, "WebACLId", not from the Kotlin property name
    // webAclId, so renaming the property does not change the wire name.
    val WEBACLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebACLId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGETOKEN_DESCRIPTOR)
        field(DEFAULTACTION_DESCRIPTOR)
        field(UPDATES_DESCRIPTOR)
        field(WEBACLID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.changeToken?.let { field(CHANGETOKEN_DESCRIPTOR, it) }
        // DefaultAction is nested as its own object by serializeWafActionDocument, producing
        // "DefaultAction":{"Type":...} with a single key.
        input.defaultAction?.let { field(DEFAULTACTION_DESCRIPTOR, it, ::serializeWafActionDocument) }
        input.updates?.let {
            listField(UPDATES_DESCRIPTOR) {
                for (el0 in it) {
                    // Each WebAclUpdate becomes an object holding Action and, when set,
                    // ActivatedRule, through serializeWebAclUpdateDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeWebAclUpdateDocument))
                }
            }
        }
        input.webAclId?.let { field(WEBACLID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
