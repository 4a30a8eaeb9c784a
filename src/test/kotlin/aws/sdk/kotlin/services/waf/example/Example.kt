/*
 * Runs the CreateGeoMatchSet serializer and deserializer by hand, with no network involved. It
 * builds and prints a request, then feeds first a success payload with status 200 and then an
 * error payload with status 400 to the same deserializer.
 */
package aws.sdk.kotlin.services.waf.example

import aws.sdk.kotlin.services.waf.model.CreateGeoMatchSetRequest
import aws.sdk.kotlin.services.waf.model.WafException
import aws.sdk.kotlin.services.waf.serde.CreateGeoMatchSetOperationDeserializer
import aws.sdk.kotlin.services.waf.serde.CreateGeoMatchSetOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

fun main() {
    val context = ExecutionContext()
    // The serializer returns an HttpRequestBuilder, so the method, path, headers and body can be
    // read back directly for printing.
    val request = CreateGeoMatchSetOperationSerializer().serialize(context, CreateGeoMatchSetRequest { changeToken = "token-1"; name = "blocked-countries" })
    println("${request.method} ${request.url.path.encoded} ${request.headers["Content-Type"]} ${request.body.readAll()?.decodeToString()}")

    val deserializer = CreateGeoMatchSetOperationDeserializer()
    val ok = """{"ChangeToken":"token-2","GeoMatchSet":{"GeoMatchSetId":"geo-1","Name":"blocked-countries",""" +
        """"GeoMatchConstraints":[{"Type":"Country","Value":"AQ"},{"Type":"Country","Value":"BV"}]}}"""
    // The response body is HttpBody.Empty; the JSON reaches the deserializer only through the
    // payload argument.
    println(deserializer.deserialize(context, HttpCall(HttpResponse(HttpStatusCode(200), Headers(), HttpBody.Empty)), ok.encodeToByteArray()))

    val failed = """{"__type":"WAFStaleDataException","message":"The change token has already been used"}"""
    try {
        // With status 400 and a "__type" of WAFStaleDataException, this call is expected to throw.
        // The catch prints the exception's class, errorCode and message, and nothing is printed if
        // no WafException is raised.
        deserializer.deserialize(context, HttpCall(HttpResponse(HttpStatusCode(400), Headers(), HttpBody.Empty)), failed.encodeToByteArray())
    } catch (ex: WafException) {
        println("${ex::class.simpleName} ${ex.errorCode}: ${ex.message}")
    }
}
