/*
 * Completes a register sale paid on gift cards plus an optional remainder tender, as an extension
 * on RegisterViewModel. Input is validated first: customer flags, net total, the allocation count
 * and the card codes, then the remainder rules for each tender type. Each card is then authorized
 * under one shared transaction id and stored as RESERVED. After that the sale is submitted through
 * the session and the stored records are marked committed. Capture runs last; its failure leaves
 * the sale recorded with a reconciliation message. A failure before commit releases or reverses
 * every authorization obtained so far and marks its record expired.
 */
package unnamed

import cl.galrebex.meridian.retailgo.storage.GiftCardAuthorizationEntity
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Sells the cart on one to eight gift cards, with a cash, card or other tender for any remainder:
 * each card is reserved through the cloud, the sale committed, then every card captured.
 */
suspend fun RegisterViewModel.completeGiftCardSale(
    allocations: List<GiftCardAllocation>,
    remainderTender: TenderInput?
) {
    val snapshot = stateHolder.value
    val customer = refreshCustomer(snapshot)
    if (!customer.giftCardEnabled) error("gift_card_disabled")
    if (!customer.isUsable()) error(customer.blockReason() ?: "sales_restricted")
    val total = customer.netTotal()
    if (total <= 0L) error("gift_card_amount_invalid")
    RegisterViewModel.validateInvoiceCustomer(customer)
    // Between one and eight allocations are accepted; zero or nine throw before any network call.
    if (allocations.isEmpty() || allocations.size > 8) {
        throw IllegalArgumentException("gift_card_allocation_invalid")
    }
    // Each entry: raw code as entered, normalized code, amount in cents.
    val cleanAllocations = allocations.map { allocation ->
        val code = allocation.code.filter(Char::isLetterOrDigit).uppercase(Locale.ROOT)
        // Validation runs on the normalized code, so separators and case in the entered code do
        // not count toward the 36 characters.
        if (
            code.length != 36 ||
            !code.contains("ACME") ||
            allocation.amountCents <= 0L
        ) throw IllegalArgumentException("gift_card_code_invalid")
        Triple(allocation.code, code, allocation.amountCents)
    }
    // Duplicates are compared after normalization, so "ab-12…" and "AB12…" count as the same card.
    if (cleanAllocations.map { it.second }.distinct().size != cleanAllocations.size) {
        throw IllegalArgumentException("duplicate_gift_card")
    }
    val giftAllocated = cleanAllocations.sumOf { it.third }
    if (giftAllocated > total) {
        throw IllegalArgumentException("gift_card_allocation_exceeded")
    }
    // Example: total 10000, gift cards 7000, so the remainder is 3000.
    val remainder = total - giftAllocated
    when {
        remainder == 0L -> if (remainderTender != null) {
            throw IllegalArgumentException("unexpected_remainder_tender")
        }
        remainderTender == null -> throw IllegalArgumentException("remainder_tender_required")
        // Cash may exceed the remainder, for example 5000 against 3000, leaving change. It must
        // carry no reference.
        remainderTender.type == TenderType.CASH -> {
            if (!customer.cashEnabled) error("cash_disabled")
            if (remainderTender.amountMinor < remainder || remainderTender.reference != null) {
                throw IllegalArgumentException("cash_remainder_invalid")
            }
        }
        // Card and other tenders must equal the remainder exactly, for example exactly 3000.
        remainderTender.type == TenderType.CARD -> {
            if (!customer.externalCardEnabled) error("external_card_disabled")
            if (remainderTender.amountMinor != remainder) {
                throw IllegalArgumentException("card_remainder_invalid")
            }
        }
        remainderTender.type == TenderType.OTHER -> {
            if (!customer.externalOtherEnabled) error("external_other_disabled")
            if (remainderTender.amountMinor != remainder) {
                throw IllegalArgumentException("external_remainder_invalid")
            }
        }
        else -> error("remainder_tender_invalid")
    }
    val credential = withContext(Dispatchers.IO) { reserveDeviceCredential() }
        ?: error("device_credential_required")
    // This one id ties every authorization, the sale submission and any release or reversal
    // together.
    val txnId = errors.newId("txn")
    val client = DeviceApiClient(credential.value, 0)
    val authorizations = ArrayList<AuthorizationResult>()
    // Reserve every card; on failure release the reservations and expire the stored records.
    try {
        for ((rawCode, _, amount) in cleanAllocations) {
            val requestId = errors.newId("giftcard")
            val authorization = withContext(Dispatchers.IO) {
                client.authorizeGiftCard(txnId, requestId, amount, credential.enrollment.currency, rawCode)
            }
            // The authorization is added before the check so that a mismatched one is still
            // released by the catch below.
            authorizations.add(authorization)
            check(
                authorization.status == "reserved" &&
                    authorization.transactionId == txnId &&
                    authorization.amountMinor == amount
            ) { "gift_card_authorization_mismatch" }
            // The record is written only after the check passes, so a mismatched authorization is
            // released but never stored.
            database.registerDao().insertGiftCardAuthorization(
                GiftCardAuthorizationEntity(
                    authorization.authorizationId,
                    txnId,
                    requestId,
                    authorization.cardId,
                    authorization.amountMinor,
                    authorization.currency,
                    "RESERVED",
                    authorization.expiresAt.toString(),
                    0,
                    null,
                    Instant.now().toString()
                )
            )
        }
    } catch (failure: Exception) {
        // Each release is best effort, so the failure that stopped the sale is the one thrown.
        withContext(Dispatchers.IO) { authorizations.forEach { runCatching { client.releaseAuthorization(it.authorizationId, txnId) } } }
        for (authorization in authorizations) {
            database.registerDao().markGiftCardExpired(authorization.authorizationId, Instant.now().toString())
        }
        throw failure
    }
    // Gift tenders follow allocation order and carry the authorization id as their reference; the
    // remainder tender, if any, comes last.
    val tenders = authorizations.map { authorization ->
        TenderInput(TenderType.GIFT_CARD, authorization.amountMinor, authorization.authorizationId)
    } + listOfNotNull(remainderTender)
    val catalogLines = customer.cart.flatMap { saleLines(it) }
    // A resumable submission is tried first; otherwise the sale is submitted fresh.
    val sale = try {
        val pending = RegisterViewModel.buildReceiptRef(customer)
        (if (pending != null) {
            checkNotNull(session).completeSale(
                catalogLines,
                tenders,
                checkNotNull(customer.operator).operatorId,
                pending.accountId,
                pending,
                txnId
            )
        } else {
            // A null pending reference, or a null result from the resumable call, falls through to
            // a fresh submission under the same transaction id.
            null
        }) ?: checkNotNull(session).completeSale(
            catalogLines,
            tenders,
            checkNotNull(customer.operator).operatorId,
            customer.selectedCustomer?.customerId,
            transactionId = txnId
        )
    } catch (failure: Exception) {
        // Submission failed after every card was reserved, so the cards are reversed here rather
        // than released, each best effort as above.
        withContext(Dispatchers.IO) { authorizations.forEach { runCatching { client.reverseAuthorization(it.authorizationId, txnId) } } }
        for (authorization in authorizations) {
            database.registerDao().markGiftCardExpired(authorization.authorizationId, Instant.now().toString())
        }
        throw failure
    }
    // Each record must update exactly one row; any other count throws IllegalStateException after
    // the sale already exists.
    for (authorization in authorizations) {
        check(
            database.registerDao().markGiftCardSaleCommitted(authorization.authorizationId, Instant.now().toString()) == 1
        ) { "gift_card_authorization_state_invalid" }
    }
    // The fiscal document is queued and the receipt screen shown before capture, so both happen
    // whether or not capture succeeds.
    enqueueFiscalDocument(sale, customer)
    state.update { current ->
        val receipt = buildReceipt(sale)
        val documentType = customer.fiscalPolicy?.defaultDocumentType ?: DocumentType.RECEIPT
        current.copy(
            screen = RegisterScreen.RECEIPT,
            message = "${authorizations.size} gift card(s) reservada(s) \u00b7 confirmando captura Cloud",
            lastSale = sale,
            receipt = receipt,
            selectedFiscalDocumentType = documentType
        )
    }
    // Any capture exception becomes null here instead of propagating, which routes it to the
    // pending-reconciliation branch.
    val captured = runCatching {
        withContext(Dispatchers.IO) {
            captureGiftCards(sale, authorizations, client)
        }
    }.getOrNull()
    // Only when every returned result is "captured" are the records marked captured; otherwise
    // they stay in the committed state.
    if (captured != null && captured.all { it.status == "captured" }) {
        for (authorization in authorizations) {
            database.registerDao().markGiftCardCaptured(authorization.authorizationId, Instant.now().toString())
        }
        state.update {
            it.copy(message = RegisterViewModel.withFiscalNote(customer, "Gift cards capturadas y venta confirmada"))
        }
    } else {
        state.update {
            it.copy(message = "VENTA REGISTRADA \u00b7 captura gift card pendiente de conciliaci\u00f3n")
        }
    }
    // The printer is released and the state refreshed on both capture outcomes.
    PrinterUtils.release(context)
    refresh()
}
