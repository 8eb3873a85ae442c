package unnamed

import cl.galrebex.meridian.retailgo.storage.GiftCardAuthorizationEntity
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

private suspend fun RegisterViewModel.completeGiftCardSale(
    allocations: List<GiftCardAllocation>,
    remainderTender: SaleLine?
) {
    val snapshot = uiState.value
    val customer = loadCustomer(snapshot)
    if (!customer.giftCardEnabled) error("gift_card_disabled")
    if (!customer.isUsable()) error(customer.blockReason() ?: "sales_restricted")
    val total = customer.netTotal()
    // Only a positive total can be split across gift cards.
    if (total <= 0L) error("gift_card_amount_invalid")
    validateSaleSetup(customer)
    // One to eight gift cards are accepted per sale.
    if (allocations.isEmpty() || allocations.size > 8) {
        throw IllegalArgumentException("gift_card_allocation_invalid")
    }
    // Each entry: raw code as entered, normalized code, amount in cents.
    val cleanAllocations = allocations.map { allocation ->
        val code = allocation.code.filter(Char::isLetterOrDigit).uppercase(Locale.ROOT)
        if (
            code.length != 36 ||
            !code.contains("ACME") ||
            allocation.amountCents <= 0L
        ) throw IllegalArgumentException("gift_card_code_invalid")
        Triple(allocation.code, code, allocation.amountCents)
    }
    // Duplicates are compared on the normalized code, so the same card typed with different dashes
    // or letter case counts once.
    if (cleanAllocations.map { it.second }.distinct().size != cleanAllocations.size) {
        throw IllegalArgumentException("duplicate_gift_card")
    }
    val giftAllocated = cleanAllocations.sumOf { it.third }
    if (giftAllocated > total) {
        throw IllegalArgumentException("gift_card_allocation_exceeded")
    }
    val remainder = total - giftAllocated
    when {
        remainder == 0L -> if (remainderTender != null) {
            throw IllegalArgumentException("unexpected_remainder_tender")
        }
        remainderTender == null -> throw IllegalArgumentException("remainder_tender_required")
        remainderTender.tenderType == TenderType.CASH -> {
            if (!customer.cashEnabled) error("cash_disabled")
            // Cash may exceed the remainder so change can be given, and it must carry no card
            // token. For example, with a total of 10000 and 6000 on gift cards, 5000 in cash
            // passes, while a card tender must be exactly 4000.
            if (remainderTender.amountCents < remainder || remainderTender.cardToken != null) {
                throw IllegalArgumentException("cash_remainder_invalid")
            }
        }
        remainderTender.tenderType == TenderType.EXTERNAL_CARD -> {
            if (!customer.externalCardEnabled) error("external_card_disabled")
            if (remainderTender.amountCents != remainder) {
                throw IllegalArgumentException("card_remainder_invalid")
            }
        }
        remainderTender.tenderType == TenderType.EXTERNAL_OTHER -> {
            if (!customer.externalOtherEnabled) error("external_other_disabled")
            if (remainderTender.amountCents != remainder) {
                throw IllegalArgumentException("external_remainder_invalid")
            }
        }
        else -> error("remainder_tender_invalid")
    }
    val credential = withContext(Dispatchers.IO) { reserveDeviceCredential() }
        ?: error("device_credential_required")
    val txnId = ids.newId("txn")
    val client = DeviceApiClient(credential.value)
    val authorizations = ArrayList<GiftCardAuthorization>()
    // Reserve every card; on failure release the reservations and expire the stored records.
    try {
        // Cards are authorized one at a time, so on failure the list holds only the cards reserved
        // so far.
        for ((rawCode, _, amount) in cleanAllocations) {
            val requestId = ids.newId("giftcard")
            val authorization = withContext(Dispatchers.IO) {
                client.authorizeGiftCard(txnId, requestId, amount, customer, rawCode)
            }
            authorizations.add(authorization)
            // The authorization is added before this check so a reservation whose reply does not
            // match is still released by the catch below.
            check(
                authorization.status == "reserved" &&
                    authorization.transactionId == txnId &&
                    authorization.amountCents == amount
            ) { "gift_card_authorization_mismatch" }
            database.registerDao().insertGiftCardAuthorization(
                GiftCardAuthorizationEntity(
                    authorization.id,
                    txnId,
                    requestId,
                    authorization.maskedCode,
                    authorization.amountCents,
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
        withContext(Dispatchers.IO) { client.releaseGiftCards(authorizations, txnId) }
        for (authorization in authorizations) {
            database.registerDao().markGiftCardExpired(authorization.id, Instant.now().toString())
        }
        throw failure
    }
    val tenders = authorizations.map { authorization ->
        SaleLine(TenderType.GIFT_CARD, authorization.amountCents, authorization.id)
    } + listOfNotNull(remainderTender)
    val catalogLines = customer.cartItems.flatMap { catalogLinesFor(it) }
    // A resumable submission is tried first; otherwise the sale is submitted fresh.
    val sale = try {
        val pending = pendingSaleFor(customer)
        (if (pending != null) {
            checkNotNull(salesApi).submitSale(
                catalogLines,
                tenders,
                checkNotNull(customer.account).id,
                pending.id,
                pending,
                txnId
            )
        } else {
            // A null result from the resumable submission falls through to a fresh submission
            // under the same transaction id.
            null
        }) ?: checkNotNull(salesApi).submitSale(
            catalogLines,
            tenders,
            checkNotNull(customer.account).id,
            customer.buyer?.id,
            transactionId = txnId
        )
    } catch (failure: Exception) {
        // Submission failed after every card was reserved, so the cards are reversed here rather
        // than released.
        withContext(Dispatchers.IO) { client.reverseGiftCards(authorizations, txnId) }
        for (authorization in authorizations) {
            database.registerDao().markGiftCardExpired(authorization.id, Instant.now().toString())
        }
        throw failure
    }
    // Each stored record must change in exactly one row. Any other count stops the flow before the
    // sale is recorded or shown.
    for (authorization in authorizations) {
        check(
            database.registerDao().markGiftCardSaleCommitted(authorization.id, Instant.now().toString()) == 1
        ) { "gift_card_authorization_state_invalid" }
    }
    recordSale(sale, customer)
    // The receipt screen is shown before capture runs, so the sale is visible even if capture
    // later fails.
    mutableUiState.update { current ->
        val receipt = buildReceipt(sale)
        val documentType = customer.receiptSettings?.documentType ?: DocumentType.RECEIPT
        current.copy(
            screen = RegisterScreen.RECEIPT,
            statusMessage = "${authorizations.size} gift card(s) reservada(s) \u00b7 confirmando captura Cloud",
            errorMessage = null,
            pendingTransactionId = null,
            pendingAmountCents = 0L,
            giftCardEntries = emptyList(),
            giftCardStatuses = emptyMap(),
            completedSale = sale,
            receipt = receipt,
            documentType = documentType
        )
    }
    // A capture failure does not undo the sale, which is already recorded. The message below marks
    // the capture as pending reconciliation instead.
    val captured = runCatching {
        withContext(Dispatchers.IO) {
            captureGiftCards(credential, sale, authorizations, client, txnId)
        }
    }.getOrNull()
    if (captured != null && captured.all { it.status == "captured" }) {
        for (authorization in authorizations) {
            database.registerDao().markGiftCardCaptured(authorization.id, Instant.now().toString())
        }
        mutableUiState.update {
            it.copy(statusMessage = confirmationMessage(customer, "Gift cards capturadas y venta confirmada"))
        }
    } else {
        mutableUiState.update {
            it.copy(statusMessage = "VENTA REGISTRADA \u00b7 captura gift card pendiente de conciliaci\u00f3n")
        }
    }
    signalSaleCompleted(context)
    refreshAfterSale()
}
