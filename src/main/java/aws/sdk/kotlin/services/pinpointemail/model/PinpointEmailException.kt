/*
 * Unchecked error carrying the HTTP status, the service error code and the message.
 */
package aws.sdk.kotlin.services.pinpointemail.model

class PinpointEmailException(val statusCode: Int, val errorCode: String?, message: String?) : RuntimeException(message)
