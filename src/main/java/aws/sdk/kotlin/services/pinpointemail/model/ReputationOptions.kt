/*
 * Holds a single flag that defaults to false; it is always written, because it cannot be null.
 */
package aws.sdk.kotlin.services.pinpointemail.model

class ReputationOptions(val reputationMetricsEnabled: Boolean = false)
