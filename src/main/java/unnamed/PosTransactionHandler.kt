/*
 * Two unrelated roles share one class, and the constructor used fixes which one applies. The
 * point-of-sale role checks operators against a PosGateway, then opens cash sessions, records cash
 * movements, completes sales with optional loyalty points, reverses sales and closes shifts. Each
 * of those steps validates its input, builds a record with new ids from errorReporter and a
 * timestamp from clock, and commits that record through the gateway. Sales and adjustments then
 * kick the cash drawer and print a receipt, storing any failure in drawerPrintError. The
 * modifier-chain role keeps a doubly linked node list between a sentinel and a tail, and
 * updateModifierList diffs old and new element lists into inserts, removals and updates on that
 * list.
 */
package unnamed

import cl.galrebex.meridian.retailgo.storage.OperatorRecord
import androidx.compose.ui.Modifier.Element as ModifierElement
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.time.Duration
import java.time.ZoneId
import java.util.Base64
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * The kind field records which constructor ran. Fields that belong only to the other role are
 * lateinit and stay unset, so reading one throws UninitializedPropertyAccessException.
 */
public class PosTransactionHandler {
    /**
     * Sets kind to 1 and keeps the collaborators that the sale, adjustment and shift methods read
     * on every call.
     */
    public constructor(
        merchantId: String,
        terminalId: String,
        storeCode: String,
        paymentGateway: PosGateway,
        drawerSettings: DrawerSettings,
        receiptPrinter: ReceiptPrinter,
        cashDrawer: ReceiptPrinter,
        errorReporter: ErrorReporter,
        clock: Clock2,
        zoneId: ZoneId,
    ) {
        this.merchantId = merchantId
        this.terminalId = terminalId
        this.storeCode = storeCode
        this.paymentGateway = paymentGateway
        this.receiptPrinter = receiptPrinter
        this.cashDrawer = cashDrawer
        this.errorReporter = errorReporter
        this.clock = clock
        this.zoneId = zoneId
        this.kind = 1
    }

    /**
     * authorizeOperator throws first for an operator who is unknown or inactive, so the role test
     * only ever sees an active record.
     */
    public suspend fun checkSupervisorAccess(operatorId: String): Boolean {
        val operator = authorizeOperator(operatorId)
        // Non-supervisors throw. For others, the result is whatever kickCashDrawer returns.
        if (operator.role in setOf(OperatorRole.SUPERVISOR, OperatorRole.ADMIN)) {
            return cashDrawer.kickCashDrawer()
        }
        error("supervisor_required")
    }

    /**
     * Builds an empty chain with kind 0. The sentinel ends the upward walks in attachLayoutNode
     * and updateModifierList, and the root LayoutNode supplies the tail and the innermost
     * coordinator.
     */
    public constructor(element: CatalogItemHost) {
        this.kind = 0
        this.layoutHost = element
        val sentinel = EndNode()
        // Gives the sentinel every bit in aggregateFlags, so any mask tested against it is
        // non-zero.
        sentinel.aggregateFlags = -1
        this.layoutSentinel = sentinel
        val newLayoutNode = LayoutNode(element)
        this.layoutRoot = newLayoutNode

        // The root is the outermost coordinator until rebuildLayout or attachLayoutNode replaces
        // it with a wrapping coordinator.
        this.outerCoordinator = this.layoutRoot

        this.layoutTail = this.layoutRoot.tail

        // Head and tail are the same node, so the chain starts with no modifier nodes and toString
        // prints "[]".
        this.layoutHead = this.layoutTail
        this.layoutCache = ModifierList(arrayOfNulls<ModifierEntry>(16))
    }

    public companion object {
        @JvmStatic
        public fun totalGroupedAmount(lines: List<SaleLineInput>): Long {
            val groups = lines.groupBy {
                listOf(
                    it.catalogItem.sku,
                    it.unitPriceMinor.toString(),
                    it.barcode,
                    it.description,
                    modifiersKey(it.modifiers),
                )
            }
            var total = 0L
            for (group in groups.values) {
                var quantityMilli = 0L
                for (line in group) {
                    quantityMilli = Math.addExact(quantityMilli, line.quantityMilli)
                }
                // Unit price is part of the group key, so the last line's price equals that of
                // every line in the group.
                total = Math.addExact(total, PriceValue.multiply(quantityMilli, group.last().unitPriceMinor))
            }
            return total
        }

        @JvmStatic
        public fun modifiersKey(modifiers: List<ModifierInput>): String = modifiers
            .sortedWith(compareBy<ModifierInput> { it.optionId }.thenBy { it.priceDeltaMinor })
            .joinToString("|") { "${it.optionId}~${it.priceDeltaMinor}" }

        @JvmStatic
        public fun insertModifierNode(
            modifier: ModifierElement,
            elementToInsert: ModifierNode,
        ): ModifierNode {
            val newNode: ModifierNode
            if (modifier is ModifierNodeElement) {
                newNode = modifier.create()
                newNode.flags = ModifierNodeUtils.computeNodeFlags(newNode)
            } else {
                newNode = ModifierNodeImpl().apply {
                    flags = ModifierNodeUtils.computeFlags(modifier)
                    element = modifier
                }
            }
            // A node from create() must be fresh, because it is linked in and attached as a new
            // node.
            if (newNode.attached) {
                Preconditions.throwIllegalState("A ModifierNodeElement cannot return an already attached node from create() ")
            }
            // Marks the node so that detachNodes, or the layout branch of updateModifierList, runs
            // its insert invalidation later.
            newNode.insertPending = true
            // The former child of elementToInsert becomes the new node's child, so the new node
            // sits between the two.
            val previousTail = elementToInsert.child
            if (previousTail != null) {
                previousTail.parent = newNode
                newNode.child = previousTail
            }
            elementToInsert.child = newNode
            newNode.parent = elementToInsert
            return newNode
        }

        @JvmStatic
        public fun removeModifierNode(elementToRemove: ModifierNode): ModifierNode {
            if (elementToRemove.attached) {
                if (!elementToRemove.attached) {
                    Preconditions.throwIllegalState("autoInvalidateRemovedNode called on unattached node")
                }
                // Invalidation runs while the node is still attached, before onDetach and
                // onRemoved.
                ModifierNodeUtils.invalidateAttached(elementToRemove, -1, 2)
                elementToRemove.onDetach()
                elementToRemove.onRemoved()
            }
            val afterRemoved = elementToRemove.child
            val beforeRemoved = elementToRemove.parent
            if (afterRemoved != null) {
                afterRemoved.parent = beforeRemoved
                elementToRemove.child = null
            }
            if (beforeRemoved != null) {
                beforeRemoved.child = afterRemoved
                elementToRemove.parent = null
            }
            // The returned node is the predecessor. updateModifierList keeps it as the insertion
            // point, so the next removal takes the next old node.
            return beforeRemoved!!
        }

        @JvmStatic
        public fun updateModifierNode(before: ModifierElement, after: ModifierElement, node: ModifierNode) {
            if (before is ModifierNodeElement && after is ModifierNodeElement) {
                after.update(node)
                // An attached node is invalidated now, and a detached one is flagged so that
                // detachNodes invalidates it after attaching.
                when (node.attached) {
                    true -> ModifierNodeUtils.invalidateNode(node)
                    else -> node.needsUpdate = true
                }
                return
            }
            // A wrapped element's node takes the new element directly, because there is no create
            // or update step for it.
            if (node is ModifierNodeImpl) {
                if (node.attached) {
                    if (!node.attached) {
                        Preconditions.throwIllegalState("unInitializeModifier called on unattached node")
                    }
                    // When bit 8 is set in the node's flags, the owner reached through
                    // requireOwner is told onDetached before the element is swapped.
                    if ((node.flags and 8) != 0) {
                        (requireOwner(node) as Owner).onDetached()
                    }
                }
                node.element = after
                // Flags follow the new element, so an aggregateFlags recompute can see a changed
                // capability.
                node.flags = ModifierNodeUtils.computeFlags(after)
                if (node.attached) {
                    node.onUpdated(false)
                }
                when (node.attached) {
                    true -> ModifierNodeUtils.invalidateNode(node)
                    else -> node.needsUpdate = true
                }
                return
            }
            // Both elements were not node-producing, and the node is not a ModifierNodeImpl, so
            // there is no way to update it.
            Preconditions.throwIllegalState("Unknown Modifier.Node type")
        }
    }

    // 0: modifier node chain, 1: point-of-sale service
    public val kind: Int
    public lateinit var merchantId: String
    public lateinit var terminalId: String
    public lateinit var storeCode: String
    public lateinit var paymentGateway: PosGateway
    public lateinit var receiptPrinter: ReceiptPrinter
    public lateinit var cashDrawer: ReceiptPrinter
    public lateinit var errorReporter: ErrorReporter
    public lateinit var clock: Clock2
    public lateinit var zoneId: ZoneId
    public var drawerPrintError: String? = null
    public lateinit var layoutHost: CatalogItemHost
    public lateinit var layoutSentinel: EndNode
    public lateinit var layoutRoot: LayoutNode
    public lateinit var outerCoordinator: LayoutHost
    public lateinit var layoutTail: TailNode
    public lateinit var layoutHead: ModifierNode
    public lateinit var layoutCache: ModifierList
    public var modifierUpdater: ModifierUpdater? = null

    /**
     * A true result means the mask shares a bit with layoutHead.aggregateFlags. That value is the
     * OR over nodes toward the tail, as written at the end of updateModifierList.
     */
    public fun hasNodeFlag(mask: Int): Boolean = (layoutHead.aggregateFlags and mask) != 0

    /**
     * Returns the gateway's record only when it exists and is active, and throws
     * IllegalStateException("operator_not_authorized") otherwise.
     */
    public suspend fun authorizeOperator(operatorId: String): OperatorRecord {
        val operator = paymentGateway.operator(operatorId)
        if (operator != null && operator.active) {
            return operator
        }
        error("operator_not_authorized")
    }

    /**
     * Checks a PIN against a PBKDF2 hash stored on the operator record, and enforces the gateway's
     * lockout policy. The PIN array is zeroed on every exit path, including each error. A wrong
     * PIN updates the failure count through the gateway before throwing. A correct PIN clears the
     * counters and returns the record with them reset.
     */
    public suspend fun authenticateOperator(operatorId: String, pin: CharArray): OperatorRecord {
        val gateway = paymentGateway
        val record = gateway.operator(operatorId)
        // An unknown or inactive operator gets the same message as a wrong PIN, and no failure
        // count is written.
        if (record == null || !record.active) {
            pin.fill('\u0000')
            error("operator_authentication_failed")
        }
        val currentTime = clock.now()
        val secPolicy = gateway.operatorSecurityPolicy()
        val lockedUntil = record.pinLockedUntil
        val failedAttempts = record.failedPinAttempts
        // The lock holds while the current time is strictly before lockedUntil. At exactly
        // lockedUntil the PIN is checked again.
        if (lockedUntil != null && currentTime.isBefore(lockedUntil)) {
            pin.fill('\u0000')
            error("operator_temporarily_locked")
        }
        val secCredential = record.credential
        val iterations = secCredential.iterations
        var saltBytes = ByteArray(0)
        var hashBytes = ByteArray(0)
        var derivedHash = ByteArray(0)
        // A require failure or a Base64 error inside this block throws before any failure is
        // recorded, so it does not count as a wrong attempt.
        val isValidPin = try {
            require(secCredential.algorithmVersion == "PBKDF2WithHmacSHA256") { "pin_algorithm_unsupported" }
            // Stored hashes with fewer than 210 000 iterations are refused instead of being
            // checked.
            require(iterations >= 210_000) { "pin_work_factor_too_low" }
            saltBytes = Base64.getDecoder().decode(secCredential.saltBase64)
            hashBytes = Base64.getDecoder().decode(secCredential.hashBase64)
            // Derives 256 bits, that is 32 bytes, using the stored salt and iteration count.
            val keySpec = PBEKeySpec(pin, saltBytes, iterations, 256)
            try {
                val keyFac = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                derivedHash = keyFac.generateSecret(keySpec).encoded
            } finally {
                // Clears the spec's internal copy of the PIN even when key derivation throws.
                keySpec.clearPassword()
            }
            // MessageDigest.isEqual compares the arrays in time that does not depend on where the
            // bytes first differ.
            MessageDigest.isEqual(hashBytes, derivedHash)
        } finally {
            pin.fill('\u0000')
            saltBytes.fill(0)
            hashBytes.fill(0)
            derivedHash.fill(0)
        }
        if (!isValidPin) {
            // Any lockedUntil still present here is already in the past, because a current lock
            // returned earlier. An expired lock restarts the count at 1 instead of adding to the
            // old failures. Example: with maximumFailedAttempts 5, failedAttempts 4 and no lock
            // gives 5, which sets a lock for lockDurationSeconds.
            val nextAttempts = (lockedUntil?.let { 0 } ?: failedAttempts) + 1
            // A lock is set only when the new count reaches maximumFailedAttempts, and it lasts
            // lockDurationSeconds from the current time.
            val nextLock = nextAttempts.takeIf { it >= secPolicy.maximumFailedAttempts }
                ?.let { currentTime.plus(Duration.ofSeconds(secPolicy.lockDurationSeconds)) }
            // The count and lock are persisted before the error is thrown, so the failure is
            // recorded even though the caller gets an exception.
            gateway.updateOperatorAuthentication(operatorId, nextAttempts, nextLock)
            error(if (nextLock == null) "operator_authentication_failed" else "operator_temporarily_locked")
        }
        // The gateway write happens only when there is something to reset, so an operator with no
        // prior failures and no lock causes no write.
        if (failedAttempts != 0 || lockedUntil != null) {
            gateway.updateOperatorAuthentication(operatorId, 0, null)
        }
        return record.copy(failedPinAttempts = 0, pinLockedUntil = null)
    }

    /**
     * Requires a non-negative opening float and an authorized operator, then creates a session
     * with a new "session" id and the current time. The trailing fields are left null when the
     * session is passed to the gateway.
     */
    public suspend fun openCashSession(openingMinor: Long, operatorId: String): CashSession {
        require(openingMinor >= 0)
        authorizeOperator(operatorId)
        val session = CashSession(
            errorReporter.newId("session"),
            clock.now(),
            openingMinor,
            operatorId,
            null,
            null,
            null,
            null,
            null,
        )
        paymentGateway.openSession(session)
        return session
    }

    /**
     * Only an active SUPERVISOR or ADMIN may record a paid-in or paid-out, the amount must be
     * positive, and a cash session must be open. The movement gets a new "cash" id and a trimmed
     * reason before it is committed.
     */
    public suspend fun recordCashMovement(
        type: CashMovementType,
        amountMinor: Long,
        reason: String,
        operatorId: String,
    ): CashMovement {
        require(amountMinor > 0)
        val operator = authorizeOperator(operatorId)
        if (operator.role !in setOf(OperatorRole.SUPERVISOR, OperatorRole.ADMIN)) {
            error("supervisor_required")
        }
        // The movement is tied to the session returned by currentSession, and none at all makes
        // the call throw.
        val activeSession = paymentGateway.currentSession() ?: error("cash_session_required")
        val move = CashMovement(
            errorReporter.newId("cash"),
            activeSession.sessionId,
            type,
            amountMinor,
            reason.trim(),
            operatorId,
            clock.now(),
        )
        paymentGateway.recordCashMovement(move)
        return move
    }

    /**
     * Validates the request, merges duplicate lines, and computes per-line tax and discount. It
     * then adds an optional loyalty tender and validates tenders and change. The sale and its
     * loyalty ledger entries are committed, and only after that are the drawer and printer tried.
     * Drawer and printer failures do not throw; they are left in drawerPrintError.
     */
    public suspend fun completeSale(
        lines: List<SaleLineInput>,
        tenderInputs: List<TenderInput>,
        operatorId: String,
        note: String?,
        loyalty: LoyaltyRequest? = null,
        transactionId: String? = null,
    ): Sale {
        val gw = paymentGateway
        val errRep = errorReporter
        // Checks run in a fixed order, so an empty line list with no session reports
        // cash_session_required first.
        if (gw.currentSession() == null) {
            error("cash_session_required")
        }
        if (lines.isEmpty()) {
            error("sale_lines_required")
        }
        require(!operatorId.isBlank()) { "operator_required" }
        authorizeOperator(operatorId)
        val now = clock.now()
        // A caller-supplied id is trimmed and must then be 8 to 128 characters, while a null id
        // gets a generated "txn" id.
        val txnId = when (transactionId) {
            null -> errRep.newId("txn")
            else -> transactionId.trim().also { txId ->
                require(txId.length in 8..128) { "transaction_id_invalid" }
            }
        }
        // Lines with the same item, prices, codes and modifiers are merged into one sale line
        val groups = lines.groupBy { line ->
            listOf(
                line.catalogItem.sku,
                line.unitPriceMinor.toString(),
                line.listPriceMinor.toString(),
                line.barcode,
                line.description,
                modifiersKey(line.modifiers),
            )
        }
        val saleLines = ArrayList<SaleLine>(groups.size)
        for ((key, group) in groups) {
            // The first input line that matches the group key supplies item data, barcode,
            // description and modifiers for the merged line.
            val first = checkNotNull(
                lines.firstOrNull { line ->
                    line.catalogItem.sku == key[0] &&
                        line.unitPriceMinor.toString() == key[1] &&
                        line.listPriceMinor.toString() == key[2] &&
                        line.barcode == key[3] &&
                        line.description == key[4] &&
                        modifiersKey(line.modifiers) == key[5]
                },
            )
            val item = first.catalogItem
            var quantityMilli = 0L
            for (line in group) {
                quantityMilli = Math.addExact(quantityMilli, line.quantityMilli)
            }
            val quantity = PriceValue(quantityMilli)
            // The merged quantity must fit the item's quantityPrecision. Two lines can each pass
            // while their sum is what gets checked.
            PriceValue.checkScale(item.quantityPrecision, quantity.value)
            val gross = PriceValue.multiply(quantity.value, first.unitPriceMinor)
            val taxRate = item.taxRateBasisPoints
            require(gross >= 0L) { "gross_negative" }
            // Rates are basis points from 0 to 100 percent. The tax below is gross × rate / (10
            // 000 + rate), rounded half up. For example, gross 11 900 at rate 1 900 gives 11 900 ×
            // 1 900 / 11 900 = 1 900.
            require(taxRate in 0..10_000) { "tax_rate_invalid" }
            // Tax contained in a tax-inclusive gross amount
            val tax = BigDecimal.valueOf(gross)
                .multiply(BigDecimal.valueOf(taxRate.toLong()))
                .divide(
                    BigDecimal.valueOf((taxRate + 10_000).toLong()),
                    0,
                    RoundingMode.HALF_UP,
                )
                .longValueExact()
            // A list price below the unit price would give a negative per-unit discount, which is
            // clamped to 0 below. For example, list 1 200, unit 1 000 and quantity 3 000 milli
            // give a line discount of 600 if PriceValue.multiply scales by milli.
            val discountPerUnit = first.listPriceMinor - first.unitPriceMinor
            // The unit count is the summed quantity in whole units, rounded up as on adjustment
            // lines. The exact summed quantity goes in separately as quantityMilli.
            saleLines.add(
                SaleLine(
                    errRep.newId("line"),
                    item.sku,
                    item.barcode,
                    item.description,
                    Math.toIntExact((quantityMilli + 999L) / 1000L),
                    first.unitPriceMinor,
                    tax,
                    gross,
                    first.listPriceMinor,
                    PriceValue.multiply(quantity.value, if (discountPerUnit < 0L) 0L else discountPerUnit),
                    first.barcode,
                    first.description,
                    quantityMilli,
                    item.unitOfMeasure,
                    item.quantityPrecision,
                    first.modifiers,
                ),
            )
        }
        // Totals are summed over the merged lines, so grouping does not change them apart from
        // rounding of tax per line.
        var grossTotal = 0L
        for (saleLine in saleLines) {
            grossTotal = Math.addExact(grossTotal, saleLine.lineTotalMinor)
        }
        var taxTotal = 0L
        for (saleLine in saleLines) {
            taxTotal = Math.addExact(taxTotal, saleLine.taxMinor)
        }
        // Loyalty needs a policy from the gateway, but a missing account is treated as new with a
        // zero balance.
        var policy: LoyaltyPolicy? = null
        var account: LoyaltyAccount? = null
        if (loyalty != null) {
            policy = gw.loyaltyPolicy() ?: error("loyalty_policy_required")
            account = gw.loyaltyAccount(loyalty.accountId) ?: LoyaltyAccount(loyalty.accountId, 0L, 0L)
        }
        // computeRedemption works out how many points are spent and what discount they give
        // against the gross total.
        val redemption = if (loyalty != null) {
            CoroutineTimeouts.computeRedemption(
                grossTotal,
                loyalty.pointsToRedeem,
                checkNotNull(account),
                checkNotNull(policy),
            )
        } else {
            null
        }
        // A loyalty tender is added only when points are actually redeemed. Its id is reused below
        // as the id of the REDEEM ledger entry.
        val loyaltyTenderId = if (redemption != null && redemption.points > 0L) errRep.newId("loyalty") else null
        val loyaltyTender = if (loyaltyTenderId != null) {
            TenderInput(TenderType.LOYALTY, checkNotNull(redemption).discount, loyaltyTenderId)
        } else {
            null
        }
        // The loyalty tender is appended after the caller's tenders and counts toward the tender
        // total like any other tender.
        val tenders = tenderInputs + listOfNotNull(loyaltyTender)
        require(tenders.isNotEmpty()) { "sale_tenders_required" }
        // At most one cash tender is allowed, which lets singleOrNull below read the cash amount
        // without ambiguity.
        require(tenders.count { ti -> ti.type == TenderType.CASH } <= 1) { "multiple_cash_tenders_forbidden" }
        // References are compared after trimming and upper-casing, so " ab1" and "AB1" count as
        // duplicates. Tenders with no reference are not compared.
        val trimmedRefs = tenders.mapNotNull { ti -> ti.reference?.trim()?.uppercase() }
        require(trimmedRefs.toSet().size == trimmedRefs.size) { "duplicate_provider_reference" }
        var tenderTotal = 0L
        for (tender in tenders) {
            tenderTotal = Math.addExact(tenderTotal, tender.amountMinor)
        }
        // Overpayment is allowed here, but underpayment is not.
        require(tenderTotal >= grossTotal) { "insufficient_payment" }
        val changeMinor = tenderTotal - grossTotal
        // With no cash tender, cashReceived is 0, so any change at all fails the next check.
        val cashReceived = tenders.singleOrNull { ti -> ti.type == TenderType.CASH }?.amountMinor ?: 0L
        // Change must be covered by cash. For example, gross 900 paid with card 500 and cash 1 000
        // gives change 600, which is covered by 1 000. Card 1 000 alone gives change 100 with no
        // cash, so it fails.
        require(changeMinor == 0L || cashReceived >= changeMinor) { "non_cash_overpayment_forbidden" }
        // Value 6 is chosen for loyalty sales and for sales with a gift-card tender in the
        // caller's list, and 5 otherwise.
        val saleKind = when {
            loyalty != null -> 6
            tenderInputs.any { ti -> ti.type == TenderType.GIFT_CARD } -> 6
            else -> 5
        }
        val idempotencyKey = errRep.newId("idem")
        // The business date is the calendar date of the current instant in the configured zone,
        // not in UTC.
        val businessDate = now.atZone(zoneId).toLocalDate()
        val saleTenders = tenders.map { input ->
            SaleTender(
                errRep.newId("tender"),
                input.type,
                RefundStatus.APPROVED,
                input.amountMinor,
                input.reference?.trim()?.uppercase(),
            )
        }
        // Net is gross minus tax, because the line prices already include tax.
        val totals = SaleSession(grossTotal - taxTotal, taxTotal, grossTotal, tenderTotal, changeMinor)
        // A blank or whitespace-only note is stored as null.
        val trimmedNote = note?.trim()?.takeUnless { it.isBlank() }
        val sale = Sale(
            saleKind,
            txnId,
            idempotencyKey,
            merchantId,
            terminalId,
            businessDate,
            now,
            storeCode,
            saleLines,
            saleTenders,
            totals,
            operatorId,
            trimmedNote,
        )
        // Builds at most two entries: REDEEM first, then EARN. The balances are chained, so each
        // entry's opening balance is the previous entry's closing balance.
        val ledgerEntries: List<LoyaltyLedgerEntry>? = if (loyalty != null) {
            var balance = checkNotNull(account).balancePoints
            buildList {
                if (loyaltyTenderId != null) {
                    val redeemedPoints = checkNotNull(redemption).points
                    // For example, balance 500 with 200 redeemed gives 300, and 10 earned then
                    // moves it from 300 to 310.
                    val balanceAfter = balance - redeemedPoints
                    add(
                        LoyaltyLedgerEntry(
                            loyaltyTenderId,
                            loyalty.accountId,
                            txnId,
                            LoyaltyEntryType.REDEEM,
                            -redeemedPoints,
                            balance,
                            balanceAfter,
                            checkNotNull(policy).version,
                            now,
                        ),
                    )
                    balance = balanceAfter
                }
                val activePolicy = checkNotNull(policy)
                // Points are earned only under an active policy. multiplyExact throws instead of
                // wrapping when the point count overflows.
                require(grossTotal >= 0L) { "loyalty_spend_invalid" }
                val earnedPoints = if (!activePolicy.active) {
                    0L
                } else {
                    // Points are earned on the full gross, including any part paid with points.
                    // Integer division drops partial steps. Example: gross 2550,
                    // spendStepMinor 1000 and pointsPerStep 5 give 2 * 5 = 10 points.
                    Math.multiplyExact(grossTotal / activePolicy.spendStepMinor, activePolicy.pointsPerStep)
                }
                // No EARN entry is written when zero points are earned, for example when the gross
                // is below one spend step.
                if (earnedPoints > 0L) {
                    add(
                        LoyaltyLedgerEntry(
                            errRep.newId("loyalty"),
                            loyalty.accountId,
                            txnId,
                            LoyaltyEntryType.EARN,
                            earnedPoints,
                            balance,
                            Math.addExact(balance, earnedPoints),
                            activePolicy.version,
                            now,
                        ),
                    )
                }
            }
        } else {
            null
        }
        // A loyalty sale is committed together with its ledger entries, even when that list is
        // empty.
        val entries = ledgerEntries ?: emptyList()
        if (loyalty == null) {
            gw.commitCompletedSale(sale)
        } else {
            gw.commitCompletedSaleWithLoyalty(sale, entries)
        }
        // The drawer is kicked only when cash was received, and the || skips the kick otherwise.
        val drawerOpened = cashReceived == 0L || cashDrawer.kickCashDrawer()
        val printResult = receiptPrinter.print(ReceiptFormatter.saleReceipt(sale))
        // This is overwritten on every sale, so it reflects only the most recent sale or
        // adjustment.
        drawerPrintError = when {
            !drawerOpened && printResult is PrintFailure -> "drawer_and_print_failed:" + printResult.reason
            !drawerOpened -> "drawer_open_failed"
            printResult is PrintFailure -> "print_failed:" + printResult.reason
            else -> null
        }
        return sale
    }

    /**
     * Reverses part of a committed sale. Only an active SUPERVISOR or ADMIN may do this, and a
     * cash session must be open. Quantities are in milli-units keyed by sale line id. Per-line
     * gross and tax come from the original prices, and the refund tenders must sum exactly to the
     * gross and stay within each original tender's refundable amount. The adjustment is committed,
     * and then the drawer and printer are tried as in completeSale.
     */
    public suspend fun applyScaledAdjustment(
        originalSaleId: String,
        kind: AdjustmentType,
        reason: String,
        operatorId: String,
        quantitiesMilli: LinkedHashMap<String, PriceValue>,
        tenders: List<RefundRequest>,
    ): SaleAdjustmentRequest {
        val gateway = paymentGateway
        val operator = authorizeOperator(operatorId)
        if (operator.role !in setOf(OperatorRole.SUPERVISOR, OperatorRole.ADMIN)) {
            error("supervisor_required")
        }
        if (gateway.currentSession() == null) {
            error("cash_session_required")
        }
        val sale = gateway.sale(originalSaleId) ?: error("original_sale_not_found")
        if (quantitiesMilli.isEmpty()) {
            error("adjustment_lines_required")
        }
        val now = clock.now()
        val adjustmentId = errorReporter.newId("adj")
        val idempotencyKey = errorReporter.newId("idem_adj")
        val businessDate = now.atZone(zoneId).toLocalDate()
        val adjustmentLines = ArrayList<AdjustmentLine>()
        for (line in sale.lines) {
            // Sale lines without a requested quantity are skipped. Requested ids that match no
            // sale line are ignored.
            val requested = quantitiesMilli[line.lineId] ?: continue
            val quantity = requested.value
            PriceValue.checkScale(line.quantityPrecision, requested.value)
            val returned = gateway.returnedQuantityMilli(line.lineId)
            // The available quantity is the sold quantity minus what the gateway reports as
            // already returned, so repeated partial returns cannot exceed the line.
            if (quantity > line.quantityMilli - returned) {
                error("adjustment_quantity_exceeds_available")
            }
            val gross = PriceValue.multiply(requested.value, line.unitPriceMinor)
            // Share of the line tax for the returned quantity, based on what was returned before
            val tax = if (line.quantityMilli == 0L) {
                0L
            } else {
                // The line's tax is split proportionally by cumulative quantity, so a series of
                // returns adds up to the full line tax. For example, tax 100 on 3 000 milli
                // returned 1 000 at a time gives 33, 33 and then 34.
                val taxBefore = Math.multiplyExact(line.taxMinor, returned) / line.quantityMilli
                Math.multiplyExact(line.taxMinor, Math.addExact(returned, quantity)) / line.quantityMilli - taxBefore
            }
            // Whole units, rounded up
            var wholeUnits = quantity / 1000L
            // This is a ceiling division that rounds up only when quantity is positive and not
            // whole. For example, 1 500 gives 2 and 2 000 gives 2.
            if ((1000L xor quantity) >= 0L && quantity % 1000L != 0L) {
                wholeUnits++
            }
            // The unit count is at least 1, so a return of 250 milli still records 1 unit.
            adjustmentLines.add(
                AdjustmentLine(
                    line.lineId,
                    line.sku,
                    Math.max(1, wholeUnits.toInt()),
                    line.unitPriceMinor,
                    tax,
                    gross,
                    quantity,
                    line.unitOfMeasure,
                    line.quantityPrecision,
                ),
            )
        }
        // The draft has empty tenders and zero totals. Both are filled in by copy once the tenders
        // have been validated.
        val draft = SaleAdjustmentRequest(
            2,
            adjustmentId,
            idempotencyKey,
            sale.transactionId,
            kind,
            sale.storeId,
            sale.registerId,
            operatorId,
            reason,
            businessDate,
            now,
            sale.currency,
            adjustmentLines,
            emptyList(),
            AdjustmentTotals(0L, 0L, 0L, 0L),
        )
        var grossTotal = 0L
        for (adjustmentLine in adjustmentLines) {
            grossTotal = Math.addExact(grossTotal, adjustmentLine.lineTotalMinor)
        }
        var taxTotal = 0L
        for (adjustmentLine in draft.lines) {
            taxTotal = Math.addExact(taxTotal, adjustmentLine.taxMinor)
        }
        if (tenders.isEmpty()) {
            error("adjustment_tenders_required")
        }
        var requestedTotal = 0L
        for (request in tenders) {
            requestedTotal = Math.addExact(requestedTotal, request.amountMinor)
        }
        // The refund must equal the returned gross exactly, neither more nor less.
        if (requestedTotal != grossTotal) {
            error("refund_total_mismatch")
        }
        // Each original tender may appear once in a single adjustment.
        if (tenders.map { it.tenderId }.toSet().size != tenders.size) {
            error("duplicate_adjustment_tender")
        }
        val originalTenders = sale.tenders.associateBy { it.tenderId }
        val adjustmentTenders = ArrayList<AdjustmentTender>(tenders.size)
        for (request in tenders) {
            val original = originalTenders[request.tenderId] ?: error("original_tender_not_found")
            if (original.status != RefundStatus.APPROVED) {
                error("original_tender_not_approved")
            }
            // Cash that was given back as change is not refundable. For example, cash 1 000 with
            // change 100 leaves 900 refundable, less any earlier refunds.
            var refundable = original.amountMinor
            if (original.type == TenderType.CASH) {
                refundable -= sale.totals.changeMinor
            }
            val alreadyRefunded = gateway.refundedAmount(original.tenderId)
            if (request.amountMinor > refundable - alreadyRefunded) {
                error("refund_amount_exceeded")
            }
            val reference = request.reference?.trim()?.uppercase()
            val type = original.type
            // Card and OTHER refunds need a reference of 4 to 80 characters after trimming. A null
            // reference fails because null is not in the range.
            if (type == TenderType.CARD) {
                require(reference?.length in 4..80) { "card_refund_reference_invalid" }
            }
            if (type == TenderType.OTHER) {
                require(reference?.length in 4..80) { "external_refund_reference_invalid" }
            }
            // A gift-card refund must name the same card as the original tender, compared trimmed
            // and upper-cased.
            if (type == TenderType.GIFT_CARD) {
                val originalReference = requireNotNull(original.providerReference) { "gift_card_refund_reference_invalid" }
                require(reference == originalReference.trim().uppercase()) { "gift_card_refund_reference_invalid" }
            }
            require(!(original.type == TenderType.CASH && reference != null)) { "cash_reference_forbidden" }
            adjustmentTenders.add(
                AdjustmentTender(original.tenderId, original.type, RefundStatus.APPROVED, request.amountMinor, reference),
            )
        }
        val adjustment = draft.copy(
            tenderReversals = adjustmentTenders,
            totals = AdjustmentTotals(grossTotal - taxTotal, taxTotal, grossTotal, grossTotal),
        )
        // The adjustment is committed first, and the drawer is kicked only when some reversal is
        // paid in cash.
        gateway.commitSaleAdjustment(adjustment)
        val drawerOpened = !adjustment.tenderReversals.any { it.type == TenderType.CASH } || cashDrawer.kickCashDrawer()
        val printResult = receiptPrinter.print(ReceiptFormatter.adjustmentReceipt(adjustment))
        drawerPrintError = when {
            !drawerOpened && printResult is PrintFailure -> "drawer_and_print_failed:" + printResult.reason
            !drawerOpened -> "drawer_open_failed"
            printResult is PrintFailure -> "print_failed:" + printResult.reason
            else -> null
        }
        return adjustment
    }

    public suspend fun applyCountedAdjustment(
        originalSaleId: String,
        kind: AdjustmentType,
        reason: String,
        operatorId: String,
        quantities: Map<String, Int>,
        tenders: List<RefundRequest>,
    ): SaleAdjustmentRequest {
        // Converts whole-unit counts to milli-units, so 3 becomes 3 000, and delegates the rest.
        // multiplyExact throws on overflow.
        val normalizedQuantities = LinkedHashMap<String, PriceValue>(quantities.size)
        for ((lineId, count) in quantities) {
            normalizedQuantities[lineId] = PriceValue(Math.multiplyExact(count.toLong(), 1000L))
        }
        return applyScaledAdjustment(originalSaleId, kind, reason, operatorId, normalizedQuantities, tenders)
    }

    /**
     * Refunds the listed counts entirely to the sale's cash tender. There must be exactly one
     * approved cash tender; zero or several throws.
     */
    public suspend fun applyCashAdjustment(
        originalSaleId: String,
        kind: AdjustmentType,
        reason: String,
        operatorId: String,
        quantities: Map<String, Int>,
    ): SaleAdjustmentRequest {
        val sale = paymentGateway.sale(originalSaleId) ?: error("original_sale_not_found")
        val cashTender = sale.tenders.singleOrNull { tender ->
            tender.status == RefundStatus.APPROVED && tender.type == TenderType.CASH
        } ?: error("cash_adjustment_requires_single_cash_tender")
        // The refund is unit price × count, with lines missing from the map counting 0.
        // applyScaledAdjustment then checks this total against its own gross.
        var refundMinor = 0L
        for (saleLine in sale.lines) {
            val count = quantities[saleLine.lineId]
            refundMinor = Math.addExact(
                refundMinor,
                Math.multiplyExact(saleLine.unitPriceMinor, (count ?: 0).toLong()),
            )
        }
        val tenders = listOf(RefundRequest(refundMinor, cashTender.tenderId, null))
        return applyCountedAdjustment(originalSaleId, kind, reason, operatorId, quantities, tenders)
    }

    /**
     * Requests a cash reversal of every line at its recorded whole-unit quantity.
     */
    public suspend fun applyAdjustment(
        originalSaleId: String,
        kind: AdjustmentType,
        reason: String,
        operatorId: String,
    ): SaleAdjustmentRequest {
        val sale = paymentGateway.sale(originalSaleId) ?: error("original_sale_not_found")
        val fullQuantities = sale.lines.associate { saleLine -> saleLine.lineId to saleLine.quantity }
        return applyCashAdjustment(originalSaleId, kind, reason, operatorId, fullQuantities)
    }

    /**
     * Closes the open session after reconciling counted cash and non-cash tenders against the
     * shift report. The request records the expected and counted amounts and the difference
     * between them, and the gateway's result is returned.
     */
    public suspend fun closeShift(
        countedCashMinor: Long,
        operatorId: String,
        denominations: ArrayList<Denomination>,
        tenderCounts: LinkedHashMap<TenderType, Long>,
    ): CashClosureResult {
        authorizeOperator(operatorId)
        val session = paymentGateway.currentSession() ?: error("cash_session_required")
        val position = paymentGateway.cashPosition(session.sessionId)
        val now = clock.now()
        // A non-empty denomination list must add up to the counted cash. For example, 3 × 1 000
        // plus 2 × 500 must equal 4 000. An empty list skips this check.
        if (denominations.isNotEmpty()) {
            var denominationTotal = 0L
            for (d in denominations) {
                denominationTotal = Math.addExact(denominationTotal, Math.multiplyExact(d.denominationMinor, d.quantity.toLong()))
            }
            if (denominationTotal != countedCashMinor) {
                error("denomination_total_mismatch")
            }
        }
        // Each denomination value may appear only once.
        if (denominations.map(Denomination::denominationMinor).toSet().size != denominations.size) {
            error("duplicate_denomination")
        }
        // Cash is declared through countedCashMinor, so it must not also appear in tenderCounts.
        if (tenderCounts.keys.any { it == TenderType.CASH }) {
            error("cash_declaration_is_separate")
        }
        val shiftReport = paymentGateway.shiftReport(session.sessionId)
        val tenderMap = shiftReport.tenders.associate { it.type to it.net() }
        val nonCashTypes = tenderMap.keys - TenderType.CASH
        // Together with the next check, this requires the declared keys to be exactly the non-cash
        // tender types present in the shift report.
        if (!tenderCounts.keys.containsAll(nonCashTypes)) {
            error("tender_declaration_required")
        }
        if (tenderCounts.keys.any { it !in nonCashTypes }) {
            error("unexpected_tender_declaration")
        }
        // Cash comes first, then non-cash types in name order, each pairing the expected net from
        // the report with the declared amount.
        val declarations = listOf(TenderDeclaration(TenderType.CASH, position.expectedMinor(), countedCashMinor)) +
            nonCashTypes.sortedWith(compareBy<TenderType> { it.name }).map { type ->
                TenderDeclaration(type, tenderMap.getValue(type), tenderCounts.getValue(type))
            }
        val eventId = errorReporter.newId("evt_cash")
        val idempotencyKey = errorReporter.newId("idem_cash")
        val businessDate = now.atZone(zoneId).toLocalDate()
        // Denominations with zero quantity are dropped, and the rest are listed from largest value
        // to smallest.
        val countedDenominations = denominations
            .filter { it.quantity > 0 }
            .sortedWith(compareByDescending<Denomination> { it.denominationMinor })
        // The variance is counted minus expected, so expected 10 000 and counted 9 950 records
        // -50.
        val request = CashClosureRequest(
            3,
            eventId,
            idempotencyKey,
            session.sessionId,
            merchantId,
            terminalId,
            businessDate,
            session.openedAt,
            now,
            session.openedByOperatorId,
            operatorId,
            storeCode,
            position.openingFloatMinor,
            position.cashSalesMinor,
            position.paidInMinor,
            position.paidOutMinor,
            position.expectedMinor(),
            countedCashMinor,
            countedCashMinor - position.expectedMinor(),
            countedDenominations,
            declarations,
        )
        return paymentGateway.closeSession(request)
    }

    /**
     * Walks from node's parent toward the sentinel, pointing each node at coordinator. The walk
     * stops early at a node whose flags include bit 2, because that node keeps its own
     * coordinator. Reaching the sentinel makes coordinator the outermost one and links it to the
     * parent host's root coordinator, or to null.
     */
    public fun attachLayoutNode(node: ModifierNode, coordinator: LayoutHost) {
        var current = node.parent
        while (current != null) {
            if (current === layoutSentinel) {
                val parentHost = layoutHost.parentHost()
                coordinator.wrappedBy = if (parentHost != null) parentHost.nodeChain.layoutRoot else null
                outerCoordinator = coordinator
                return
            }
            if ((current.flags and 2) != 0) {
                break
            }
            current.updateCoordinator(coordinator)
            current = current.parent
        }
    }

    /**
     * Walks from layoutHead through child links and runs each node's attach lifecycle. It then
     * runs the invalidation deferred by insertPending or needsUpdate, and clears both flags.
     */
    public fun detachNodes() {
        var node: ModifierNode? = layoutHead
        while (node != null) {
            node.runAttachLifecycle()
            if (node.insertPending) {
                if (!node.attached) {
                    Preconditions.throwIllegalState("autoInvalidateInsertedNode called on unattached node")
                }
                ModifierNodeUtils.invalidateAttached(node, -1, 1)
            }
            if (node.needsUpdate) {
                ModifierNodeUtils.invalidateNode(node)
            }
            node.insertPending = false
            node.needsUpdate = false
            node = node.child
        }
    }

    /**
     * Brings the node chain from the before list to the after list, comparing only elements from
     * index onward. It finds matching runs with a Myers middle-snake search, then walks them in
     * order, removing, inserting or updating nodes after host. Finally it recomputes
     * aggregateFlags up to the sentinel.
     */
    public fun updateModifierList(
        index: Int,
        before: ModifierList,
        after: ModifierList,
        host: ModifierNode,
        mode: Boolean,
    ) {
        // One ModifierUpdater is kept and reused across calls, with its fields reset to this
        // call's arguments.
        var diffRunner = modifierUpdater
        if (diffRunner == null) {
            diffRunner = ModifierUpdater(this, host, index, before, after, mode)
            modifierUpdater = diffRunner
        } else {
            diffRunner.parent = host
            diffRunner.position = index
            diffRunner.oldList = before
            diffRunner.newList = after
            diffRunner.isLayout = mode
        }
        val chain = diffRunner.chain
        // oldLen and newLen count the elements compared from index onward.
        val oldLen = before.size - index
        val newLen = after.size - index
        // maxD is half of the largest possible edit distance, rounded up, and it sizes the
        // diagonal arrays and lists. For example, 3 old and 4 new elements give 4 and a width of
        // 9.
        val maxD = (oldLen + newLen + 1) / 2
        val snakes = IntArrayList(maxD * 3)
        val ranges = IntArrayList(maxD * 4)
        // Ranges are stored as quadruples (oldStart, oldEnd, newStart, newEnd) and popped from the
        // end in reverse order.
        ranges.add(0, oldLen, 0, newLen)
        val width = maxD * 2 + 1
        val forward = IntArray(width)
        val backward = IntArray(width)
        val snake = IntArray(5)

        // Myers diff: split ranges at the middle snake until they are empty
        while (ranges.size != 0) {
            val count = ranges.size
            val range = ranges.items
            ranges.size = count - 1
            val newEnd = range[count - 1]
            ranges.size = count - 2
            val newStart = range[count - 2]
            ranges.size = count - 3
            val oldEnd = range[count - 3]
            ranges.size = count - 4
            val oldStart = range[count - 4]
            val oldRange = oldEnd - oldStart
            val newRange = newEnd - newStart
            // A range that is empty on either side has no common run, and is left for the apply
            // loop to handle as pure removals or insertions.
            if (oldRange < 1 || newRange < 1) continue
            val numofD = (oldRange + newRange + 1) / 2
            val offset = width / 2
            forward[offset + 1] = oldStart
            backward[offset + 1] = oldEnd
            var found = false
            var d = 0
            // d is the edit count explored from each end. forward and backward hold the furthest x
            // reached on each diagonal k, indexed at k + offset.
            while (d < numofD) {
                val delta = oldRange - newRange
                val lowK = -d
                // With an odd size difference the two paths can first meet during a forward step,
                // and with an even one during a backward step.
                val checkForward = (Math.abs(delta) and 1) == 1
                var k = lowK
                while (k <= d) {
                    val start: Int
                    var x: Int
                    // Moving from diagonal k-1 is a deletion and advances x, while moving from k+1
                    // is an insertion and keeps x. The path that reaches further is taken.
                    if (k != lowK && (k == d || forward[k + 1 + offset] <= forward[k - 1 + offset])) {
                        start = forward[k - 1 + offset]
                        x = start + 1
                    } else {
                        start = forward[k + 1 + offset]
                        x = start
                    }
                    // The diagonal is k = (x - oldStart) - (y - newStart), so y follows from x.
                    var y = x - oldStart + newStart - k
                    // After an insertion the run starts one row below y, which startY records.
                    val startY = y - (if (d != 0 && x == start) 1 else 0)
                    while (x < oldEnd && y < newEnd && diffRunner.equalsAt(x, y)) {
                        x++
                        y++
                    }
                    forward[offset + k] = x
                    if (checkForward) {
                        val backK = delta - k
                        // The paths overlap once the backward path on the matching diagonal delta
                        // - k has reached x or less. That run is the middle snake, with its end
                        // marked 0 for forward.
                        if (backK >= lowK + 1 && backK <= d - 1 && backward[offset + backK] <= x) {
                            snake[0] = start
                            snake[1] = startY
                            snake[2] = x
                            snake[3] = y
                            snake[4] = 0
                            found = true
                            break
                        }
                    }
                    k += 2
                }
                if (found) break
                val checkBackward = (delta and 1) == 0
                k = lowK
                while (k <= d) {
                    val start: Int
                    var x: Int
                    if (k != lowK && (k == d || backward[k + 1 + offset] >= backward[k - 1 + offset])) {
                        start = backward[k - 1 + offset]
                        x = start - 1
                    } else {
                        start = backward[k + 1 + offset]
                        x = start
                    }
                    // Backward diagonals are measured from (oldEnd, newEnd), so y is derived from
                    // that corner.
                    var y = newEnd - (oldEnd - x - k)
                    val startY = y + (if (d != 0 && x == start) 1 else 0)
                    while (x > oldStart && y > newStart && diffRunner.equalsAt(x - 1, y - 1)) {
                        x--
                        y--
                    }
                    backward[offset + k] = x
                    if (checkBackward) {
                        val forwardK = delta - k
                        // The forward path on diagonal delta - k has reached x or beyond, so the
                        // backward run is the middle snake, marked 1.
                        if (forwardK >= lowK && forwardK <= d && forward[offset + forwardK] >= x) {
                            snake[0] = x
                            snake[1] = y
                            snake[2] = start
                            snake[3] = startY
                            snake[4] = 1
                            found = true
                            break
                        }
                    }
                    k += 2
                }
                if (found) break
                d++
            }
            // Each snake splits its range into a left part and a right part, and both are pushed
            // for later search.
            if (found) {
                if (Math.min(snake[2] - snake[0], snake[3] - snake[1]) > 0) {
                    var startX = snake[0]
                    var startY = snake[1]
                    val yLength = snake[3] - startY
                    var length = snake[2] - startX
                    // When the x and y spans differ, the run includes one edit step. A forward run
                    // has it at the start, so the start moves past it. For example, (2,3) to (5,7)
                    // becomes a 3-long diagonal from (2,4).
                    if (yLength != length) {
                        length = Math.min(length, yLength)
                        val reverse = snake[4] != 0
                        val addition = snake[3] - snake[1] > snake[2] - snake[0]
                        if (addition && !reverse) startY++
                        if (!addition && !reverse) startX++
                    }
                    snakes.add(startX, startY, length)
                }
                ranges.add(oldStart, snake[0], newStart, snake[1])
                ranges.add(snake[2], oldEnd, snake[3], newEnd)
            }
        }

        // Snakes are stored as triples (startX, startY, length).
        val size = snakes.size
        if (size % 3 != 0) {
            Preconditions.throwIllegalState("Array size not a multiple of 3")
        }
        if (size > 3) {
            // Snakes are found in range order, not position order, so they are sorted before being
            // applied.
            snakes.sortTriples(0, size - 3)
        }
        // The zero-length end triple makes the apply loop remove and insert everything left after
        // the last real run.
        snakes.add(oldLen, newLen, 0)

        // Apply removals, insertions and updates between consecutive diagonals
        var snakeOffset = 0
        var oldIndex = 0
        var newIndex = 0
        while (snakeOffset < snakes.size) {
            val items = snakes.items
            val snakeStart = items[snakeOffset]
            var diagonal = items[snakeOffset + 2]
            val removeUntil = snakeStart
            val insertUntil = items[snakeOffset + 1]
            snakeOffset += 3
            // diffRunner.parent is the node before the next old element. Removing its child takes
            // that element's node, and the returned predecessor is the same parent.
            while (oldIndex < removeUntil) {
                val child = diffRunner.parent.child!!
                // A node with bit 2 set owns a coordinator. That coordinator is unlinked from the
                // wrapped chain, and the nodes before it are re-pointed to the coordinator it
                // wrapped.
                if ((child.flags and 2) != 0) {
                    val coordinator = child.coordinator!!
                    val wrappedBy = coordinator.wrappedBy
                    val wrapped = coordinator.wrapped!!
                    if (wrappedBy != null) {
                        wrappedBy.wrapped = wrapped
                    }
                    wrapped.wrappedBy = wrappedBy
                    chain.attachLayoutNode(diffRunner.parent, wrapped)
                }
                diffRunner.parent = removeModifierNode(child)
                oldIndex++
            }
            // Each new node goes after parent and then becomes parent, so consecutive inserts keep
            // list order.
            while (newIndex < insertUntil) {
                val elementIndex = diffRunner.position + newIndex
                val inserted = insertModifierNode(
                    diffRunner.newList.content[elementIndex] as ModifierElement,
                    diffRunner.parent,
                )
                diffRunner.parent = inserted
                // In layout mode the node is attached straight away. It shares its child's
                // coordinator, or gets a new LayoutModifierCoordinator spliced in just outside
                // that coordinator.
                if (diffRunner.isLayout) {
                    val coordinator = inserted.child!!.coordinator!!
                    val layoutModifier = layoutModifierOf(diffRunner.parent)
                    if (layoutModifier != null) {
                        val created: LayoutHost = LayoutModifierCoordinator(chain.layoutHost, layoutModifier)
                        diffRunner.parent.updateCoordinator(created)
                        chain.attachLayoutNode(diffRunner.parent, created)
                        created.wrappedBy = coordinator.wrappedBy
                        created.wrapped = coordinator
                        coordinator.wrappedBy = created
                    } else {
                        diffRunner.parent.updateCoordinator(coordinator)
                    }
                    diffRunner.parent.markAsAttached()
                    diffRunner.parent.runAttachLifecycle()
                    val attachedNode = diffRunner.parent
                    if (!attachedNode.attached) {
                        Preconditions.throwIllegalState("autoInvalidateInsertedNode called on unattached node")
                    }
                    ModifierNodeUtils.invalidateAttached(attachedNode, -1, 1)
                } else {
                    // Outside layout mode, attach and invalidation are left to detachNodes.
                    inserted.insertPending = true
                }
                newIndex++
            }
            // Matched positions keep their node, and updateModifierNode runs only when the
            // elements are not equal.
            while (diagonal-- > 0) {
                val child = diffRunner.parent.child!!
                diffRunner.parent = child
                val oldList = diffRunner.oldList
                val base = diffRunner.position
                val previous = oldList.content[base + oldIndex] as ModifierElement
                val next = diffRunner.newList.content[base + newIndex] as ModifierElement
                if (previous != next) {
                    updateModifierNode(previous, next, diffRunner.parent)
                }
                oldIndex++
                newIndex++
            }
        }

        // Walks from the tail toward the sentinel. Each node gets the OR of its own flags and all
        // flags between it and the tail. For example, node flags 1 and then 2 give aggregates 1
        // and 3.
        var st: ModifierNode? = layoutTail.parent
        var aggregated = 0
        while (st != null && st !== layoutSentinel) {
            aggregated = aggregated or st.flags
            st.aggregateFlags = aggregated
            st = st.parent
        }
    }

    /**
     * Rebuilds the coordinator chain from the tail toward the head, starting at layoutRoot. Each
     * node with a layout modifier gets a coordinator, reused or new, that wraps the current one.
     * Other nodes share the current coordinator. The outermost result is linked to the parent host
     * and stored in outerCoordinator.
     */
    public fun rebuildLayout() {
        val head = layoutHost
        var cache: LayoutHost = layoutRoot
        var stack: ModifierNode? = layoutTail.parent
        while (stack != null) {
            val update = layoutModifierOf(stack)
            if (update != null) {
                val existing = stack.coordinator
                val node: LayoutModifierCoordinator
                if (existing != null) {
                    node = existing as LayoutModifierCoordinator
                    val previous = node.layoutModifier
                    node.updateLayoutModifier(update)
                    // The layer is invalidated only when the coordinator's previous layout
                    // modifier is not this same node.
                    if (previous !== stack) {
                        val layer = node.layer
                        if (layer != null) {
                            (layer as LayerImpl).invalidate()
                        }
                    }
                } else {
                    node = LayoutModifierCoordinator(head, update)
                    stack.updateCoordinator(node)
                }
                // Links the new coordinator outside the previous one, so coordinators nest in
                // chain order.
                cache.wrappedBy = node
                node.wrapped = cache
                cache = node
            } else {
                stack.updateCoordinator(cache)
            }
            stack = stack.parent
        }
        // With no parent host, the outermost coordinator wraps nothing.
        val parentHost = head.parentHost()
        cache.wrappedBy = if (parentHost != null) parentHost.nodeChain.layoutRoot else null
        outerCoordinator = cache
    }

    /**
     * For a chain, this lists nodes from head up to but not including the tail, comma-separated in
     * brackets. The sale service uses the default form.
     */
    public override fun toString(): String = when (kind) {
        0 -> buildString {
            append("[")
            var current: ModifierNode? = layoutHead
            val tail = layoutTail
            if (current === tail) {
                append("]")
            } else {
                while (current != null && current !== tail) {
                    append(current.toString())
                    if (current.child === tail) {
                        append("]")
                        break
                    }
                    append(",")
                    current = current.child
                }
            }
        }
        else -> super.toString()
    }
}
