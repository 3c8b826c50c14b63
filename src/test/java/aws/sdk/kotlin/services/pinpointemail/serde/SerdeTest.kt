/*
 * Checks the JSON bodies built for creating a configuration set and for sending an email. It also
 * covers the dedicated IP pool deserializer's success and error paths, and decoding of the quota
 * and sending-options documents. Helpers build an HttpCall for a status code and a
 * JsonDeserializer over a string.
 */
package aws.sdk.kotlin.services.pinpointemail.serde

import aws.sdk.kotlin.services.pinpointemail.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlin.test.*

class SerdeTest {
    private val context = ExecutionContext()
    private fun call(status: Int) = HttpCall(HttpResponse(HttpStatusCode(status)))
    private fun json(text: String) = JsonDeserializer(text.toByteArray())

    @Test
    fun createConfigurationSetBody() {
        val request = CreateConfigurationSetRequest("c", DeliveryOptions("p"), ReputationOptions(true),
            SendingOptions.Builder().build(), listOf(Tag("a", "1"), Tag("b", "2")), TrackingOptions("d"))
        // Keys follow the member order, nested options become objects, and the two tags keep their
        // list order.
        assertEquals("""{"ConfigurationSetName":"c","DeliveryOptions":{"SendingPoolName":"p"},""" +
            """"ReputationOptions":{"ReputationMetricsEnabled":true},"SendingOptions":{"SendingEnabled":false},""" +
            """"Tags":[{"Key":"a","Value":"1"},{"Key":"b","Value":"2"}],"TrackingOptions":{"CustomRedirectDomain":"d"}}""",
            serializeCreateConfigurationSetOperationBody(context, request).decodeToString())
        // With every other member null, only Tags is written, and an empty list still yields [].
        val onlyTags = CreateConfigurationSetRequest(tags = emptyList())
        assertEquals("""{"Tags":[]}""", serializeCreateConfigurationSetOperationBody(context, onlyTags).decodeToString())
    }

    @Test
    fun sendEmailBody() {
        val request = SendEmailRequest("c", EmailContent(RawMessage("Hi".toByteArray())), Destination(listOf("a", "b")),
            listOf(MessageTag("n", "v")), "f", "m", listOf("r"))
        // "Hi" travels as its base64 text SGk=, and both address lists become JSON arrays.
        assertEquals("""{"ConfigurationSetName":"c","Content":{"Raw":{"Data":"SGk="}},"Destination":{"ToAddresses":["a","b"]},""" +
            """"EmailTags":[{"Name":"n","Value":"v"}],"FeedbackForwardingEmailAddress":"f","FromEmailAddress":"m","ReplyToAddresses":["r"]}""",
            serializeSendEmailOperationBody(context, request).decodeToString())
    }

    @Test
    fun createDedicatedIpPoolResponseOrError() {
        val deserializer = CreateDedicatedIpPoolOperationDeserializer()
        // A 200 response with no payload must return without throwing.
        deserializer.deserialize(context, call(200), null)
        val error = assertFailsWith<PinpointEmailException> {
            // A 409 status counts as a failure, and the extra "other" key in the error body must
            // be ignored.
            deserializer.deserialize(context, call(409), """{"code":"C","message":"M","other":1}""".toByteArray())
        }
        assertEquals(listOf<Any?>(409, "C", "M"), listOf(error.statusCode, error.errorCode, error.message))
    }

    @Test
    fun sendQuotaAndSendingOptionsDocuments() {
        // The unknown X value, with its nested arrays and objects, must be skipped whole so
        // Max24HourSend after it is still read; MaxSendRate is absent and stays 0.0.
        val quota = deserializeSendQuotaDocument(json("""{"SentLast24Hours":3.5,"X":{"a":[1,{"b":2}]},"Max24HourSend":200}"""))
        assertEquals(listOf(200.0, 0.0, 3.5), listOf(quota.max24HourSend, quota.maxSendRate, quota.sentLast24Hours))
        assertTrue(deserializeSendingOptionsDocument(json("""{"SendingEnabled":true}""")).sendingEnabled)
    }
}
