/*
 * Name and value pair for a sent email; a null part is left out of its JSON.
 */
package aws.sdk.kotlin.services.pinpointemail.model

class MessageTag(val name: String? = null, val value: String? = null)
