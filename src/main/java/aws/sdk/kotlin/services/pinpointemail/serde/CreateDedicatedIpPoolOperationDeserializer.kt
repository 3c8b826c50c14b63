/*
 * Maps the HTTP reply to a CreateDedicatedIpPool call into either a response or an exception. On a
 * non-success status the deserializer hands off to the error function, which reads an optional
 * code and message from the JSON body and throws a PinpointEmailException carrying them with the
 * status code. On success no body is read, and the response is built from an empty builder.
 */
package aws.sdk.kotlin.services.pinpointemail.serde

import aws.sdk.kotlin.services.pinpointemail.model.CreateDedicatedIpPoolResponse
import aws.sdk.kotlin.services.pinpointemail.model.PinpointEmailException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CreateDedicatedIpPoolOperationDeserializer : HttpDeserializer.NonStreaming<CreateDedicatedIpPoolResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDedicatedIpPoolResponse {
        val response = call.response
        // The error function returns Nothing, so the builder below runs only for success statuses.
        if (!response.status.isSuccess()) {
            throwCreateDedicatedIpPoolError(context, call, payload)
        }

        // The payload is not read on success, because no response field is taken from the body.
        val builder = CreateDedicatedIpPoolResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/** Throws the error that the JSON body carries (code and message; other keys skipped), with the call's status. */
internal fun throwCreateDedicatedIpPoolError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    var code: String? = null
    var message: String? = null
    // A null or empty body skips parsing, so the exception then carries only the status, with a
    // null code and message.
    if (payload != null && payload.isNotEmpty()) {
        JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    CODE_DESCRIPTOR.index -> code = deserializeString()
                    MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                    // findNextFieldIndex returns null once the object ends, which is the only way
                    // out of this loop.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
    throw PinpointEmailException(call.response.status.value, code, message)
}
