/*
 * Shared helpers that drive a serializer or deserializer directly, with one ExecutionContext and a
 * hand-built HttpCall and no network client. Request checks go through assertRequest. Response
 * checks pass the body as a byte array next to a call whose status and headers carry the rest.
 * Error checks use failWith, which always sends status 400.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.WafException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.assertThrows

/**
 * One context is shared by every test in these files.
 */
val context = ExecutionContext()

/** Serializes [input] and checks the awsJson1_1 request it gives. */
fun <T> assertRequest(serializer: HttpSerializer.NonStreaming<T>, input: T, body: String) {
    // Every awsJson1_1 request is expected to be a POST to the root path with the 1.1 JSON content
    // type; only the body differs by operation and is compared as an exact string.
    val request = serializer.serialize(context, input)
    assertEquals(HttpMethod.POST, request.method)
    assertEquals("/", request.url.path.encoded)
    assertEquals("application/x-amz-json-1.1", request.headers["Content-Type"])
    assertEquals(body, request.body.readAll()?.decodeToString())
}

/**
 * Builds a call carrying only status and headers, with an empty HTTP body; deserializers here get
 * their payload as a separate byte array.
 */
fun call(status: Int, body: String, vararg headers: Pair<String, String>): HttpCall {
    val h = Headers()
    headers.forEach { (name, value) -> h[name] = value }
    return HttpCall(HttpResponse(HttpStatusCode(status), h, HttpBody.Empty))
}

/**
 * Runs the deserializer against a 200 response, with the body's UTF-8 bytes as the payload.
 */
fun <T> deserialize(deserializer: HttpDeserializer.NonStreaming<T>, body: String): T =
    deserializer.deserialize(context, call(200, body), body.encodeToByteArray())

/** Deserializes a 400 response with [body]; returns the thrown exception. */
fun failWith(deserializer: HttpDeserializer.NonStreaming<*>, body: String, vararg headers: Pair<String, String>): WafException =
    assertThrows<WafException> { deserializer.deserialize(context, call(400, body, *headers), body.encodeToByteArray()) }

/** Checks that an error response with [code] gives an [E] carrying the code, message and request id. */
inline fun <reified E : WafException> assertError(deserializer: HttpDeserializer.NonStreaming<*>, code: String) {
    // The body uses __type and a lowercase message key, so only the body path of error-code lookup
    // is exercised here.
    val ex = failWith(deserializer, """{"__type":"$code","message":"it failed"}""", "X-Amzn-RequestId" to "req-1")
    // Exact class equality, so a base WafException or another subclass fails the check.
    assertEquals(E::class, ex::class)
    assertEquals(code, ex.errorCode)
    // Both message and errorMessage must hold the body's message text.
    assertEquals("it failed", ex.message)
    assertEquals("it failed", ex.errorMessage)
    assertEquals("req-1", ex.requestId)
    assertEquals(400, ex.response?.status?.value)
}
