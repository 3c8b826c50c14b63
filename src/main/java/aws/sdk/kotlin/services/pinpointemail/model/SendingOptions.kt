package aws.sdk.kotlin.services.pinpointemail.model

class SendingOptions private constructor(builder: Builder) {
    val sendingEnabled = builder.sendingEnabled

    class Builder {
        /**
         * The default false is still serialized, as {"SendingEnabled":false} in the test.
         */
        var sendingEnabled = false

        /** No member is required, so there is nothing to fill in. */
        fun correctErrors() = this
        fun build() = SendingOptions(this)
    }
}
