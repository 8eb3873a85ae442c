/*
 * Holds one immutable snapshot of a point-of-sale screen: the operator session and license,
 * catalog and stock, customer and loyalty data, sale history and returns, the cart and coupons,
 * tender options, gift card counters, fiscal settings, and device storage and integrity status.
 * copy$default builds a new snapshot from an old one, with two bit masks choosing which fields
 * carry over. cartTotal, loyaltyRedemption and netTotal compute money amounts from the cart and
 * loyalty fields, and each call sums the cart again. blockReason and isUsable use storage,
 * integrity, the license and the current clock to decide whether selling is allowed. equals,
 * hashCode and toString go through the fields one by one.
 */
package unnamed;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import cl.galrebex.meridian.retailgo.storage.OperatorRecord;

public final class RetailUiState {
    public final boolean loading;
    public final boolean busy;
    /**
     * equals compares it by identity and hashCode calls its hashCode directly, so it must not be
     * null.
     */
    public final SaleTab screen;
    /**
     * Must not be null, because equals calls message.equals and hashCode mixes it in as a string.
     */
    public final String message;
    /**
     * May be null; hashCode counts a null here as 0. The same holds for operator, snapshot and
     * oldestPendingAt.
     */
    public final EnrollmentRecord enrollment;
    public final OperatorRecord operator;
    public final boolean sessionOpen;
    /**
     * When null, blockReason reports the restricted license message. Otherwise the active flag and
     * the validity window of the ClaimResult decide.
     */
    public final ClaimResult license;
    public final RegisterSnapshot snapshot;
    public final Instant oldestPendingAt;
    public final List<CatalogItem> catalog;
    public final List<StockedProduct> catalogStock;
    public final List<Promotion> promotionRules;
    public final List<CustomerRecord> customerResults;
    /**
     * selectedCustomer, loyaltyPolicy and loyaltyAccount must all be non-null before
     * loyaltyRedemption computes anything.
     */
    public final CustomerRecord selectedCustomer;
    public final LoyaltyPolicy loyaltyPolicy;
    public final LoyaltyAccount loyaltyAccount;
    /**
     * Passed to CoroutineTimeouts.computeRedemption together with the cart total, the account and
     * the policy.
     */
    public final long loyaltyRequestedPoints;
    /**
     * May be null; hashCode counts a null here as 0.
     */
    public final CatalogItem pendingModifierItem;
    public final List<InventoryMovement> inventoryHistory;
    public final List<OperatorRecord> operators;
    public final List<SaleSummary> history;
    public final SaleRecord selectedSale;
    public final TransactionState selectedTransactionState;
    /**
     * Must not be null, because hashCode calls its hashCode directly. The same holds for
     * refundableByTenderId.
     */
    public final Map<String, Long> returnableByLineId;
    public final Map<String, Long> refundableByTenderId;
    public final List<HeldSale> heldSales;
    public final ShiftReport shiftReport;
    /**
     * Must not be null, because equals and hashCode treat it as a string with no null check.
     */
    public final String search;
    /**
     * Every element must be a CartLine, because cartTotal casts each one.
     */
    public final List<CartLine> cart;
    /**
     * Must not be null, because hashCode calls its hashCode directly.
     */
    public final Set<String> activeCoupons;
    public final SaleRecord lastSale;
    /**
     * lastSale and receipt may be null; hashCode counts each null as 0.
     */
    public final PrintJob receipt;
    public final boolean externalCardEnabled;
    public final boolean cashEnabled;
    public final boolean externalOtherEnabled;
    /**
     * Must not be null, because equals calls externalOtherLabel.equals.
     */
    public final String externalOtherLabel;
    public final boolean splitCardCashEnabled;
    public final boolean tenderPolicyManaged;
    public final boolean giftCardEnabled;
    public final List<PaymentAttempt> unresolvedPayments;
    public final int pendingGiftCardCaptures;
    public final int giftCardReviews;
    public final int pendingGiftCardReversals;
    public final int giftCardReversalReviews;
    /**
     * May be null; hashCode counts a null here as 0.
     */
    public final FiscalPolicy fiscalPolicy;
    /**
     * Must not be null, because hashCode calls its hashCode directly; equals compares it by
     * identity.
     */
    public final ReceiptType selectedFiscalDocumentType;
    /**
     * Must not be null. A COMPROMISED level makes blockReason refuse sales unless the storage
     * check has already blocked them.
     */
    public final IntegrityStatus integrity;
    /**
     * Must not be null. A CRITICAL level is the first check in blockReason and takes precedence
     * over every other reason.
     */
    public final StorageStatus storage;

    /**
     * Stores every argument as passed, with no checks and no copies. The caller must keep the
     * non-null rules on the fields, and any later change to a passed list, set or map shows
     * through in this state.
     */
    public RetailUiState(boolean loading, boolean busy, SaleTab screen, String message, EnrollmentRecord enrollment, OperatorRecord operator, boolean sessionOpen, ClaimResult license, RegisterSnapshot snapshot, Instant oldestPendingAt, List<CatalogItem> catalog, List<StockedProduct> catalogStock, List<Promotion> promotionRules, List<CustomerRecord> customerResults, CustomerRecord selectedCustomer, LoyaltyPolicy loyaltyPolicy, LoyaltyAccount loyaltyAccount, long loyaltyRequestedPoints, CatalogItem pendingModifierItem, List<InventoryMovement> inventoryHistory, List<OperatorRecord> operators, List<SaleSummary> history, SaleRecord selectedSale, TransactionState selectedTransactionState, Map<String, Long> returnableByLineId, Map<String, Long> refundableByTenderId, List<HeldSale> heldSales, ShiftReport shiftReport, String search, List<CartLine> cart, Set<String> activeCoupons, SaleRecord lastSale, PrintJob receipt, boolean externalCardEnabled, boolean cashEnabled, boolean externalOtherEnabled, String externalOtherLabel, boolean splitCardCashEnabled, boolean tenderPolicyManaged, boolean giftCardEnabled, List<PaymentAttempt> unresolvedPayments, int pendingGiftCardCaptures, int giftCardReviews, int pendingGiftCardReversals, int giftCardReversalReviews, FiscalPolicy fiscalPolicy, ReceiptType selectedFiscalDocumentType, IntegrityStatus integrity, StorageStatus storage) {
        this.loading = loading;
        this.busy = busy;
        this.screen = screen;
        this.message = message;
        this.enrollment = enrollment;
        this.operator = operator;
        this.sessionOpen = sessionOpen;
        this.license = license;
        this.snapshot = snapshot;
        this.oldestPendingAt = oldestPendingAt;
        this.catalog = catalog;
        this.catalogStock = catalogStock;
        this.promotionRules = promotionRules;
        this.customerResults = customerResults;
        this.selectedCustomer = selectedCustomer;
        this.loyaltyPolicy = loyaltyPolicy;
        this.loyaltyAccount = loyaltyAccount;
        this.loyaltyRequestedPoints = loyaltyRequestedPoints;
        this.pendingModifierItem = pendingModifierItem;
        this.inventoryHistory = inventoryHistory;
        this.operators = operators;
        this.history = history;
        this.selectedSale = selectedSale;
        this.selectedTransactionState = selectedTransactionState;
        this.returnableByLineId = returnableByLineId;
        this.refundableByTenderId = refundableByTenderId;
        this.heldSales = heldSales;
        this.shiftReport = shiftReport;
        this.search = search;
        this.cart = cart;
        this.activeCoupons = activeCoupons;
        this.lastSale = lastSale;
        this.receipt = receipt;
        this.externalCardEnabled = externalCardEnabled;
        this.cashEnabled = cashEnabled;
        this.externalOtherEnabled = externalOtherEnabled;
        this.externalOtherLabel = externalOtherLabel;
        this.splitCardCashEnabled = splitCardCashEnabled;
        this.tenderPolicyManaged = tenderPolicyManaged;
        this.giftCardEnabled = giftCardEnabled;
        this.unresolvedPayments = unresolvedPayments;
        this.pendingGiftCardCaptures = pendingGiftCardCaptures;
        this.giftCardReviews = giftCardReviews;
        this.pendingGiftCardReversals = pendingGiftCardReversals;
        this.giftCardReversalReviews = giftCardReversalReviews;
        this.fiscalPolicy = fiscalPolicy;
        this.selectedFiscalDocumentType = selectedFiscalDocumentType;
        this.integrity = integrity;
        this.storage = storage;
    }

    // A set bit in the masks keeps the current value of the matching field; loading is false otherwise.
    public static RetailUiState copy$default(RetailUiState retailUiState, boolean z2, SaleTab saleTab, String str, EnrollmentRecord enrollmentRecord, OperatorRecord saleTotals, boolean z3, ClaimResult claimResult, RegisterSnapshot registerSnapshot, Instant instant, List list, List list2, List list3, List list4, CustomerRecord customerRecord, LoyaltyPolicy loyaltyPolicy, LoyaltyAccount loyaltyAccount, long j, CatalogItem catalogItem, List list5, List list6, List list7, SaleRecord saleRecord, TransactionState transactionState, Map map, Map map2, List list8, ShiftReport shiftReport, String str2, List list9, Set set, SaleRecord saleRecord2, PrintJob snapshot, boolean z4, boolean z5, boolean z6, String str3, boolean z7, boolean z8, boolean z9, List list10, int i, int i2, int i3, int i4, FiscalPolicy fiscalPolicy, ReceiptType receiptType, IntegrityStatus deviceProfile, StorageStatus storageStatus, int i5, int i6) {
        // Mask i5 covers the fields from loading to lastSale, one bit each in declaration order.
        // Example: i5 = ~8 (every bit but bit 3) with i6 = -1 keeps every field except message,
        // which takes str.
        boolean z10 = (i5 & 1) != 0 ? retailUiState.loading : false;
        boolean z11 = (i5 & 2) != 0 ? retailUiState.busy : z2;
        SaleTab saleTab2 = (i5 & 4) != 0 ? retailUiState.screen : saleTab;
        String str4 = (i5 & 8) != 0 ? retailUiState.message : str;
        EnrollmentRecord enrollmentRecord2 = (i5 & 16) != 0 ? retailUiState.enrollment : enrollmentRecord;
        OperatorRecord saleTotals2 = (i5 & 32) != 0 ? retailUiState.operator : saleTotals;
        boolean z12 = (i5 & 64) != 0 ? retailUiState.sessionOpen : z3;
        ClaimResult claimResult2 = (i5 & 128) != 0 ? retailUiState.license : claimResult;
        RegisterSnapshot registerSnapshot2 = (i5 & 256) != 0 ? retailUiState.snapshot : registerSnapshot;
        Instant instant2 = (i5 & 512) != 0 ? retailUiState.oldestPendingAt : instant;
        List list11 = (i5 & 1024) != 0 ? retailUiState.catalog : list;
        List list12 = (i5 & 2048) != 0 ? retailUiState.catalogStock : list2;
        List list13 = (i5 & 4096) != 0 ? retailUiState.promotionRules : list3;
        List list14 = (i5 & 8192) != 0 ? retailUiState.customerResults : list4;
        CustomerRecord customerRecord2 = (i5 & 16384) != 0 ? retailUiState.selectedCustomer : customerRecord;
        LoyaltyPolicy loyaltyPolicy2 = (i5 & 32768) != 0 ? retailUiState.loyaltyPolicy : loyaltyPolicy;
        LoyaltyAccount loyaltyAccount2 = (i5 & 65536) != 0 ? retailUiState.loyaltyAccount : loyaltyAccount;
        long j2 = (i5 & 131072) != 0 ? retailUiState.loyaltyRequestedPoints : j;
        CatalogItem catalogItem2 = (i5 & 262144) != 0 ? retailUiState.pendingModifierItem : catalogItem;
        List list15 = (i5 & 524288) != 0 ? retailUiState.inventoryHistory : list5;
        List list16 = (i5 & 1048576) != 0 ? retailUiState.operators : list6;
        List list17 = (i5 & 2097152) != 0 ? retailUiState.history : list7;
        SaleRecord saleRecord4 = (i5 & 4194304) != 0 ? retailUiState.selectedSale : saleRecord;
        TransactionState transactionState2 = (i5 & 8388608) != 0 ? retailUiState.selectedTransactionState : transactionState;
        Map map3 = (i5 & 16777216) != 0 ? retailUiState.returnableByLineId : map;
        Map map4 = (i5 & 33554432) != 0 ? retailUiState.refundableByTenderId : map2;
        List list18 = (i5 & 67108864) != 0 ? retailUiState.heldSales : list8;
        ShiftReport shiftReport2 = (i5 & 134217728) != 0 ? retailUiState.shiftReport : shiftReport;
        String str5 = (i5 & 268435456) != 0 ? retailUiState.search : str2;
        List list19 = (i5 & 536870912) != 0 ? retailUiState.cart : list9;
        Set set2 = (i5 & 1073741824) != 0 ? retailUiState.activeCoupons : set;
        // Bit 31 of i5 is Integer.MIN_VALUE, the last bit the first mask can hold, so the
        // remaining fields move to i6.
        SaleRecord saleRecord3 = (i5 & Integer.MIN_VALUE) != 0 ? retailUiState.lastSale : saleRecord2;
        // Mask i6 starts again at bit 0 with receipt and runs to bit 16 for storage.
        PrintJob snapshot2 = (i6 & 1) != 0 ? retailUiState.receipt : snapshot;
        boolean z13 = (i6 & 2) != 0 ? retailUiState.externalCardEnabled : z4;
        boolean z14 = (i6 & 4) != 0 ? retailUiState.cashEnabled : z5;
        boolean z15 = (i6 & 8) != 0 ? retailUiState.externalOtherEnabled : z6;
        String str6 = (i6 & 16) != 0 ? retailUiState.externalOtherLabel : str3;
        boolean z16 = (i6 & 32) != 0 ? retailUiState.splitCardCashEnabled : z7;
        boolean z17 = (i6 & 64) != 0 ? retailUiState.tenderPolicyManaged : z8;
        boolean z18 = (i6 & 128) != 0 ? retailUiState.giftCardEnabled : z9;
        List list20 = (i6 & 256) != 0 ? retailUiState.unresolvedPayments : list10;
        int i7 = (i6 & 512) != 0 ? retailUiState.pendingGiftCardCaptures : i;
        int i8 = (i6 & 1024) != 0 ? retailUiState.giftCardReviews : i2;
        int i9 = (i6 & 2048) != 0 ? retailUiState.pendingGiftCardReversals : i3;
        int i10 = (i6 & 4096) != 0 ? retailUiState.giftCardReversalReviews : i4;
        FiscalPolicy fiscalPolicy2 = (i6 & 8192) != 0 ? retailUiState.fiscalPolicy : fiscalPolicy;
        ReceiptType receiptType2 = (i6 & 16384) != 0 ? retailUiState.selectedFiscalDocumentType : receiptType;
        IntegrityStatus deviceProfile2 = (i6 & 32768) != 0 ? retailUiState.integrity : deviceProfile;
        // storage is chosen inline by bit 16 of i6 and is passed as the last constructor argument.
        return new RetailUiState(z10, z11, saleTab2, str4, enrollmentRecord2, saleTotals2, z12, claimResult2, registerSnapshot2, instant2, list11, list12, list13, list14, customerRecord2, loyaltyPolicy2, loyaltyAccount2, j2, catalogItem2, list15, list16, list17, saleRecord4, transactionState2, map3, map4, list18, shiftReport2, str5, list19, set2, saleRecord3, snapshot2, z13, z14, z15, str6, z16, z17, z18, list20, i7, i8, i9, i10, fiscalPolicy2, receiptType2, deviceProfile2, (i6 & 65536) != 0 ? retailUiState.storage : storageStatus);
    }

    /**
     * Adds up total() of every cart line in a long. An empty cart gives 0; lines of 1500 and 2500
     * give 4000.
     */
    public final long cartTotal() {
        Iterator it = this.cart.iterator();
        long total = 0;
        while (it.hasNext()) {
            total += ((CartLine) it.next()).total();
        }
        return total;
    }

    /**
     * Returns null when the customer, policy or account is missing, or when the cart total is 0 or
     * less.
     */
    public final LoyaltyRedemption loyaltyRedemption() {
        if (this.selectedCustomer == null || this.loyaltyPolicy == null || this.loyaltyAccount == null || cartTotal() <= 0) {
            return null;
        }
        // The cart is summed again here, so each call sums it twice.
        return CoroutineTimeouts.computeRedemption(cartTotal(), this.loyaltyRequestedPoints, this.loyaltyAccount, this.loyaltyPolicy);
    }

    /**
     * Example: a cart total of 4000 with a redemption discount of 500 gives 3500. With no
     * redemption, the cart total is returned unchanged.
     */
    public final long netTotal() {
        long total = cartTotal();
        LoyaltyRedemption redemption = loyaltyRedemption();
        return total - (redemption != null ? redemption.discount : 0L);
    }

    /**
     * blockReason reads Instant.now, so the answer can change over time even when the state does
     * not.
     */
    public final boolean isUsable() {
        return blockReason() == null;
    }

    /**
     * screen and selectedFiscalDocumentType are compared by identity. loyaltyRequestedPoints, the
     * flags and the counters are compared by value. message, search, externalOtherLabel, integrity
     * and storage use equals on this side, and the rest go through DeviceIdentity.areEqual. Any
     * field added here must also be folded into hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetailUiState)) {
            return false;
        }
        RetailUiState retailUiState = (RetailUiState) other;
        return this.loading == retailUiState.loading && this.busy == retailUiState.busy && this.screen == retailUiState.screen && this.message.equals(retailUiState.message) && DeviceIdentity.areEqual(this.enrollment, retailUiState.enrollment) && DeviceIdentity.areEqual(this.operator, retailUiState.operator) && this.sessionOpen == retailUiState.sessionOpen && DeviceIdentity.areEqual(this.license, retailUiState.license) && DeviceIdentity.areEqual(this.snapshot, retailUiState.snapshot) && DeviceIdentity.areEqual(this.oldestPendingAt, retailUiState.oldestPendingAt) && DeviceIdentity.areEqual(this.catalog, retailUiState.catalog) && DeviceIdentity.areEqual(this.catalogStock, retailUiState.catalogStock) && DeviceIdentity.areEqual(this.promotionRules, retailUiState.promotionRules) && DeviceIdentity.areEqual(this.customerResults, retailUiState.customerResults) && DeviceIdentity.areEqual(this.selectedCustomer, retailUiState.selectedCustomer) && DeviceIdentity.areEqual(this.loyaltyPolicy, retailUiState.loyaltyPolicy) && DeviceIdentity.areEqual(this.loyaltyAccount, retailUiState.loyaltyAccount) && this.loyaltyRequestedPoints == retailUiState.loyaltyRequestedPoints && DeviceIdentity.areEqual(this.pendingModifierItem, retailUiState.pendingModifierItem) && DeviceIdentity.areEqual(this.inventoryHistory, retailUiState.inventoryHistory) && DeviceIdentity.areEqual(this.operators, retailUiState.operators) && DeviceIdentity.areEqual(this.history, retailUiState.history) && DeviceIdentity.areEqual(this.selectedSale, retailUiState.selectedSale) && DeviceIdentity.areEqual(this.selectedTransactionState, retailUiState.selectedTransactionState) && DeviceIdentity.areEqual(this.returnableByLineId, retailUiState.returnableByLineId) && DeviceIdentity.areEqual(this.refundableByTenderId, retailUiState.refundableByTenderId) && DeviceIdentity.areEqual(this.heldSales, retailUiState.heldSales) && DeviceIdentity.areEqual(this.shiftReport, retailUiState.shiftReport) && this.search.equals(retailUiState.search) && DeviceIdentity.areEqual(this.cart, retailUiState.cart) && DeviceIdentity.areEqual(this.activeCoupons, retailUiState.activeCoupons) && DeviceIdentity.areEqual(this.lastSale, retailUiState.lastSale) && DeviceIdentity.areEqual(this.receipt, retailUiState.receipt) && this.externalCardEnabled == retailUiState.externalCardEnabled && this.cashEnabled == retailUiState.cashEnabled && this.externalOtherEnabled == retailUiState.externalOtherEnabled && this.externalOtherLabel.equals(retailUiState.externalOtherLabel) && this.splitCardCashEnabled == retailUiState.splitCardCashEnabled && this.tenderPolicyManaged == retailUiState.tenderPolicyManaged && this.giftCardEnabled == retailUiState.giftCardEnabled && DeviceIdentity.areEqual(this.unresolvedPayments, retailUiState.unresolvedPayments) && this.pendingGiftCardCaptures == retailUiState.pendingGiftCardCaptures && this.giftCardReviews == retailUiState.giftCardReviews && this.pendingGiftCardReversals == retailUiState.pendingGiftCardReversals && this.giftCardReversalReviews == retailUiState.giftCardReversalReviews && DeviceIdentity.areEqual(this.fiscalPolicy, retailUiState.fiscalPolicy) && this.selectedFiscalDocumentType == retailUiState.selectedFiscalDocumentType && this.integrity.equals(retailUiState.integrity) && this.storage.equals(retailUiState.storage);
    }

    /**
     * The checks run in a fixed order and the first hit wins: critical storage, compromised
     * integrity, missing license, then an inactive license or a clock outside its window. A null
     * result means selling is allowed. A missing license and a window failure share the same
     * message.
     */
    public final String blockReason() {
        if (this.storage.level == StorageLevel.CRITICAL) {
            return "Almacenamiento crítico · libera espacio antes de vender";
        }
        if (this.integrity.level == IntegrityLevel.COMPROMISED) {
            return "Integridad del dispositivo comprometida";
        }
        ClaimResult claimResult = this.license;
        // A missing license blocks sales before the clock is read.
        if (claimResult == null) {
            return "Licencia restringida o reloj fuera de rango";
        }
        Instant instantNow = Instant.now();
        // Example: with validFrom at 10:00:00, sales open from 09:55:00. A null validUntil always
        // blocks. At exactly validUntil, compareTo is 0, so the license still passes.
        Instant validUntil = claimResult.validUntil;
        // Five minutes of clock skew are tolerated before the start of validity.
        return (!claimResult.active || instantNow.isBefore(claimResult.validFrom.minusSeconds(300L)) || validUntil == null || instantNow.compareTo(validUntil) > 0) ? "Licencia restringida o reloj fuera de rango" : null;
    }

    /**
     * Folds the fields in the same order as equals, with a multiplier of 31, and counts a null
     * nullable field as 0. The FieldPrinter and Checks helpers each take the running value and the
     * multiplier. It must cover the same fields as equals.
     */
    @Override
    public final int hashCode() {
        int result = FieldPrinter.mixBoolean(Boolean.hashCode(this.loading) * 31, 31, this.busy);
        result = Checks.mixString((this.screen.hashCode() + result) * 31, this.message, 31);
        EnrollmentRecord enrollmentRecord = this.enrollment;
        result = (result + (enrollmentRecord == null ? 0 : enrollmentRecord.hashCode())) * 31;
        OperatorRecord saleTotals = this.operator;
        result = FieldPrinter.mixBoolean((result + (saleTotals == null ? 0 : saleTotals.hashCode())) * 31, 31, this.sessionOpen);
        ClaimResult claimResult = this.license;
        result = (result + (claimResult == null ? 0 : claimResult.hashCode())) * 31;
        RegisterSnapshot registerSnapshot = this.snapshot;
        result = (result + (registerSnapshot == null ? 0 : registerSnapshot.hashCode())) * 31;
        Instant instant = this.oldestPendingAt;
        result = (result + (instant == null ? 0 : instant.hashCode())) * 31;
        result = FieldPrinter.mixList(this.catalog, result, 31);
        result = FieldPrinter.mixList(this.catalogStock, result, 31);
        result = FieldPrinter.mixList(this.promotionRules, result, 31);
        result = FieldPrinter.mixList(this.customerResults, result, 31);
        CustomerRecord customerRecord = this.selectedCustomer;
        result = (result + (customerRecord == null ? 0 : customerRecord.hashCode())) * 31;
        LoyaltyPolicy loyaltyPolicy = this.loyaltyPolicy;
        result = (result + (loyaltyPolicy == null ? 0 : loyaltyPolicy.hashCode())) * 31;
        LoyaltyAccount loyaltyAccount = this.loyaltyAccount;
        result = (result + (loyaltyAccount == null ? 0 : loyaltyAccount.hashCode())) * 31;
        result = Checks.hashLong(this.loyaltyRequestedPoints, result, 31);
        CatalogItem catalogItem = this.pendingModifierItem;
        result = (result + (catalogItem == null ? 0 : catalogItem.hashCode())) * 31;
        result = FieldPrinter.mixList(this.inventoryHistory, result, 31);
        result = FieldPrinter.mixList(this.operators, result, 31);
        result = FieldPrinter.mixList(this.history, result, 31);
        SaleRecord saleRecord = this.selectedSale;
        result = (result + (saleRecord == null ? 0 : saleRecord.hashCode())) * 31;
        TransactionState transactionState = this.selectedTransactionState;
        result = (result + (transactionState == null ? 0 : transactionState.hashCode())) * 31;
        result = (this.returnableByLineId.hashCode() + result) * 31;
        result = (this.refundableByTenderId.hashCode() + result) * 31;
        result = FieldPrinter.mixList(this.heldSales, result, 31);
        ShiftReport shiftReport = this.shiftReport;
        result = Checks.mixString((result + (shiftReport == null ? 0 : shiftReport.hashCode())) * 31, this.search, 31);
        result = FieldPrinter.mixList(this.cart, result, 31);
        result = (this.activeCoupons.hashCode() + result) * 31;
        SaleRecord saleRecord2 = this.lastSale;
        result = (result + (saleRecord2 == null ? 0 : saleRecord2.hashCode())) * 31;
        PrintJob snapshot = this.receipt;
        result = (result + (snapshot == null ? 0 : snapshot.hashCode())) * 31;
        result = FieldPrinter.mixBoolean(result, 31, this.externalCardEnabled);
        result = FieldPrinter.mixBoolean(result, 31, this.cashEnabled);
        result = FieldPrinter.mixBoolean(result, 31, this.externalOtherEnabled);
        result = Checks.mixString(result, this.externalOtherLabel, 31);
        result = FieldPrinter.mixBoolean(result, 31, this.splitCardCashEnabled);
        result = FieldPrinter.mixBoolean(result, 31, this.tenderPolicyManaged);
        result = FieldPrinter.mixBoolean(result, 31, this.giftCardEnabled);
        result = FieldPrinter.mixList(this.unresolvedPayments, result, 31);
        result = Checks.mixInt(this.pendingGiftCardCaptures, result, 31);
        result = Checks.mixInt(this.giftCardReviews, result, 31);
        result = Checks.mixInt(this.pendingGiftCardReversals, result, 31);
        result = Checks.mixInt(this.giftCardReversalReviews, result, 31);
        FiscalPolicy fiscalPolicy = this.fiscalPolicy;
        result = (result + (fiscalPolicy != null ? fiscalPolicy.hashCode() : 0)) * 31;
        result = (this.selectedFiscalDocumentType.hashCode() + result) * 31;
        result = (this.integrity.hashCode() + result) * 31;
        // storage is added last, with no further multiply by 31.
        return this.storage.hashCode() + result;
    }

    /**
     * Prints every field in declaration order, including whole lists and maps, so the output grows
     * with the size of the cart and the catalog.
     */
    @Override
    public final String toString() {
        return "RetailUiState(loading=" + this.loading + ", busy=" + this.busy + ", screen=" + this.screen + ", message=" + this.message + ", enrollment=" + this.enrollment + ", operator=" + this.operator + ", sessionOpen=" + this.sessionOpen + ", license=" + this.license + ", snapshot=" + this.snapshot + ", oldestPendingAt=" + this.oldestPendingAt + ", catalog=" + this.catalog + ", catalogStock=" + this.catalogStock + ", promotionRules=" + this.promotionRules + ", customerResults=" + this.customerResults + ", selectedCustomer=" + this.selectedCustomer + ", loyaltyPolicy=" + this.loyaltyPolicy + ", loyaltyAccount=" + this.loyaltyAccount + ", loyaltyRequestedPoints=" + this.loyaltyRequestedPoints + ", pendingModifierItem=" + this.pendingModifierItem + ", inventoryHistory=" + this.inventoryHistory + ", operators=" + this.operators + ", history=" + this.history + ", selectedSale=" + this.selectedSale + ", selectedTransactionState=" + this.selectedTransactionState + ", returnableByLineId=" + this.returnableByLineId + ", refundableByTenderId=" + this.refundableByTenderId + ", heldSales=" + this.heldSales + ", shiftReport=" + this.shiftReport + ", search=" + this.search + ", cart=" + this.cart + ", activeCoupons=" + this.activeCoupons + ", lastSale=" + this.lastSale + ", receipt=" + this.receipt + ", externalCardEnabled=" + this.externalCardEnabled + ", cashEnabled=" + this.cashEnabled + ", externalOtherEnabled=" + this.externalOtherEnabled + ", externalOtherLabel=" + this.externalOtherLabel + ", splitCardCashEnabled=" + this.splitCardCashEnabled + ", tenderPolicyManaged=" + this.tenderPolicyManaged + ", giftCardEnabled=" + this.giftCardEnabled + ", unresolvedPayments=" + this.unresolvedPayments + ", pendingGiftCardCaptures=" + this.pendingGiftCardCaptures + ", giftCardReviews=" + this.giftCardReviews + ", pendingGiftCardReversals=" + this.pendingGiftCardReversals + ", giftCardReversalReviews=" + this.giftCardReversalReviews + ", fiscalPolicy=" + this.fiscalPolicy + ", selectedFiscalDocumentType=" + this.selectedFiscalDocumentType + ", integrity=" + this.integrity + ", storage=" + this.storage + ")";
    }
}
