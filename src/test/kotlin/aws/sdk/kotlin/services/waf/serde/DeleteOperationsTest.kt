/*
 * Covers the WAF delete operations. Each serializer must write the ID it is given, plus
 * ChangeToken where the request has one. Each deserializer must read back its response, which here
 * is mostly just the new ChangeToken, and must map one error code to its exception class. Most
 * tests share the token body, so a change to how ChangeToken is read would fail nearly every test
 * here at once.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class DeleteOperationsTest {
    /**
     * Shared response body for every delete that answers with only a new ChangeToken; the expected
     * responses use "t2" to match it.
     */
    private val token = """{"ChangeToken":"t2"}"""

    @Test
    fun deletePermissionPolicy() {
        // DeletePermissionPolicy is keyed by ResourceArn and sends no ChangeToken, unlike the
        // other deletes here.
        assertRequest(DeletePermissionPolicyOperationSerializer(), DeletePermissionPolicyRequest { resourceArn = "arn:1" }, """{"ResourceArn":"arn:1"}""")
        // An empty JSON object must give a response with no members set, equal to one made by an
        // empty builder.
        assertEquals(DeletePermissionPolicyResponse {}, deserialize(DeletePermissionPolicyOperationDeserializer(), "{}"))
        assertError<WafNonexistentItemException>(DeletePermissionPolicyOperationDeserializer(), "WAFNonexistentItemException")
    }

    @Test
    fun deleteRateBasedRule() {
        assertRequest(DeleteRateBasedRuleOperationSerializer(), DeleteRateBasedRuleRequest { changeToken = "t1"; ruleId = "r1" }, """{"ChangeToken":"t1","RuleId":"r1"}""")
        // Equality with a builder that sets only changeToken shows that no other member is filled
        // in from this body.
        assertEquals(DeleteRateBasedRuleResponse { changeToken = "t2" }, deserialize(DeleteRateBasedRuleOperationDeserializer(), token))
        assertError<WafTagOperationException>(DeleteRateBasedRuleOperationDeserializer(), "WAFTagOperationException")
    }

    @Test
    fun deleteRegexMatchSet() {
        assertRequest(DeleteRegexMatchSetOperationSerializer(), DeleteRegexMatchSetRequest { changeToken = "t1"; regexMatchSetId = "x1" }, """{"ChangeToken":"t1","RegexMatchSetId":"x1"}""")
        assertEquals(DeleteRegexMatchSetResponse { changeToken = "t2" }, deserialize(DeleteRegexMatchSetOperationDeserializer(), token))
        assertError<WafReferencedItemException>(DeleteRegexMatchSetOperationDeserializer(), "WAFReferencedItemException")
    }

    @Test
    fun deleteRegexPatternSet() {
        assertRequest(
            DeleteRegexPatternSetOperationSerializer(),
            DeleteRegexPatternSetRequest { changeToken = "t1"; regexPatternSetId = "p1" },
            """{"ChangeToken":"t1","RegexPatternSetId":"p1"}""",
        )
        assertEquals(DeleteRegexPatternSetResponse { changeToken = "t2" }, deserialize(DeleteRegexPatternSetOperationDeserializer(), token))
        // The same error code is also checked on DeleteWebACL below, so each operation's own
        // mapping table is exercised separately.
        assertError<WafNonEmptyEntityException>(DeleteRegexPatternSetOperationDeserializer(), "WAFNonEmptyEntityException")
    }

    @Test
    fun deleteRuleGroup() {
        assertRequest(DeleteRuleGroupOperationSerializer(), DeleteRuleGroupRequest { changeToken = "t1"; ruleGroupId = "rg1" }, """{"ChangeToken":"t1","RuleGroupId":"rg1"}""")
        assertEquals(DeleteRuleGroupResponse { changeToken = "t2" }, deserialize(DeleteRuleGroupOperationDeserializer(), token))
        assertError<WafInvalidOperationException>(DeleteRuleGroupOperationDeserializer(), "WAFInvalidOperationException")
    }

    @Test
    fun deleteRule() {
        assertRequest(DeleteRuleOperationSerializer(), DeleteRuleRequest { changeToken = "t1"; ruleId = "r1" }, """{"ChangeToken":"t1","RuleId":"r1"}""")
        assertEquals(DeleteRuleResponse { changeToken = "t2" }, deserialize(DeleteRuleOperationDeserializer(), token))
        assertError<WafInvalidAccountException>(DeleteRuleOperationDeserializer(), "WAFInvalidAccountException")
    }

    @Test
    fun deleteSizeConstraintSet() {
        assertRequest(
            DeleteSizeConstraintSetOperationSerializer(),
            DeleteSizeConstraintSetRequest { changeToken = "t1"; sizeConstraintSetId = "s1" },
            """{"ChangeToken":"t1","SizeConstraintSetId":"s1"}""",
        )
        assertEquals(DeleteSizeConstraintSetResponse { changeToken = "t2" }, deserialize(DeleteSizeConstraintSetOperationDeserializer(), token))
        // The wire code keeps its "WAF" casing in errorCode even though the Kotlin class is
        // spelled WafStaleDataException; assertError checks the code unchanged.
        assertError<WafStaleDataException>(DeleteSizeConstraintSetOperationDeserializer(), "WAFStaleDataException")
    }

    @Test
    fun deleteSqlInjectionMatchSet() {
        assertRequest(
            DeleteSqlInjectionMatchSetOperationSerializer(),
            DeleteSqlInjectionMatchSetRequest { changeToken = "t1"; sqlInjectionMatchSetId = "q1" },
            """{"ChangeToken":"t1","SqlInjectionMatchSetId":"q1"}""",
        )
        assertEquals(DeleteSqlInjectionMatchSetResponse { changeToken = "t2" }, deserialize(DeleteSqlInjectionMatchSetOperationDeserializer(), token))
        assertError<WafInternalErrorException>(DeleteSqlInjectionMatchSetOperationDeserializer(), "WAFInternalErrorException")
    }

    @Test
    fun deleteWebAcl() {
        // The deserializer class keeps the wire casing WebACL while the model is
        // DeleteWebAclResponse; only the response side of this operation is exercised.
        assertEquals(DeleteWebAclResponse { changeToken = "t2" }, deserialize(DeleteWebACLOperationDeserializer(), token))
        assertError<WafNonEmptyEntityException>(DeleteWebACLOperationDeserializer(), "WAFNonEmptyEntityException")
    }
}
