/*
 * Writes the nested structures of request bodies as JSON objects through the runtime's Serializer.
 * Each function builds descriptors that name the JSON keys and registers them in an object
 * descriptor. It then opens a struct, writes each member that is present, and closes the struct. A
 * nullable member is skipped when null, while a Boolean member is always written. A nested struct
 * is written by passing another of these functions as that field's serializer, so the objects nest
 * in the output.
 */
package aws.sdk.kotlin.services.pinpointemail.serde

import aws.sdk.kotlin.services.pinpointemail.model.DeliveryOptions
import aws.sdk.kotlin.services.pinpointemail.model.Destination
import aws.sdk.kotlin.services.pinpointemail.model.EmailContent
import aws.sdk.kotlin.services.pinpointemail.model.MessageTag
import aws.sdk.kotlin.services.pinpointemail.model.RawMessage
import aws.sdk.kotlin.services.pinpointemail.model.ReputationOptions
import aws.sdk.kotlin.services.pinpointemail.model.SendingOptions
import aws.sdk.kotlin.services.pinpointemail.model.Tag
import aws.sdk.kotlin.services.pinpointemail.model.TrackingOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import java.util.Base64

internal fun serializeDeliveryOptionsDocument(serializer: Serializer, input: DeliveryOptions) {
    val SENDINGPOOLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SendingPoolName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SENDINGPOOLNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null pool name writes no key at all, so DeliveryOptions() gives {}.
        input.sendingPoolName?.let { field(SENDINGPOOLNAME_DESCRIPTOR, it) }
    }
}

internal fun serializeReputationOptionsDocument(serializer: Serializer, input: ReputationOptions) {
    val REPUTATIONMETRICSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ReputationMetricsEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPUTATIONMETRICSENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A Boolean has no absent state, so ReputationOptions() still gives
        // {"ReputationMetricsEnabled":false}.
        field(REPUTATIONMETRICSENABLED_DESCRIPTOR, input.reputationMetricsEnabled)
    }
}

internal fun serializeSendingOptionsDocument(serializer: Serializer, input: SendingOptions) {
    val SENDINGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SendingEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SENDINGENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Always written, even when false; the test expects a default-built SendingOptions to give
        // {"SendingEnabled":false}.
        field(SENDINGENABLED_DESCRIPTOR, input.sendingEnabled)
    }
}

internal fun serializeTagDocument(serializer: Serializer, input: Tag) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Key and Value are checked separately, so Tag("a", null) gives {"Key":"a"}.
        input.key?.let { field(KEY_DESCRIPTOR, it) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}

internal fun serializeTrackingOptionsDocument(serializer: Serializer, input: TrackingOptions) {
    val CUSTOMREDIRECTDOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CustomRedirectDomain"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMREDIRECTDOMAIN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.customRedirectDomain?.let { field(CUSTOMREDIRECTDOMAIN_DESCRIPTOR, it) }
    }
}

internal fun serializeEmailContentDocument(serializer: Serializer, input: EmailContent) {
    val RAW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Raw"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RAW_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // serializeRawMessageDocument opens its own inner object, which gives
        // {"Raw":{"Data":...}}; a null raw gives {}.
        input.raw?.let { field(RAW_DESCRIPTOR, it, ::serializeRawMessageDocument) }
    }
}

internal fun serializeRawMessageDocument(serializer: Serializer, input: RawMessage) {
    // The descriptor declares Blob, but the value handed to field is already a String, so it is
    // written as ordinary JSON text.
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("Data"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATA_DESCRIPTOR)
    }
    // For example, "Hi" encodes to "SGk=" with java.util.Base64's padded standard alphabet; a null
    // data gives {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Bytes travel in JSON as base64 text.
        input.data?.let { field(DATA_DESCRIPTOR, Base64.getEncoder().encodeToString(it)) }
    }
}

internal fun serializeDestinationDocument(serializer: Serializer, input: Destination) {
    val TOADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ToAddresses"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOADDRESSES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves out ToAddresses entirely, while an empty list still writes
        // "ToAddresses":[].
        if (input.toAddresses != null) {
            listField(TOADDRESSES_DESCRIPTOR) {
                // toAddresses is a val, so the null check above smart-casts it for iteration;
                // listOf("a","b") gives ["a","b"].
                for (el0 in input.toAddresses) {
                    serializeString(el0)
                }
            }
        }
    }
}

internal fun serializeMessageTagDocument(serializer: Serializer, input: MessageTag) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Same shape as the Tag writer, but the first key is Name rather than Key.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
