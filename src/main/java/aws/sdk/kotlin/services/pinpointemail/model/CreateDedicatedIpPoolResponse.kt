/*
 * Response with no members, made only through Builder; correctErrors returns the builder
 * unchanged.
 */
package aws.sdk.kotlin.services.pinpointemail.model

class CreateDedicatedIpPoolResponse private constructor() {
    class Builder {
        fun correctErrors() = this
        fun build() = CreateDedicatedIpPoolResponse()
    }
}
