/*
 * Gives the store short extension names for converting between domain records and Room entities,
 * and for packing list fields to and from text. Every function passes its arguments unchanged to
 * RoomRegisterStoreKt, or to RoomPaymentAttemptStoreKt for payment attempts. Child rows (sale
 * lines and tenders, adjustment lines and tenders) take an owner id and a position on the way in,
 * and the sale and adjustment headers take the cash session id. Some types map one way only: a
 * fiscal document is written from a FiscalSubmissionRequest and read back as a FiscalDocument, and
 * transaction state is only read.
 */
package cl.galrebex.meridian.retailgo.storage

import unnamed.AdjustmentTender
import unnamed.BarcodeRule
import unnamed.CashClosureRequest
import unnamed.CashMovement
import unnamed.CashSession
import unnamed.CatalogItem
import unnamed.CustomerRecord
import unnamed.EnrollmentRecord
import unnamed.FiscalDocument
import unnamed.FiscalPolicy
import unnamed.FiscalSubmissionRequest
import unnamed.InventoryMovement
import unnamed.LoyaltyAccount
import unnamed.LoyaltyMovement
import unnamed.LoyaltyPolicy
import unnamed.OperatorSecurityPolicy
import unnamed.Promotion
import unnamed.SaleAdjustmentLine
import unnamed.SaleAdjustmentRequest
import unnamed.SaleLine
import unnamed.SaleTender
import unnamed.TransactionState
import unnamed.ModifierGroup
import unnamed.ModifierSelection
import unnamed.PaymentAttempt
import unnamed.PriceRule
import unnamed.SaleRecord

// The entity and domain mappers of RoomRegisterStoreKt under the names the store calls them by.

internal fun AdjustmentTender.toEntity(ownerId: String, position: Int): SaleAdjustmentTenderEntity = RoomRegisterStoreKt.`access$toEntity`(this, ownerId, position)
internal fun BarcodeRule.toEntity(): EmbeddedBarcodeRuleEntity = RoomRegisterStoreKt.`access$toEntity`(this)
internal fun CashClosureRequest.toEntity(): CashSessionClosureEntity = RoomRegisterStoreKt.`access$toEntity`(this)
internal fun CashMovement.toEntity(): CashMovementEntity = RoomRegisterStoreKt.`access$toEntity`(this)
internal fun CashSession.toEntity(): CashSessionEntity = RoomRegisterStoreKt.`access$toEntity`(this)
internal fun CashSessionClosureEntity.toDomain(): CashClosureRequest = RoomRegisterStoreKt.`access$toDomain`(this)
internal fun CashSessionEntity.toDomain(): CashSession = RoomRegisterStoreKt.`access$toDomain`(this)
internal fun CatalogEntity.toDomain(): CatalogItem = RoomRegisterStoreKt.`access$toDomain`(this)
internal fun CatalogItem.toEntity(): CatalogEntity = RoomRegisterStoreKt.`access$toEntity`(this)
internal fun CustomerEntity.toDomain(): CustomerRecord = RoomRegisterStoreKt.`access$toDomain`(this)
internal fun CustomerRecord.toEntity(): CustomerEntity = RoomRegisterStoreKt.`access$toEntity`(this)
internal fun EmbeddedBarcodeRuleEntity.toDomain(): BarcodeRule = RoomRegisterStoreKt.`access$toDomain`(this)
internal fun EnrollmentEntity.toDomain(): EnrollmentRecord = RoomRegisterStoreKt.`access$toDomain`(this)
internal fun EnrollmentRecord.toEntity(): EnrollmentEntity = RoomRegisterStoreKt.`access$toEntity`(this)
internal fun FiscalDocumentEntity.toDomain(): FiscalDocument = RoomRegisterStoreKt.`access$toDomain`(this)
internal fun FiscalPolicy.toEntity(): FiscalPolicyEntity = RoomRegisterStoreKt.`access$toEntity`(this)
internal fun FiscalPolicyEntity.toDomain(): FiscalPolicy = RoomRegisterStoreKt.`access$toDomain`(this)
internal fun FiscalSubmissionRequest.toEntity(): FiscalDocumentEntity = RoomRegisterStoreKt.`access$toEntity`(this)
internal fun InventoryMovement.toEntity(): InventoryMovementEntity = RoomRegisterStoreKt.`access$toEntity`(this)
internal fun InventoryMovementEntity.toDomain(): InventoryMovement = RoomRegisterStoreKt.`access$toDomain`(this)
internal fun LoyaltyAccount.toEntity(): LoyaltyAccountEntity = RoomRegisterStoreKt.`access$toEntity`(this)
internal fun LoyaltyAccountEntity.toDomain(): LoyaltyAccount = RoomRegisterStoreKt.`access$toDomain`(this)
internal fun LoyaltyMovement.toEntity(): LoyaltyMovementEntity = RoomRegisterStoreKt.`access$toEntity`(this)
internal fun LoyaltyMovementEntity.toDomain(): LoyaltyMovement = RoomRegisterStoreKt.`access$toDomain`(this)
internal fun LoyaltyPolicy.toEntity(): LoyaltyPolicyEntity = RoomRegisterStoreKt.`access$toEntity`(this)
internal fun LoyaltyPolicyEntity.toDomain(): LoyaltyPolicy = RoomRegisterStoreKt.`access$toDomain`(this)
/**
 * Operators map both ways. The DAO's updateOperatorAuthentication changes the attempt count and
 * lock without going through a full entity.
 */
internal fun OperatorEntity.toDomain(): OperatorRecord = RoomRegisterStoreKt.`access$toDomain`(this)
internal fun OperatorRecord.toEntity(): OperatorEntity = RoomRegisterStoreKt.`access$toEntity`(this)
internal fun OperatorSecurityPolicy.toEntity(): OperatorSecurityPolicyEntity = RoomRegisterStoreKt.`access$toEntity`(this)
internal fun OperatorSecurityPolicyEntity.toDomain(): OperatorSecurityPolicy = RoomRegisterStoreKt.`access$toDomain`(this)
internal fun Promotion.toEntity(): PromotionRuleEntity = RoomRegisterStoreKt.`access$toEntity`(this)
internal fun PromotionRuleEntity.toDomain(): Promotion = RoomRegisterStoreKt.`access$toDomain`(this)
/**
 * ownerId and position work as they do for adjustment tenders and for sale lines and tenders: the
 * caller passes the owning id and a position.
 */
internal fun SaleAdjustmentLine.toEntity(ownerId: String, position: Int): SaleAdjustmentLineEntity = RoomRegisterStoreKt.`access$toEntity`(this, ownerId, position)
internal fun SaleAdjustmentLineEntity.toDomain(): SaleAdjustmentLine = RoomRegisterStoreKt.`access$toDomain`(this)
/**
 * The adjustment header takes the cash session and the cash effect in minor units from the caller.
 * SaleAdjustmentEntity has no mapper back here, though its lines and tenders do.
 */
internal fun SaleAdjustmentRequest.toEntity(cashSessionId: String, cashEffectMinor: Long): SaleAdjustmentEntity = RoomRegisterStoreKt.`access$toEntity`(this, cashSessionId, cashEffectMinor)
internal fun SaleAdjustmentTenderEntity.toDomain(): AdjustmentTender = RoomRegisterStoreKt.`access$toDomain`(this)
internal fun SaleLine.toEntity(ownerId: String, position: Int): SaleLineEntity = RoomRegisterStoreKt.`access$toEntity`(this, ownerId, position)
internal fun SaleLineEntity.toDomain(): SaleLine = RoomRegisterStoreKt.`access$toDomain`(this)
internal fun SaleTender.toEntity(ownerId: String, position: Int): TenderEntity = RoomRegisterStoreKt.`access$toEntity`(this, ownerId, position)
internal fun TenderEntity.toDomain(): SaleTender = RoomRegisterStoreKt.`access$toDomain`(this)
/**
 * Transaction state is only read through a mapper; its entity is built elsewhere before
 * insertTransactionState.
 */
internal fun TransactionStateEntity.toDomain(): TransactionState = RoomRegisterStoreKt.`access$toDomain`(this)

internal fun SaleRecord.toEntity(cashSessionId: String): SaleEntity = RoomRegisterStoreKt.toEntity(this, cashSessionId)

/**
 * Returns whatever Int RoomRegisterStoreKt gives back for the limit that the DAO's pending outbox
 * queries take.
 */
internal fun requireOutboxLimit(limit: Int): Int = RoomRegisterStoreKt.requireOutboxLimit(limit)

/**
 * Barcodes and price rules are only unpacked here, while modifier groups and selections have both
 * directions below.
 */
internal fun unpackBarcodes(packed: String): List<String> = RoomRegisterStoreKt.unpackBarcodes(packed)

internal fun unpackPriceRules(packed: String): List<PriceRule> = RoomRegisterStoreKt.unpackPriceRules(packed)

internal fun unpackModifierGroups(packed: String): List<ModifierGroup> = RoomRegisterStoreKt.unpackModifierGroups(packed)

/**
 * The list is cast to List<ModifierGroup> without a check, so callers must pass only ModifierGroup
 * elements. A wrong element surfaces inside the packer when it is read, not at this cast.
 */
@Suppress("UNCHECKED_CAST")
internal fun packModifierGroups(groups: List<*>): String =
    RoomRegisterStoreKt.packModifierGroups(groups as List<ModifierGroup>)

internal fun unpackModifierSelections(packed: String): List<ModifierSelection> =
    RoomRegisterStoreKt.unpackModifierSelections(packed)

internal fun packModifierSelections(selections: List<ModifierSelection>): String =
    RoomRegisterStoreKt.packModifierSelections(selections)

internal fun toDomain(entity: PaymentAttemptEntity): PaymentAttempt = RoomPaymentAttemptStoreKt.toDomain(entity)

internal fun PaymentAttempt.toEntity(): PaymentAttemptEntity = RoomPaymentAttemptStoreKt.toEntity(this)
