/*
 * Checks request serialization for the WAF update operations, whose bodies carry a list of
 * Updates. Each update pairs a ChangeAction with one nested structure. Some tests also check the
 * ChangeToken response and one error mapping. Expected JSON is compared as an exact string, so
 * these tests pin down the member order the serializers emit inside nested structures and the wire
 * spelling of each enum.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class UpdateOperationsTest {
    /**
     * Response body shared by the update operations that return only a new ChangeToken.
     */
    private val token = """{"ChangeToken":"t2"}"""
    /**
     * A FieldToMatch with only Type set, reused by several tuples; Data is left unset, so it is
     * omitted from the JSON.
     */
    private val uri = FieldToMatch { type = MatchFieldType.Uri }

    @Test
    fun updateIpSet() {
        // ChangeAction.Insert is written as "INSERT", and the descriptor is nested as an object
        // under IPSetDescriptor.
        val update = IpSetUpdate { action = ChangeAction.Insert; ipSetDescriptor = IpSetDescriptor { type = IpSetDescriptorType.Ipv4; value = "192.0.2.44/32" } }
        assertRequest(
            UpdateIPSetOperationSerializer(),
            UpdateIpSetRequest { changeToken = "t1"; ipSetId = "i1"; updates = listOf(update) },
            """{"ChangeToken":"t1","IPSetId":"i1","Updates":[{"Action":"INSERT","IPSetDescriptor":{"Type":"IPV4","Value":"192.0.2.44/32"}}]}""",
        )
    }

    @Test
    fun updateRateBasedRule() {
        val update = RuleUpdate { action = ChangeAction.Delete; predicate = Predicate { negated = true; type = PredicateType.ByteMatch; dataId = "b1" } }
        // RateLimit 2000L is written as the bare number 2000. Predicate members come out as
        // DataId, Negated, Type, and ByteMatch keeps its mixed-case wire value.
        assertRequest(
            UpdateRateBasedRuleOperationSerializer(),
            UpdateRateBasedRuleRequest { changeToken = "t1"; rateLimit = 2000L; ruleId = "r1"; updates = listOf(update) },
            """{"ChangeToken":"t1","RateLimit":2000,"RuleId":"r1","Updates":[{"Action":"DELETE","Predicate":{"DataId":"b1","Negated":true,"Type":"ByteMatch"}}]}""",
        )
        assertEquals(UpdateRateBasedRuleResponse { changeToken = "t2" }, deserialize(UpdateRateBasedRuleOperationDeserializer(), token))
        assertError<WafNonexistentContainerException>(UpdateRateBasedRuleOperationDeserializer(), "WAFNonexistentContainerException")
    }

    @Test
    fun updateRegexMatchSet() {
        // CmdLine is written as "CMD_LINE". Inside the tuple the members come out as FieldToMatch,
        // RegexPatternSetId, TextTransformation, which differs from the order they are set here.
        val tuple = RegexMatchTuple { fieldToMatch = uri; textTransformation = TextTransformation.CmdLine; regexPatternSetId = "p1" }
        assertRequest(
            UpdateRegexMatchSetOperationSerializer(),
            UpdateRegexMatchSetRequest { changeToken = "t1"; regexMatchSetId = "x1"; updates = listOf(RegexMatchSetUpdate { action = ChangeAction.Insert; regexMatchTuple = tuple }) },
            """{"ChangeToken":"t1","RegexMatchSetId":"x1","Updates":[{"Action":"INSERT","RegexMatchTuple":""" +
                """{"FieldToMatch":{"Type":"URI"},"RegexPatternSetId":"p1","TextTransformation":"CMD_LINE"}}]}""",
        )
    }

    @Test
    fun updateRegexPatternSet() {
        assertRequest(
            UpdateRegexPatternSetOperationSerializer(),
            UpdateRegexPatternSetRequest {
                changeToken = "t1"
                regexPatternSetId = "p1"
                // The pattern string is passed through unchanged; none of its characters need JSON
                // escaping.
                updates = listOf(RegexPatternSetUpdate { action = ChangeAction.Insert; regexPatternString = "B[a@]dB[o0]t" })
            },
            """{"ChangeToken":"t1","RegexPatternSetId":"p1","Updates":[{"Action":"INSERT","RegexPatternString":"B[a@]dB[o0]t"}]}""",
        )
        assertEquals(UpdateRegexPatternSetResponse { changeToken = "t2" }, deserialize(UpdateRegexPatternSetOperationDeserializer(), token))
        assertError<WafInvalidRegexPatternException>(UpdateRegexPatternSetOperationDeserializer(), "WAFInvalidRegexPatternException")
    }

    @Test
    fun updateSizeConstraintSet() {
        // Le is written as "LE" and size 100L as 100; the members come out alphabetically, not in
        // the order given here.
        val constraint = SizeConstraint { fieldToMatch = uri; textTransformation = TextTransformation.None; comparisonOperator = ComparisonOperator.Le; size = 100L }
        assertRequest(
            UpdateSizeConstraintSetOperationSerializer(),
            UpdateSizeConstraintSetRequest { changeToken = "t1"; sizeConstraintSetId = "s1"; updates = listOf(SizeConstraintSetUpdate { action = ChangeAction.Insert; sizeConstraint = constraint }) },
            """{"ChangeToken":"t1","SizeConstraintSetId":"s1","Updates":[{"Action":"INSERT","SizeConstraint":""" +
                """{"ComparisonOperator":"LE","FieldToMatch":{"Type":"URI"},"Size":100,"TextTransformation":"NONE"}}]}""",
        )
    }

    @Test
    fun updateSqlInjectionMatchSet() {
        // SingleQueryArg uses Data to name the argument; in the output Data comes before Type.
        val tuple = SqlInjectionMatchTuple { fieldToMatch = FieldToMatch { type = MatchFieldType.SingleQueryArg; data = "id" }; textTransformation = TextTransformation.HtmlEntityDecode }
        assertRequest(
            UpdateSqlInjectionMatchSetOperationSerializer(),
            UpdateSqlInjectionMatchSetRequest {
                changeToken = "t1"
                sqlInjectionMatchSetId = "q1"
                updates = listOf(SqlInjectionMatchSetUpdate { action = ChangeAction.Delete; sqlInjectionMatchTuple = tuple })
            },
            """{"ChangeToken":"t1","SqlInjectionMatchSetId":"q1","Updates":[{"Action":"DELETE","SqlInjectionMatchTuple":""" +
                """{"FieldToMatch":{"Data":"id","Type":"SINGLE_QUERY_ARG"},"TextTransformation":"HTML_ENTITY_DECODE"}}]}""",
        )
        assertEquals(UpdateSqlInjectionMatchSetResponse { changeToken = "t2" }, deserialize(UpdateSqlInjectionMatchSetOperationDeserializer(), token))
        assertError<WafLimitsExceededException>(UpdateSqlInjectionMatchSetOperationDeserializer(), "WAFLimitsExceededException")
    }

    @Test
    fun updateWebAcl() {
        // The expected ActivatedRule order is Priority, RuleId, OverrideAction, Type,
        // ExcludedRules, so this structure is not written alphabetically. Action is unset, so it
        // is left out.
        val rule = ActivatedRule {
            priority = 2
            ruleId = "r1"
            overrideAction = WafOverrideAction { type = WafOverrideActionType.None }
            type = WafRuleType.RateBased
            excludedRules = listOf(ExcludedRule { ruleId = "r9" })
        }
        val request = UpdateWebAclRequest {
            changeToken = "t1"
            // The nested builder form sets DefaultAction without building a WafAction separately;
            // it serializes to {"Type":"ALLOW"}.
            defaultAction { type = WafActionType.Allow }
            updates = listOf(WebAclUpdate { action = ChangeAction.Insert; activatedRule = rule })
            // WebACLId keeps its wire casing and is written last, after Updates.
            webAclId = "w1"
        }
        assertRequest(
            UpdateWebACLOperationSerializer(),
            request,
            """{"ChangeToken":"t1","DefaultAction":{"Type":"ALLOW"},"Updates":[{"Action":"INSERT","ActivatedRule":{"Priority":2,"RuleId":"r1",""" +
                """"OverrideAction":{"Type":"NONE"},"Type":"RATE_BASED","ExcludedRules":[{"RuleId":"r9"}]}}],"WebACLId":"w1"}""",
        )
        assertEquals(UpdateWebAclResponse { changeToken = "t2" }, deserialize(UpdateWebACLOperationDeserializer(), token))
        assertError<WafSubscriptionNotFoundException>(UpdateWebACLOperationDeserializer(), "WAFSubscriptionNotFoundException")
    }
}
