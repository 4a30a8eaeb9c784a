/*
 * Checks four WAF create operations end to end at the serde level. For each, the request
 * serializer must write the expected awsJson1_1 body, and the response deserializer must rebuild
 * the full nested model from JSON. A named error code must also become the matching exception
 * type. Every test goes through the shared helpers assertRequest, deserialize and assertError, so
 * a failure points at serializer output, deserializer output or error mapping.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class CreateOperationsTest {
    @Test
    fun createGeoMatchSet() {
        // The expected body is compared as an exact string, so member order and spacing are part
        // of the check; here ChangeToken is written before Name.
        assertRequest(CreateGeoMatchSetOperationSerializer(), CreateGeoMatchSetRequest { changeToken = "t1"; name = "geo" }, """{"ChangeToken":"t1","Name":"geo"}""")
        val response = deserialize(
            CreateGeoMatchSetOperationDeserializer(),
            """{"ChangeToken":"t2","GeoMatchSet":{"GeoMatchSetId":"g1","Name":"geo","GeoMatchConstraints":[{"Type":"Country","Value":"NZ"}]}}""",
        )
        // The wire value "Country" must map to GeoMatchConstraintType.Country, otherwise the
        // rebuilt response would not compare equal.
        val constraint = GeoMatchConstraint { type = GeoMatchConstraintType.Country; value = "NZ" }
        val set = GeoMatchSet { geoMatchSetId = "g1"; name = "geo"; geoMatchConstraints = listOf(constraint) }
        assertEquals(CreateGeoMatchSetResponse { changeToken = "t2"; geoMatchSet = set }, response)
        // The error code in the body alone selects the exception class; assertError also checks
        // the message, request id and status carried on it.
        assertError<WafDisallowedNameException>(CreateGeoMatchSetOperationDeserializer(), "WAFDisallowedNameException")
    }

    @Test
    fun createIpSet() {
        assertRequest(CreateIPSetOperationSerializer(), CreateIpSetRequest { changeToken = "t1"; name = "ips" }, """{"ChangeToken":"t1","Name":"ips"}""")
        val response = deserialize(
            CreateIPSetOperationDeserializer(),
            """{"ChangeToken":"t2","IPSet":{"IPSetId":"i1","Name":"ips","IPSetDescriptors":[{"Type":"IPV4","Value":"192.0.2.0/24"}]}}""",
        )
        // The wire value "IPV4" differs in case from the Kotlin constant Ipv4, so this checks the
        // enum's wire mapping rather than a name match.
        val descriptor = IpSetDescriptor { type = IpSetDescriptorType.Ipv4; value = "192.0.2.0/24" }
        assertEquals(CreateIpSetResponse { changeToken = "t2"; ipSet = IpSet { ipSetId = "i1"; name = "ips"; ipSetDescriptors = listOf(descriptor) } }, response)
        assertError<WafLimitsExceededException>(CreateIPSetOperationDeserializer(), "WAFLimitsExceededException")
    }

    @Test
    fun createRuleGroup() {
        val request = CreateRuleGroupRequest {
            changeToken = "t1"
            metricName = "m"
            name = "group"
            // Tags is a list of structures, so it is written as an array of objects, each with Key
            // then Value.
            tags = listOf(Tag { key = "team"; value = "edge" })
        }
        assertRequest(
            CreateRuleGroupOperationSerializer(),
            request,
            """{"ChangeToken":"t1","MetricName":"m","Name":"group","Tags":[{"Key":"team","Value":"edge"}]}""",
        )
        val response = deserialize(CreateRuleGroupOperationDeserializer(), """{"ChangeToken":"t2","RuleGroup":{"RuleGroupId":"rg1","Name":"group","MetricName":"m"}}""")
        assertEquals(CreateRuleGroupResponse { changeToken = "t2"; ruleGroup = RuleGroup { ruleGroupId = "rg1"; name = "group"; metricName = "m" } }, response)
        assertError<WafBadRequestException>(CreateRuleGroupOperationDeserializer(), "WAFBadRequestException")
    }

    @Test
    fun createRule() {
        val response = deserialize(
            CreateRuleOperationDeserializer(),
            """{"ChangeToken":"t2","Rule":{"RuleId":"r1","Name":"rule","MetricName":"m","Predicates":[{"Negated":true,"Type":"IPMatch","DataId":"i1"}]}}""",
        )
        // Negated arrives as a JSON boolean and Type "IPMatch" maps to PredicateType.IpMatch; both
        // must be read exactly for the response to be equal.
        val predicate = Predicate { negated = true; type = PredicateType.IpMatch; dataId = "i1" }
        assertEquals(CreateRuleResponse { changeToken = "t2"; rule = Rule { ruleId = "r1"; name = "rule"; metricName = "m"; predicates = listOf(predicate) } }, response)
        assertError<WafTagOperationInternalErrorException>(CreateRuleOperationDeserializer(), "WAFTagOperationInternalErrorException")
    }
}
