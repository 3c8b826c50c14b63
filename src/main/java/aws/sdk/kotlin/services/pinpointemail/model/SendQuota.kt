package aws.sdk.kotlin.services.pinpointemail.model

class SendQuota private constructor(builder: Builder) {
    val max24HourSend = builder.max24HourSend
    val maxSendRate = builder.maxSendRate
    val sentLast24Hours = builder.sentLast24Hours

    class Builder {
        /**
         * A member missing from the JSON stays 0.0, as maxSendRate does in the test.
         */
        var max24HourSend = 0.0
        var maxSendRate = 0.0
        var sentLast24Hours = 0.0

        /** No member is required, so there is nothing to fill in. */
        fun correctErrors() = this
        fun build() = SendQuota(this)
    }
}
