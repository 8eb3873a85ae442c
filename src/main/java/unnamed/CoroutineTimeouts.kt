package unnamed

object CoroutineTimeouts {
    // Compose's node updater and text units, as the screens call them here; each hands on to the
    // one adapter of that thing (Updater, sf0).
    @JvmStatic fun set(setter: Any?, composer: Any?, value: Any?) = Updater.set(setter, composer, value)
    @JvmStatic fun init(composer: Any?, block: Any?) = Updater.reconcile(composer, block)
    @JvmStatic fun updateNode(setter: Any?, composer: Any?, value: Any?) = Updater.set(setter, composer, value)
    @JvmStatic fun applyUpdate(setter: Any?, composer: Any?, value: Any?) = Updater.set(setter, composer, value)
    @JvmStatic fun runUpdate(composer: Any?, block: Any?) = Updater.reconcile(composer, block)
    @JvmStatic fun initialize(composer: Any?, block: Any?) = Updater.reconcile(composer, block)
    @JvmStatic fun sp(n: Int): Long = sf0.s(n)
    @JvmStatic fun textSize(n: Int): Long = sf0.s(n)
    @JvmStatic fun em(n: Double): Long = sf0.r(n)
    @JvmStatic fun fontScale(n: Double): Long = sf0.r(n)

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
        val shareMinor = grossMinor * policy.maximumRedemptionPercent / 100L
        val limitMinor = minOf(shareMinor, policy.offlineRedemptionLimitMinor)
        var points = minOf(requestedPoints, account.balancePoints, limitMinor / value)
        val offlineLimited = policy.offlineRedemptionLimitMinor < shareMinor && points < minOf(requestedPoints, account.balancePoints)
        points -= points % step
        if (points < policy.minimumRedemptionPoints) points = 0L
        return LoyaltyRedemption(points, Math.multiplyExact(points, value), offlineLimited)
    }
}
