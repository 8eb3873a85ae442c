package unnamed

object CoroutineTimeouts {
    /**
     * The redemption the policy allows for a gross amount: the requested points, at most the
     * balance, in whole redemption steps, no more than the policy's share of the gross and its
     * offline limit; under the minimum, none.
     */
    @JvmStatic
    fun computeRedemption(grossMinor: Long, requestedPoints: Long, account: LoyaltyAccount, policy: LoyaltyPolicy): LoyaltyRedemption {
        val value = policy.redemptionValueMinorPerPoint
        val step = policy.redemptionStepPoints.coerceAtLeast(1L)
        if (!policy.active || value <= 0L || requestedPoints <= 0L) return LoyaltyRedemption(0L, 0L)
        val limitMinor = minOf(grossMinor * policy.maximumRedemptionPercent / 100L, policy.offlineRedemptionLimitMinor)
        var points = minOf(requestedPoints, account.balancePoints, limitMinor / value)
        points -= points % step
        if (points < policy.minimumRedemptionPoints) points = 0L
        return LoyaltyRedemption(points, Math.multiplyExact(points, value))
    }
}
