/*
 * Sends sample data through the serde functions and prints the results. It serializes a
 * configuration set request with one tag and a send request carrying a raw message. It decodes a
 * quota document and a sending-options document. It then passes the dedicated IP pool deserializer
 * a success status with no payload, and an error status with a JSON error body.
 */
import aws.sdk.kotlin.services.pinpointemail.model.*
import aws.sdk.kotlin.services.pinpointemail.serde.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun main() {
    val context = ExecutionContext()
    val set = CreateConfigurationSetRequest("news", tags = listOf(Tag("team", "mail")))
    println(serializeCreateConfigurationSetOperationBody(context, set).decodeToString())
    val email = SendEmailRequest(content = EmailContent(RawMessage("Subject: Hi\r\n\r\nHello".toByteArray())), destination = Destination(listOf("to@example.com")))
    println(serializeSendEmailOperationBody(context, email).decodeToString())
    val quota = deserializeSendQuotaDocument(JsonDeserializer("""{"Max24HourSend":200,"MaxSendRate":1}""".toByteArray()))
    println("${quota.max24HourSend} ${quota.maxSendRate} ${quota.sentLast24Hours}")
    println(deserializeSendingOptionsDocument(JsonDeserializer("""{"SendingEnabled":true}""".toByteArray())).sendingEnabled)
    val pools = CreateDedicatedIpPoolOperationDeserializer()
    println(pools.deserialize(context, HttpCall(HttpResponse(HttpStatusCode(200))), null)::class.simpleName)
    try {
        // A status outside 200..299 is expected to throw PinpointEmailException with the status,
        // the body's code and its message.
        pools.deserialize(context, HttpCall(HttpResponse(HttpStatusCode(400))), """{"code":"BadRequest","message":"no name"}""".toByteArray())
    } catch (e: PinpointEmailException) {
        println("${e.statusCode} ${e.errorCode}: ${e.message}")
    }
}
