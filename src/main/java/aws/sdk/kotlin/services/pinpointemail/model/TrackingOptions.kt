/*
 * Holds a custom redirect domain, written as CustomRedirectDomain only when it is not null.
 */
package aws.sdk.kotlin.services.pinpointemail.model

class TrackingOptions(val customRedirectDomain: String? = null)
