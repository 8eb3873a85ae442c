/*
 * Reconciles locally pending gift-card authorizations and reversals against the device API once
 * the related sale or adjustment has a known delivery state. Each pending row leads to one gateway
 * call or one local status update, and every status update must change exactly one row. Capture
 * receipts are checked against the stored transaction, amount and currency before the row is
 * marked captured. Rows whose delivery state is neither delivered nor dead-lettered are left
 * pending unless a capture hold has expired.
 */
package unnamed

import cl.galrebex.meridian.retailgo.storage.RegisterDao
import java.time.Instant

class GiftCardSync private constructor(private val registerDao: RegisterDao, private val gateway: DeviceApiClient, private val clock: Clock) {
    /**
     * A clockKind of 1 selects AlternateClock; any other value selects SystemClock.
     */
    constructor(registerDao: RegisterDao, gateway: DeviceApiClient, clockKind: Int) : this(registerDao, gateway, if (clockKind == 1) AlternateClock else SystemClock)

    /**
     * Handles at most 25 pending captures per call and returns how many were marked captured.
     */
    suspend fun reconcileCaptures(): Int { var captured = 0
        registerDao.pendingGiftCardCaptures(25).forEach { authorization ->
            val now = clock.instant()
            when (registerDao.saleDeliveryState(authorization.transactionId)) {
                "DELIVERED" -> try { val result = gateway.captureAuthorization(authorization.authorizationId, authorization.transactionId)
                    // A failed check throws IllegalStateException, which the RuntimeException
                    // branch records as a terminal failure with this message.
                    check(result.status == "captured" && result.transactionId == authorization.transactionId && result.amountMinor == authorization.amountMinor && result.currency == authorization.currency) { "gift_card_capture_receipt_mismatch" }
                    check(registerDao.markGiftCardCaptured(authorization.authorizationId, clock.instant().toString()) == 1) { "gift_card_authorization_not_pending" }; captured++
                } catch (exception: CloudRequestException) { val terminal = exception.terminal || exception.errorCode in listOf("gift_card_authorization_expired", "gift_card_balance_conflict", "gift_card_transaction_mismatch", "gift_card_authorization_not_found")
                    // This check sits inside the catch, so a zero-row update escapes and stops the
                    // remaining items in the batch.
                    check(registerDao.markGiftCardCaptureFailed(authorization.authorizationId, exception.errorCode, terminal, clock.instant().toString()) == 1) { "gift_card_authorization_not_pending" }
                } catch (exception: RuntimeException) {
                    check(registerDao.markGiftCardCaptureFailed(authorization.authorizationId, exception.message ?: "gift_card_capture_failed", true, clock.instant().toString()) == 1) { "gift_card_authorization_not_pending" }
                }
                "DEAD_LETTER" -> check(registerDao.markGiftCardCaptureFailed(authorization.authorizationId, "gift_card_sale_rejected", true, now.toString()) == 1) { "gift_card_authorization_not_pending" }
                else -> if (Instant.parse(authorization.expiresAt) <= now) {
                    if (registerDao.sale(authorization.transactionId) == null) registerDao.markGiftCardExpired(authorization.authorizationId, now.toString()).also { check(it == 1) }
                    else registerDao.markGiftCardCaptureFailed(authorization.authorizationId, "gift_card_reservation_expired_before_sale_sync", true, now.toString()).also { check(it == 1) }
                }
            }
        }
        return captured
    }

    suspend fun reconcileReversals(limit: Int) {
        registerDao.pendingGiftCardReversals(limit).forEach { reversal ->
            when (registerDao.adjustmentDeliveryState(reversal.adjustmentId)) {
                "DELIVERED" -> try {
                    val result = gateway.reverseAuthorization(reversal.authorizationId, reversal.adjustmentId)
                    check(result.amountMinor == reversal.amountMinor) { "gift_card_reversal_amount_mismatch" }
                    check(result.currency == reversal.currency) { "gift_card_reversal_currency_mismatch" }
                    check(registerDao.markGiftCardReversed(reversal.reversalId, clock.instant().toString()) == 1)
                } catch (exception: CloudRequestException) {
                    // Unlike captures, terminal comes only from the exception's own flag.
                    check(registerDao.markGiftCardReversalFailed(reversal.reversalId, exception.errorCode, exception.terminal, clock.instant().toString()) == 1)
                } catch (exception: RuntimeException) {
                    check(registerDao.markGiftCardReversalFailed(reversal.reversalId, exception.message ?: "invalid_gift_card_reversal_response", true, clock.instant().toString()) == 1)
                }
                "DEAD_LETTER" -> check(registerDao.markGiftCardReversalFailed(reversal.reversalId, "gift_card_adjustment_rejected", true, clock.instant().toString()) == 1)
            }
        }
    }
}
