/*
 * Reads a sending options JSON object into a SendingOptions using the same loop as the other
 * document deserializers. Only the single boolean field is read, and any other key is skipped.
 */
package aws.sdk.kotlin.services.pinpointemail.serde

import aws.sdk.kotlin.services.pinpointemail.model.SendingOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSendingOptionsDocument(deserializer: Deserializer): SendingOptions {
    val builder = SendingOptions.Builder()
    
    val SENDINGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SendingEnabled"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SENDINGENABLED_DESCRIPTOR)
    }
    
    // The loop runs until findNextFieldIndex returns null at the end of the object. With an empty
    // object, sendingEnabled is never assigned.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SENDINGENABLED_DESCRIPTOR.index -> builder.sendingEnabled = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    // correctErrors runs on the builder before build, whether or not SendingEnabled was present in
    // the JSON.
    builder.correctErrors()
    return builder.build()
}
