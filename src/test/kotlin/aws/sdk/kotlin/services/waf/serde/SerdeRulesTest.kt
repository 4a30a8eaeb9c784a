/*
 * Checks rules shared by the deserializers rather than one operation. These cover how error
 * responses are classified, which source wins for the error code, and how unknown, null and
 * missing members are handled in success bodies. The error tests loop over the deserializers list.
 * Each assertion labels its failure with the deserializer's string form, so a difference in one
 * operation shows which one. A last test checks that serializers write only the members that were
 * set.
 */
package aws.sdk.kotlin.services.waf.serde

import aws.sdk.kotlin.services.waf.model.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class SerdeRulesTest {
    /**
     * The error tests below run against each entry, so a deserializer left out of this list is not
     * checked against the shared error rules.
     */
    private val deserializers = listOf(
        CreateGeoMatchSetOperationDeserializer(), CreateIPSetOperationDeserializer(), CreateRuleGroupOperationDeserializer(),
        CreateRuleOperationDeserializer(), DeletePermissionPolicyOperationDeserializer(), DeleteRateBasedRuleOperationDeserializer(),
        DeleteRegexMatchSetOperationDeserializer(), DeleteRegexPatternSetOperationDeserializer(), DeleteRuleGroupOperationDeserializer(),
        DeleteRuleOperationDeserializer(), DeleteSizeConstraintSetOperationDeserializer(), DeleteSqlInjectionMatchSetOperationDeserializer(),
        DeleteWebACLOperationDeserializer(), GetByteMatchSetOperationDeserializer(), GetGeoMatchSetOperationDeserializer(),
        GetIPSetOperationDeserializer(), GetPermissionPolicyOperationDeserializer(), GetRateBasedRuleManagedKeysOperationDeserializer(),
        GetRuleGroupOperationDeserializer(), GetRuleOperationDeserializer(), GetSizeConstraintSetOperationDeserializer(),
        GetSqlInjectionMatchSetOperationDeserializer(), ListActivatedRulesInRuleGroupOperationDeserializer(),
        UpdateRateBasedRuleOperationDeserializer(), UpdateRegexPatternSetOperationDeserializer(),
        UpdateSqlInjectionMatchSetOperationDeserializer(), UpdateWebACLOperationDeserializer(),
    )

    @Test
    fun errorBodyThatIsNotJsonGivesTheParseFailure() {
        for (deserializer in deserializers) {
            // A non-JSON error body becomes a plain WafException whose cause holds the parse
            // failure. It carries no error code, but the request id and the 400 status are still
            // taken from the response.
            val ex = failWith(deserializer, "<html>Bad Gateway</html>", "X-Amzn-RequestId" to "req-2")
            // The exact class is compared, so a subclass of WafException would fail here.
            assertEquals(WafException::class, ex::class, "$deserializer")
            assertEquals("Failed to parse response as 'awsJson1_1' error", ex.message)
            assertNotNull(ex.cause)
            assertNull(ex.errorCode)
            assertEquals("req-2", ex.requestId)
            assertEquals(400, ex.response?.status?.value)
        }
    }

    @Test
    fun unknownErrorCodeGivesPlainWafException() {
        for (deserializer in deserializers) {
            // A code with no matching WAF exception class falls back to the base type, keeping the
            // code and the body's message.
            val ex = failWith(deserializer, """{"__type":"ThrottlingException","message":"slow down"}""")
            assertEquals(WafException::class, ex::class, "$deserializer")
            assertEquals("slow down", ex.message)
            assertEquals("ThrottlingException", ex.errorCode)
        }
    }

    @Test
    fun errorCodeComesFromTheHeaderThenTheBody() {
        val deserializer = DeleteRuleOperationDeserializer()
        // The x-amzn-errortype header takes precedence over __type in the body, and everything
        // from the colon onward is dropped, leaving WAFStaleDataException.
        val fromHeader = failWith(
            deserializer,
            """{"__type":"WAFInternalErrorException","message":"m"}""",
            "x-amzn-errortype" to "WAFStaleDataException:http://internal.example/",
        )
        assertEquals(WafStaleDataException::class, fromHeader::class)
        assertEquals("WAFStaleDataException", fromHeader.errorCode)
        // Without the header, __type is used, and the namespace prefix up to and including '#' is
        // removed before matching.
        val fromType = failWith(deserializer, """{"__type":"com.amazonaws.waf#WAFReferencedItemException","message":"m"}""")
        assertEquals(WafReferencedItemException::class, fromType::class)
        assertEquals("WAFReferencedItemException", fromType.errorCode)
        // With neither header nor __type, a "code" member is read, and the message is accepted
        // under a capitalised "Message" key.
        val fromCode = failWith(deserializer, """{"code":"WAFNonexistentItemException","Message":"gone"}""")
        assertEquals(WafNonexistentItemException::class, fromCode::class)
        assertEquals("gone", fromCode.errorMessage)
    }

    @Test
    fun unknownAndNullMembersAreSkipped() {
        // Unknown members are skipped, nested arrays and objects included. A JSON null leaves the
        // member unset, so ChangeToken and Name are absent from the expected model.
        val response = deserialize(
            CreateGeoMatchSetOperationDeserializer(),
            """{"Unknown":{"a":[1,{"b":null}]},"ChangeToken":null,"GeoMatchSet":{"Extra":true,"GeoMatchSetId":"g1","Name":null,"GeoMatchConstraints":[]}}""",
        )
        assertEquals(CreateGeoMatchSetResponse { geoMatchSet = GeoMatchSet { geoMatchSetId = "g1"; geoMatchConstraints = emptyList() } }, response)
        // A null payload and an empty body both give a response with no members set instead of
        // failing.
        assertEquals(DeleteRuleResponse {}, DeleteRuleOperationDeserializer().deserialize(context, call(200, ""), null))
        assertEquals(DeleteRuleResponse {}, deserialize(DeleteRuleOperationDeserializer(), ""))
    }

    @Test
    fun nullListElementsAreSkipped() {
        // Null list entries are dropped rather than kept or rejected: three ManagedKeys entries
        // with two nulls leave one string.
        val keys = deserialize(GetRateBasedRuleManagedKeysOperationDeserializer(), """{"ManagedKeys":[null,"192.0.2.1",null]}""")
        assertEquals(listOf("192.0.2.1"), keys.managedKeys)
        val ipSet = deserialize(GetIPSetOperationDeserializer(), """{"IPSet":{"IPSetId":"i1","IPSetDescriptors":[null,{"Type":"IPV4","Value":"v"}]}}""")
        assertEquals(listOf(IpSetDescriptor { type = IpSetDescriptorType.Ipv4; value = "v" }), ipSet.ipSet?.ipSetDescriptors)
        val rules = deserialize(ListActivatedRulesInRuleGroupOperationDeserializer(), """{"ActivatedRules":[null,{"Priority":1,"RuleId":"r1"}]}""")
        assertEquals(listOf(ActivatedRule { priority = 1; ruleId = "r1" }), rules.activatedRules)
    }

    @Test
    fun missingRequiredMembersGetCorrectErrorsDefaults() {
        // Missing required members get defaults: an empty string for IDs, false for booleans, 0
        // for numbers, SdkUnknown("no value provided") for enums and an empty list for lists.
        val rule = deserialize(GetRuleOperationDeserializer(), """{"Rule":{"Predicates":[{}]}}""").rule
        val predicate = Predicate { dataId = ""; negated = false; type = PredicateType.SdkUnknown("no value provided") }
        assertEquals(Rule { ruleId = ""; predicates = listOf(predicate) }, rule)
        val sizes = deserialize(GetSizeConstraintSetOperationDeserializer(), """{"SizeConstraintSet":{"SizeConstraints":[{}]}}""").sizeConstraintSet
        assertEquals(0L, sizes?.sizeConstraints?.single()?.size)
        assertEquals(ComparisonOperator.SdkUnknown("no value provided"), sizes?.sizeConstraints?.single()?.comparisonOperator)
        assertEquals(ByteMatchSet { byteMatchSetId = ""; byteMatchTuples = emptyList() }, deserialize(GetByteMatchSetOperationDeserializer(), """{"ByteMatchSet":{}}""").byteMatchSet)
    }

    @Test
    fun requestBodyHoldsOnlyTheMembersSet() {
        // Unset members are omitted rather than written as null, while an empty list is still
        // written as []; a request with nothing set serializes to {}.
        assertRequest(CreateIPSetOperationSerializer(), CreateIpSetRequest { name = "ips" }, """{"Name":"ips"}""")
        assertRequest(UpdateIPSetOperationSerializer(), UpdateIpSetRequest { updates = emptyList() }, """{"Updates":[]}""")
        assertRequest(DeleteRuleOperationSerializer(), DeleteRuleRequest {}, "{}")
    }
}
