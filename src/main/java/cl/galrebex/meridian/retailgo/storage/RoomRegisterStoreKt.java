package cl.galrebex.meridian.retailgo.storage;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AdjustmentTender;
import unnamed.BarcodeRule;
import unnamed.BarcodeValueKind;
import unnamed.CaptureStatus;
import unnamed.CashClosureRequest;
import unnamed.CashCount;
import unnamed.CashMovement;
import unnamed.CashSession;
import unnamed.CatalogItem;
import unnamed.CustomerRecord;
import unnamed.EnrollmentRecord;
import unnamed.FiscalDocument;
import unnamed.FiscalDocumentStatus;
import unnamed.FiscalPolicy;
import unnamed.FiscalSourceType;
import unnamed.FiscalStatus;
import unnamed.FiscalSubmissionRequest;
import unnamed.InventoryMovement;
import unnamed.InventoryReason;
import unnamed.LoyaltyAccount;
import unnamed.LoyaltyMovement;
import unnamed.LoyaltyMovementType;
import unnamed.LoyaltyPolicy;
import unnamed.ModifierGroup;
import unnamed.ModifierOption;
import unnamed.ModifierSelection;
import unnamed.Money;
import cl.galrebex.meridian.retailgo.storage.OperatorRecord;
import unnamed.OperatorRole;
import unnamed.OperatorSecurityPolicy;
import unnamed.PaymentStatus;
import unnamed.PermissionState;
import unnamed.PinCredential;
import unnamed.Preconditions;
import unnamed.PriceRule;
import unnamed.Promotion;
import unnamed.PromotionKind;
import unnamed.PromotionTargetKind;
import unnamed.ReceiptType;
import unnamed.RefundStatus;
import unnamed.SaleAdjustmentLine;
import unnamed.SaleAdjustmentRequest;
import unnamed.SaleLine;
import unnamed.SaleRecord;
import unnamed.SaleSession;
import unnamed.SaleTender;
import unnamed.SyncStatus;
import unnamed.TenderType;
import unnamed.TenderVariance;
import unnamed.TransactionState;
import unnamed.UnitOfMeasure;
import unnamed.ag0;
import unnamed.b12;
import unnamed.ci;
import unnamed.dd0;
import unnamed.ed0;
import unnamed.gu;
import unnamed.jo1;
import unnamed.js1;
import unnamed.n4;
import unnamed.nb;
import unnamed.u91;
import unnamed.vj;
import unnamed.wj;

public final class RoomRegisterStoreKt {

    /**
     * Writes only letters, digits, '-' and '_' and drops the '=' padding. Because the field is
     * private, packText is its only user, and the packed formats depend on that restricted
     * alphabet.
     */
    private static final Base64.Encoder packedEncoder = Base64.getUrlEncoder().withoutPadding();

    /**
     * The URL decoder accepts the unpadded text that packedEncoder produces. Its only user is
     * unpackText, which must stay paired with packText.
     */
    private static final Base64.Decoder packedDecoder = Base64.getUrlDecoder();

    /**
     * Public entry points for the packed formats. Each one returns the private helper's result
     * unchanged, so a change to a helper changes what callers outside this class store or read.
     */
    public static PriceRule unpackPriceRule(String string) {
        return parsePriceRule(string);
    }

    public static CharSequence packModifierGroup(ModifierGroup modifierGroup) {
        return packModifierGroupBody(modifierGroup);
    }

    public static CharSequence packModifierGroupOption(ModifierOption modifierOption) {
        return packModifierOptionBody(modifierOption);
    }

    public static CharSequence packPriceRule(PriceRule priceRule) {
        return packPriceRuleBody(priceRule);
    }

    public static ModifierGroup unpackModifierGroup(String string) {
        return parseModifierGroup(string);
    }

    public static CharSequence packModifierSelection(ModifierSelection modifierSelection) {
        return packModifierSelectionBody(modifierSelection);
    }

    /**
     * Public forwarding methods that let other storage classes reach the private converters
     * further down. They add no logic, so the converter they name carries every rule and failure
     * mode.
     */
    public static final CashSession access$toDomain(CashSessionEntity cashSessionEntity) {
        return toDomain(cashSessionEntity);
    }

    public static final CashMovementEntity access$toEntity(CashMovement cashMovement) {
        return toEntity(cashMovement);
    }

    public static final CashClosureRequest access$toDomain(CashSessionClosureEntity cashSessionClosureEntity) {
        return toDomain(cashSessionClosureEntity);
    }

    public static final CashSessionClosureEntity access$toEntity(CashClosureRequest cashClosureRequest) {
        return toEntity(cashClosureRequest);
    }

    public static final CatalogItem access$toDomain(CatalogEntity catalogEntity) {
        return toDomain(catalogEntity);
    }

    public static final CashSessionEntity access$toEntity(CashSession cashSession) {
        return toEntity(cashSession);
    }

    public static final CustomerRecord access$toDomain(CustomerEntity customerEntity) {
        return toDomain(customerEntity);
    }

    public static final CatalogEntity access$toEntity(CatalogItem catalogItem) {
        return toEntity(catalogItem);
    }

    public static final EnrollmentRecord access$toDomain(EnrollmentEntity enrollmentEntity) {
        return toDomain(enrollmentEntity);
    }

    public static final CustomerEntity access$toEntity(CustomerRecord customerRecord) {
        return toEntity(customerRecord);
    }

    public static final BarcodeRule access$toDomain(EmbeddedBarcodeRuleEntity embeddedBarcodeRuleEntity) {
        return toDomain(embeddedBarcodeRuleEntity);
    }

    public static final EmbeddedBarcodeRuleEntity access$toEntity(BarcodeRule barcodeRule) {
        return toEntity(barcodeRule);
    }

    public static final FiscalDocument access$toDomain(FiscalDocumentEntity fiscalDocumentEntity) {
        return toDomain(fiscalDocumentEntity);
    }

    public static final EnrollmentEntity access$toEntity(EnrollmentRecord enrollmentRecord) {
        return toEntity(enrollmentRecord);
    }

    public static final FiscalPolicy access$toDomain(FiscalPolicyEntity fiscalPolicyEntity) {
        return toDomain(fiscalPolicyEntity);
    }

    public static final FiscalDocumentEntity access$toEntity(FiscalSubmissionRequest fiscalSubmissionRequest) {
        return toEntity(fiscalSubmissionRequest);
    }

    public static final InventoryMovement access$toDomain(InventoryMovementEntity inventoryMovementEntity) {
        return toDomain(inventoryMovementEntity);
    }

    public static final FiscalPolicyEntity access$toEntity(FiscalPolicy fiscalPolicy) {
        return toEntity(fiscalPolicy);
    }

    public static final LoyaltyAccount access$toDomain(LoyaltyAccountEntity loyaltyAccountEntity) {
        return toDomain(loyaltyAccountEntity);
    }

    public static final InventoryMovementEntity access$toEntity(InventoryMovement inventoryMovement) {
        return toEntity(inventoryMovement);
    }

    public static final LoyaltyMovement access$toDomain(LoyaltyMovementEntity loyaltyMovementEntity) {
        return toDomain(loyaltyMovementEntity);
    }

    public static final LoyaltyAccountEntity access$toEntity(LoyaltyAccount loyaltyAccount) {
        return toEntity(loyaltyAccount);
    }

    public static final LoyaltyPolicy access$toDomain(LoyaltyPolicyEntity loyaltyPolicyEntity) {
        return toDomain(loyaltyPolicyEntity);
    }

    public static final LoyaltyMovementEntity access$toEntity(LoyaltyMovement loyaltyMovement) {
        return toEntity(loyaltyMovement);
    }

    public static final OperatorRecord access$toDomain(OperatorEntity operatorEntity) {
        return toDomain(operatorEntity);
    }

    public static final LoyaltyPolicyEntity access$toEntity(LoyaltyPolicy loyaltyPolicy) {
        return toEntity(loyaltyPolicy);
    }

    public static final OperatorSecurityPolicy access$toDomain(OperatorSecurityPolicyEntity operatorSecurityPolicyEntity) {
        return toDomain(operatorSecurityPolicyEntity);
    }

    public static final OperatorEntity access$toEntity(OperatorRecord operatorRecord) {
        return toEntity(operatorRecord);
    }

    public static final Promotion access$toDomain(PromotionRuleEntity promotionRuleEntity) {
        return toDomain(promotionRuleEntity);
    }

    public static final OperatorSecurityPolicyEntity access$toEntity(OperatorSecurityPolicy operatorSecurityPolicy) {
        return toEntity(operatorSecurityPolicy);
    }

    public static final SaleAdjustmentLine access$toDomain(SaleAdjustmentLineEntity saleAdjustmentLineEntity) {
        return toDomain(saleAdjustmentLineEntity);
    }

    public static final PromotionRuleEntity access$toEntity(Promotion promotion) {
        return toEntity(promotion);
    }

    public static final AdjustmentTender access$toDomain(SaleAdjustmentTenderEntity saleAdjustmentTenderEntity) {
        return toDomain(saleAdjustmentTenderEntity);
    }

    /**
     * paymentLiabilityMinor is supplied by the caller and is not derived here.
     */
    public static final SaleAdjustmentEntity access$toEntity(SaleAdjustmentRequest saleAdjustmentRequest, String string, long paymentLiabilityMinor) {
        return toEntity(saleAdjustmentRequest, string, paymentLiabilityMinor);
    }

    public static final SaleLine access$toDomain(SaleLineEntity saleLineEntity) {
        return toDomain(saleLineEntity);
    }

    public static final SaleAdjustmentLineEntity access$toEntity(SaleAdjustmentLine saleAdjustmentLine, String string, int index) {
        return toEntity(saleAdjustmentLine, string, index);
    }

    public static final SaleTender access$toDomain(TenderEntity tenderEntity) {
        return toDomain(tenderEntity);
    }

    public static final SaleAdjustmentTenderEntity access$toEntity(AdjustmentTender adjustmentTender, String string, int n) {
        return toEntity(adjustmentTender, string, n);
    }

    public static final TransactionState access$toDomain(TransactionStateEntity transactionStateEntity) {
        return toDomain(transactionStateEntity);
    }

    public static final SaleLineEntity access$toEntity(SaleLine saleLine, String string, int index) {
        return toEntity(saleLine, string, index);
    }

    public static final TenderEntity access$toEntity(SaleTender saleTender, String string, int n) {
        return toEntity(saleTender, string, n);
    }

    /**
     * An empty list becomes the empty string and never reaches vj.o0. A non-empty list is passed
     * with '|' in all three string slots, and unpackBarcodes reads the column back by that same
     * character, so a barcode must not itself contain '|'.
     */
    private static String packBarcodes(List<String> list) {
        if (list.isEmpty()) {
            list = null;
        }
        return list != null ? vj.o0(list, "|", "|", "|", null, 56) : "";
    }

    /**
     * Each group is turned into text by u91(21) and the results are passed to vj.o0 along with
     * '\n'. unpackModifierGroups is the reader. Labels are Base64, so only a raw group or option
     * id could bring a newline into the column.
     */
    static String packModifierGroups(List<ModifierGroup> list) {
        return vj.o0(list, "\n", null, null, new u91(21), 30);
    }

    /**
     * The five fields are written in a fixed order: groupId, Base64 label, minSelect, maxSelect,
     * then the options built with ',' and u91(20). parseModifierGroup demands exactly five '|'
     * parts in this same order. The group id must therefore be free of '|', and option ids must
     * also avoid ',' and ':'.
     */
    private static final CharSequence packModifierGroupBody(ModifierGroup modifierGroup) {
        return vj.o0(n4.D(modifierGroup.groupId, RoomRegisterStoreKt.packText(modifierGroup.label), modifierGroup.minSelect, modifierGroup.maxSelect, vj.o0(modifierGroup.options, ",", null, null, new u91(20), 30)), "|", null, null, null, 62);
    }

    /**
     * optionId is a String, so each ':' char is appended as text rather than added as a number.
     * For id x1, packed label L and delta -150, the result is x1:L:-150. On the way back,
     * Long.parseLong accepts the leading minus.
     */
    private static final CharSequence packModifierOptionBody(ModifierOption modifierOption) {
        return modifierOption.optionId + ':' + RoomRegisterStoreKt.packText(modifierOption.label) + ':' + modifierOption.priceDeltaMinor;
    }

    /**
     * The selections of one sale line go through u91(19) and are passed to vj.o0 with '|'.
     * unpackModifierSelections reads them back from the same column.
     */
    static String packModifierSelections(List<ModifierSelection> list) {
        return vj.o0(list, "|", null, null, new u91(19), 30);
    }

    /**
     * The four ':' fields are groupId, optionId, Base64 label and priceDeltaMinor. The reader
     * rejects any entry with a different count, so neither id may contain ':' or '|'.
     */
    private static final CharSequence packModifierSelectionBody(ModifierSelection modifierSelection) {
        return modifierSelection.groupId + ':' + modifierSelection.optionId + ':' + RoomRegisterStoreKt.packText(modifierSelection.label) + ':' + modifierSelection.priceDeltaMinor;
    }

    /**
     * Each rule goes through u91(22) and is passed to vj.o0 with '\n'. unpackPriceRules reads the
     * column back.
     */
    private static final String packPriceRules(List<PriceRule> list) {
        return vj.o0(list, "\n", null, null, new u91(22), 30);
    }

    /**
     * The seven fields come in the exact order parsePriceRule reads them: ruleId, unitPriceMinor,
     * channel, segment id, priority, validFrom and validUntil. Each absent optional value is
     * written as an empty string, and the reader turns that back into null. For example, a rule
     * with no segment and no dates has empty fourth, sixth and seventh fields.
     */
    private static final CharSequence packPriceRuleBody(PriceRule priceRule) {
        String customerGroupId = priceRule.customerSegmentId;
        if (customerGroupId == null) {
            customerGroupId = "";
        }
        // Instant.toString produces ISO-8601 text that Instant.parse accepts, so a stored instant
        // reads back as the same value.
        String validFrom = priceRule.validFrom != null ? priceRule.validFrom.toString() : "";
        String validUntil = priceRule.validUntil != null ? priceRule.validUntil.toString() : "";
        return vj.o0(n4.D(priceRule.ruleId, priceRule.unitPriceMinor, priceRule.channel, customerGroupId, priceRule.priority, validFrom, validUntil), "|", null, null, null, 62);
    }

    // URL-safe Base64 keeps free text clear of the separators used by the packed formats.
    private static final String packText(String string) {
        // The bytes are taken in the charset ci.a, and unpackText decodes with that same charset.
        // Changing one side alone garbles every stored label. The encoded length is about four
        // characters per three bytes.
        return packedEncoder.encodeToString(string.getBytes(ci.a));
    }

    /**
     * Accepts 1 through 10000 inclusive. For example, 10000 is returned as is, while 0, any
     * negative value and 10001 go to requireFailed with outbox_limit_invalid. The final return of
     * 0 only runs if requireFailed returns.
     */
    static final int requireOutboxLimit(int n) {
        if (1 <= n && n < 10001) {
            return n;
        }
        Preconditions.requireFailed("outbox_limit_invalid");
        return 0;
    }

    /**
     * Rebuilds a closure request from its row. Both JSON columns must be arrays of objects using
     * the keys that toEntity writes. org.json throws on a missing key or a wrong type,
     * TenderType.valueOf throws on an unknown name, and LocalDate or Instant parse throws on
     * malformed text. Every such failure is rethrown unchanged through sneakyThrow.
     */
    private static final CashClosureRequest toDomain(CashSessionClosureEntity cashSessionClosureEntity) {
        try {
            JSONArray denominationArray = new JSONArray(cashSessionClosureEntity.getDenominationsJson());
            dd0 denominationRange = ag0.P(0, denominationArray.length());
            ArrayList denominations = new ArrayList<>(wj.c0(denominationRange));
            ed0 denominationIndexes = (ed0) denominationRange.iterator();
            while (denominationIndexes.g) {
                JSONObject object = denominationArray.getJSONObject(denominationIndexes.nextInt());
                long l = object.getLong("denominationMinor");
                int n = object.getInt("quantity");
                // CashCount takes the quantity first and the denomination second, the reverse of
                // the order the keys are read. For example,
                // {"denominationMinor":1000,"quantity":3} becomes CashCount(3, 1000).
                denominations.add(new CashCount(n, l));
            }
            JSONArray tenderArray = new JSONArray(cashSessionClosureEntity.getTenderDeclarationsJson());
            dd0 tenderRange = ag0.P(0, tenderArray.length());
            ArrayList tenderVariances = new ArrayList<>(wj.c0(tenderRange));
            ed0 tenderIndexes = (ed0) tenderRange.iterator();
            while (tenderIndexes.g) {
                JSONObject object = tenderArray.getJSONObject(tenderIndexes.nextInt());
                // The stored type must match a TenderType constant exactly as name() wrote it,
                // because valueOf is case-sensitive.
                TenderType tenderType = TenderType.valueOf(object.getString("type"));
                long expected = object.getLong("expectedMinor");
                long declared = object.getLong("declaredMinor");
                tenderVariances.add(new TenderVariance(tenderType, expected, declared));
            }
            // The request constructor takes schemaVersion before eventId. The business date is
            // read with LocalDate.parse, and openedAt and closedAt are both required here, unlike
            // the nullable closedAt of a cash session row.
            return new CashClosureRequest(cashSessionClosureEntity.getSchemaVersion(), cashSessionClosureEntity.getEventId(), cashSessionClosureEntity.getIdempotencyKey(), cashSessionClosureEntity.getSessionId(), cashSessionClosureEntity.getStoreId(), cashSessionClosureEntity.getRegisterId(), LocalDate.parse(cashSessionClosureEntity.getBusinessDate()), Instant.parse(cashSessionClosureEntity.getOpenedAt()), Instant.parse(cashSessionClosureEntity.getClosedAt()), cashSessionClosureEntity.getOpenedByOperatorId(), cashSessionClosureEntity.getClosedByOperatorId(), cashSessionClosureEntity.getCurrency(), cashSessionClosureEntity.getOpeningFloatMinor(), cashSessionClosureEntity.getCashSalesMinor(), cashSessionClosureEntity.getPaidInMinor(), cashSessionClosureEntity.getPaidOutMinor(), cashSessionClosureEntity.getExpectedCashMinor(), cashSessionClosureEntity.getDeclaredCashMinor(), cashSessionClosureEntity.getVarianceMinor(), denominations, tenderVariances);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static final CashSessionClosureEntity toEntity(CashClosureRequest cashClosureRequest) {
        try {
            Iterable denominations = cashClosureRequest.denominations;
            ArrayList denominationObjects = new ArrayList<>(wj.c0(denominations));
            for (CashCount cashCount : (Iterable<CashCount>) denominations) {
                denominationObjects.add(new JSONObject().put("denominationMinor", cashCount.denominationMinor).put("quantity", cashCount.quantity));
            }
            String denominationsJson = new JSONArray(denominationObjects).toString();
            Iterable tenderDeclarations = cashClosureRequest.tenderDeclarations;
            ArrayList tenderObjects = new ArrayList<>(wj.c0(tenderDeclarations));
            for (TenderVariance tenderVariance : (Iterable<TenderVariance>) tenderDeclarations) {
                // The tender type is stored as its enum name() so that TenderType.valueOf can
                // restore it.
                tenderObjects.add(new JSONObject().put("type", tenderVariance.type.name()).put("expectedMinor", tenderVariance.expectedMinor).put("declaredMinor", tenderVariance.declaredMinor));
            }
            String tenderDeclarationsJson = new JSONArray(tenderObjects).toString();
            // CashSessionClosureEntity takes eventId before schemaVersion, which is the reverse of
            // the request constructor. The business date and both instants are stored as their ISO
            // toString text.
            return new CashSessionClosureEntity(cashClosureRequest.eventId, cashClosureRequest.schemaVersion, cashClosureRequest.idempotencyKey, cashClosureRequest.sessionId, cashClosureRequest.storeId, cashClosureRequest.registerId, cashClosureRequest.businessDate.toString(), cashClosureRequest.openedAt.toString(), cashClosureRequest.closedAt.toString(), cashClosureRequest.openedByOperatorId, cashClosureRequest.closedByOperatorId, cashClosureRequest.currency, cashClosureRequest.openingFloatMinor, cashClosureRequest.cashSalesMinor, cashClosureRequest.paidInMinor, cashClosureRequest.paidOutMinor, cashClosureRequest.expectedCashMinor, cashClosureRequest.declaredCashMinor, cashClosureRequest.varianceMinor, denominationsJson, tenderDeclarationsJson);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the column to js1.X with '|' and keeps, in order, each resulting part for which js1.R
     * is false. The barcodes come back in the order they were stored.
     */
    static List<String> unpackBarcodes(String string) {
        Iterable parts = js1.X(string, new char[]{'|'});
        ArrayList barcodes = new ArrayList<>();
        for (Object part : parts) {
            if (js1.R((String) part)) continue;
            barcodes.add(part);
        }
        return barcodes;
    }

    /**
     * The column passes through nb, then through gu with the INSTANCE filter, which keeps only
     * text for which js1.R is false, then through u91(17). jo1.I produces the list that is
     * returned.
     */
    static List<ModifierGroup> unpackModifierGroups(String string) {
        nb lines = new nb(4, string);
        gu nonBlankLines = new gu(lines, RoomRegisterStoreKt$unpackModifierGroups$1.INSTANCE);
        return jo1.I(new b12(nonBlankLines, new u91(17)));
    }

    /**
     * Reads one packed group and needs exactly five '|' parts, or else checkFailed runs with
     * stored_modifier_group_invalid; if that returns, the result is null. The label is
     * Base64-decoded, and min and max go through Integer.parseInt, which throws
     * NumberFormatException on non-digits. The fifth part yields one ModifierOption for each ','
     * entry for which js1.R is false.
     */
    private static final ModifierGroup parseModifierGroup(String string) {
        List parts = js1.X(string, new char[]{'|'});
        if (parts.size() != 5) {
            Preconditions.checkFailed("stored_modifier_group_invalid");
            return null;
        }
        String string2 = (String) parts.get(0);
        String string4 = RoomRegisterStoreKt.unpackText((String) parts.get(1));
        int n = Integer.parseInt((String) parts.get(2));
        int n2 = Integer.parseInt((String) parts.get(3));
        Iterable optionEntries = js1.X((CharSequence) parts.get(4), new char[]{','});
        ArrayList nonBlankEntries = new ArrayList<>();
        for (Object entry : optionEntries) {
            if (js1.R((String) entry)) continue;
            nonBlankEntries.add(entry);
        }
        ArrayList options = new ArrayList<>(wj.c0(nonBlankEntries));
        for (Object entry : nonBlankEntries) {
            List optionParts = js1.X((String) entry, new char[]{':'});
            // Each option needs exactly three ':' parts. If checkFailed returns, one malformed
            // option makes the whole group null instead of skipping just that option.
            if (optionParts.size() != 3) {
                Preconditions.checkFailed("Check failed.");
                return null;
            }
            String optionId = (String) optionParts.get(0);
            String label = RoomRegisterStoreKt.unpackText((String) optionParts.get(1));
            long priceDeltaMinor = Long.parseLong((String) optionParts.get(2));
            // ModifierOption takes the price delta first, then the id, then the decoded label.
            options.add(new ModifierOption(priceDeltaMinor, optionId, label));
        }
        return new ModifierGroup(string2, string4, n, n2, options);
    }

    /**
     * Keeps each '|' entry for which js1.R is false. Each kept entry must split on ':' into four
     * parts: groupId, optionId, Base64 label and a long delta. Selections keep their stored order.
     */
    static List<ModifierSelection> unpackModifierSelections(String string) {
        Iterable entries = js1.X(string, new char[]{'|'});
        ArrayList nonBlankEntries = new ArrayList<>();
        for (Object entry : entries) {
            if (js1.R((String) entry)) continue;
            nonBlankEntries.add(entry);
        }
        ArrayList<ModifierSelection> selections = new ArrayList<>(wj.c0(nonBlankEntries));
        for (Object entry : nonBlankEntries) {
            List parts = js1.X((String) entry, new char[]{':'});
            if (parts.size() != 4) {
                Preconditions.checkFailed("Check failed.");
                selections = null;
                break;
            }
            String groupId = (String) parts.get(0);
            String optionId = (String) parts.get(1);
            String label = RoomRegisterStoreKt.unpackText((String) parts.get(2));
            long priceDeltaMinor = Long.parseLong((String) parts.get(3));
            // ModifierSelection takes the delta first, then both ids, then the label.
            selections.add(new ModifierSelection(priceDeltaMinor, groupId, optionId, label));
        }
        return selections;
    }

    /**
     * This follows the same steps as unpackModifierGroups, with its own filter INSTANCE and
     * u91(18) in place of u91(17).
     */
    static List<PriceRule> unpackPriceRules(String string) {
        nb lines = new nb(4, string);
        gu nonBlankLines = new gu(lines, RoomRegisterStoreKt$unpackPriceRules$1.INSTANCE);
        return jo1.I(new b12(nonBlankLines, new u91(18)));
    }

    /**
     * Needs exactly seven '|' parts, or else checkFailed runs with stored_price_rule_invalid. The
     * fourth, sixth and seventh parts are optional: a part for which js1.R holds becomes null. An
     * absent date therefore becomes a null Instant and never reaches Instant.parse.
     */
    private static final PriceRule parsePriceRule(String string) {
        List parts = js1.X(string, new char[]{'|'});
        if (parts.size() != 7) {
            Preconditions.checkFailed("stored_price_rule_invalid");
            return null;
        }
        String priceRuleId = (String) parts.get(0);
        long specialPriceMinor = Long.parseLong((String) parts.get(1));
        // The third part is passed through as text into the constructor slot that matches its
        // position in packPriceRuleBody.
        String currency = (String) parts.get(2);
        Object object = parts.get(3);
        String customerGroupId = (String) (js1.R((String) object) ? null : object);
        // Priority is an int, so text outside the int range makes Integer.parseInt throw.
        int priority = Integer.parseInt((String) parts.get(4));
        object = parts.get(5);
        String validFrom = (String) (js1.R((String) object) ? null : object);
        Instant instant = validFrom != null ? Instant.parse(validFrom) : null;
        object = parts.get(6);
        String validUntil = (String) (js1.R((String) object) ? null : object);
        Instant instant2 = validUntil != null ? Instant.parse(validUntil) : null;
        return new PriceRule(priceRuleId, specialPriceMinor, currency, customerGroupId, priority, instant, instant2);
    }

    /**
     * Reverses packText by Base64 URL decoding and then reading the bytes as ci.a. Text containing
     * characters outside the URL alphabet makes decode throw IllegalArgumentException.
     */
    private static final String unpackText(String string) {
        return new String(packedDecoder.decode(string), ci.a);
    }

    /**
     * An open session stores a null closedAt and keeps it null here. Any other stored value must
     * be ISO instant text.
     */
    private static final CashSession toDomain(CashSessionEntity cashSessionEntity) {
        return new CashSession(cashSessionEntity.getSessionId(), Instant.parse(cashSessionEntity.getOpenedAt()), cashSessionEntity.getOpeningFloatMinor(), cashSessionEntity.getOpenedByOperatorId(), cashSessionEntity.getClosedAt() != null ? Instant.parse(cashSessionEntity.getClosedAt()) : null, cashSessionEntity.getClosedByOperatorId(), cashSessionEntity.getExpectedCashMinor(), cashSessionEntity.getDeclaredCashMinor(), cashSessionEntity.getVarianceMinor());
    }

    private static final CashSessionEntity toEntity(CashSession cashSession) {
        return new CashSessionEntity(cashSession.sessionId, cashSession.openedAt.toString(), cashSession.openingFloatMinor, cashSession.openedByOperatorId, cashSession.closedAt != null ? cashSession.closedAt.toString() : null, cashSession.closedByOperatorId, cashSession.expectedCashMinor, cashSession.declaredCashMinor, cashSession.varianceMinor);
    }

    /**
     * The movement type is stored as its enum name(), and occurredAt as ISO text.
     */
    private static final CashMovementEntity toEntity(CashMovement cashMovement) {
        return new CashMovementEntity(cashMovement.movementId, cashMovement.sessionId, cashMovement.type.name(), cashMovement.amountMinor, cashMovement.reason, cashMovement.operatorId, cashMovement.occurredAt.toString());
    }

    /**
     * Rebuilds a catalog item by unpacking its three packed columns: alternate barcodes, price
     * rules and modifier groups. Promotion dates are restored only when present. The unit of
     * measure must match a UnitOfMeasure constant name, or valueOf throws.
     */
    private static final CatalogItem toDomain(CatalogEntity catalogEntity) {
        Money.ofMinor(catalogEntity.getUnitPriceMinor());
        String string = catalogEntity.getSku();
        String string2 = catalogEntity.getBarcode();
        String string3 = catalogEntity.getDescription();
        long l = catalogEntity.getUnitPriceMinor();
        return new CatalogItem(string, string2, string3, l, catalogEntity.getTaxRateBasisPoints(), catalogEntity.getCategoryId(), catalogEntity.getCategoryName(), catalogEntity.getLowStockThreshold(), catalogEntity.getActive(), catalogEntity.getPromotionId(), catalogEntity.getPromotionPercent(), catalogEntity.getPromotionValidFrom() != null ? Instant.parse(catalogEntity.getPromotionValidFrom()) : null, catalogEntity.getPromotionValidUntil() != null ? Instant.parse(catalogEntity.getPromotionValidUntil()) : null, RoomRegisterStoreKt.unpackBarcodes(catalogEntity.getAlternateBarcodesPacked()), catalogEntity.getProductGroupId(), catalogEntity.getVariantLabel(), UnitOfMeasure.valueOf(catalogEntity.getUnitOfMeasure()), catalogEntity.getQuantityPrecision(), RoomRegisterStoreKt.unpackPriceRules(catalogEntity.getPriceRulesPacked()), RoomRegisterStoreKt.unpackModifierGroups(catalogEntity.getModifierGroupsPacked()), 32);
    }

    private static final CatalogEntity toEntity(CatalogItem catalogItem) {
        return new CatalogEntity(catalogItem.barcode, catalogItem.sku, catalogItem.description, catalogItem.unitPriceMinor, catalogItem.taxRateBasisPoints, catalogItem.categoryId, catalogItem.categoryName, catalogItem.lowStockThreshold, catalogItem.active, catalogItem.promotionId, catalogItem.promotionPercent, catalogItem.promotionValidFrom != null ? catalogItem.promotionValidFrom.toString() : null, catalogItem.promotionValidUntil != null ? catalogItem.promotionValidUntil.toString() : null, RoomRegisterStoreKt.packBarcodes(catalogItem.alternateBarcodes), catalogItem.productGroupId, catalogItem.variantLabel, catalogItem.unitOfMeasure.name(), catalogItem.quantityPrecision, RoomRegisterStoreKt.packPriceRules(catalogItem.priceRules), RoomRegisterStoreKt.packModifierGroups(catalogItem.modifierGroups));
    }

    /**
     * The kind and target kind are restored by enum name. The two validity bounds are optional and
     * stay null when absent.
     */
    private static final Promotion toDomain(PromotionRuleEntity promotionRuleEntity) {
        return new Promotion(promotionRuleEntity.getPromotionId(), PromotionKind.valueOf(promotionRuleEntity.getKind()), PromotionTargetKind.valueOf(promotionRuleEntity.getTargetKind()), promotionRuleEntity.getTargetValue(), promotionRuleEntity.getPercentOff(), promotionRuleEntity.getBuyQuantity(), promotionRuleEntity.getGetQuantity(), promotionRuleEntity.getFixedUnitPriceMinor(), promotionRuleEntity.getMinimumQuantity(), promotionRuleEntity.getRequiredCoupon(), promotionRuleEntity.getPriority(), promotionRuleEntity.getStackable(), promotionRuleEntity.getValidFrom() != null ? Instant.parse(promotionRuleEntity.getValidFrom()) : null, promotionRuleEntity.getValidUntil() != null ? Instant.parse(promotionRuleEntity.getValidUntil()) : null);
    }

    private static final PromotionRuleEntity toEntity(Promotion promotion) {
        return new PromotionRuleEntity(promotion.promotionId, promotion.kind.name(), promotion.targetKind.name(), promotion.targetValue, promotion.percentOff, promotion.buyQuantity, promotion.getQuantity, promotion.fixedUnitPriceMinor, promotion.minimumQuantity, promotion.requiredCoupon, promotion.priority, promotion.stackable, promotion.validFrom != null ? promotion.validFrom.toString() : null, promotion.validUntil != null ? promotion.validUntil.toString() : null);
    }

    /**
     * The consent status must be a PermissionState name. consentUpdatedAt may be null, but
     * updatedAt is always parsed.
     */
    private static final CustomerRecord toDomain(CustomerEntity customerEntity) {
        String string = customerEntity.getCustomerId();
        String string2 = customerEntity.getDisplayName();
        String string3 = customerEntity.getTaxId();
        String string4 = customerEntity.getEmail();
        String string5 = customerEntity.getSegmentId();
        PermissionState permissionState = PermissionState.valueOf(customerEntity.getConsentStatus());
        Instant instant = customerEntity.getConsentUpdatedAt() != null ? Instant.parse(customerEntity.getConsentUpdatedAt()) : null;
        boolean bl = customerEntity.getActive();
        return new CustomerRecord(string, string2, string3, string4, string5, permissionState, instant, bl, Instant.parse(customerEntity.getUpdatedAt()));
    }

    /**
     * The display name, tax id and e-mail pass through js1.c0 before they are stored. The e-mail
     * is lower-cased with Locale.ROOT, so the result does not depend on the device locale, for
     * example the Turkish dotted and dotless i.
     */
    private static final CustomerEntity toEntity(CustomerRecord customerRecord) {
        String customerId = customerRecord.customerId;
        String displayName = js1.c0(customerRecord.displayName).toString();
        String taxId = customerRecord.taxId != null ? js1.c0(customerRecord.taxId).toString() : null;
        // E-mail addresses are stored trimmed and lower-cased.
        String email = customerRecord.email != null ? js1.c0(customerRecord.email).toString().toLowerCase(Locale.ROOT) : null;
        String segmentId = customerRecord.segmentId;
        String consentStatus = customerRecord.consentStatus.name();
        String consentUpdatedAt = customerRecord.consentUpdatedAt != null ? customerRecord.consentUpdatedAt.toString() : null;
        boolean active = customerRecord.active;
        return new CustomerEntity(customerId, displayName, taxId, email, segmentId, consentStatus, consentUpdatedAt, active, customerRecord.updatedAt.toString(), null);
    }

    /**
     * Rebuilds the original submission request and wraps it with the stored status and provider
     * results. The PENDING text written by toEntity is read back through
     * FiscalDocumentStatus.valueOf.
     */
    private static final FiscalDocument toDomain(FiscalDocumentEntity fiscalDocumentEntity) {
        return new FiscalDocument(new FiscalSubmissionRequest(fiscalDocumentEntity.getSchemaVersion(), fiscalDocumentEntity.getSubmissionId(), fiscalDocumentEntity.getTransactionId(), ReceiptType.valueOf(fiscalDocumentEntity.getDocumentType()), fiscalDocumentEntity.getCountryCode(), fiscalDocumentEntity.getProviderId(), fiscalDocumentEntity.getCustomerTaxId(), fiscalDocumentEntity.getCurrency(), fiscalDocumentEntity.getNetMinor(), fiscalDocumentEntity.getTaxMinor(), fiscalDocumentEntity.getGrossMinor(), Instant.parse(fiscalDocumentEntity.getRequestedAt()), FiscalSourceType.valueOf(fiscalDocumentEntity.getSourceType()), fiscalDocumentEntity.getSourceId()), FiscalDocumentStatus.valueOf(fiscalDocumentEntity.getStatus()), fiscalDocumentEntity.getAuthorityReference(), fiscalDocumentEntity.getDocumentNumber(), fiscalDocumentEntity.getDocumentUrl(), fiscalDocumentEntity.getErrorCode(), Instant.parse(fiscalDocumentEntity.getUpdatedAt()));
    }

    private static final FiscalPolicy toDomain(FiscalPolicyEntity fiscalPolicyEntity) {
        return new FiscalPolicy(fiscalPolicyEntity.getVersion(), fiscalPolicyEntity.getEnabled(), fiscalPolicyEntity.getCountryCode(), fiscalPolicyEntity.getProviderId(), ReceiptType.valueOf(fiscalPolicyEntity.getDefaultDocumentType()), fiscalPolicyEntity.getInvoicesEnabled(), fiscalPolicyEntity.getContingencyAllowed(), Instant.parse(fiscalPolicyEntity.getUpdatedAt()));
    }

    /**
     * The PIN length limits, attempt limit, lock duration and iteration count are all copied as
     * stored, with no range checks.
     */
    private static final OperatorSecurityPolicy toDomain(OperatorSecurityPolicyEntity operatorSecurityPolicyEntity) {
        return new OperatorSecurityPolicy(operatorSecurityPolicyEntity.getVersion(), operatorSecurityPolicyEntity.getMinimumPinLength(), operatorSecurityPolicyEntity.getMaximumPinLength(), operatorSecurityPolicyEntity.getMaximumFailedAttempts(), operatorSecurityPolicyEntity.getLockDurationSeconds(), operatorSecurityPolicyEntity.getPinIterations(), Instant.parse(operatorSecurityPolicyEntity.getUpdatedAt()));
    }

    /**
     * Only tenders that are CASH and APPROVED count toward the cash total. The stored figure is
     * that total minus the change given, or 0 when no approved cash was taken. For example,
     * approved cash of 5000 and 2000 with changeMinor 1500 gives 7000 - 1500 = 5500. A card-only
     * sale gives 0 even when changeMinor is not 0.
     */
    static SaleEntity toEntity(SaleRecord saleRecord, String string) {
        List tenders = saleRecord.tenders;
        ArrayList cashTenders = new ArrayList<>();
        for (Object element : tenders) {
            SaleTender tender = (SaleTender) element;
            // Any type other than CASH, or any status other than APPROVED, is skipped.
            if (tender.type != TenderType.CASH || tender.status != RefundStatus.APPROVED) continue;
            cashTenders.add(element);
        }
        long cashTendersTotal = 0L;
        for (Object element : cashTenders) {
            cashTendersTotal += ((SaleTender) element).amountMinor;
        }
        SaleSession session = saleRecord.totals;
        long changeMinor = session.changeMinor;
        return new SaleEntity(saleRecord.transactionId, saleRecord.schemaVersion, saleRecord.idempotencyKey, saleRecord.storeId, saleRecord.registerId, string, saleRecord.businessDate.toString(), saleRecord.occurredAt.toString(), saleRecord.currency, session.netMinor, session.taxMinor, session.grossMinor, session.paidMinor, changeMinor, cashTendersTotal > 0L ? cashTendersTotal - changeMinor : 0L, saleRecord.operatorId, saleRecord.customerId);
    }

    /**
     * The reason column is restored through InventoryReason.valueOf. Both balances and the delta
     * are copied unchanged.
     */
    private static final InventoryMovement toDomain(InventoryMovementEntity inventoryMovementEntity) {
        return new InventoryMovement(inventoryMovementEntity.getMovementId(), inventoryMovementEntity.getSku(), InventoryReason.valueOf(inventoryMovementEntity.getReason()), inventoryMovementEntity.getDelta(), inventoryMovementEntity.getBalanceBefore(), inventoryMovementEntity.getBalanceAfter(), inventoryMovementEntity.getReferenceId(), inventoryMovementEntity.getReasonCode(), inventoryMovementEntity.getOperatorId(), Instant.parse(inventoryMovementEntity.getOccurredAt()));
    }

    private static final LoyaltyPolicy toDomain(LoyaltyPolicyEntity loyaltyPolicyEntity) {
        return new LoyaltyPolicy(loyaltyPolicyEntity.getVersion(), loyaltyPolicyEntity.getSpendStepMinor(), loyaltyPolicyEntity.getPointsPerStep(), loyaltyPolicyEntity.getRedemptionValueMinorPerPoint(), loyaltyPolicyEntity.getRedemptionStepPoints(), loyaltyPolicyEntity.getMinimumRedemptionPoints(), loyaltyPolicyEntity.getMaximumRedemptionPercent(), loyaltyPolicyEntity.getOfflineRedemptionLimitMinor(), loyaltyPolicyEntity.getActive());
    }

    private static final LoyaltyAccount toDomain(LoyaltyAccountEntity loyaltyAccountEntity) {
        return new LoyaltyAccount(loyaltyAccountEntity.getCustomerId(), loyaltyAccountEntity.getBalancePoints(), loyaltyAccountEntity.getVersion());
    }

    /**
     * The movement type must be a LoyaltyMovementType name. The policy version in force is carried
     * with each movement.
     */
    private static final LoyaltyMovement toDomain(LoyaltyMovementEntity loyaltyMovementEntity) {
        return new LoyaltyMovement(loyaltyMovementEntity.getMovementId(), loyaltyMovementEntity.getCustomerId(), loyaltyMovementEntity.getTransactionId(), LoyaltyMovementType.valueOf(loyaltyMovementEntity.getType()), loyaltyMovementEntity.getPointsDelta(), loyaltyMovementEntity.getBalanceBeforePoints(), loyaltyMovementEntity.getBalanceAfterPoints(), loyaltyMovementEntity.getPolicyVersion(), Instant.parse(loyaltyMovementEntity.getOccurredAt()));
    }

    private static final EnrollmentRecord toDomain(EnrollmentEntity enrollmentEntity) {
        return new EnrollmentRecord(enrollmentEntity.getTenantId(), enrollmentEntity.getStoreId(), enrollmentEntity.getRegisterId(), enrollmentEntity.getDeviceId(), enrollmentEntity.getCurrency(), enrollmentEntity.getTimeZone(), enrollmentEntity.getConfigurationVersion(), Instant.parse(enrollmentEntity.getEnrolledAt()));
    }

    /**
     * Modifier selections come from the packed column through unpackModifierSelections. The unit
     * of measure must be a UnitOfMeasure name.
     */
    private static final SaleLine toDomain(SaleLineEntity saleLineEntity) {
        return new SaleLine(saleLineEntity.getLineId(), saleLineEntity.getSku(), saleLineEntity.getBarcode(), saleLineEntity.getDescription(), saleLineEntity.getQuantity(), saleLineEntity.getUnitPriceMinor(), saleLineEntity.getTaxMinor(), saleLineEntity.getLineTotalMinor(), saleLineEntity.getListUnitPriceMinor(), saleLineEntity.getDiscountMinor(), saleLineEntity.getPromotionId(), saleLineEntity.getAuthorizedByOperatorId(), saleLineEntity.getQuantityMilli(), UnitOfMeasure.valueOf(saleLineEntity.getUnitOfMeasure()), saleLineEntity.getQuantityPrecision(), RoomRegisterStoreKt.unpackModifierSelections(saleLineEntity.getModifierSelectionsPacked()));
    }

    /**
     * Both the tender type and its status are restored by enum name, so renaming a constant makes
     * stored tenders unreadable.
     */
    private static final SaleTender toDomain(TenderEntity tenderEntity) {
        return new SaleTender(tenderEntity.getTenderId(), TenderType.valueOf(tenderEntity.getType()), RefundStatus.valueOf(tenderEntity.getStatus()), tenderEntity.getAmountMinor(), tenderEntity.getProviderReference());
    }

    /**
     * The capture, payment, fiscal and sync statuses are each restored by name from their own
     * column.
     */
    private static final TransactionState toDomain(TransactionStateEntity transactionStateEntity) {
        return new TransactionState(transactionStateEntity.getTransactionId(), CaptureStatus.valueOf(transactionStateEntity.getCaptureStatus()), PaymentStatus.valueOf(transactionStateEntity.getPaymentStatus()), FiscalStatus.valueOf(transactionStateEntity.getFiscalStatus()), SyncStatus.valueOf(transactionStateEntity.getSyncStatus()), transactionStateEntity.getLastError(), Instant.parse(transactionStateEntity.getUpdatedAt()));
    }

    private static final EnrollmentEntity toEntity(EnrollmentRecord enrollmentRecord) {
        return new EnrollmentEntity(1, enrollmentRecord.tenantId, enrollmentRecord.storeId, enrollmentRecord.registerId, enrollmentRecord.deviceId, enrollmentRecord.currency, enrollmentRecord.timeZone, enrollmentRecord.configurationVersion, enrollmentRecord.enrolledAt.toString());
    }

    private static final SaleAdjustmentLine toDomain(SaleAdjustmentLineEntity saleAdjustmentLineEntity) {
        return new SaleAdjustmentLine(saleAdjustmentLineEntity.getOriginalLineId(), saleAdjustmentLineEntity.getSku(), saleAdjustmentLineEntity.getQuantity(), saleAdjustmentLineEntity.getUnitPriceMinor(), saleAdjustmentLineEntity.getTaxMinor(), saleAdjustmentLineEntity.getLineTotalMinor(), saleAdjustmentLineEntity.getQuantityMilli(), UnitOfMeasure.valueOf(saleAdjustmentLineEntity.getUnitOfMeasure()), saleAdjustmentLineEntity.getQuantityPrecision());
    }

    private static final AdjustmentTender toDomain(SaleAdjustmentTenderEntity saleAdjustmentTenderEntity) {
        return new AdjustmentTender(saleAdjustmentTenderEntity.getOriginalTenderId(), TenderType.valueOf(saleAdjustmentTenderEntity.getType()), RefundStatus.valueOf(saleAdjustmentTenderEntity.getStatus()), saleAdjustmentTenderEntity.getAmountMinor(), saleAdjustmentTenderEntity.getProviderReference());
    }

    /**
     * The PIN credential is flattened into algorithm version, iterations, Base64 salt and Base64
     * hash columns. pinLockedUntil is stored only when it is set.
     */
    private static final OperatorEntity toEntity(OperatorRecord operatorRecord) {
        PinCredential credential = operatorRecord.credential;
        return new OperatorEntity(operatorRecord.operatorId, operatorRecord.displayName, operatorRecord.role.name(), credential.algorithmVersion, credential.iterations, credential.saltBase64, credential.hashBase64, operatorRecord.active, operatorRecord.failedPinAttempts, operatorRecord.pinLockedUntil != null ? operatorRecord.pinLockedUntil.toString() : null);
    }

    private static final BarcodeRule toDomain(EmbeddedBarcodeRuleEntity embeddedBarcodeRuleEntity) {
        return new BarcodeRule(embeddedBarcodeRuleEntity.getRuleId(), embeddedBarcodeRuleEntity.getPrefix(), embeddedBarcodeRuleEntity.getProductStart(), embeddedBarcodeRuleEntity.getProductLength(), embeddedBarcodeRuleEntity.getValueStart(), embeddedBarcodeRuleEntity.getValueLength(), BarcodeValueKind.valueOf(embeddedBarcodeRuleEntity.getValueKind()), embeddedBarcodeRuleEntity.getValueMultiplier());
    }

    private static final EmbeddedBarcodeRuleEntity toEntity(BarcodeRule barcodeRule) {
        return new EmbeddedBarcodeRuleEntity(barcodeRule.ruleId, barcodeRule.prefix, barcodeRule.productStart, barcodeRule.productLength, barcodeRule.valueStart, barcodeRule.valueLength, barcodeRule.valueKind.name(), barcodeRule.valueMultiplier);
    }

    /**
     * PinCredential receives the algorithm, salt, iterations and hash in that order, which differs
     * from the order toEntity passes them to OperatorEntity.
     */
    private static final OperatorRecord toDomain(OperatorEntity operatorEntity) {
        return new OperatorRecord(operatorEntity.getOperatorId(), operatorEntity.getDisplayName(), OperatorRole.valueOf(operatorEntity.getRole()), new PinCredential(operatorEntity.getPinAlgorithm(), operatorEntity.getPinSaltBase64(), operatorEntity.getPinIterations(), operatorEntity.getPinHashBase64()), operatorEntity.getActive(), operatorEntity.getFailedPinAttempts(), operatorEntity.getPinLockedUntil() != null ? Instant.parse(operatorEntity.getPinLockedUntil()) : null);
    }

    private static final FiscalDocumentEntity toEntity(FiscalSubmissionRequest fiscalSubmissionRequest) {
        // A new document starts as PENDING, with its update time set to the request time.
        return new FiscalDocumentEntity(fiscalSubmissionRequest.submissionId, fiscalSubmissionRequest.schemaVersion, fiscalSubmissionRequest.transactionId, fiscalSubmissionRequest.documentType.name(), fiscalSubmissionRequest.countryCode, fiscalSubmissionRequest.providerId, fiscalSubmissionRequest.customerTaxId, fiscalSubmissionRequest.currency, fiscalSubmissionRequest.netMinor, fiscalSubmissionRequest.taxMinor, fiscalSubmissionRequest.grossMinor, fiscalSubmissionRequest.requestedAt.toString(), "PENDING", null, null, null, null, fiscalSubmissionRequest.requestedAt.toString(), fiscalSubmissionRequest.sourceType.name(), fiscalSubmissionRequest.sourceId);
    }

    /**
     * Every policy row written here passes the fixed value 1 as its first argument, and the
     * policy's own version goes in the next slot. The same pattern holds for enrollment, security
     * and loyalty policy rows.
     */
    private static final FiscalPolicyEntity toEntity(FiscalPolicy fiscalPolicy) {
        return new FiscalPolicyEntity(1, fiscalPolicy.version, fiscalPolicy.enabled, fiscalPolicy.countryCode, fiscalPolicy.providerId, fiscalPolicy.defaultDocumentType.name(), fiscalPolicy.invoicesEnabled, fiscalPolicy.contingencyAllowed, fiscalPolicy.updatedAt.toString());
    }

    private static final OperatorSecurityPolicyEntity toEntity(OperatorSecurityPolicy operatorSecurityPolicy) {
        return new OperatorSecurityPolicyEntity(1, operatorSecurityPolicy.version, operatorSecurityPolicy.minimumPinLength, operatorSecurityPolicy.maximumPinLength, operatorSecurityPolicy.maximumFailedAttempts, operatorSecurityPolicy.lockDurationSeconds, operatorSecurityPolicy.pinIterations, operatorSecurityPolicy.updatedAt.toString());
    }

    private static final InventoryMovementEntity toEntity(InventoryMovement inventoryMovement) {
        return new InventoryMovementEntity(inventoryMovement.movementId, inventoryMovement.sku, inventoryMovement.delta, inventoryMovement.balanceAfter, inventoryMovement.type.name(), inventoryMovement.referenceId, inventoryMovement.occurredAt.toString(), inventoryMovement.balanceBefore, inventoryMovement.reasonCode, inventoryMovement.operatorId);
    }

    private static final LoyaltyPolicyEntity toEntity(LoyaltyPolicy loyaltyPolicy) {
        return new LoyaltyPolicyEntity(1, loyaltyPolicy.version, loyaltyPolicy.spendStepMinor, loyaltyPolicy.pointsPerStep, loyaltyPolicy.redemptionValueMinorPerPoint, loyaltyPolicy.redemptionStepPoints, loyaltyPolicy.minimumRedemptionPoints, loyaltyPolicy.maximumRedemptionPercent, loyaltyPolicy.offlineRedemptionLimitMinor, loyaltyPolicy.active);
    }

    private static final LoyaltyAccountEntity toEntity(LoyaltyAccount loyaltyAccount) {
        return new LoyaltyAccountEntity(loyaltyAccount.customerId, loyaltyAccount.balancePoints, loyaltyAccount.version);
    }

    private static final LoyaltyMovementEntity toEntity(LoyaltyMovement loyaltyMovement) {
        return new LoyaltyMovementEntity(loyaltyMovement.movementId, loyaltyMovement.customerId, loyaltyMovement.transactionId, loyaltyMovement.type.name(), loyaltyMovement.pointsDelta, loyaltyMovement.balanceBeforePoints, loyaltyMovement.balanceAfterPoints, loyaltyMovement.policyVersion, loyaltyMovement.occurredAt.toString());
    }

    /**
     * The caller's string and index fill the second and third slots, ahead of the line's own
     * fields. Modifier selections are packed into a single column.
     */
    private static final SaleLineEntity toEntity(SaleLine saleLine, String string, int index) {
        return new SaleLineEntity(saleLine.lineId, string, index, saleLine.sku, saleLine.barcode, saleLine.description, saleLine.quantity, saleLine.unitPriceMinor, saleLine.taxMinor, saleLine.lineTotalMinor, saleLine.listUnitPriceMinor, saleLine.discountMinor, saleLine.promotionId, saleLine.authorizedByOperatorId, saleLine.quantityMilli, saleLine.unitOfMeasure.name(), saleLine.quantityPrecision, RoomRegisterStoreKt.packModifierSelections(saleLine.modifierSelections));
    }

    /**
     * The caller's string and position n are stored with the tender, and its type and status are
     * stored by name.
     */
    private static final TenderEntity toEntity(SaleTender saleTender, String string, int n) {
        return new TenderEntity(saleTender.tenderId, string, n, saleTender.type.name(), saleTender.status.name(), saleTender.amountMinor, saleTender.providerReference);
    }

    /**
     * paymentLiabilityMinor is stored unchanged beside the request's net, tax, gross and
     * refund-due totals, and the type is stored by name.
     */
    private static final SaleAdjustmentEntity toEntity(SaleAdjustmentRequest saleAdjustmentRequest, String string, long paymentLiabilityMinor) {
        return new SaleAdjustmentEntity(saleAdjustmentRequest.adjustmentId, saleAdjustmentRequest.schemaVersion, saleAdjustmentRequest.idempotencyKey, saleAdjustmentRequest.originalTransactionId, string, saleAdjustmentRequest.type.name(), saleAdjustmentRequest.storeId, saleAdjustmentRequest.registerId, saleAdjustmentRequest.operatorId, saleAdjustmentRequest.reasonCode, saleAdjustmentRequest.businessDate.toString(), saleAdjustmentRequest.occurredAt.toString(), saleAdjustmentRequest.currency, saleAdjustmentRequest.totals.netMinor, saleAdjustmentRequest.totals.taxMinor, saleAdjustmentRequest.totals.grossMinor, saleAdjustmentRequest.totals.refundDueMinor, paymentLiabilityMinor);
    }

    /**
     * Here the caller's string comes first, before originalLineId, whereas in SaleLineEntity the
     * line id leads.
     */
    private static final SaleAdjustmentLineEntity toEntity(SaleAdjustmentLine saleAdjustmentLine, String string, int index) {
        return new SaleAdjustmentLineEntity(string, saleAdjustmentLine.originalLineId, index, saleAdjustmentLine.sku, saleAdjustmentLine.quantity, saleAdjustmentLine.unitPriceMinor, saleAdjustmentLine.taxMinor, saleAdjustmentLine.lineTotalMinor, saleAdjustmentLine.quantityMilli, saleAdjustmentLine.unitOfMeasure.name(), saleAdjustmentLine.quantityPrecision);
    }

    /**
     * As with adjustment lines, the caller's string leads, followed by the original tender id and
     * position n.
     */
    private static final SaleAdjustmentTenderEntity toEntity(AdjustmentTender adjustmentTender, String string, int n) {
        return new SaleAdjustmentTenderEntity(string, adjustmentTender.originalTenderId, n, adjustmentTender.type.name(), adjustmentTender.status.name(), adjustmentTender.amountMinor, adjustmentTender.providerReference);
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After erasure the cast to T is unchecked, so the original throwable, checked or not, is
        // thrown as is. Callers write throw sneakyThrow(...) so the compiler treats that path as
        // ending there.
        throw (T) thrown;
    }
}
