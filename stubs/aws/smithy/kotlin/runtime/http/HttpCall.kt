// Stand-in for the runtime's http package: only what this library calls.
package aws.smithy.kotlin.runtime.http

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

class HttpResponse(val status: HttpStatusCode)

class HttpCall(val response: HttpResponse)
