/*
 * Carries the inputs for creating a configuration set; every member defaults to null, and a null
 * member is left out of the serialized body.
 */
package aws.sdk.kotlin.services.pinpointemail.model

class CreateConfigurationSetRequest(
    val configurationSetName: String? = null,
    val deliveryOptions: DeliveryOptions? = null,
    val reputationOptions: ReputationOptions? = null,
    val sendingOptions: SendingOptions? = null,
    val tags: List<Tag>? = null,
    val trackingOptions: TrackingOptions? = null,
)
