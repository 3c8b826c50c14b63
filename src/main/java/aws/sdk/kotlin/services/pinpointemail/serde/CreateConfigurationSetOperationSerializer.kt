/*
 * Turns a CreateConfigurationSetRequest into the JSON bytes of the request body. Field descriptors
 * name each top-level JSON key and its kind, are gathered into one object descriptor, and are then
 * used to write only the request properties that are non-null. Nested structures and each tag are
 * handed to their own document serializers.
 */
package aws.sdk.kotlin.services.pinpointemail.serde

import aws.sdk.kotlin.services.pinpointemail.model.CreateConfigurationSetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializer for CreateConfigurationSet operation body.
 */
internal fun serializeCreateConfigurationSetOperationBody(context: ExecutionContext, input: CreateConfigurationSetRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on each call, and the JSON key strings here set the wire names, so
    // renaming one changes the body that gets sent.
    val CONFIGURATIONSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetName"))
    val DELIVERYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeliveryOptions"))
    val REPUTATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReputationOptions"))
    val SENDINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SendingOptions"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TRACKINGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TrackingOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONSETNAME_DESCRIPTOR)
        field(DELIVERYOPTIONS_DESCRIPTOR)
        field(REPUTATIONOPTIONS_DESCRIPTOR)
        field(SENDINGOPTIONS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TRACKINGOPTIONS_DESCRIPTOR)
    }

    // Each property is written only when non-null, so a request with every property null yields an
    // empty JSON object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.configurationSetName?.let { field(CONFIGURATIONSETNAME_DESCRIPTOR, it) }
        input.deliveryOptions?.let { field(DELIVERYOPTIONS_DESCRIPTOR, it, ::serializeDeliveryOptionsDocument) }
        input.reputationOptions?.let { field(REPUTATIONOPTIONS_DESCRIPTOR, it, ::serializeReputationOptionsDocument) }
        input.sendingOptions?.let { field(SENDINGOPTIONS_DESCRIPTOR, it, ::serializeSendingOptionsDocument) }
        // A null tags list leaves out the Tags key, while an empty list still writes the key with
        // no elements.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag element is wrapped so that serializeTagDocument writes it as its
                    // own nested value inside the list.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        input.trackingOptions?.let { field(TRACKINGOPTIONS_DESCRIPTOR, it, ::serializeTrackingOptionsDocument) }
    }

    // The bytes are taken only after serializeStruct has returned and the object is closed.
    return serializer.toByteArray()
}
