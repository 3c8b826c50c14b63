package aws.sdk.kotlin.services.pinpointemail.model

/** The whole message as the caller wrote it, headers and body. */
class RawMessage(val data: ByteArray? = null)
