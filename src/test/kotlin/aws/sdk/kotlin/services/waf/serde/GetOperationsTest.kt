/*
 * Exercises the deserializers for WAF get and list operations, plus the matching request
 * serializers where a request check is present. Most responses are checked whole, by comparing
 * with a model built through the builders. The byte-match response is checked member by member so
 * its byte-array target can be compared with assertArrayEquals. Each test that reads a response
 * ends with one error-code mapping through assertError.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.*
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class GetOperationsTest {
    @Test
    fun getByteMatchSet() {
        val response = deserialize(
            GetByteMatchSetOperationDeserializer(),
            """{"ByteMatchSet":{"ByteMatchSetId":"b1","Name":"bytes","ByteMatchTuples":[{"FieldToMatch":{"Type":"HEADER","Data":"User-Agent"},""" +
                """"TargetString":"QmFkQm90","TextTransformation":"LOWERCASE","PositionalConstraint":"CONTAINS"}]}}""",
        )
        // The !! makes the test fail at once with a null-pointer error if ByteMatchSet was not
        // read at all, before any member check runs.
        val set = response.byteMatchSet!!
        assertEquals("b1", set.byteMatchSetId)
        assertEquals("bytes", set.name)
        // single() also asserts that exactly one tuple was read; zero or two elements would throw.
        val tuple = set.byteMatchTuples.single()
        // "HEADER" must map to MatchFieldType.Header, and Data keeps the header name exactly as
        // sent.
        assertEquals(FieldToMatch { type = MatchFieldType.Header; data = "User-Agent" }, tuple.fieldToMatch)
        // TargetString is a blob, so the deserializer turns the JSON text into bytes;
        // assertArrayEquals compares those bytes by content with the bytes of "BadBot".
        assertArrayEquals("BadBot".encodeToByteArray(), tuple.targetString)
        // The wire values "LOWERCASE" and "CONTAINS" must map to these enum constants.
        assertEquals(TextTransformation.Lowercase, tuple.textTransformation)
        assertEquals(PositionalConstraint.Contains, tuple.positionalConstraint)
        assertError<WafInvalidAccountException>(GetByteMatchSetOperationDeserializer(), "WAFInvalidAccountException")
    }

    @Test
    fun getChangeTokenStatus() {
        // GetChangeTokenStatus is checked on the request side only.
        assertRequest(GetChangeTokenStatusOperationSerializer(), GetChangeTokenStatusRequest { changeToken = "t1" }, """{"ChangeToken":"t1"}""")
    }

    @Test
    fun getGeoMatchSet() {
        assertRequest(GetGeoMatchSetOperationSerializer(), GetGeoMatchSetRequest { geoMatchSetId = "g1" }, """{"GeoMatchSetId":"g1"}""")
        // An empty GeoMatchConstraints array must come back as an empty list, not null, while
        // Name, absent from the body, stays unset.
        val response = deserialize(GetGeoMatchSetOperationDeserializer(), """{"GeoMatchSet":{"GeoMatchSetId":"g1","GeoMatchConstraints":[]}}""")
        assertEquals(GetGeoMatchSetResponse { geoMatchSet = GeoMatchSet { geoMatchSetId = "g1"; geoMatchConstraints = emptyList() } }, response)
        assertError<WafNonexistentItemException>(GetGeoMatchSetOperationDeserializer(), "WAFNonexistentItemException")
    }

    @Test
    fun getIpSet() {
        val response = deserialize(GetIPSetOperationDeserializer(), """{"IPSet":{"IPSetId":"i1","IPSetDescriptors":[{"Type":"IPV6","Value":"2001:db8::/32"}]}}""")
        val descriptor = IpSetDescriptor { type = IpSetDescriptorType.Ipv6; value = "2001:db8::/32" }
        assertEquals(GetIpSetResponse { ipSet = IpSet { ipSetId = "i1"; ipSetDescriptors = listOf(descriptor) } }, response)
        assertError<WafInternalErrorException>(GetIPSetOperationDeserializer(), "WAFInternalErrorException")
    }

    @Test
    fun getPermissionPolicy() {
        assertRequest(GetPermissionPolicyOperationSerializer(), GetPermissionPolicyRequest { resourceArn = "arn:1" }, """{"ResourceArn":"arn:1"}""")
        // Policy is JSON text escaped inside a string member; the deserializer must unescape it
        // once and keep it as a plain string, without parsing it further.
        val response = deserialize(GetPermissionPolicyOperationDeserializer(), """{"Policy":"{\"Version\":\"2012-10-17\"}"}""")
        assertEquals(GetPermissionPolicyResponse { policy = """{"Version":"2012-10-17"}""" }, response)
        assertError<WafNonexistentItemException>(GetPermissionPolicyOperationDeserializer(), "WAFNonexistentItemException")
    }

    @Test
    fun getRateBasedRuleManagedKeys() {
        // NextMarker is written before RuleId in the request body.
        assertRequest(
            GetRateBasedRuleManagedKeysOperationSerializer(),
            GetRateBasedRuleManagedKeysRequest { nextMarker = "n1"; ruleId = "r1" },
            """{"NextMarker":"n1","RuleId":"r1"}""",
        )
        // ManagedKeys is a list of plain strings, read in order, alongside the NextMarker
        // continuation value.
        val response = deserialize(GetRateBasedRuleManagedKeysOperationDeserializer(), """{"ManagedKeys":["192.0.2.44","198.51.100.7"],"NextMarker":"n2"}""")
        assertEquals(GetRateBasedRuleManagedKeysResponse { managedKeys = listOf("192.0.2.44", "198.51.100.7"); nextMarker = "n2" }, response)
        assertError<WafInvalidParameterException>(GetRateBasedRuleManagedKeysOperationDeserializer(), "WAFInvalidParameterException")
    }

    @Test
    fun getRegexPatternSet() {
        assertRequest(GetRegexPatternSetOperationSerializer(), GetRegexPatternSetRequest { regexPatternSetId = "p1" }, """{"RegexPatternSetId":"p1"}""")
    }

    @Test
    fun getRuleGroup() {
        assertRequest(GetRuleGroupOperationSerializer(), GetRuleGroupRequest { ruleGroupId = "rg1" }, """{"RuleGroupId":"rg1"}""")
        val response = deserialize(GetRuleGroupOperationDeserializer(), """{"RuleGroup":{"RuleGroupId":"rg1","Name":"group"}}""")
        assertEquals(GetRuleGroupResponse { ruleGroup = RuleGroup { ruleGroupId = "rg1"; name = "group" } }, response)
        assertError<WafInternalErrorException>(GetRuleGroupOperationDeserializer(), "WAFInternalErrorException")
    }

    @Test
    fun getRule() {
        val response = deserialize(GetRuleOperationDeserializer(), """{"Rule":{"RuleId":"r1","Predicates":[{"Negated":false,"Type":"GeoMatch","DataId":"g1"}]}}""")
        val predicate = Predicate { negated = false; type = PredicateType.GeoMatch; dataId = "g1" }
        assertEquals(GetRuleResponse { rule = Rule { ruleId = "r1"; predicates = listOf(predicate) } }, response)
        assertError<WafNonexistentItemException>(GetRuleOperationDeserializer(), "WAFNonexistentItemException")
    }

    @Test
    fun getSizeConstraintSet() {
        assertRequest(GetSizeConstraintSetOperationSerializer(), GetSizeConstraintSetRequest { sizeConstraintSetId = "s1" }, """{"SizeConstraintSetId":"s1"}""")
        // Size arrives as a JSON integer and is read into a Long, hence 8192L below; FieldToMatch
        // carries only Type, so data stays unset.
        val response = deserialize(
            GetSizeConstraintSetOperationDeserializer(),
            """{"SizeConstraintSet":{"SizeConstraintSetId":"s1","Name":"size","SizeConstraints":[{"FieldToMatch":{"Type":"BODY"},""" +
                """"TextTransformation":"NONE","ComparisonOperator":"GT","Size":8192}]}}""",
        )
        val constraint = SizeConstraint {
            fieldToMatch = FieldToMatch { type = MatchFieldType.Body }
            textTransformation = TextTransformation.None
            comparisonOperator = ComparisonOperator.Gt
            size = 8192L
        }
        val set = SizeConstraintSet { sizeConstraintSetId = "s1"; name = "size"; sizeConstraints = listOf(constraint) }
        assertEquals(GetSizeConstraintSetResponse { sizeConstraintSet = set }, response)
        assertError<WafInvalidAccountException>(GetSizeConstraintSetOperationDeserializer(), "WAFInvalidAccountException")
    }

    @Test
    fun getSqlInjectionMatchSet() {
        assertRequest(GetSqlInjectionMatchSetOperationSerializer(), GetSqlInjectionMatchSetRequest { sqlInjectionMatchSetId = "q1" }, """{"SqlInjectionMatchSetId":"q1"}""")
        val response = deserialize(
            GetSqlInjectionMatchSetOperationDeserializer(),
            """{"SqlInjectionMatchSet":{"SqlInjectionMatchSetId":"q1","SqlInjectionMatchTuples":[{"FieldToMatch":{"Type":"QUERY_STRING"},"TextTransformation":"URL_DECODE"}]}}""",
        )
        // "QUERY_STRING" and "URL_DECODE" must map to QueryString and UrlDecode, which checks how
        // underscored wire values map to the constants.
        val tuple = SqlInjectionMatchTuple { fieldToMatch = FieldToMatch { type = MatchFieldType.QueryString }; textTransformation = TextTransformation.UrlDecode }
        assertEquals(GetSqlInjectionMatchSetResponse { sqlInjectionMatchSet = SqlInjectionMatchSet { sqlInjectionMatchSetId = "q1"; sqlInjectionMatchTuples = listOf(tuple) } }, response)
        assertError<WafNonexistentItemException>(GetSqlInjectionMatchSetOperationDeserializer(), "WAFNonexistentItemException")
    }

    @Test
    fun listActivatedRulesInRuleGroup() {
        // One ActivatedRule mixes nested structures (Action, OverrideAction), a numeric Priority,
        // an enum Type and a list of ExcludedRule objects, so this single element reaches most
        // member kinds.
        val response = deserialize(
            ListActivatedRulesInRuleGroupOperationDeserializer(),
            """{"ActivatedRules":[{"Priority":1,"RuleId":"r1","Action":{"Type":"BLOCK"},"OverrideAction":{"Type":"COUNT"},"Type":"GROUP",""" +
                """"ExcludedRules":[{"RuleId":"r9"}]}],"NextMarker":"n2"}""",
        )
        val rule = ActivatedRule {
            priority = 1
            ruleId = "r1"
            action = WafAction { type = WafActionType.Block }
            overrideAction = WafOverrideAction { type = WafOverrideActionType.Count }
            type = WafRuleType.Group
            excludedRules = listOf(ExcludedRule { ruleId = "r9" })
        }
        assertEquals(ListActivatedRulesInRuleGroupResponse { activatedRules = listOf(rule); nextMarker = "n2" }, response)
        assertError<WafInvalidParameterException>(ListActivatedRulesInRuleGroupOperationDeserializer(), "WAFInvalidParameterException")
    }
}
