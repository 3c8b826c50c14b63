/*
 * Reads a send quota JSON object into a SendQuota. Its three numeric fields are matched by
 * descriptor index, and any other keys are skipped. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.pinpointemail.serde

import aws.sdk.kotlin.services.pinpointemail.model.SendQuota
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSendQuotaDocument(deserializer: Deserializer): SendQuota {
    val builder = SendQuota.Builder()
    
    val MAX24HOURSEND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Max24HourSend"))
    val MAXSENDRATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("MaxSendRate"))
    val SENTLAST24HOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("SentLast24Hours"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAX24HOURSEND_DESCRIPTOR)
        field(MAXSENDRATE_DESCRIPTOR)
        field(SENTLAST24HOURS_DESCRIPTOR)
    }
    
    // findNextFieldIndex yields the index of the next key and null at the end of the object. Keys
    // that match no descriptor fall to skipValue, which consumes their value so the loop can
    // continue. For example, {"MaxSendRate": 14, "Extra": 1} sets only maxSendRate to 14.0 and
    // skips Extra.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each index comes from the descriptor's registration in OBJ_DESCRIPTOR above.
                MAX24HOURSEND_DESCRIPTOR.index -> builder.max24HourSend = deserializeDouble()
                MAXSENDRATE_DESCRIPTOR.index -> builder.maxSendRate = deserializeDouble()
                SENTLAST24HOURS_DESCRIPTOR.index -> builder.sentLast24Hours = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    // Fields absent from the JSON keep whatever the builder already held, and correctErrors is
    // applied before build.
    builder.correctErrors()
    return builder.build()
}
