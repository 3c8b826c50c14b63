/*
 * Inputs for sending one email; all seven members are nullable and default to null, so a caller
 * sets only what it needs.
 */
package aws.sdk.kotlin.services.pinpointemail.model

class SendEmailRequest(
    val configurationSetName: String? = null,
    val content: EmailContent? = null,
    val destination: Destination? = null,
    val emailTags: List<MessageTag>? = null,
    val feedbackForwardingEmailAddress: String? = null,
    val fromEmailAddress: String? = null,
    val replyToAddresses: List<String>? = null,
)
