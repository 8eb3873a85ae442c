/*
 * Holds one catalog entry in final fields and checks its data as it is built: the alternate
 * barcodes, the optional product group and variant label, the quantity precision against the unit
 * of measure, and the uniqueness of price rule and modifier group ids, reporting an error code and
 * then throwing on the first failure. calculateModifierCost prices a list of modifier selections
 * against this item's modifier groups. equals, hashCode and toString cover the same twenty-one
 * fields, and a second constructor fills defaults chosen by a flag mask.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class CatalogItem {
    public final String sku;
    public final String barcode;
    public final String description;
    public final long unitPriceMinor;
    public final int taxRateBasisPoints;
    public final int openingStock;
    public final String categoryId;
    public final String categoryName;
    public final int lowStockThreshold;
    public final boolean active;
    public final String promotionId;
    public final int promotionPercent;
    public final Instant promotionValidFrom;
    public final Instant promotionValidUntil;
    /**
     * Raw list of String barcodes; the constructor allows at most 10, each non-blank, at most 64
     * characters, free of '|', distinct from each other and different from barcode.
     */
    public final List alternateBarcodes;
    public final String productGroupId;
    public final String variantLabel;
    public final UnitOfMeasure unitOfMeasure;
    /**
     * Allowed decimal places for quantities, 0 to 3, and it must be 0 when unitOfMeasure is EACH.
     */
    public final int quantityPrecision;
    public final List<PriceRule> priceRules;
    public final List<ModifierGroup> modifierGroups;

    /**
     * The rule checks run in a fixed order after all fields are assigned, so the first failing
     * rule decides the reported code; for example eleven otherwise valid alternates fail on the
     * count check with catalog_barcode_limit_exceeded before any barcode is inspected.
     */
    public CatalogItem(String sku, String barcode, String description, long unitPriceMinor, int taxRateBasisPoints, int openingStock, String categoryId, String categoryName, int lowStockThreshold, boolean active, String promotionId, int promotionPercent, Instant promotionValidFrom, Instant promotionValidUntil, List alternateBarcodes, String productGroupId, String variantLabel, UnitOfMeasure unitOfMeasure, int quantityPrecision, List priceRules, List modifierGroups) {
        // The five required strings go through HashUtils.requireNonEmpty, and the four lists and
        // the unit of measure are null-checked via getClass, which throws NullPointerException on
        // null, before any field is set.
        HashUtils.requireNonEmpty(sku, barcode, description, categoryId, categoryName);
        alternateBarcodes.getClass();
        unitOfMeasure.getClass();
        priceRules.getClass();
        modifierGroups.getClass();
        this.sku = sku;
        this.barcode = barcode;
        this.description = description;
        this.unitPriceMinor = unitPriceMinor;
        this.taxRateBasisPoints = taxRateBasisPoints;
        this.openingStock = openingStock;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.lowStockThreshold = lowStockThreshold;
        this.active = active;
        this.promotionId = promotionId;
        this.promotionPercent = promotionPercent;
        this.promotionValidFrom = promotionValidFrom;
        this.promotionValidUntil = promotionValidUntil;
        this.alternateBarcodes = alternateBarcodes;
        this.productGroupId = productGroupId;
        this.variantLabel = variantLabel;
        this.unitOfMeasure = unitOfMeasure;
        this.quantityPrecision = quantityPrecision;
        this.priceRules = priceRules;
        this.modifierGroups = modifierGroups;
        if (alternateBarcodes.size() > 10) {
            ErrorReporter.report("catalog_barcode_limit_exceeded");
            // Throwing null raises a NullPointerException; each of the rule checks in this
            // constructor ends the same way after its code is reported.
            throw null;
        }
        if (!alternateBarcodes.isEmpty()) {
            for (String alternate : (List<String>) alternateBarcodes) {
                // Rejects an alternate that is blank, longer than 64 characters or contains '|'; a
                // 64-character code passes, a 65-character one fails.
                if (StringUtils.isBlank(alternate) || alternate.length() > 64 || StringUtils.containsChar(alternate, '|')) {
                    ErrorReporter.report("catalog_barcode_invalid");
                    throw null;
                }
            }
        }
        List alternates = this.alternateBarcodes;
        if (alternates == null || !alternates.isEmpty()) {
            Iterator iterator = alternates.iterator();
            while (iterator.hasNext()) {
                // An alternate equal to the primary barcode counts as a duplicate.
                if (ObjectUtils.equal((String) iterator.next(), this.barcode)) {
                    ErrorReporter.report("duplicate_catalog_barcode");
                    throw null;
                }
            }
        }
        // Repeats among the alternates are caught by comparing the size after
        // CollectionUtils.distinct with the original size: [A, B, A] gives 2 against 3 and is
        // rejected.
        if (CollectionUtils.distinct(this.alternateBarcodes).size() != this.alternateBarcodes.size()) {
            ErrorReporter.report("duplicate_catalog_barcode");
            throw null;
        }
        String productGroup = this.productGroupId;
        // A null productGroupId is allowed; a present one must be non-blank and at most 64
        // characters.
        if (productGroup != null && (StringUtils.isBlank(productGroup) || this.productGroupId.length() > 64)) {
            ErrorReporter.report("catalog_product_group_invalid");
            throw null;
        }
        String variant = this.variantLabel;
        // The same rule applies to variantLabel with a limit of 128 characters.
        if (variant != null && (StringUtils.isBlank(variant) || this.variantLabel.length() > 128)) {
            ErrorReporter.report("catalog_variant_invalid");
            throw null;
        }
        int precision = this.quantityPrecision;
        // Precision must be 0, 1, 2 or 3; 4 or any negative value is rejected.
        if (precision < 0 || precision >= 4) {
            ErrorReporter.report("catalog_quantity_precision_invalid");
            throw null;
        }
        // An EACH item with precision 2 passes the range check above but fails here with
        // catalog_each_requires_integer_quantity.
        if (this.unitOfMeasure == UnitOfMeasure.EACH && precision != 0) {
            ErrorReporter.report("catalog_each_requires_integer_quantity");
            throw null;
        }
        Iterable priceRuleList = this.priceRules;
        // Collects the ruleId of every price rule so a repeat shows up as a smaller distinct size,
        // e.g. ids [r1, r1] give 1 against 2.
        ArrayList priceRuleNames = new ArrayList<>(CollectionSizes.capacityOf(priceRuleList));
        for (PriceRule rule : (Iterable<PriceRule>) priceRuleList) {
            priceRuleNames.add(rule.ruleId);
        }
        if (CollectionUtils.distinct(priceRuleNames).size() != this.priceRules.size()) {
            ErrorReporter.report("duplicate_price_rule");
            throw null;
        }
        Iterable groupList = this.modifierGroups;
        // Same uniqueness check for modifier group ids, which calculateModifierCost uses as map
        // keys.
        ArrayList groupNames = new ArrayList<>(CollectionSizes.capacityOf(groupList));
        for (ModifierGroup group : (Iterable<ModifierGroup>) groupList) {
            groupNames.add(group.groupId);
        }
        if (CollectionUtils.distinct(groupNames).size() != this.modifierGroups.size()) {
            ErrorReporter.report("duplicate_modifier_group");
            throw null;
        }
    }

    /**
     * Returns the sum of the selections' price deltas after three checks: no repeated (groupId,
     * optionId) pair, every selection matching an option of its group on id, label and delta, and
     * every group's selection count within its minSelect and maxSelect. The first two failures
     * report a code and return 0; a count violation throws IllegalArgumentException, and an
     * overflowing sum throws ArithmeticException from Math.addExact. An empty list passes only if
     * every group's minSelect is at most 0, and then yields 0.
     */
    public final long calculateModifierCost(List selections) {
        selections.getClass();
        // Keys pair the group and option ids, so the same option picked twice is a duplicate while
        // two different options of one group are not.
        ArrayList keys = new ArrayList<>(CollectionSizes.capacityOf(selections));
        for (ModifierSelection selection : (List<ModifierSelection>) selections) {
            String groupId = selection.groupId;
            String optionId = selection.optionId;
            keys.add(new ModifierSelectionKey(groupId, optionId));
        }
        int distinctSize = CollectionUtils.distinct(keys).size();
        int selectionSize = selections.size();
        long total = 0L;
        // Unequal sizes skip all pricing and fall to the duplicate_modifier_selection report at
        // the end.
        if (distinctSize == selectionSize) {
            Iterable groups = this.modifierGroups;
            int capacity = MapUtils.capacityFor(CollectionSizes.capacityOf(groups));
            if (capacity < 16) capacity = 16;
            LinkedHashMap groupsById = new LinkedHashMap<>(capacity);
            for (Object group : groups) {
                Object group1;
                Object group2 = group1 = group;
                // Groups are keyed by groupId so each selection finds its group with one lookup.
                groupsById.put(((ModifierGroup) group1).groupId, group2);
            }
            // Every selection must match an option of its group exactly.
            if (!selections.isEmpty()) {
                selectionLoop:
                for (ModifierSelection selection : (List<ModifierSelection>) selections) {
                    // A selection whose group is unknown, whose group has no options, or whose
                    // option differs in id, label or price delta falls through to the error report
                    // below.
                    ModifierGroup modifierGroup = (ModifierGroup) groupsById.get(selection.groupId);
                    if (modifierGroup != null) {
                        List options = modifierGroup.options;
                        if (!options.isEmpty()) {
                            for (ModifierOption option : (List<ModifierOption>) options) {
                                if (ObjectUtils.equal(option.optionId, selection.optionId)
                                        && ObjectUtils.equal(option.label, selection.label)
                                        && option.priceDeltaMinor == selection.priceDeltaMinor) {
                                    continue selectionLoop;
                                }
                            }
                        }
                    }
                    ErrorReporter.report("modifier_selection_invalid");
                    return 0L;
                }
            }
            // Counts how many selections name each group; with minSelect 1 and maxSelect 2, zero
            // or three selections for that group throw, while one or two pass.
            for (ModifierGroup modifierGroup : (Iterable<ModifierGroup>) groups) {
                boolean empty = selections.isEmpty();
                int matched = 0;
                if (!empty) {
                    Iterator iterator = selections.iterator();
                    while (iterator.hasNext()) {
                        if (ObjectUtils.equal(((ModifierSelection) iterator.next()).groupId, modifierGroup.groupId)) {
                            if (++matched < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                }
                int minSelect = modifierGroup.minSelect;
                // The message carries the failing group's id after the colon, e.g.
                // modifier_group_selection_invalid:size.
                if (matched > modifierGroup.maxSelect || minSelect > matched) {
                    String message = "modifier_group_selection_invalid:" + modifierGroup.groupId;
                    throw new IllegalArgumentException(message.toString());
                }
            }
            Iterator iterator = selections.iterator();
            while (iterator.hasNext()) {
                // The sum uses signed deltas, so deltas 150 and -25 give a total of 125.
                total = Math.addExact(total, ((ModifierSelection) iterator.next()).priceDeltaMinor);
            }
            return total;
        }
        ErrorReporter.report("duplicate_modifier_selection");
        return 0L;
    }

    /**
     * Compares all twenty-one fields, primitives and unitOfMeasure with == and the other
     * references through ObjectUtils.equal, stopping at the first difference.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CatalogItem)) return false;
        CatalogItem other = (CatalogItem) o;
        if (!ObjectUtils.equal(sku, other.sku)) return false;
        if (!ObjectUtils.equal(barcode, other.barcode)) return false;
        if (!ObjectUtils.equal(description, other.description)) return false;
        if (unitPriceMinor != other.unitPriceMinor) return false;
        if (taxRateBasisPoints != other.taxRateBasisPoints) return false;
        if (openingStock != other.openingStock) return false;
        if (!ObjectUtils.equal(categoryId, other.categoryId)) return false;
        if (!ObjectUtils.equal(categoryName, other.categoryName)) return false;
        if (lowStockThreshold != other.lowStockThreshold) return false;
        if (active != other.active) return false;
        if (!ObjectUtils.equal(promotionId, other.promotionId)) return false;
        if (promotionPercent != other.promotionPercent) return false;
        if (!ObjectUtils.equal(promotionValidFrom, other.promotionValidFrom)) return false;
        if (!ObjectUtils.equal(promotionValidUntil, other.promotionValidUntil)) return false;
        if (!ObjectUtils.equal(this.alternateBarcodes, other.alternateBarcodes)) return false;
        if (!ObjectUtils.equal(productGroupId, other.productGroupId)) return false;
        if (!ObjectUtils.equal(variantLabel, other.variantLabel)) return false;
        if (unitOfMeasure != other.unitOfMeasure) return false;
        if (quantityPrecision != other.quantityPrecision) return false;
        if (!ObjectUtils.equal(priceRules, other.priceRules)) return false;
        return ObjectUtils.equal(modifierGroups, other.modifierGroups);
    }

    /**
     * Folds the same fields equals compares into one value with multiplier 31, in declaration
     * order; promotionId, the two promotion instants, productGroupId and variantLabel contribute 0
     * when null.
     */
    public final int hashCode() {
        int h1 = HashUtils.combine(HashUtils.combine(this.sku.hashCode() * 31, this.barcode, 31), this.description, 31);
        int h2 = HashUtils.combineLong(this.unitPriceMinor, h1, 31);
        int h3 = HashUtils.combineInt(this.taxRateBasisPoints, h2, 31);
        int h4 = HashUtils.combine(HashUtils.combine(HashUtils.combineInt(this.openingStock, h3, 31), this.categoryId, 31), this.categoryName, 31);
        int h5 = FieldPrinter.mixBoolean(HashUtils.combineInt(this.lowStockThreshold, h4, 31), 31, this.active);
        String k = this.promotionId;
        int h6 = (h5 + (k == null ? 0 : k.hashCode())) * 31;
        int h7 = HashUtils.combineInt(this.promotionPercent, h6, 31);
        Instant m = this.promotionValidFrom;
        int h8 = (h7 + (m == null ? 0 : m.hashCode())) * 31;
        Instant n = this.promotionValidUntil;
        int h9 = (h8 + (n == null ? 0 : n.hashCode())) * 31;
        int h10 = FieldPrinter.mixList(this.alternateBarcodes, h9, 31);
        String p = this.productGroupId;
        int h11 = (h10 + (p == null ? 0 : p.hashCode())) * 31;
        String q = this.variantLabel;
        int h12 = (h11 + (q != null ? q.hashCode() : 0)) * 31;
        int h13 = (this.unitOfMeasure.hashCode() + h12) * 31;
        int h14 = HashUtils.combineInt(this.quantityPrecision, h13, 31);
        int h15 = FieldPrinter.mixList(this.priceRules, h14, 31);
        // The last field is added without a further multiplication by 31.
        return this.modifierGroups.hashCode() + h15;
    }

    public final String toString() {
        // The price is printed wrapped, so 1299 appears as unitPrice=MinorUnits(value=1299).
        String unitPrice = "MinorUnits(value=" + unitPriceMinor + ")";
        StringBuilder builder = HashUtils.describe("CatalogItem(sku=", sku, ", barcode=", barcode, ", description=");
        FieldPrinter.appendFields(builder, description, ", unitPrice=", unitPrice, ", taxRateBasisPoints=");
        builder.append(taxRateBasisPoints);
        builder.append(", openingStock=");
        builder.append(openingStock);
        builder.append(", categoryId=");
        FieldPrinter.appendFields(builder, categoryId, ", categoryName=", categoryName, ", lowStockThreshold=");
        return builder.append(lowStockThreshold).append(", active=").append(active).append(", promotionId=")
                .append(promotionId).append(", promotionPercent=").append(promotionPercent)
                .append(", promotionValidFrom=").append(promotionValidFrom)
                .append(", promotionValidUntil=").append(promotionValidUntil)
                .append(", alternateBarcodes=").append(alternateBarcodes)
                .append(", productGroupId=").append(productGroupId).append(", variantLabel=").append(variantLabel)
                .append(", unitOfMeasure=").append(unitOfMeasure).append(", quantityPrecision=")
                .append(this.quantityPrecision).append(", priceRules=").append(priceRules)
                .append(", modifierGroups=").append(modifierGroups).append(")").toString();
    }

    // Bits set in flags replace the matching arguments with their defaults; openingStock is always 0.
    public CatalogItem(String sku, String barcode, String description, long unitPriceMinor, int taxRateBasisPoints, String categoryId, String categoryName, int lowStockThreshold, boolean active, String promotionId, int promotionPercent, Instant promotionValidFrom, Instant promotionValidUntil, List alternateBarcodes, String productGroupId, String variantLabel, UnitOfMeasure unitOfMeasure, int quantityPrecision, List priceRules, List modifierGroups, int flags) {
        // Bit 0x200 forces active to true, bit 0x4000 swaps alternateBarcodes for
        // EmptyList.INSTANCE and bit 0x80000 does the same for priceRules; every other argument
        // passes through whatever the flags. For flags 0x4200 the item is active with no
        // alternates but keeps the given price rules.
        this(sku, barcode, description, unitPriceMinor, taxRateBasisPoints, 0, categoryId, categoryName, lowStockThreshold, (flags & 0x200) != 0 ? true : active, promotionId, promotionPercent, promotionValidFrom, promotionValidUntil, (flags & 0x4000) != 0 ? EmptyList.INSTANCE : alternateBarcodes, productGroupId, variantLabel, unitOfMeasure, quantityPrecision, (flags & 0x80000) != 0 ? EmptyList.INSTANCE : priceRules, modifierGroups);
    }
}
