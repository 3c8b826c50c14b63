/*
 * Key and value pair for a configuration set; a null part is left out of its JSON.
 */
package aws.sdk.kotlin.services.pinpointemail.model

class Tag(val key: String? = null, val value: String? = null)
