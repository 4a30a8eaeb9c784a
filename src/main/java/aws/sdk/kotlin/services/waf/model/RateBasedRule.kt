package aws.sdk.kotlin.services.waf.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Note: AWS WAF is intended for use with Amazon AppSync, Amazon API Gateway, Amazon CloudFront, and Application Load Balancer.
 * To work with Amazon Elastic Compute Cloud (Amazon EC2), Amazon Elastic Container Service (Amazon ECS), and AWS Lambda,
 * you can use AWS WAF Classic, AWS Firewall Manager, and the latest versions of the AWS WAF. To learn more, see
 * [AWS WAF Classic](https://docs.aws.amazon.com/waf/latest/developerguide/classic-waf-chapter.html) in the AWS WAF,
 * AWS Firewall Manager, and AWS Shield Advanced Developer Guide.
 *
 * A RateBasedRule is identical to a regular [Rule], with one addition: a `RateBasedRule` counts the number of requests
 * that arrive from a specified IP address every five minutes. For example, based on recent requests that you've seen
 * from an attacker, you might create a `RateBasedRule` that includes the following conditions:
 *
 * * The request originates from the IP address 192.0.2.44.
 *
 * * The header value for the User-Agent header is BadBot.
 *
 * When the rule includes a rate limit (for example, 1,000 requests every five minutes), AWS WAF monitors the web
 * requests that match the conditions in the rule. When the number of matching requests from an IP exceeds the rate
 * limit, AWS WAF apply sthe action (block or count) from the rule to requests from that IP address until the request
 * rate falls below the rate limit.
 */
public class RateBasedRule private constructor(builder: Builder) {

    /**
     * The [Predicate] objects that identify attributes that you want AWS WAF to look for in web requests, as well as
     * logical operators to use to determine how to handle web requests that match some or all of the predicates.
     */
    public val matchPredicates: List<Predicate> = requireNotNull(builder.matchPredicates) { "A non-null value must be provided for matchPredicates" }

    /**
     * A friendly name or description for the metrics for this `RateBasedRule`. The name can contain only alphanumeric
     * characters (A-Z, a-z, 0-9), with maximum length 128 and minimum length one. It can't contain whitespace or metric
     * names reserved for AWS WAF, including "All" and "Default_Action." You can't change `metricName` after you create
     * the RateBasedRule.
     */
    public val metricName: String? = builder.metricName

    /**
     * A friendly name or description of the [RateBasedRule]. You can't change the name of a `RateBasedRule` after you
     * create it.
     */
    public val name: String? = builder.name

    /**
     * The field that AWS WAF uses to determine if requests are likely arriving from a single source and thus subject to
     * rate monitoring. The only valid value for `RateKey` is IP. IP indicates that requests that arrive from the same
     * IP address are subject to the [RateLimit] that is specified in the `RateBasedRule`.
     */
    public val rateKey: RateKey = requireNotNull(builder.rateKey) { "A non-null value must be provided for rateKey" }

    /**
     * The maximum number of requests, which have an identical value in the field specified by the [RateKey], allowed in
     * a five-minute period. If the number of requests exceeds the `RateLimit` and the other predicates specified in the
     * rule are also met, AWS WAF triggers the action that is specified for this rule.
     */
    public val rateLimit: Long = requireNotNull(builder.rateLimit) { "A non-null value must be provided for rateLimit" }

    /**
     * A unique identifier for a `RateBasedRule`. You use `RuleId` to get more information about a `RateBasedRule` (see
     * [GetRateBasedRule]), update a RateBasedRule (see `UpdateRateBasedRule`), insert a `RateBasedRule` into a `WebACL`
     * or delete one from a `WebACL` (see `UpdateWebACL`), or delete a `RateBasedRule` from AWS WAF (see [DeleteRule]).
     * `RuleId` is returned by [CreateRateBasedRule] and by [ListRateBasedRules].
     */
    public val ruleId: String = requireNotNull(builder.ruleId) { "A non-null value must be provided for ruleId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RateBasedRule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RateBasedRule(")
        append("matchPredicates=$matchPredicates,")
        append("metricName=$metricName,")
        append("name=$name,")
        append("rateKey=$rateKey,")
        append("rateLimit=$rateLimit,")
        append("ruleId=$ruleId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = matchPredicates.hashCode()
        // Only the two optional fields need the null check, because the constructor guarantees the
        // other four are non-null.
        result = 31 * result + (metricName?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + rateKey.hashCode()
        // Long.hashCode folds the high 32 bits into the low 32 bits. For example, 1000L hashes to
        // 1000.
        result = 31 * result + rateLimit.hashCode()
        result = 31 * result + ruleId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RateBasedRule

        // List equality is element-wise and order-sensitive, so the same predicates in a different
        // order make two rules unequal.
        if (matchPredicates != other.matchPredicates) return false
        if (metricName != other.metricName) return false
        if (name != other.name) return false
        if (rateKey != other.rateKey) return false
        if (rateLimit != other.rateLimit) return false
        if (ruleId != other.ruleId) return false

        return true
    }

    /**
     * The block runs on a builder seeded from this rule. Setting a required field to null inside
     * it makes build throw.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): RateBasedRule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The [Predicate] objects that identify attributes that you want AWS WAF to look for in web requests, as well as
         * logical operators to use to determine how to handle web requests that match some or all of the predicates.
         */
        public var matchPredicates: List<Predicate>? = null

        /**
         * A friendly name or description for the metrics for this `RateBasedRule`. The name can contain only alphanumeric
         * characters (A-Z, a-z, 0-9), with maximum length 128 and minimum length one. It can't contain whitespace or metric
         * names reserved for AWS WAF, including "All" and "Default_Action." You can't change `metricName` after you create
         * the RateBasedRule.
         */
        public var metricName: String? = null

        /**
         * A friendly name or description of the [RateBasedRule]. You can't change the name of a `RateBasedRule` after you
         * create it.
         */
        public var name: String? = null

        /**
         * The field that AWS WAF uses to determine if requests are likely arriving from a single source and thus subject to
         * rate monitoring. The only valid value for `RateKey` is IP. IP indicates that requests that arrive from the same
         * IP address are subject to the [RateLimit] that is specified in the `RateBasedRule`.
         */
        public var rateKey: RateKey? = null

        /**
         * The maximum number of requests, which have an identical value in the field specified by the [RateKey], allowed in
         * a five-minute period. If the number of requests exceeds the `RateLimit` and the other predicates specified in the
         * rule are also met, AWS WAF triggers the action that is specified for this rule.
         */
        public var rateLimit: Long? = null

        /**
         * A unique identifier for a `RateBasedRule`. You use `RuleId` to get more information about a `RateBasedRule` (see
         * [GetRateBasedRule]), update a RateBasedRule (see `UpdateRateBasedRule`), insert a `RateBasedRule` into a `WebACL`
         * or delete one from a `WebACL` (see `UpdateWebACL`), or delete a `RateBasedRule` from AWS WAF (see [DeleteRule]).
         * `RuleId` is returned by [CreateRateBasedRule] and by [ListRateBasedRules].
         */
        public var ruleId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RateBasedRule) : this() {
            // The predicate list reference is shared, not copied. A copy that changes other fields
            // keeps the same list instance.
            this.matchPredicates = x.matchPredicates
            this.metricName = x.metricName
            this.name = x.name
            this.rateKey = x.rateKey
            this.rateLimit = x.rateLimit
            this.ruleId = x.ruleId
        }

        // Throws IllegalArgumentException from requireNotNull when matchPredicates, rateKey,
        // rateLimit or ruleId is still null. metricName and name may be left unset.
        @PublishedApi
        internal fun build(): RateBasedRule = RateBasedRule(this)

        // Replaces only nulls in the four fields build requires, using an empty list, an unknown
        // key, 0 and an empty id, so build cannot throw afterwards. Values already set, even empty
        // ones, are kept. metricName and name stay null because the constructor accepts them as
        // null.
        internal fun correctErrors(): Builder = apply {
            if (matchPredicates == null) matchPredicates = emptyList()
            // Uses SdkUnknown rather than Ip, so a rule without a key never reports the one known
            // key. The carried value is "no value provided".
            if (rateKey == null) rateKey = RateKey.SdkUnknown("no value provided")
            if (rateLimit == null) rateLimit = 0L
            if (ruleId == null) ruleId = ""
        }
    }
}
