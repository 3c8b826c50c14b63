/*
 * Wraps an optional RawMessage, written under the key Raw only when not null.
 */
package aws.sdk.kotlin.services.pinpointemail.model

class EmailContent(val raw: RawMessage? = null)
