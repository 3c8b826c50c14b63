/*
 * Holds a sending pool name; serializeDeliveryOptionsDocument omits it when null.
 */
package aws.sdk.kotlin.services.pinpointemail.model

class DeliveryOptions(val sendingPoolName: String? = null)
