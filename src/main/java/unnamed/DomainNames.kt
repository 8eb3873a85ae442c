/*
 * Gives the domain types second names; an alias is not a new type, so values pass freely between
 * the two names, and a change to the aliased type changes both.
 */
package unnamed

import cl.galrebex.meridian.retailgo.storage.StoredDeviceCredential

// Other names the code gives the same domain types.

typealias PosGateway = RegisterRepository
typealias PricingLine = PromotionBasketLine
typealias AdjustmentLine = SaleAdjustmentLine
typealias LoyaltyLedgerEntry = LoyaltyMovement
typealias LoyaltyAccountSnapshot = LoyaltyAccount
typealias LoyaltyEntryType = LoyaltyMovementType
typealias DocumentType = ReceiptType
typealias TenderDeclaration = TenderVariance
typealias PromotionType = PromotionKind
typealias PromotionScope = PromotionTargetKind
typealias MeasureUnit = UnitOfMeasure
typealias ProductUnit = UnitOfMeasure
/**
 * The second alias of RegisterRepository, beside PosGateway; both name one and the same type.
 */
typealias RegisterStore = RegisterRepository
typealias SyncException = CloudRequestException
typealias DeviceCommandException = CloudException
typealias Session = StoredDeviceCredential
typealias Sale = SaleRecord
typealias ModifierInput = ModifierSelection
typealias Denomination = CashCount
