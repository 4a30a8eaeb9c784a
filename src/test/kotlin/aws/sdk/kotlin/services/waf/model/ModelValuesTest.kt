/*
 * Checks the generated model classes without any serialization. Each value is built with its
 * builder block, copied, compared and printed, and RateBasedRule is checked for required members
 * that throw when they are missing.
 */
package aws.sdk.kotlin.services.waf.model

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ModelValuesTest {
    /**
     * Asserts equality and a matching hash code against same, inequality against changed, and the
     * exact toString text. printed must therefore list every property, unset ones included, in the
     * order toString uses.
     */
    private fun <T> assertValue(value: T, same: T, changed: T, printed: String) {
        assertEquals(same, value)
        assertEquals(same.hashCode(), value.hashCode())
        assertNotEquals(changed, value)
        assertEquals(printed, value.toString())
    }

    @Test
    fun valuesNoSerdeFillsBuildCopyCompareAndPrint() {
        val summary = ByteMatchSetSummary { byteMatchSetId = "b1"; name = "bytes" }
        val bytes = ListByteMatchSetsResponse { byteMatchSets = listOf(summary); nextMarker = "n" }
        // copy() with no block must equal the original, while changing nextMarker from "n" to "m"
        // must break equality.
        assertValue(bytes, bytes.copy(), bytes.copy { nextMarker = "m" }, "ListByteMatchSetsResponse(byteMatchSets=[ByteMatchSetSummary(byteMatchSetId=b1,name=bytes)],nextMarker=n)")
        val request = ListByteMatchSetsRequest { limit = 10; nextMarker = "n" }
        assertValue(request, ListByteMatchSetsRequest { limit = 10; nextMarker = "n" }, request.copy { limit = 5 }, "ListByteMatchSetsRequest(limit=10,nextMarker=n)")
        // An empty builder leaves every member null, so ListGeoMatchSetsRequest {} differs from
        // one with limit = 1, and toString shows unset members as null.
        assertValue(ListGeoMatchSetsRequest { limit = 1 }, ListGeoMatchSetsRequest { limit = 1 }, ListGeoMatchSetsRequest {}, "ListGeoMatchSetsRequest(limit=1,nextMarker=null)")
        assertValue(ListRuleGroupsRequest { nextMarker = "n" }, ListRuleGroupsRequest { nextMarker = "n" }, ListRuleGroupsRequest { limit = 2 }, "ListRuleGroupsRequest(limit=null,nextMarker=n)")
        assertValue(ListRegexPatternSetsRequest { limit = 3 }, ListRegexPatternSetsRequest { limit = 3 }, ListRegexPatternSetsRequest {}, "ListRegexPatternSetsRequest(limit=3,nextMarker=null)")
        val matchSets = ListRegexMatchSetsResponse { regexMatchSets = listOf(RegexMatchSetSummary { regexMatchSetId = "x1"; name = "rx" }) }
        // The expected text lists properties alphabetically, nextMarker before regexMatchSets and
        // name before regexMatchSetId, regardless of the order in which they were set.
        assertValue(matchSets, matchSets.copy(), matchSets.copy { regexMatchSets = emptyList() }, "ListRegexMatchSetsResponse(nextMarker=null,regexMatchSets=[RegexMatchSetSummary(name=rx,regexMatchSetId=x1)])")
        val patternSets = ListRegexPatternSetsResponse { regexPatternSets = listOf(RegexPatternSetSummary { regexPatternSetId = "p1"; name = "rp" }) }
        assertValue(patternSets, patternSets.copy(), patternSets.copy { nextMarker = "n" }, "ListRegexPatternSetsResponse(nextMarker=null,regexPatternSets=[RegexPatternSetSummary(name=rp,regexPatternSetId=p1)])")
        val permission = PutPermissionPolicyRequest { policy = "{}"; resourceArn = "arn:1" }
        assertValue(permission, permission.copy(), permission.copy { policy = null }, "PutPermissionPolicyRequest(policy={},resourceArn=arn:1)")
        // loggingConfiguration { } is a nested builder block, and the expected string shows
        // redactedFields as null because it was never set.
        val logging = PutLoggingConfigurationResponse { loggingConfiguration { resourceArn = "arn:acl"; logDestinationConfigs = listOf("arn:firehose") } }
        assertValue(
            logging,
            logging.copy(),
            logging.copy { loggingConfiguration = null },
            "PutLoggingConfigurationResponse(loggingConfiguration=LoggingConfiguration(logDestinationConfigs=[arn:firehose],redactedFields=null,resourceArn=arn:acl))",
        )
        val sizeResponse = UpdateSizeConstraintSetResponse { changeToken = "t" }
        // A changeToken of "t" versus an unset one is enough to make two responses unequal.
        assertValue(sizeResponse, sizeResponse.copy(), UpdateSizeConstraintSetResponse {}, "UpdateSizeConstraintSetResponse(changeToken=t)")
    }

    @Test
    fun rateBasedRuleRequiresItsMembers() {
        val predicate = Predicate { dataId = "i1"; negated = false; type = PredicateType.IpMatch }
        // fromValue with "IP" resolves to the known RateKey.Ip, as the next assertion confirms.
        val rule = RateBasedRule { matchPredicates = listOf(predicate); rateKey = RateKey.fromValue("IP"); rateLimit = 2000L; ruleId = "r1" }
        assertEquals(RateKey.Ip, rule.rateKey)
        // fromValue matches case-sensitively: "ip" yields SdkUnknown carrying the raw text, and
        // values() lists only the single known key.
        assertEquals(RateKey.SdkUnknown("ip"), RateKey.fromValue("ip"))
        assertEquals(listOf(RateKey.Ip), RateKey.values())
        // name is already null, so copying with name = null yields an equal value, whereas
        // rateLimit 100 instead of 2000 breaks equality.
        assertEquals(rule, rule.copy { name = null })
        assertNotEquals(rule, rule.copy { rateLimit = 100L })
        assertEquals(
            "RateBasedRule(matchPredicates=[Predicate(dataId=i1,negated=false,type=IpMatch)],metricName=null,name=null,rateKey=Ip,rateLimit=2000,ruleId=r1)",
            rule.toString(),
        )
        // Required members are checked when the value is built. Copying with rateKey = null throws
        // IllegalArgumentException with the message asserted below, and a builder that sets only
        // ruleId throws as well.
        val error = assertThrows<IllegalArgumentException> { rule.copy { rateKey = null } }
        assertEquals("A non-null value must be provided for rateKey", error.message)
        assertThrows<IllegalArgumentException> { RateBasedRule { ruleId = "r1" } }
    }
}
