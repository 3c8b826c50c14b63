/*
 * Builds the JSON request body for sending an email. One field descriptor is declared for each
 * top-level member, and all of them are registered in an object descriptor. The request members
 * that are set are then written inside one struct. Nested structures go to their own document
 * serializers: content, destination and each message tag. Members that are null are left out of
 * the JSON entirely rather than written as null.
 */
package aws.sdk.kotlin.services.pinpointemail.serde

import aws.sdk.kotlin.services.pinpointemail.model.SendEmailRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * The descriptors are rebuilt on every call. If every member of the request is null, no field is
 * written inside the struct.
 */
internal fun serializeSendEmailOperationBody(context: ExecutionContext, input: SendEmailRequest): ByteArray {
    val serializer = JsonSerializer()
    
    // JsonSerialName gives the exact JSON key, and SerialKind tells the serializer which kind of
    // value that key carries.
    val CONFIGURATIONSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSetName"))
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Content"))
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Destination"))
    val EMAILTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EmailTags"))
    val FEEDBACKFORWARDINGEMAILADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FeedbackForwardingEmailAddress"))
    val FROMEMAILADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FromEmailAddress"))
    val REPLYTOADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReplyToAddresses"))
    
    // Each descriptor must be registered here before serializeStruct writes fields with it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONSETNAME_DESCRIPTOR)
        field(CONTENT_DESCRIPTOR)
        field(DESTINATION_DESCRIPTOR)
        field(EMAILTAGS_DESCRIPTOR)
        field(FEEDBACKFORWARDINGEMAILADDRESS_DESCRIPTOR)
        field(FROMEMAILADDRESS_DESCRIPTOR)
        field(REPLYTOADDRESSES_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.configurationSetName?.also { field(CONFIGURATIONSETNAME_DESCRIPTOR, it) }
        // For nested structures, a function reference is passed that writes the structure's own
        // members as a nested JSON object.
        input.content?.also { field(CONTENT_DESCRIPTOR, it, ::serializeEmailContentDocument) }
        input.destination?.also { field(DESTINATION_DESCRIPTOR, it, ::serializeDestinationDocument) }
        // An explicit null check is used instead of ?.also so that the block can loop over the
        // list. A non-null but empty list still opens the array field and writes no elements.
        if (input.emailTags != null) {
            listField(EMAILTAGS_DESCRIPTOR) {
                for (el0 in input.emailTags) {
                    // Each tag is wrapped with asSdkSerializable so that the message tag document
                    // serializer writes it as an object inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeMessageTagDocument))
                }
            }
        }
        input.feedbackForwardingEmailAddress?.also { field(FEEDBACKFORWARDINGEMAILADDRESS_DESCRIPTOR, it) }
        input.fromEmailAddress?.also { field(FROMEMAILADDRESS_DESCRIPTOR, it) }
        if (input.replyToAddresses != null) {
            listField(REPLYTOADDRESSES_DESCRIPTOR) {
                for (el0 in input.replyToAddresses) {
                    // Reply-to addresses are plain strings and are written directly as array
                    // elements.
                    serializeString(el0)
                }
            }
        }
    }
    // The bytes are taken only after serializeStruct returns, once the object has been completed.
    return serializer.toByteArray()
}
