package aws.sdk.kotlin.services.pinpointemail.serde

import aws.sdk.kotlin.services.pinpointemail.model.CreateDedicatedIpPoolResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateDedicatedIpPoolOperationDeserializer : HttpDeserializer.NonStreaming<CreateDedicatedIpPoolResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDedicatedIpPoolResponse {
        val response = call.response
        // Non-success statuses go to the operation's error handler before any response is built.
        if (!response.status.isSuccess()) {
            throwCreateDedicatedIpPoolError(context, call, payload)
        }

        // The payload is never read on success; the response carries no body members.
        val builder = CreateDedicatedIpPoolResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
