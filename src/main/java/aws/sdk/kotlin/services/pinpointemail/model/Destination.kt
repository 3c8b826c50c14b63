/*
 * Recipient addresses; a null list omits ToAddresses, and an empty list writes [].
 */
package aws.sdk.kotlin.services.pinpointemail.model

class Destination(val toAddresses: List<String>? = null)
