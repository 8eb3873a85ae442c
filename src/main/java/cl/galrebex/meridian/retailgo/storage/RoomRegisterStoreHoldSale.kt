package cl.galrebex.meridian.retailgo.storage

import unnamed.Failures
import unnamed.HeldSale

internal suspend fun RoomRegisterStore.holdSaleBody(heldSale: HeldSale) {
    // An empty sale is rejected before anything is written.
    if (heldSale.lines.isEmpty()) return Failures.illegalArgument("sale_lines_required")
    // Idempotency keys are sorted before joining with "|", so the same set always stores the same
    // string, e.g. b,a gives "a|b".
    dao.insertHeldSale(
        HeldSaleEntity(
            heldSale.id,
            heldSale.sessionId,
            heldSale.originSaleId,
            heldSale.heldAt.toString(),
            heldSale.idempotencyKeys.sorted().joinToString("|"),
        ),
    )
    // The list index is stored with each line so the held order is kept; catalog values are
    // written alongside the computed amounts.
    dao.insertHeldSaleLines(
        heldSale.lines.mapIndexed { index, line ->
            line.catalogItem.let { catalog ->
                HeldSaleLineEntity(
                    heldSale.id,
                    index,
                    catalog.productId,
                    catalog.sku,
                    catalog.name,
                    catalog.unitPrice,
                    catalog.iva,
                    catalog.internalTaxes,
                    catalog.weighted,
                    catalog.quantity,
                    catalog.discountAmount,
                    catalog.discountReason,
                    catalog.promotionValidFrom?.toString(),
                    catalog.promotionValidUntil?.toString(),
                    catalog.promotionChannels,
                    catalog.promotionCustomerGroups,
                    catalog.priceSource.name,
                    catalog.priceEffectiveFrom,
                    line.quantityHundredths,
                    line.pricedSubtotal,
                    line.tax,
                    line.total,
                    line.appliedPromotions,
                    line.appliedPromotionIds.joinToString(","),
                    line.selectedModifiers.packModifierSelections(),
                    catalog.modifierGroups.packModifierGroups(),
                )
            }
        },
    )
}
