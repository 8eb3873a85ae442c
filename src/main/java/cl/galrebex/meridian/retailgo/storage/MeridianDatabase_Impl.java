/*
 * Defines the concrete schema and wiring behind MeridianDatabase. A new OpenDelegate creates,
 * drops and validates 42 tables with their indexes and foreign keys, and enables foreign-key
 * enforcement on open. The class also supplies the invalidation-tracker table list, a clear-all
 * routine, the converter registry for RegisterDao and a lazily obtained RegisterDao_Impl.
 * createAllTables stores the identity hash in room_master_table. onValidateSchema compares a
 * hand-built description of each table with what the connection reports and stops at the first
 * difference. The same table names recur in five places, so adding or renaming a table touches
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables
 * together.
 */
package cl.galrebex.meridian.retailgo.storage;

import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.OpenDelegate;
import unnamed.ResultKt;
import unnamed.ArrayUtils;
import unnamed.DeviceIdentity;
import unnamed.FieldPrinter;
import unnamed.SqlConnection;
import unnamed.SynchronizedLazy;

/**
 * Suppresses the warnings raised by the raw Map, Set and Lazy types used in the overrides below
 * and by the unchecked cast in registerDao. The class is final, so no subclass can swap out these
 * table lists, callbacks or the DAO accessor.
 */
@SuppressWarnings({"unchecked", "redundant"})
public final class MeridianDatabase_Impl extends MeridianDatabase {
  // Holds the RegisterDao_Impl behind a Lazy, typed raw, which is why registerDao has to cast what
  // getValue returns. Callers reach the DAO only through registerDao, never by reading this field.
  // Because the field is final, the same Lazy object serves every call for the life of this
  // database instance.
  private final Lazy _registerDao;

  // The constructor only prepares the DAO factory. It does not itself build a RegisterDao_Impl, so
  // creating the database object does not run any DAO construction code on these lines.
  public MeridianDatabase_Impl() {
    // The lambda captures this while the constructor is still running, but createRegisterDao
    // executes only when the lambda is invoked, and this line merely stores it. The DAO therefore
    // receives a reference to the database rather than being built against a partly initialised
    // object here.
    Function0<RegisterDao_Impl> registerDaoFactory = () -> createRegisterDao(this);
    // Wrapping the factory in a Lazy moves RegisterDao_Impl construction to the first getValue
    // call made from registerDao. The factory itself builds a new DAO on each invocation, so
    // keeping one shared instance depends on the Lazy, not on the factory.
    _registerDao = new SynchronizedLazy(registerDaoFactory);
  }

  // Builds a fresh RegisterDao_Impl bound to the given database on every call and keeps no
  // reference to it. Any reuse of the DAO comes from the Lazy field, so calling this path directly
  // yields an instance separate from the one registerDao returns.
  private static final RegisterDao_Impl _registerDao$lambda$0(MeridianDatabase_Impl $this) {
    return new RegisterDao_Impl($this);
  }

  // Entry point used by the lazy DAO factory.
  public static RegisterDao_Impl createRegisterDao(MeridianDatabase_Impl impl) {
    // Forwards straight to the private static builder. Each call, whether from the factory lambda
    // or any other caller of this public method, returns a new RegisterDao_Impl rather than the
    // one held by the _registerDao field.
    return _registerDao$lambda$0(impl);
  }

  // Returns a new anonymous OpenDelegate on every call. It bundles the schema work (table
  // creation, dropping, per-connection open setup, pre- and post-migration hooks and schema
  // validation), and each callback receives the SqlConnection it must act on. Changing the table
  // definitions means editing both createAllTables and onValidateSchema inside this one object so
  // they keep describing the same schema.
  @Override
  public OpenDelegate createOpenDelegate() {
    // The first string literal passed here reappears verbatim in the INSERT into room_master_table
    // at the end of createAllTables. The value stored in that table therefore equals the one this
    // delegate is constructed with, and the two literals stay identical only if both are edited
    // together.
    final OpenDelegate _openDelegate = new OpenDelegate(44, "cd946330a2208608dd8d2918ba1e5625", "8e28b8af0150de64549c9217e152a757") {
      // Issues every CREATE statement through ResultKt.execSQL on the given connection, in a fixed
      // order: each table is followed directly by its indexes. All statements use IF NOT EXISTS,
      // so a table or index already present is skipped silently. An existing table with a
      // different shape is left untouched, and only onValidateSchema would reveal the difference.
      @Override
      public void createAllTables(final SqlConnection connection) {
        // barcode is the primary key and sku gets its own unique index on the next line, so a row
        // is reachable by either value and no two rows share a sku. The three Packed text columns
        // are NOT NULL, so an item without alternate barcodes, price rules or modifier groups
        // still has to store some text for each. Among the promotion fields only promotionId and
        // the two validity bounds may be NULL; promotionPercent is a NOT NULL integer.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `catalog_items` (`barcode` TEXT NOT NULL, `sku` TEXT NOT NULL, `description` TEXT NOT NULL, `unitPriceMinor` INTEGER NOT NULL, `taxRateBasisPoints` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `lowStockThreshold` INTEGER NOT NULL, `active` INTEGER NOT NULL, `promotionId` TEXT, `promotionPercent` INTEGER NOT NULL, `promotionValidFrom` TEXT, `promotionValidUntil` TEXT, `alternateBarcodesPacked` TEXT NOT NULL, `productGroupId` TEXT, `variantLabel` TEXT, `unitOfMeasure` TEXT NOT NULL, `quantityPrecision` INTEGER NOT NULL, `priceRulesPacked` TEXT NOT NULL, `modifierGroupsPacked` TEXT NOT NULL, PRIMARY KEY(`barcode`))", connection);
        // Because this index is unique, inserting a second item that has a new barcode but an sku
        // already in use fails with a constraint error instead of adding a second row for that
        // sku.
        ResultKt.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_catalog_items_sku` ON `catalog_items` (`sku`)", connection);
        // Stock is keyed by sku alone, so every barcode in catalog_items that carries the same sku
        // maps to one inventory row. No foreign key links this table to catalog_items, so a stock
        // row can exist for an sku with no catalog entry, and deleting an item leaves its stock
        // row in place. onHand and onHandMilli are independent NOT NULL integers; the schema does
        // not relate one to the other.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `inventory` (`sku` TEXT NOT NULL, `onHand` INTEGER NOT NULL, `onHandMilli` INTEGER NOT NULL, PRIMARY KEY(`sku`))", connection);
        // Keyed only by singletonId, and nothing in the schema limits the table to one row.
        // Whether it holds a single policy row depends entirely on the id values that writers use.
        // version and updatedAt are both NOT NULL.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `embedded_barcode_policy` (`singletonId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`singletonId`))", connection);
        // Each rule stores a text prefix, two start and length integer pairs, a valueKind text and
        // a valueMultiplier integer, all NOT NULL. The schema enforces no ranges, so negative or
        // oversized starts and lengths are accepted as stored. No foreign key ties the rules to
        // embedded_barcode_policy, so rules exist independently of any policy row.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `embedded_barcode_rules` (`ruleId` TEXT NOT NULL, `prefix` TEXT NOT NULL, `productStart` INTEGER NOT NULL, `productLength` INTEGER NOT NULL, `valueStart` INTEGER NOT NULL, `valueLength` INTEGER NOT NULL, `valueKind` TEXT NOT NULL, `valueMultiplier` INTEGER NOT NULL, PRIMARY KEY(`ruleId`))", connection);
        // Follows the same singleton-key shape as embedded_barcode_policy, holding a version
        // integer and an appliedAt text. singletonId is the only uniqueness the table enforces.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `catalog_sync_state` (`singletonId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `appliedAt` TEXT NOT NULL, PRIMARY KEY(`singletonId`))", connection);
        // Each movement stores delta together with balanceBefore and balanceAfter, but the schema
        // does not check that they agree. For example, both (balanceBefore 10, delta -3,
        // balanceAfter 7) and (10, -3, 9) are accepted. No foreign key links to inventory or
        // catalog_items, and reasonCode and operatorId are NOT NULL texts alongside reason.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `inventory_movements` (`movementId` TEXT NOT NULL, `sku` TEXT NOT NULL, `delta` INTEGER NOT NULL, `balanceAfter` INTEGER NOT NULL, `reason` TEXT NOT NULL, `referenceId` TEXT NOT NULL, `occurredAt` TEXT NOT NULL, `balanceBefore` INTEGER NOT NULL, `reasonCode` TEXT NOT NULL, `operatorId` TEXT NOT NULL, PRIMARY KEY(`movementId`))", connection);
        // This non-unique index on sku lets movements for one product be found without scanning
        // the table, and it allows any number of movements per sku.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_inventory_movements_sku` ON `inventory_movements` (`sku`)", connection);
        // A second movement with the same sku, reason and referenceId is rejected even if its
        // movementId is new, so replaying the same event for the same product and reference cannot
        // record the stock change twice. The same referenceId can still appear with a different
        // sku or a different reason.
        ResultKt.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_inventory_movements_sku_reason_referenceId` ON `inventory_movements` (`sku`, `reason`, `referenceId`)", connection);
        // fixedUnitPriceMinor is the only nullable integer here. percentOff, buyQuantity,
        // getQuantity, minimumQuantity, priority and stackable are all NOT NULL, so a rule that
        // does not use one of them must still store a number for it. targetValue, requiredCoupon,
        // validFrom and validUntil may be NULL. Other tables carry a promotionId column but
        // declare no foreign key to this table.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `promotion_rules` (`promotionId` TEXT NOT NULL, `kind` TEXT NOT NULL, `targetKind` TEXT NOT NULL, `targetValue` TEXT, `percentOff` INTEGER NOT NULL, `buyQuantity` INTEGER NOT NULL, `getQuantity` INTEGER NOT NULL, `fixedUnitPriceMinor` INTEGER, `minimumQuantity` INTEGER NOT NULL, `requiredCoupon` TEXT, `priority` INTEGER NOT NULL, `stackable` INTEGER NOT NULL, `validFrom` TEXT, `validUntil` TEXT, PRIMARY KEY(`promotionId`))", connection);
        // movementId is both the primary key and a foreign key, so a movement has at most one
        // outbox row, and that row cannot be inserted before its inventory_movements row exists.
        // ON DELETE CASCADE removes the outbox row together with its movement, but only while
        // foreign keys are enabled, which onOpen does on each connection.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `inventory_outbox` (`movementId` TEXT NOT NULL, `state` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `lastError` TEXT, PRIMARY KEY(`movementId`), FOREIGN KEY(`movementId`) REFERENCES `inventory_movements`(`movementId`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection);
        // This non-unique index lets outbox rows be selected by state without a full scan; many
        // rows can share one state value.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_inventory_outbox_state` ON `inventory_outbox` (`state`)", connection);
        // displayName, consentStatus, active and updatedAt are NOT NULL, while taxId, email,
        // segmentId, consentUpdatedAt and privacyErasedAt may be NULL. A customer row can
        // therefore exist with just a name, a consent status, an active flag and an update time.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `customers` (`customerId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `taxId` TEXT, `email` TEXT, `segmentId` TEXT, `consentStatus` TEXT NOT NULL, `consentUpdatedAt` TEXT, `active` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `privacyErasedAt` TEXT, PRIMARY KEY(`customerId`))", connection);
        // This unique index is on a nullable column. SQLite treats NULLs as distinct in a unique
        // index, so any number of customers may have no taxId, while a second customer with an
        // already-used non-NULL taxId is rejected.
        ResultKt.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_customers_taxId` ON `customers` (`taxId`)", connection);
        // This non-unique index on displayName allows lookups by name; duplicate names are
        // allowed.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_customers_displayName` ON `customers` (`displayName`)", connection);
        // This non-unique index on active lets rows be filtered by that column without scanning
        // the whole table.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_customers_active` ON `customers` (`active`)", connection);
        // Unlike inventory_outbox, the key here is a separate eventId and customerId is an
        // ordinary foreign key, so one customer can have many queued events, each carrying the
        // customerUpdatedAt it was written with. Deleting a customer cascades to all of that
        // customer's outbox rows, and inserting an event for an unknown customerId fails while
        // foreign keys are on.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `customer_outbox` (`eventId` TEXT NOT NULL, `customerId` TEXT NOT NULL, `customerUpdatedAt` TEXT NOT NULL, `state` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `lastError` TEXT, PRIMARY KEY(`eventId`), FOREIGN KEY(`customerId`) REFERENCES `customers`(`customerId`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection);
        // With foreign keys enabled, SQLite looks up child rows whenever a parent customer is
        // deleted. This index on the child column lets that cascade find rows directly instead of
        // scanning the outbox.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_customer_outbox_customerId` ON `customer_outbox` (`customerId`)", connection);
        // This non-unique state index serves selection of customer events by state, mirroring the
        // other outbox tables.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_customer_outbox_state` ON `customer_outbox` (`state`)", connection);
        // A singleton-key row with an integer cursor and an appliedAt text, both NOT NULL. The
        // schema places no ordering or range rule on cursor.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `customer_privacy_sync_state` (`singletonId` INTEGER NOT NULL, `cursor` INTEGER NOT NULL, `appliedAt` TEXT NOT NULL, PRIMARY KEY(`singletonId`))", connection);
        // This table references sales, which is only created further down. SQLite accepts a
        // foreign key to a table that does not exist yet and checks it only when rows are written,
        // so this creation order does not fail. ON DELETE RESTRICT means that, with foreign keys
        // on, a sale that has any fiscal document cannot be deleted, unlike the cascading children
        // of sales. customerTaxId and the authority fields may be NULL.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `fiscal_documents` (`submissionId` TEXT NOT NULL, `schemaVersion` INTEGER NOT NULL, `transactionId` TEXT NOT NULL, `documentType` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `providerId` TEXT NOT NULL, `customerTaxId` TEXT, `currency` TEXT NOT NULL, `netMinor` INTEGER NOT NULL, `taxMinor` INTEGER NOT NULL, `grossMinor` INTEGER NOT NULL, `requestedAt` TEXT NOT NULL, `status` TEXT NOT NULL, `authorityReference` TEXT, `documentNumber` TEXT, `documentUrl` TEXT, `errorCode` TEXT, `updatedAt` TEXT NOT NULL, `sourceType` TEXT NOT NULL, `sourceId` TEXT NOT NULL, PRIMARY KEY(`submissionId`), FOREIGN KEY(`transactionId`) REFERENCES `sales`(`transactionId`) ON UPDATE NO ACTION ON DELETE RESTRICT )", connection);
        // The index on transactionId serves the RESTRICT check when a sale is deleted, as well as
        // lookups of a sale's documents. It is not unique, so one sale may carry several fiscal
        // documents.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_fiscal_documents_transactionId` ON `fiscal_documents` (`transactionId`)", connection);
        // The uniqueness rule covers the pair of columns. Two documents may share a sourceId when
        // their sourceType differs, but a second document with the same sourceType and sourceId is
        // rejected, so a repeated submission for one source cannot create a duplicate row.
        ResultKt.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_fiscal_documents_sourceType_sourceId` ON `fiscal_documents` (`sourceType`, `sourceId`)", connection);
        // This non-unique index on status supports selecting documents by status.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_fiscal_documents_status` ON `fiscal_documents` (`status`)", connection);
        // Follows the one-to-one outbox pattern: submissionId is both key and foreign key. A
        // fiscal document has at most one outbox row, the row cannot precede its document, and it
        // is removed when the document is deleted.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `fiscal_outbox` (`submissionId` TEXT NOT NULL, `state` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `lastError` TEXT, PRIMARY KEY(`submissionId`), FOREIGN KEY(`submissionId`) REFERENCES `fiscal_documents`(`submissionId`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection);
        // This non-unique state index supports picking fiscal outbox rows by state.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_fiscal_outbox_state` ON `fiscal_outbox` (`state`)", connection);
        // A singleton-key policy row. enabled, invoicesEnabled and contingencyAllowed are NOT NULL
        // integers, and countryCode, providerId and defaultDocumentType are NOT NULL texts. No
        // foreign key links this row to fiscal_documents, which keep their own countryCode and
        // providerId per row.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `fiscal_policy` (`singletonId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `countryCode` TEXT NOT NULL, `providerId` TEXT NOT NULL, `defaultDocumentType` TEXT NOT NULL, `invoicesEnabled` INTEGER NOT NULL, `contingencyAllowed` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`singletonId`))", connection);
        // PIN length bounds, failed-attempt limit, lock duration and iteration count are plain NOT
        // NULL integers. The schema does not require minimumPinLength to be at most
        // maximumPinLength, nor any value to be positive; such rules, if any, live outside this
        // table.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `operator_security_policy` (`singletonId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `minimumPinLength` INTEGER NOT NULL, `maximumPinLength` INTEGER NOT NULL, `maximumFailedAttempts` INTEGER NOT NULL, `lockDurationSeconds` INTEGER NOT NULL, `pinIterations` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`singletonId`))", connection);
        // A singleton-key row holding tenant, store, register, device, currency and time zone
        // texts plus a configurationVersion integer, all NOT NULL. Other tables repeat storeId and
        // registerId as plain columns without foreign keys to this row.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `device_enrollment` (`singletonId` INTEGER NOT NULL, `tenantId` TEXT NOT NULL, `storeId` TEXT NOT NULL, `registerId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `currency` TEXT NOT NULL, `timeZone` TEXT NOT NULL, `configurationVersion` INTEGER NOT NULL, `enrolledAt` TEXT NOT NULL, PRIMARY KEY(`singletonId`))", connection);
        // Each operator keeps its own pinAlgorithm, pinIterations, salt and hash, separate from
        // operator_security_policy.pinIterations, so the two iteration counts can differ.
        // failedPinAttempts is a NOT NULL integer and pinLockedUntil may be NULL; the schema does
        // not link the two.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `operators` (`operatorId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `role` TEXT NOT NULL, `pinAlgorithm` TEXT NOT NULL, `pinIterations` INTEGER NOT NULL, `pinSaltBase64` TEXT NOT NULL, `pinHashBase64` TEXT NOT NULL, `active` INTEGER NOT NULL, `failedPinAttempts` INTEGER NOT NULL, `pinLockedUntil` TEXT, PRIMARY KEY(`operatorId`))", connection);
        // This non-unique index on active lets operators be filtered by that column.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_operators_active` ON `operators` (`active`)", connection);
        // The smallest singleton table: a singletonId key and a version integer, with nothing else
        // and no indexes.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `operator_directory` (`singletonId` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`singletonId`))", connection);
        // The opening fields are NOT NULL, while closedAt, closedByOperatorId and the three cash
        // figures are nullable, so a row can exist with its closing columns still NULL. Nothing in
        // the schema limits how many such rows exist at once, or requires varianceMinor to equal
        // declared minus expected.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `cash_sessions` (`sessionId` TEXT NOT NULL, `openedAt` TEXT NOT NULL, `openingFloatMinor` INTEGER NOT NULL, `openedByOperatorId` TEXT NOT NULL, `closedAt` TEXT, `closedByOperatorId` TEXT, `expectedCashMinor` INTEGER, `declaredCashMinor` INTEGER, `varianceMinor` INTEGER, PRIMARY KEY(`sessionId`))", connection);
        // Indexing closedAt supports filtering sessions by that column, including closedAt IS
        // NULL, because SQLite stores NULL values in an index like any other value.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_cash_sessions_closedAt` ON `cash_sessions` (`closedAt`)", connection);
        // ON DELETE RESTRICT means a cash session that has any movement cannot be deleted while
        // foreign keys are on. Inserting a movement for a sessionId not present in cash_sessions
        // fails. amountMinor is a plain NOT NULL integer whose sign the schema does not constrain.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `cash_movements` (`movementId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `type` TEXT NOT NULL, `amountMinor` INTEGER NOT NULL, `reason` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `occurredAt` TEXT NOT NULL, PRIMARY KEY(`movementId`), FOREIGN KEY(`sessionId`) REFERENCES `cash_sessions`(`sessionId`) ON UPDATE NO ACTION ON DELETE RESTRICT )", connection);
        // Besides serving lookups of a session's movements, the index on sessionId lets the
        // RESTRICT check on deleting a session find children without a scan.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_cash_movements_sessionId` ON `cash_movements` (`sessionId`)", connection);
        // Every closing figure here is NOT NULL, unlike the nullable closing columns of
        // cash_sessions, so a closure row always holds a full set of values. No foreign key links
        // it to cash_sessions, so it is unaffected by changes to the session row. The schema
        // applies no arithmetic checks between the cash columns, and both JSON columns must hold
        // some text.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `cash_session_closures` (`eventId` TEXT NOT NULL, `schemaVersion` INTEGER NOT NULL, `idempotencyKey` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `storeId` TEXT NOT NULL, `registerId` TEXT NOT NULL, `businessDate` TEXT NOT NULL, `openedAt` TEXT NOT NULL, `closedAt` TEXT NOT NULL, `openedByOperatorId` TEXT NOT NULL, `closedByOperatorId` TEXT NOT NULL, `currency` TEXT NOT NULL, `openingFloatMinor` INTEGER NOT NULL, `cashSalesMinor` INTEGER NOT NULL, `paidInMinor` INTEGER NOT NULL, `paidOutMinor` INTEGER NOT NULL, `expectedCashMinor` INTEGER NOT NULL, `declaredCashMinor` INTEGER NOT NULL, `varianceMinor` INTEGER NOT NULL, `denominationsJson` TEXT NOT NULL, `tenderDeclarationsJson` TEXT NOT NULL, PRIMARY KEY(`eventId`))", connection);
        // Because sessionId is unique here, a session can have at most one closure row; a second
        // closure for the same session fails with a constraint error rather than being stored.
        ResultKt.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cash_session_closures_sessionId` ON `cash_session_closures` (`sessionId`)", connection);
        // The key is idempotencyKey, and the unique index on the next line also makes eventId
        // unique. Each closure therefore has at most one outbox row and each key belongs to one
        // closure. Deleting the closure cascades to its outbox row.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `cash_closure_outbox` (`idempotencyKey` TEXT NOT NULL, `eventId` TEXT NOT NULL, `state` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `lastError` TEXT, PRIMARY KEY(`idempotencyKey`), FOREIGN KEY(`eventId`) REFERENCES `cash_session_closures`(`eventId`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection);
        // Enforces at most one outbox row per closure event and also serves the cascade lookup
        // when a closure is deleted.
        ResultKt.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cash_closure_outbox_eventId` ON `cash_closure_outbox` (`eventId`)", connection);
        // This non-unique state index supports selecting closure outbox rows by state.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_cash_closure_outbox_state` ON `cash_closure_outbox` (`state`)", connection);
        // Parent table for sales. transaction_states, sale_lines, sale_tenders and outbox
        // reference it with ON DELETE CASCADE, while fiscal_documents and sale_adjustments use
        // RESTRICT. A sale can therefore be deleted, taking its lines, tenders, state and outbox
        // row with it, only while no fiscal document or adjustment points to it. customerId is
        // nullable, and neither customerId nor cashSessionId has a foreign key.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `sales` (`transactionId` TEXT NOT NULL, `schemaVersion` INTEGER NOT NULL, `idempotencyKey` TEXT NOT NULL, `storeId` TEXT NOT NULL, `registerId` TEXT NOT NULL, `cashSessionId` TEXT NOT NULL, `businessDate` TEXT NOT NULL, `occurredAt` TEXT NOT NULL, `currency` TEXT NOT NULL, `netMinor` INTEGER NOT NULL, `taxMinor` INTEGER NOT NULL, `grossMinor` INTEGER NOT NULL, `paidMinor` INTEGER NOT NULL, `changeMinor` INTEGER NOT NULL, `cashEffectMinor` INTEGER NOT NULL, `operatorId` TEXT NOT NULL, `customerId` TEXT, PRIMARY KEY(`transactionId`))", connection);
        // Because idempotencyKey is unique, writing the same sale again under a new transactionId
        // but the same key fails with a constraint error rather than creating a second sale.
        ResultKt.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sales_idempotencyKey` ON `sales` (`idempotencyKey`)", connection);
        // transactionId is both key and foreign key, so each sale has at most one state row, which
        // is deleted with the sale. The four status columns are independent NOT NULL texts; the
        // schema imposes no rule on how their values combine. lastError is the only nullable
        // column.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `transaction_states` (`transactionId` TEXT NOT NULL, `captureStatus` TEXT NOT NULL, `paymentStatus` TEXT NOT NULL, `fiscalStatus` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `lastError` TEXT, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`transactionId`), FOREIGN KEY(`transactionId`) REFERENCES `sales`(`transactionId`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection);
        // This non-unique index on syncStatus supports finding sales by synchronisation status.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_transaction_states_syncStatus` ON `transaction_states` (`syncStatus`)", connection);
        // quantity and quantityMilli are both NOT NULL integers, stored beside quantityPrecision
        // and unitOfMeasure. listUnitPriceMinor, discountMinor, unitPriceMinor, taxMinor and
        // lineTotalMinor are likewise kept side by side, and the schema checks no arithmetic
        // between them. position is an ordinary column: only lineId is unique, so two lines of one
        // sale may share a position.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `sale_lines` (`lineId` TEXT NOT NULL, `transactionId` TEXT NOT NULL, `position` INTEGER NOT NULL, `sku` TEXT NOT NULL, `barcode` TEXT NOT NULL, `description` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `unitPriceMinor` INTEGER NOT NULL, `taxMinor` INTEGER NOT NULL, `lineTotalMinor` INTEGER NOT NULL, `listUnitPriceMinor` INTEGER NOT NULL, `discountMinor` INTEGER NOT NULL, `promotionId` TEXT, `authorizedByOperatorId` TEXT, `quantityMilli` INTEGER NOT NULL, `unitOfMeasure` TEXT NOT NULL, `quantityPrecision` INTEGER NOT NULL, `modifierSelectionsPacked` TEXT NOT NULL, PRIMARY KEY(`lineId`), FOREIGN KEY(`transactionId`) REFERENCES `sales`(`transactionId`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection);
        // The index on transactionId serves both reading a sale's lines and the cascade lookup
        // when the sale is deleted.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_sale_lines_transactionId` ON `sale_lines` (`transactionId`)", connection);
        // Tenders follow the same pattern as lines: tenderId is unique, position is not, and rows
        // cascade away with their sale. providerReference may be NULL and carries no uniqueness
        // here, unlike in payment_attempts.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `sale_tenders` (`tenderId` TEXT NOT NULL, `transactionId` TEXT NOT NULL, `position` INTEGER NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `amountMinor` INTEGER NOT NULL, `providerReference` TEXT, PRIMARY KEY(`tenderId`), FOREIGN KEY(`transactionId`) REFERENCES `sales`(`transactionId`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection);
        // Serves reading a sale's tenders and the cascade when the sale is deleted.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_sale_tenders_transactionId` ON `sale_tenders` (`transactionId`)", connection);
        // Keyed by idempotencyKey, with transactionId as an ordinary column and no foreign key to
        // sales. An attempt can therefore be stored before, or without, a matching sale row, and
        // it is not removed when a sale is deleted.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `payment_attempts` (`idempotencyKey` TEXT NOT NULL, `transactionId` TEXT NOT NULL, `amountMinor` INTEGER NOT NULL, `currency` TEXT NOT NULL, `status` TEXT NOT NULL, `providerReference` TEXT, `failureReason` TEXT, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`idempotencyKey`))", connection);
        // This non-unique index on status supports selecting payment attempts by status.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_payment_attempts_status` ON `payment_attempts` (`status`)", connection);
        // This unique index is on a nullable column, so any number of attempts may lack a
        // providerReference, but two attempts cannot carry the same non-NULL reference.
        ResultKt.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_payment_attempts_providerReference` ON `payment_attempts` (`providerReference`)", connection);
        // authorizationId is the only unique column. idempotencyKey and cardId have no index of
        // their own, and transactionId has no foreign key to sales. Rows therefore stand apart
        // from the sale lifecycle, and expiresAt and attempts are plain NOT NULL columns.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `gift_card_authorizations` (`authorizationId` TEXT NOT NULL, `transactionId` TEXT NOT NULL, `idempotencyKey` TEXT NOT NULL, `cardId` TEXT NOT NULL, `amountMinor` INTEGER NOT NULL, `currency` TEXT NOT NULL, `status` TEXT NOT NULL, `expiresAt` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `lastError` TEXT, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`authorizationId`))", connection);
        // A non-unique index on transactionId, so one transaction can hold several authorizations.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_gift_card_authorizations_transactionId` ON `gift_card_authorizations` (`transactionId`)", connection);
        // This non-unique index on status supports selecting authorizations by status.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_gift_card_authorizations_status` ON `gift_card_authorizations` (`status`)", connection);
        // Links to an adjustment and to an authorization by id values only, without foreign keys,
        // so neither referenced row is checked to exist and neither deletion affects a reversal.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `gift_card_reversals` (`reversalId` TEXT NOT NULL, `adjustmentId` TEXT NOT NULL, `authorizationId` TEXT NOT NULL, `amountMinor` INTEGER NOT NULL, `currency` TEXT NOT NULL, `status` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `lastError` TEXT, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`reversalId`))", connection);
        // A non-unique index on adjustmentId, so one adjustment may have several reversals.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_gift_card_reversals_adjustmentId` ON `gift_card_reversals` (`adjustmentId`)", connection);
        // A non-unique index on authorizationId, so one authorization may have several reversals.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_gift_card_reversals_authorizationId` ON `gift_card_reversals` (`authorizationId`)", connection);
        // This non-unique index on status supports selecting reversals by status.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_gift_card_reversals_status` ON `gift_card_reversals` (`status`)", connection);
        // This is the only table with INTEGER PRIMARY KEY AUTOINCREMENT. SQLite assigns sequence
        // values that only grow and are not reused after rows are deleted, so sequence orders
        // journal entries by insertion across all transactions. transactionId has no foreign key,
        // so entries remain after their sale is deleted.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `transaction_journal` (`sequence` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionId` TEXT NOT NULL, `eventType` TEXT NOT NULL, `occurredAt` TEXT NOT NULL)", connection);
        // A non-unique index on transactionId, so the entries of one transaction can be read
        // without scanning the journal.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_transaction_journal_transactionId` ON `transaction_journal` (`transactionId`)", connection);
        // Keyed by idempotencyKey, with transactionId made unique by the next index, so each sale
        // has at most one row here. An outbox row cannot precede its sale and cascades away with
        // it.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `outbox` (`idempotencyKey` TEXT NOT NULL, `transactionId` TEXT NOT NULL, `state` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `lastError` TEXT, PRIMARY KEY(`idempotencyKey`), FOREIGN KEY(`transactionId`) REFERENCES `sales`(`transactionId`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection);
        // Enforces one outbox row per sale and also serves the cascade lookup when a sale is
        // deleted.
        ResultKt.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_outbox_transactionId` ON `outbox` (`transactionId`)", connection);
        // This non-unique state index supports selecting sale outbox rows by state.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_outbox_state` ON `outbox` (`state`)", connection);
        // originalTransactionId references sales.transactionId with RESTRICT, so a sale that has
        // any adjustment cannot be deleted while foreign keys are on, and an adjustment cannot
        // name a sale that does not exist. cashSessionId has no foreign key. The adjustment is in
        // turn the parent of its lines, tenders and outbox row.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `sale_adjustments` (`adjustmentId` TEXT NOT NULL, `schemaVersion` INTEGER NOT NULL, `idempotencyKey` TEXT NOT NULL, `originalTransactionId` TEXT NOT NULL, `cashSessionId` TEXT NOT NULL, `type` TEXT NOT NULL, `storeId` TEXT NOT NULL, `registerId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `reasonCode` TEXT NOT NULL, `businessDate` TEXT NOT NULL, `occurredAt` TEXT NOT NULL, `currency` TEXT NOT NULL, `netMinor` INTEGER NOT NULL, `taxMinor` INTEGER NOT NULL, `grossMinor` INTEGER NOT NULL, `refundedMinor` INTEGER NOT NULL, `cashEffectMinor` INTEGER NOT NULL, PRIMARY KEY(`adjustmentId`), FOREIGN KEY(`originalTransactionId`) REFERENCES `sales`(`transactionId`) ON UPDATE NO ACTION ON DELETE RESTRICT )", connection);
        // Serves both lookups of a sale's adjustments and the RESTRICT check when a sale is
        // deleted. It is not unique, so a sale may have several adjustments.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_sale_adjustments_originalTransactionId` ON `sale_adjustments` (`originalTransactionId`)", connection);
        // Because idempotencyKey is unique, repeating an adjustment under the same key fails with
        // a constraint error instead of storing it twice.
        ResultKt.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sale_adjustments_idempotencyKey` ON `sale_adjustments` (`idempotencyKey`)", connection);
        // The composite key (adjustmentId, originalLineId) lets an adjustment reference a given
        // original line only once; a second row for the same pair is rejected rather than added.
        // originalLineId has no foreign key to sale_lines, so the named line is not checked to
        // exist. Rows cascade away with their adjustment.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `sale_adjustment_lines` (`adjustmentId` TEXT NOT NULL, `originalLineId` TEXT NOT NULL, `position` INTEGER NOT NULL, `sku` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `unitPriceMinor` INTEGER NOT NULL, `taxMinor` INTEGER NOT NULL, `lineTotalMinor` INTEGER NOT NULL, `quantityMilli` INTEGER NOT NULL, `unitOfMeasure` TEXT NOT NULL, `quantityPrecision` INTEGER NOT NULL, PRIMARY KEY(`adjustmentId`, `originalLineId`), FOREIGN KEY(`adjustmentId`) REFERENCES `sale_adjustments`(`adjustmentId`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection);
        // A separate index on adjustmentId, which serves lookups and the cascade delete from
        // sale_adjustments.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_sale_adjustment_lines_adjustmentId` ON `sale_adjustment_lines` (`adjustmentId`)", connection);
        // originalLineId is only the second column of the primary key, which cannot serve lookups
        // on it alone. This index lets adjustment lines be found by original line across all
        // adjustments.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_sale_adjustment_lines_originalLineId` ON `sale_adjustment_lines` (`originalLineId`)", connection);
        // Tenders use the same composite-key pattern as adjustment lines: one row per original
        // tender within an adjustment. originalTenderId has no foreign key to sale_tenders, and
        // rows cascade away with the adjustment.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `sale_adjustment_tenders` (`adjustmentId` TEXT NOT NULL, `originalTenderId` TEXT NOT NULL, `position` INTEGER NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `amountMinor` INTEGER NOT NULL, `providerReference` TEXT, PRIMARY KEY(`adjustmentId`, `originalTenderId`), FOREIGN KEY(`adjustmentId`) REFERENCES `sale_adjustments`(`adjustmentId`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection);
        // Serves lookups and the cascade delete by adjustmentId.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_sale_adjustment_tenders_adjustmentId` ON `sale_adjustment_tenders` (`adjustmentId`)", connection);
        // The key is idempotencyKey and the next index makes adjustmentId unique, so each
        // adjustment has at most one outbox row, and that row is deleted with the adjustment.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `adjustment_outbox` (`idempotencyKey` TEXT NOT NULL, `adjustmentId` TEXT NOT NULL, `state` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `lastError` TEXT, PRIMARY KEY(`idempotencyKey`), FOREIGN KEY(`adjustmentId`) REFERENCES `sale_adjustments`(`adjustmentId`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection);
        // Enforces one outbox row per adjustment and serves the cascade lookup.
        ResultKt.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_adjustment_outbox_adjustmentId` ON `adjustment_outbox` (`adjustmentId`)", connection);
        // This non-unique state index supports selecting adjustment outbox rows by state.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_adjustment_outbox_state` ON `adjustment_outbox` (`state`)", connection);
        // label, operatorId, heldAt and couponCodesPacked are NOT NULL, so a held sale without
        // coupons still stores some text in couponCodesPacked. No foreign key links held sales to
        // operators, sessions or sales.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `held_sales` (`heldSaleId` TEXT NOT NULL, `label` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `heldAt` TEXT NOT NULL, `couponCodesPacked` TEXT NOT NULL, PRIMARY KEY(`heldSaleId`))", connection);
        // The composite key (heldSaleId, position), unlike the lineId key of sale_lines, allows
        // only one line per position within a held sale. Each line stores its own price, tax rate,
        // category, promotion and modifier fields with no foreign key to catalog_items, so it
        // keeps those values even if the catalog row changes or is removed. Lines cascade away
        // with their held sale.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `held_sale_lines` (`heldSaleId` TEXT NOT NULL, `position` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `sku` TEXT NOT NULL, `description` TEXT NOT NULL, `unitPriceMinor` INTEGER NOT NULL, `taxRateBasisPoints` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `lowStockThreshold` INTEGER NOT NULL, `promotionId` TEXT, `promotionPercent` INTEGER NOT NULL, `promotionValidFrom` TEXT, `promotionValidUntil` TEXT, `productGroupId` TEXT, `variantLabel` TEXT, `unitOfMeasure` TEXT NOT NULL, `quantityPrecision` INTEGER NOT NULL, `entryId` TEXT NOT NULL, `quantityMilli` INTEGER NOT NULL, `effectiveUnitPriceMinor` INTEGER NOT NULL, `appliedPromotionId` TEXT, `authorizedByOperatorId` TEXT, `unitPricesMinorPacked` TEXT NOT NULL, `modifierSelectionsPacked` TEXT NOT NULL, `modifierGroupsPacked` TEXT NOT NULL, PRIMARY KEY(`heldSaleId`, `position`), FOREIGN KEY(`heldSaleId`) REFERENCES `held_sales`(`heldSaleId`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection);
        // Serves lookups and the cascade delete by heldSaleId.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_held_sale_lines_heldSaleId` ON `held_sale_lines` (`heldSaleId`)", connection);
        // A singleton-key row of NOT NULL flags and an externalOtherLabel text. giftCardEnabled
        // comes after updatedAt in column order, and validation matches columns by name, so that
        // placement is harmless.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `tender_policy` (`singletonId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `cashEnabled` INTEGER NOT NULL, `externalCardEnabled` INTEGER NOT NULL, `externalOtherEnabled` INTEGER NOT NULL, `externalOtherLabel` TEXT NOT NULL, `splitCardCashEnabled` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `giftCardEnabled` INTEGER NOT NULL, PRIMARY KEY(`singletonId`))", connection);
        // A singleton-key row whose accrual and redemption settings are all NOT NULL integers. The
        // schema enforces no value being positive or within a range, so a zero spendStepMinor or a
        // maximumRedemptionPercent above 100 is storable.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_policy` (`singletonId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `spendStepMinor` INTEGER NOT NULL, `pointsPerStep` INTEGER NOT NULL, `redemptionValueMinorPerPoint` INTEGER NOT NULL, `redemptionStepPoints` INTEGER NOT NULL, `minimumRedemptionPoints` INTEGER NOT NULL, `maximumRedemptionPercent` INTEGER NOT NULL, `offlineRedemptionLimitMinor` INTEGER NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`singletonId`))", connection);
        // Keyed by customerId with no foreign key to customers. An account can be created for an
        // id that has no customer row and survives if the customer is deleted. version is a NOT
        // NULL integer kept alongside balancePoints.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_accounts` (`customerId` TEXT NOT NULL, `balancePoints` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`customerId`))", connection);
        // Like inventory_movements, each row stores pointsDelta with before and after balances,
        // without any schema check that they agree. There are no foreign keys and no unique index
        // over customer and transaction, so the schema allows several movements for the same sale.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_movements` (`movementId` TEXT NOT NULL, `customerId` TEXT NOT NULL, `transactionId` TEXT NOT NULL, `type` TEXT NOT NULL, `pointsDelta` INTEGER NOT NULL, `balanceBeforePoints` INTEGER NOT NULL, `balanceAfterPoints` INTEGER NOT NULL, `policyVersion` INTEGER NOT NULL, `occurredAt` TEXT NOT NULL, PRIMARY KEY(`movementId`))", connection);
        // A non-unique index on customerId, so one customer's movements can be read without a
        // scan.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_loyalty_movements_customerId` ON `loyalty_movements` (`customerId`)", connection);
        // A non-unique index on transactionId, so the movements tied to one sale can be read
        // without a scan.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_loyalty_movements_transactionId` ON `loyalty_movements` (`transactionId`)", connection);
        // Keyed by movementId like inventory_outbox, but with no foreign key. Deleting a loyalty
        // movement leaves its outbox row, and an outbox row may name a movement that does not
        // exist.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_outbox` (`movementId` TEXT NOT NULL, `state` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `lastError` TEXT, PRIMARY KEY(`movementId`))", connection);
        // This non-unique state index supports selecting loyalty outbox rows by state.
        ResultKt.execSQL("CREATE INDEX IF NOT EXISTS `index_loyalty_outbox_state` ON `loyalty_outbox` (`state`)", connection);
        // The bookkeeping table holds an integer id and the identity hash text. It is created
        // alongside the other tables but is absent from dropAllTables, the invalidation tracker
        // list, clearAllTables and onValidateSchema.
        ResultKt.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
        // INSERT OR REPLACE overwrites any existing row with the same id, so rerunning creation
        // keeps one row for that id instead of failing on the primary key. The hash literal is the
        // same one passed to the OpenDelegate constructor.
        ResultKt.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cd946330a2208608dd8d2918ba1e5625')", connection);
      }

      // Drops each table created above, in the same order, using IF EXISTS so missing tables are
      // skipped. room_master_table is not dropped here. When foreign keys are enabled, SQLite
      // empties a table implicitly before dropping it, so the CASCADE and RESTRICT clauses apply
      // to that step as well.
      @Override
      public void dropAllTables(final SqlConnection connection) {
        // The drop order matches createAllTables table by table; a new table needs a matching line
        // here in the same position.
        ResultKt.execSQL("DROP TABLE IF EXISTS `catalog_items`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `inventory`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `embedded_barcode_policy`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `embedded_barcode_rules`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `catalog_sync_state`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `inventory_movements`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `promotion_rules`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `inventory_outbox`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `customers`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `customer_outbox`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `customer_privacy_sync_state`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `fiscal_documents`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `fiscal_outbox`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `fiscal_policy`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `operator_security_policy`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `device_enrollment`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `operators`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `operator_directory`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `cash_sessions`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `cash_movements`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `cash_session_closures`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `cash_closure_outbox`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `sales`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `transaction_states`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `sale_lines`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `sale_tenders`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `payment_attempts`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `gift_card_authorizations`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `gift_card_reversals`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `transaction_journal`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `outbox`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `sale_adjustments`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `sale_adjustment_lines`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `sale_adjustment_tenders`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `adjustment_outbox`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `held_sales`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `held_sale_lines`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `tender_policy`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `loyalty_policy`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `loyalty_accounts`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `loyalty_movements`", connection);
        ResultKt.execSQL("DROP TABLE IF EXISTS `loyalty_outbox`", connection);
      }

      // Left empty, so no rows are seeded after creation; the singleton policy and state tables
      // start with no rows.
      @Override
      public void onCreate(final SqlConnection connection) {
      }

      // Runs on each opened connection handed to the delegate. It switches on foreign-key
      // enforcement first and then starts invalidation tracking on that same connection.
      @Override
      public void onOpen(final SqlConnection connection) {
        ResultKt.execSQL("PRAGMA foreign_keys = ON", connection);
        internalInitInvalidationTracker(connection);
      }

      // Runs before any migration step on the connection and performs only the call below.
      @Override
      public void onPreMigrate(final SqlConnection connection) {
        // Passes the raw connection to DeviceIdentity.verifyDevice. Nothing here catches what that
        // call throws, so any exception it raises propagates out of this hook.
        DeviceIdentity.verifyDevice(connection);
      }

      // Left empty: nothing is re-seeded, re-indexed or checked after migrations in this hook.
      @Override
      public void onPostMigrate(final SqlConnection connection) {
      }

      // Builds an expected TableInfo for each table in creation order, reads the actual one with
      // ResultKt.readTableInfo and returns a failing result at the first difference, so tables
      // after a mismatch are not checked on that pass. Each Column entry must mirror
      // createAllTables: the notNull flag follows NOT NULL, and the fourth argument gives the
      // column's place in the primary key (1 for a single key, 1 and 2 for composite keys, 0
      // otherwise).
      @Override
      public ValidationResult onValidateSchema(final SqlConnection connection) {
        // Insertion-ordered maps and sets keep entries in the order they are added, so the
        // expected description lists columns, keys and indexes in declaration order.
        final Map<String, Column> _columnsCatalogItems = new LinkedHashMap<String, Column>(22);
        // barcode carries primary-key position 1, matching PRIMARY KEY(`barcode`); every other
        // column in this table has 0.
        _columnsCatalogItems.put("barcode", new Column("barcode", "TEXT", true, 1, null, 1));
        _columnsCatalogItems.put("sku", new Column("sku", "TEXT", true, 0, null, 1));
        _columnsCatalogItems.put("description", new Column("description", "TEXT", true, 0, null, 1));
        _columnsCatalogItems.put("unitPriceMinor", new Column("unitPriceMinor", "INTEGER", true, 0, null, 1));
        _columnsCatalogItems.put("taxRateBasisPoints", new Column("taxRateBasisPoints", "INTEGER", true, 0, null, 1));
        _columnsCatalogItems.put("categoryId", new Column("categoryId", "TEXT", true, 0, null, 1));
        _columnsCatalogItems.put("categoryName", new Column("categoryName", "TEXT", true, 0, null, 1));
        _columnsCatalogItems.put("lowStockThreshold", new Column("lowStockThreshold", "INTEGER", true, 0, null, 1));
        _columnsCatalogItems.put("active", new Column("active", "INTEGER", true, 0, null, 1));
        // notNull false matches promotionId being declared without NOT NULL. Changing the DDL or
        // this flag alone makes validation fail for catalog_items.
        _columnsCatalogItems.put("promotionId", new Column("promotionId", "TEXT", false, 0, null, 1));
        _columnsCatalogItems.put("promotionPercent", new Column("promotionPercent", "INTEGER", true, 0, null, 1));
        _columnsCatalogItems.put("promotionValidFrom", new Column("promotionValidFrom", "TEXT", false, 0, null, 1));
        _columnsCatalogItems.put("promotionValidUntil", new Column("promotionValidUntil", "TEXT", false, 0, null, 1));
        _columnsCatalogItems.put("alternateBarcodesPacked", new Column("alternateBarcodesPacked", "TEXT", true, 0, null, 1));
        _columnsCatalogItems.put("productGroupId", new Column("productGroupId", "TEXT", false, 0, null, 1));
        _columnsCatalogItems.put("variantLabel", new Column("variantLabel", "TEXT", false, 0, null, 1));
        _columnsCatalogItems.put("unitOfMeasure", new Column("unitOfMeasure", "TEXT", true, 0, null, 1));
        _columnsCatalogItems.put("quantityPrecision", new Column("quantityPrecision", "INTEGER", true, 0, null, 1));
        _columnsCatalogItems.put("priceRulesPacked", new Column("priceRulesPacked", "TEXT", true, 0, null, 1));
        _columnsCatalogItems.put("modifierGroupsPacked", new Column("modifierGroupsPacked", "TEXT", true, 0, null, 1));
        // catalog_items declares no foreign keys, so an empty set is still supplied for the
        // comparison.
        final Set<ForeignKey> _foreignKeysCatalogItems = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesCatalogItems = new LinkedHashSet<Index>(1);
        // An Index entry gives the index name, the unique flag, its columns and one sort order per
        // column. The unique flag here must match CREATE UNIQUE INDEX on sku.
        _indicesCatalogItems.add(new Index("index_catalog_items_sku", true, ArrayUtils.singletonList("sku"), ArrayUtils.singletonList("ASC")));
        // Combines name, columns, foreign keys and indexes into the expected description for
        // catalog_items.
        final TableInfo _infoCatalogItems = new TableInfo("catalog_items", _columnsCatalogItems, _foreignKeysCatalogItems, _indicesCatalogItems);
        // Reads the live description of the same table from this connection, which is what the
        // expected one is measured against.
        final TableInfo _existingCatalogItems = ResultKt.readTableInfo("catalog_items", connection);
        // TableInfo.equals compares the expected and found descriptions. For example, an installed
        // catalog_items lacking modifierGroupsPacked would differ in its column map and fail here.
        if (!_infoCatalogItems.equals(_existingCatalogItems)) {
          // The message joins the table name and its entity class with the expected and found
          // descriptions under Expected and Found labels; false marks the schema as invalid and
          // ends validation.
          return new ValidationResult(FieldPrinter.describeMismatch("catalog_items(cl.galrebex.meridian.retailgo.storage.CatalogEntity).\n Expected:\n", _infoCatalogItems, "\n Found:\n", _existingCatalogItems), false);
        }
        // inventory is keyed by sku alone, so sku has position 1 and both counts are NOT NULL
        // integers.
        final Map<String, Column> _columnsInventory = new LinkedHashMap<String, Column>(3);
        _columnsInventory.put("sku", new Column("sku", "TEXT", true, 1, null, 1));
        _columnsInventory.put("onHand", new Column("onHand", "INTEGER", true, 0, null, 1));
        _columnsInventory.put("onHandMilli", new Column("onHandMilli", "INTEGER", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysInventory = new LinkedHashSet<ForeignKey>(0);
        // An empty index set is still built, because inventory has no indexes and the comparison
        // needs that stated explicitly.
        final Set<Index> _indicesInventory = new LinkedHashSet<Index>(0);
        final TableInfo _infoInventory = new TableInfo("inventory", _columnsInventory, _foreignKeysInventory, _indicesInventory);
        final TableInfo _existingInventory = ResultKt.readTableInfo("inventory", connection);
        if (!_infoInventory.equals(_existingInventory)) {
          return new ValidationResult(FieldPrinter.describeMismatch("inventory(cl.galrebex.meridian.retailgo.storage.InventoryEntity).\n Expected:\n", _infoInventory, "\n Found:\n", _existingInventory), false);
        }
        // The singleton pattern: singletonId at key position 1, no foreign keys and no indexes.
        // The same shape repeats for several policy and state tables below.
        final Map<String, Column> _columnsEmbeddedBarcodePolicy = new LinkedHashMap<String, Column>(3);
        _columnsEmbeddedBarcodePolicy.put("singletonId", new Column("singletonId", "INTEGER", true, 1, null, 1));
        _columnsEmbeddedBarcodePolicy.put("version", new Column("version", "INTEGER", true, 0, null, 1));
        _columnsEmbeddedBarcodePolicy.put("updatedAt", new Column("updatedAt", "TEXT", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysEmbeddedBarcodePolicy = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesEmbeddedBarcodePolicy = new LinkedHashSet<Index>(0);
        final TableInfo _infoEmbeddedBarcodePolicy = new TableInfo("embedded_barcode_policy", _columnsEmbeddedBarcodePolicy, _foreignKeysEmbeddedBarcodePolicy, _indicesEmbeddedBarcodePolicy);
        final TableInfo _existingEmbeddedBarcodePolicy = ResultKt.readTableInfo("embedded_barcode_policy", connection);
        if (!_infoEmbeddedBarcodePolicy.equals(_existingEmbeddedBarcodePolicy)) {
          return new ValidationResult(FieldPrinter.describeMismatch("embedded_barcode_policy(cl.galrebex.meridian.retailgo.storage.EmbeddedBarcodePolicyEntity).\n Expected:\n", _infoEmbeddedBarcodePolicy, "\n Found:\n", _existingEmbeddedBarcodePolicy), false);
        }
        // All eight rule columns are NOT NULL, with ruleId as the only key column.
        final Map<String, Column> _columnsEmbeddedBarcodeRules = new LinkedHashMap<String, Column>(8);
        _columnsEmbeddedBarcodeRules.put("ruleId", new Column("ruleId", "TEXT", true, 1, null, 1));
        _columnsEmbeddedBarcodeRules.put("prefix", new Column("prefix", "TEXT", true, 0, null, 1));
        _columnsEmbeddedBarcodeRules.put("productStart", new Column("productStart", "INTEGER", true, 0, null, 1));
        _columnsEmbeddedBarcodeRules.put("productLength", new Column("productLength", "INTEGER", true, 0, null, 1));
        _columnsEmbeddedBarcodeRules.put("valueStart", new Column("valueStart", "INTEGER", true, 0, null, 1));
        _columnsEmbeddedBarcodeRules.put("valueLength", new Column("valueLength", "INTEGER", true, 0, null, 1));
        _columnsEmbeddedBarcodeRules.put("valueKind", new Column("valueKind", "TEXT", true, 0, null, 1));
        _columnsEmbeddedBarcodeRules.put("valueMultiplier", new Column("valueMultiplier", "INTEGER", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysEmbeddedBarcodeRules = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesEmbeddedBarcodeRules = new LinkedHashSet<Index>(0);
        final TableInfo _infoEmbeddedBarcodeRules = new TableInfo("embedded_barcode_rules", _columnsEmbeddedBarcodeRules, _foreignKeysEmbeddedBarcodeRules, _indicesEmbeddedBarcodeRules);
        final TableInfo _existingEmbeddedBarcodeRules = ResultKt.readTableInfo("embedded_barcode_rules", connection);
        if (!_infoEmbeddedBarcodeRules.equals(_existingEmbeddedBarcodeRules)) {
          return new ValidationResult(FieldPrinter.describeMismatch("embedded_barcode_rules(cl.galrebex.meridian.retailgo.storage.EmbeddedBarcodeRuleEntity).\n Expected:\n", _infoEmbeddedBarcodeRules, "\n Found:\n", _existingEmbeddedBarcodeRules), false);
        }
        // Same singleton shape as embedded_barcode_policy, with appliedAt in place of updatedAt.
        final Map<String, Column> _columnsCatalogSyncState = new LinkedHashMap<String, Column>(3);
        _columnsCatalogSyncState.put("singletonId", new Column("singletonId", "INTEGER", true, 1, null, 1));
        _columnsCatalogSyncState.put("version", new Column("version", "INTEGER", true, 0, null, 1));
        _columnsCatalogSyncState.put("appliedAt", new Column("appliedAt", "TEXT", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysCatalogSyncState = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesCatalogSyncState = new LinkedHashSet<Index>(0);
        final TableInfo _infoCatalogSyncState = new TableInfo("catalog_sync_state", _columnsCatalogSyncState, _foreignKeysCatalogSyncState, _indicesCatalogSyncState);
        final TableInfo _existingCatalogSyncState = ResultKt.readTableInfo("catalog_sync_state", connection);
        if (!_infoCatalogSyncState.equals(_existingCatalogSyncState)) {
          return new ValidationResult(FieldPrinter.describeMismatch("catalog_sync_state(cl.galrebex.meridian.retailgo.storage.CatalogSyncStateEntity).\n Expected:\n", _infoCatalogSyncState, "\n Found:\n", _existingCatalogSyncState), false);
        }
        // All ten movement columns are NOT NULL, with movementId as the single key column.
        final Map<String, Column> _columnsInventoryMovements = new LinkedHashMap<String, Column>(10);
        _columnsInventoryMovements.put("movementId", new Column("movementId", "TEXT", true, 1, null, 1));
        _columnsInventoryMovements.put("sku", new Column("sku", "TEXT", true, 0, null, 1));
        _columnsInventoryMovements.put("delta", new Column("delta", "INTEGER", true, 0, null, 1));
        _columnsInventoryMovements.put("balanceAfter", new Column("balanceAfter", "INTEGER", true, 0, null, 1));
        _columnsInventoryMovements.put("reason", new Column("reason", "TEXT", true, 0, null, 1));
        _columnsInventoryMovements.put("referenceId", new Column("referenceId", "TEXT", true, 0, null, 1));
        _columnsInventoryMovements.put("occurredAt", new Column("occurredAt", "TEXT", true, 0, null, 1));
        _columnsInventoryMovements.put("balanceBefore", new Column("balanceBefore", "INTEGER", true, 0, null, 1));
        _columnsInventoryMovements.put("reasonCode", new Column("reasonCode", "TEXT", true, 0, null, 1));
        _columnsInventoryMovements.put("operatorId", new Column("operatorId", "TEXT", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysInventoryMovements = new LinkedHashSet<ForeignKey>(0);
        // Two indexes are expected: the plain sku index and the unique three-column index.
        final Set<Index> _indicesInventoryMovements = new LinkedHashSet<Index>(2);
        _indicesInventoryMovements.add(new Index("index_inventory_movements_sku", false, ArrayUtils.singletonList("sku"), ArrayUtils.singletonList("ASC")));
        // A multi-column index needs one sort order per column, so three ASC entries accompany
        // sku, reason and referenceId.
        _indicesInventoryMovements.add(new Index("index_inventory_movements_sku_reason_referenceId", true, ArrayUtils.asList(new String[] {"sku", "reason", "referenceId"}), ArrayUtils.asList(new String[] {"ASC", "ASC", "ASC"})));
        final TableInfo _infoInventoryMovements = new TableInfo("inventory_movements", _columnsInventoryMovements, _foreignKeysInventoryMovements, _indicesInventoryMovements);
        final TableInfo _existingInventoryMovements = ResultKt.readTableInfo("inventory_movements", connection);
        if (!_infoInventoryMovements.equals(_existingInventoryMovements)) {
          return new ValidationResult(FieldPrinter.describeMismatch("inventory_movements(cl.galrebex.meridian.retailgo.storage.InventoryMovementEntity).\n Expected:\n", _infoInventoryMovements, "\n Found:\n", _existingInventoryMovements), false);
        }
        // promotionId is the key, and the nullable columns below match the DDL exactly.
        final Map<String, Column> _columnsPromotionRules = new LinkedHashMap<String, Column>(14);
        _columnsPromotionRules.put("promotionId", new Column("promotionId", "TEXT", true, 1, null, 1));
        _columnsPromotionRules.put("kind", new Column("kind", "TEXT", true, 0, null, 1));
        _columnsPromotionRules.put("targetKind", new Column("targetKind", "TEXT", true, 0, null, 1));
        _columnsPromotionRules.put("targetValue", new Column("targetValue", "TEXT", false, 0, null, 1));
        _columnsPromotionRules.put("percentOff", new Column("percentOff", "INTEGER", true, 0, null, 1));
        _columnsPromotionRules.put("buyQuantity", new Column("buyQuantity", "INTEGER", true, 0, null, 1));
        _columnsPromotionRules.put("getQuantity", new Column("getQuantity", "INTEGER", true, 0, null, 1));
        // fixedUnitPriceMinor is the one INTEGER column with notNull false, matching its
        // declaration without NOT NULL.
        _columnsPromotionRules.put("fixedUnitPriceMinor", new Column("fixedUnitPriceMinor", "INTEGER", false, 0, null, 1));
        _columnsPromotionRules.put("minimumQuantity", new Column("minimumQuantity", "INTEGER", true, 0, null, 1));
        _columnsPromotionRules.put("requiredCoupon", new Column("requiredCoupon", "TEXT", false, 0, null, 1));
        _columnsPromotionRules.put("priority", new Column("priority", "INTEGER", true, 0, null, 1));
        _columnsPromotionRules.put("stackable", new Column("stackable", "INTEGER", true, 0, null, 1));
        _columnsPromotionRules.put("validFrom", new Column("validFrom", "TEXT", false, 0, null, 1));
        _columnsPromotionRules.put("validUntil", new Column("validUntil", "TEXT", false, 0, null, 1));
        final Set<ForeignKey> _foreignKeysPromotionRules = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesPromotionRules = new LinkedHashSet<Index>(0);
        final TableInfo _infoPromotionRules = new TableInfo("promotion_rules", _columnsPromotionRules, _foreignKeysPromotionRules, _indicesPromotionRules);
        final TableInfo _existingPromotionRules = ResultKt.readTableInfo("promotion_rules", connection);
        if (!_infoPromotionRules.equals(_existingPromotionRules)) {
          return new ValidationResult(FieldPrinter.describeMismatch("promotion_rules(cl.galrebex.meridian.retailgo.storage.PromotionRuleEntity).\n Expected:\n", _infoPromotionRules, "\n Found:\n", _existingPromotionRules), false);
        }
        // The outbox columns: movementId is the key and lastError is the only nullable column.
        final Map<String, Column> _columnsInventoryOutbox = new LinkedHashMap<String, Column>(4);
        _columnsInventoryOutbox.put("movementId", new Column("movementId", "TEXT", true, 1, null, 1));
        _columnsInventoryOutbox.put("state", new Column("state", "TEXT", true, 0, null, 1));
        _columnsInventoryOutbox.put("attempts", new Column("attempts", "INTEGER", true, 0, null, 1));
        _columnsInventoryOutbox.put("lastError", new Column("lastError", "TEXT", false, 0, null, 1));
        final Set<ForeignKey> _foreignKeysInventoryOutbox = new LinkedHashSet<ForeignKey>(1);
        // ForeignKey takes the referenced table, the delete action, the update action, the local
        // columns and the referenced columns. These must match ON DELETE CASCADE ON UPDATE NO
        // ACTION in the DDL.
        _foreignKeysInventoryOutbox.add(new ForeignKey("inventory_movements", "CASCADE", "NO ACTION", ArrayUtils.singletonList("movementId"), ArrayUtils.singletonList("movementId")));
        final Set<Index> _indicesInventoryOutbox = new LinkedHashSet<Index>(1);
        _indicesInventoryOutbox.add(new Index("index_inventory_outbox_state", false, ArrayUtils.singletonList("state"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoInventoryOutbox = new TableInfo("inventory_outbox", _columnsInventoryOutbox, _foreignKeysInventoryOutbox, _indicesInventoryOutbox);
        final TableInfo _existingInventoryOutbox = ResultKt.readTableInfo("inventory_outbox", connection);
        if (!_infoInventoryOutbox.equals(_existingInventoryOutbox)) {
          return new ValidationResult(FieldPrinter.describeMismatch("inventory_outbox(cl.galrebex.meridian.retailgo.storage.InventoryOutboxEntity).\n Expected:\n", _infoInventoryOutbox, "\n Found:\n", _existingInventoryOutbox), false);
        }
        // Only customerId is the key; the five nullable customer columns are flagged false below.
        final Map<String, Column> _columnsCustomers = new LinkedHashMap<String, Column>(10);
        _columnsCustomers.put("customerId", new Column("customerId", "TEXT", true, 1, null, 1));
        _columnsCustomers.put("displayName", new Column("displayName", "TEXT", true, 0, null, 1));
        _columnsCustomers.put("taxId", new Column("taxId", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("email", new Column("email", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("segmentId", new Column("segmentId", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("consentStatus", new Column("consentStatus", "TEXT", true, 0, null, 1));
        _columnsCustomers.put("consentUpdatedAt", new Column("consentUpdatedAt", "TEXT", false, 0, null, 1));
        _columnsCustomers.put("active", new Column("active", "INTEGER", true, 0, null, 1));
        _columnsCustomers.put("updatedAt", new Column("updatedAt", "TEXT", true, 0, null, 1));
        _columnsCustomers.put("privacyErasedAt", new Column("privacyErasedAt", "TEXT", false, 0, null, 1));
        final Set<ForeignKey> _foreignKeysCustomers = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesCustomers = new LinkedHashSet<Index>(3);
        // Marked unique to match CREATE UNIQUE INDEX on taxId; the other two customer indexes are
        // non-unique.
        _indicesCustomers.add(new Index("index_customers_taxId", true, ArrayUtils.singletonList("taxId"), ArrayUtils.singletonList("ASC")));
        _indicesCustomers.add(new Index("index_customers_displayName", false, ArrayUtils.singletonList("displayName"), ArrayUtils.singletonList("ASC")));
        _indicesCustomers.add(new Index("index_customers_active", false, ArrayUtils.singletonList("active"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoCustomers = new TableInfo("customers", _columnsCustomers, _foreignKeysCustomers, _indicesCustomers);
        final TableInfo _existingCustomers = ResultKt.readTableInfo("customers", connection);
        if (!_infoCustomers.equals(_existingCustomers)) {
          return new ValidationResult(FieldPrinter.describeMismatch("customers(cl.galrebex.meridian.retailgo.storage.CustomerEntity).\n Expected:\n", _infoCustomers, "\n Found:\n", _existingCustomers), false);
        }
        // eventId is the key here, while customerId is a plain NOT NULL column carrying the
        // foreign key.
        final Map<String, Column> _columnsCustomerOutbox = new LinkedHashMap<String, Column>(5);
        _columnsCustomerOutbox.put("eventId", new Column("eventId", "TEXT", true, 1, null, 1));
        _columnsCustomerOutbox.put("customerId", new Column("customerId", "TEXT", true, 0, null, 1));
        _columnsCustomerOutbox.put("customerUpdatedAt", new Column("customerUpdatedAt", "TEXT", true, 0, null, 1));
        _columnsCustomerOutbox.put("state", new Column("state", "TEXT", true, 0, null, 1));
        _columnsCustomerOutbox.put("attempts", new Column("attempts", "INTEGER", true, 0, null, 1));
        _columnsCustomerOutbox.put("lastError", new Column("lastError", "TEXT", false, 0, null, 1));
        final Set<ForeignKey> _foreignKeysCustomerOutbox = new LinkedHashSet<ForeignKey>(1);
        // Mirrors the cascading link from customer_outbox.customerId to customers.customerId.
        _foreignKeysCustomerOutbox.add(new ForeignKey("customers", "CASCADE", "NO ACTION", ArrayUtils.singletonList("customerId"), ArrayUtils.singletonList("customerId")));
        final Set<Index> _indicesCustomerOutbox = new LinkedHashSet<Index>(2);
        _indicesCustomerOutbox.add(new Index("index_customer_outbox_customerId", false, ArrayUtils.singletonList("customerId"), ArrayUtils.singletonList("ASC")));
        _indicesCustomerOutbox.add(new Index("index_customer_outbox_state", false, ArrayUtils.singletonList("state"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoCustomerOutbox = new TableInfo("customer_outbox", _columnsCustomerOutbox, _foreignKeysCustomerOutbox, _indicesCustomerOutbox);
        final TableInfo _existingCustomerOutbox = ResultKt.readTableInfo("customer_outbox", connection);
        if (!_infoCustomerOutbox.equals(_existingCustomerOutbox)) {
          return new ValidationResult(FieldPrinter.describeMismatch("customer_outbox(cl.galrebex.meridian.retailgo.storage.CustomerOutboxEntity).\n Expected:\n", _infoCustomerOutbox, "\n Found:\n", _existingCustomerOutbox), false);
        }
        // Singleton shape, with cursor as a NOT NULL integer.
        final Map<String, Column> _columnsCustomerPrivacySyncState = new LinkedHashMap<String, Column>(3);
        _columnsCustomerPrivacySyncState.put("singletonId", new Column("singletonId", "INTEGER", true, 1, null, 1));
        _columnsCustomerPrivacySyncState.put("cursor", new Column("cursor", "INTEGER", true, 0, null, 1));
        _columnsCustomerPrivacySyncState.put("appliedAt", new Column("appliedAt", "TEXT", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysCustomerPrivacySyncState = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesCustomerPrivacySyncState = new LinkedHashSet<Index>(0);
        final TableInfo _infoCustomerPrivacySyncState = new TableInfo("customer_privacy_sync_state", _columnsCustomerPrivacySyncState, _foreignKeysCustomerPrivacySyncState, _indicesCustomerPrivacySyncState);
        final TableInfo _existingCustomerPrivacySyncState = ResultKt.readTableInfo("customer_privacy_sync_state", connection);
        if (!_infoCustomerPrivacySyncState.equals(_existingCustomerPrivacySyncState)) {
          return new ValidationResult(FieldPrinter.describeMismatch("customer_privacy_sync_state(cl.galrebex.meridian.retailgo.storage.CustomerPrivacySyncStateEntity).\n Expected:\n", _infoCustomerPrivacySyncState, "\n Found:\n", _existingCustomerPrivacySyncState), false);
        }
        // Expected fiscal document columns, with submissionId as the single key column and the
        // optional authority and error fields nullable.
        final Map<String, Column> _columnsFiscalDocuments = new LinkedHashMap<String, Column>(19);
        _columnsFiscalDocuments.put("submissionId", new Column("submissionId", "TEXT", true, 1, null, 1));
        _columnsFiscalDocuments.put("schemaVersion", new Column("schemaVersion", "INTEGER", true, 0, null, 1));
        _columnsFiscalDocuments.put("transactionId", new Column("transactionId", "TEXT", true, 0, null, 1));
        _columnsFiscalDocuments.put("documentType", new Column("documentType", "TEXT", true, 0, null, 1));
        _columnsFiscalDocuments.put("countryCode", new Column("countryCode", "TEXT", true, 0, null, 1));
        _columnsFiscalDocuments.put("providerId", new Column("providerId", "TEXT", true, 0, null, 1));
        _columnsFiscalDocuments.put("customerTaxId", new Column("customerTaxId", "TEXT", false, 0, null, 1));
        _columnsFiscalDocuments.put("currency", new Column("currency", "TEXT", true, 0, null, 1));
        _columnsFiscalDocuments.put("netMinor", new Column("netMinor", "INTEGER", true, 0, null, 1));
        _columnsFiscalDocuments.put("taxMinor", new Column("taxMinor", "INTEGER", true, 0, null, 1));
        _columnsFiscalDocuments.put("grossMinor", new Column("grossMinor", "INTEGER", true, 0, null, 1));
        _columnsFiscalDocuments.put("requestedAt", new Column("requestedAt", "TEXT", true, 0, null, 1));
        _columnsFiscalDocuments.put("status", new Column("status", "TEXT", true, 0, null, 1));
        _columnsFiscalDocuments.put("authorityReference", new Column("authorityReference", "TEXT", false, 0, null, 1));
        _columnsFiscalDocuments.put("documentNumber", new Column("documentNumber", "TEXT", false, 0, null, 1));
        _columnsFiscalDocuments.put("documentUrl", new Column("documentUrl", "TEXT", false, 0, null, 1));
        _columnsFiscalDocuments.put("errorCode", new Column("errorCode", "TEXT", false, 0, null, 1));
        _columnsFiscalDocuments.put("updatedAt", new Column("updatedAt", "TEXT", true, 0, null, 1));
        _columnsFiscalDocuments.put("sourceType", new Column("sourceType", "TEXT", true, 0, null, 1));
        _columnsFiscalDocuments.put("sourceId", new Column("sourceId", "TEXT", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysFiscalDocuments = new LinkedHashSet<ForeignKey>(1);
        // RESTRICT here mirrors ON DELETE RESTRICT to sales; a CASCADE in either place alone would
        // fail validation.
        _foreignKeysFiscalDocuments.add(new ForeignKey("sales", "RESTRICT", "NO ACTION", ArrayUtils.singletonList("transactionId"), ArrayUtils.singletonList("transactionId")));
        final Set<Index> _indicesFiscalDocuments = new LinkedHashSet<Index>(3);
        _indicesFiscalDocuments.add(new Index("index_fiscal_documents_transactionId", false, ArrayUtils.singletonList("transactionId"), ArrayUtils.singletonList("ASC")));
        // The unique pair index needs both column names and two ASC orders, in the same order as
        // the DDL.
        _indicesFiscalDocuments.add(new Index("index_fiscal_documents_sourceType_sourceId", true, ArrayUtils.asList(new String[] {"sourceType", "sourceId"}), ArrayUtils.asList(new String[] {"ASC", "ASC"})));
        _indicesFiscalDocuments.add(new Index("index_fiscal_documents_status", false, ArrayUtils.singletonList("status"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoFiscalDocuments = new TableInfo("fiscal_documents", _columnsFiscalDocuments, _foreignKeysFiscalDocuments, _indicesFiscalDocuments);
        final TableInfo _existingFiscalDocuments = ResultKt.readTableInfo("fiscal_documents", connection);
        if (!_infoFiscalDocuments.equals(_existingFiscalDocuments)) {
          return new ValidationResult(FieldPrinter.describeMismatch("fiscal_documents(cl.galrebex.meridian.retailgo.storage.FiscalDocumentEntity).\n Expected:\n", _infoFiscalDocuments, "\n Found:\n", _existingFiscalDocuments), false);
        }
        // submissionId is both key and foreign-key column, as in the DDL.
        final Map<String, Column> _columnsFiscalOutbox = new LinkedHashMap<String, Column>(4);
        _columnsFiscalOutbox.put("submissionId", new Column("submissionId", "TEXT", true, 1, null, 1));
        _columnsFiscalOutbox.put("state", new Column("state", "TEXT", true, 0, null, 1));
        _columnsFiscalOutbox.put("attempts", new Column("attempts", "INTEGER", true, 0, null, 1));
        _columnsFiscalOutbox.put("lastError", new Column("lastError", "TEXT", false, 0, null, 1));
        final Set<ForeignKey> _foreignKeysFiscalOutbox = new LinkedHashSet<ForeignKey>(1);
        // Mirrors the cascading link from fiscal_outbox to fiscal_documents.
        _foreignKeysFiscalOutbox.add(new ForeignKey("fiscal_documents", "CASCADE", "NO ACTION", ArrayUtils.singletonList("submissionId"), ArrayUtils.singletonList("submissionId")));
        final Set<Index> _indicesFiscalOutbox = new LinkedHashSet<Index>(1);
        _indicesFiscalOutbox.add(new Index("index_fiscal_outbox_state", false, ArrayUtils.singletonList("state"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoFiscalOutbox = new TableInfo("fiscal_outbox", _columnsFiscalOutbox, _foreignKeysFiscalOutbox, _indicesFiscalOutbox);
        final TableInfo _existingFiscalOutbox = ResultKt.readTableInfo("fiscal_outbox", connection);
        if (!_infoFiscalOutbox.equals(_existingFiscalOutbox)) {
          return new ValidationResult(FieldPrinter.describeMismatch("fiscal_outbox(cl.galrebex.meridian.retailgo.storage.FiscalOutboxEntity).\n Expected:\n", _infoFiscalOutbox, "\n Found:\n", _existingFiscalOutbox), false);
        }
        // Singleton shape with three integer flags and three text settings, all NOT NULL.
        final Map<String, Column> _columnsFiscalPolicy = new LinkedHashMap<String, Column>(9);
        _columnsFiscalPolicy.put("singletonId", new Column("singletonId", "INTEGER", true, 1, null, 1));
        _columnsFiscalPolicy.put("version", new Column("version", "INTEGER", true, 0, null, 1));
        _columnsFiscalPolicy.put("enabled", new Column("enabled", "INTEGER", true, 0, null, 1));
        _columnsFiscalPolicy.put("countryCode", new Column("countryCode", "TEXT", true, 0, null, 1));
        _columnsFiscalPolicy.put("providerId", new Column("providerId", "TEXT", true, 0, null, 1));
        _columnsFiscalPolicy.put("defaultDocumentType", new Column("defaultDocumentType", "TEXT", true, 0, null, 1));
        _columnsFiscalPolicy.put("invoicesEnabled", new Column("invoicesEnabled", "INTEGER", true, 0, null, 1));
        _columnsFiscalPolicy.put("contingencyAllowed", new Column("contingencyAllowed", "INTEGER", true, 0, null, 1));
        _columnsFiscalPolicy.put("updatedAt", new Column("updatedAt", "TEXT", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysFiscalPolicy = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesFiscalPolicy = new LinkedHashSet<Index>(0);
        final TableInfo _infoFiscalPolicy = new TableInfo("fiscal_policy", _columnsFiscalPolicy, _foreignKeysFiscalPolicy, _indicesFiscalPolicy);
        final TableInfo _existingFiscalPolicy = ResultKt.readTableInfo("fiscal_policy", connection);
        if (!_infoFiscalPolicy.equals(_existingFiscalPolicy)) {
          return new ValidationResult(FieldPrinter.describeMismatch("fiscal_policy(cl.galrebex.meridian.retailgo.storage.FiscalPolicyEntity).\n Expected:\n", _infoFiscalPolicy, "\n Found:\n", _existingFiscalPolicy), false);
        }
        // Singleton shape whose PIN settings are all NOT NULL integers.
        final Map<String, Column> _columnsOperatorSecurityPolicy = new LinkedHashMap<String, Column>(7);
        _columnsOperatorSecurityPolicy.put("singletonId", new Column("singletonId", "INTEGER", true, 1, null, 1));
        _columnsOperatorSecurityPolicy.put("version", new Column("version", "INTEGER", true, 0, null, 1));
        _columnsOperatorSecurityPolicy.put("minimumPinLength", new Column("minimumPinLength", "INTEGER", true, 0, null, 1));
        _columnsOperatorSecurityPolicy.put("maximumPinLength", new Column("maximumPinLength", "INTEGER", true, 0, null, 1));
        _columnsOperatorSecurityPolicy.put("maximumFailedAttempts", new Column("maximumFailedAttempts", "INTEGER", true, 0, null, 1));
        _columnsOperatorSecurityPolicy.put("lockDurationSeconds", new Column("lockDurationSeconds", "INTEGER", true, 0, null, 1));
        _columnsOperatorSecurityPolicy.put("pinIterations", new Column("pinIterations", "INTEGER", true, 0, null, 1));
        _columnsOperatorSecurityPolicy.put("updatedAt", new Column("updatedAt", "TEXT", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysOperatorSecurityPolicy = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesOperatorSecurityPolicy = new LinkedHashSet<Index>(0);
        final TableInfo _infoOperatorSecurityPolicy = new TableInfo("operator_security_policy", _columnsOperatorSecurityPolicy, _foreignKeysOperatorSecurityPolicy, _indicesOperatorSecurityPolicy);
        final TableInfo _existingOperatorSecurityPolicy = ResultKt.readTableInfo("operator_security_policy", connection);
        if (!_infoOperatorSecurityPolicy.equals(_existingOperatorSecurityPolicy)) {
          return new ValidationResult(FieldPrinter.describeMismatch("operator_security_policy(cl.galrebex.meridian.retailgo.storage.OperatorSecurityPolicyEntity).\n Expected:\n", _infoOperatorSecurityPolicy, "\n Found:\n", _existingOperatorSecurityPolicy), false);
        }
        // Singleton shape whose enrollment fields are all NOT NULL.
        final Map<String, Column> _columnsDeviceEnrollment = new LinkedHashMap<String, Column>(9);
        _columnsDeviceEnrollment.put("singletonId", new Column("singletonId", "INTEGER", true, 1, null, 1));
        _columnsDeviceEnrollment.put("tenantId", new Column("tenantId", "TEXT", true, 0, null, 1));
        _columnsDeviceEnrollment.put("storeId", new Column("storeId", "TEXT", true, 0, null, 1));
        _columnsDeviceEnrollment.put("registerId", new Column("registerId", "TEXT", true, 0, null, 1));
        _columnsDeviceEnrollment.put("deviceId", new Column("deviceId", "TEXT", true, 0, null, 1));
        _columnsDeviceEnrollment.put("currency", new Column("currency", "TEXT", true, 0, null, 1));
        _columnsDeviceEnrollment.put("timeZone", new Column("timeZone", "TEXT", true, 0, null, 1));
        _columnsDeviceEnrollment.put("configurationVersion", new Column("configurationVersion", "INTEGER", true, 0, null, 1));
        _columnsDeviceEnrollment.put("enrolledAt", new Column("enrolledAt", "TEXT", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysDeviceEnrollment = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesDeviceEnrollment = new LinkedHashSet<Index>(0);
        final TableInfo _infoDeviceEnrollment = new TableInfo("device_enrollment", _columnsDeviceEnrollment, _foreignKeysDeviceEnrollment, _indicesDeviceEnrollment);
        final TableInfo _existingDeviceEnrollment = ResultKt.readTableInfo("device_enrollment", connection);
        if (!_infoDeviceEnrollment.equals(_existingDeviceEnrollment)) {
          return new ValidationResult(FieldPrinter.describeMismatch("device_enrollment(cl.galrebex.meridian.retailgo.storage.EnrollmentEntity).\n Expected:\n", _infoDeviceEnrollment, "\n Found:\n", _existingDeviceEnrollment), false);
        }
        // operatorId is the key; pinLockedUntil is the only nullable operator column.
        final Map<String, Column> _columnsOperators = new LinkedHashMap<String, Column>(10);
        _columnsOperators.put("operatorId", new Column("operatorId", "TEXT", true, 1, null, 1));
        _columnsOperators.put("displayName", new Column("displayName", "TEXT", true, 0, null, 1));
        _columnsOperators.put("role", new Column("role", "TEXT", true, 0, null, 1));
        _columnsOperators.put("pinAlgorithm", new Column("pinAlgorithm", "TEXT", true, 0, null, 1));
        _columnsOperators.put("pinIterations", new Column("pinIterations", "INTEGER", true, 0, null, 1));
        _columnsOperators.put("pinSaltBase64", new Column("pinSaltBase64", "TEXT", true, 0, null, 1));
        _columnsOperators.put("pinHashBase64", new Column("pinHashBase64", "TEXT", true, 0, null, 1));
        _columnsOperators.put("active", new Column("active", "INTEGER", true, 0, null, 1));
        _columnsOperators.put("failedPinAttempts", new Column("failedPinAttempts", "INTEGER", true, 0, null, 1));
        _columnsOperators.put("pinLockedUntil", new Column("pinLockedUntil", "TEXT", false, 0, null, 1));
        final Set<ForeignKey> _foreignKeysOperators = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesOperators = new LinkedHashSet<Index>(1);
        // The single non-unique index on active, matching index_operators_active.
        _indicesOperators.add(new Index("index_operators_active", false, ArrayUtils.singletonList("active"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoOperators = new TableInfo("operators", _columnsOperators, _foreignKeysOperators, _indicesOperators);
        final TableInfo _existingOperators = ResultKt.readTableInfo("operators", connection);
        if (!_infoOperators.equals(_existingOperators)) {
          return new ValidationResult(FieldPrinter.describeMismatch("operators(cl.galrebex.meridian.retailgo.storage.OperatorEntity).\n Expected:\n", _infoOperators, "\n Found:\n", _existingOperators), false);
        }
        // The smallest expected description: two columns with no keys to other tables and no
        // indexes.
        final Map<String, Column> _columnsOperatorDirectory = new LinkedHashMap<String, Column>(2);
        _columnsOperatorDirectory.put("singletonId", new Column("singletonId", "INTEGER", true, 1, null, 1));
        _columnsOperatorDirectory.put("version", new Column("version", "INTEGER", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysOperatorDirectory = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesOperatorDirectory = new LinkedHashSet<Index>(0);
        final TableInfo _infoOperatorDirectory = new TableInfo("operator_directory", _columnsOperatorDirectory, _foreignKeysOperatorDirectory, _indicesOperatorDirectory);
        final TableInfo _existingOperatorDirectory = ResultKt.readTableInfo("operator_directory", connection);
        if (!_infoOperatorDirectory.equals(_existingOperatorDirectory)) {
          return new ValidationResult(FieldPrinter.describeMismatch("operator_directory(cl.galrebex.meridian.retailgo.storage.OperatorDirectoryEntity).\n Expected:\n", _infoOperatorDirectory, "\n Found:\n", _existingOperatorDirectory), false);
        }
        // sessionId is the key, and the closing columns below carry notNull false to match the
        // DDL.
        final Map<String, Column> _columnsCashSessions = new LinkedHashMap<String, Column>(9);
        _columnsCashSessions.put("sessionId", new Column("sessionId", "TEXT", true, 1, null, 1));
        _columnsCashSessions.put("openedAt", new Column("openedAt", "TEXT", true, 0, null, 1));
        _columnsCashSessions.put("openingFloatMinor", new Column("openingFloatMinor", "INTEGER", true, 0, null, 1));
        _columnsCashSessions.put("openedByOperatorId", new Column("openedByOperatorId", "TEXT", true, 0, null, 1));
        // closedAt is nullable, like the other closing fields, which allows a session row with no
        // close data yet.
        _columnsCashSessions.put("closedAt", new Column("closedAt", "TEXT", false, 0, null, 1));
        _columnsCashSessions.put("closedByOperatorId", new Column("closedByOperatorId", "TEXT", false, 0, null, 1));
        _columnsCashSessions.put("expectedCashMinor", new Column("expectedCashMinor", "INTEGER", false, 0, null, 1));
        _columnsCashSessions.put("declaredCashMinor", new Column("declaredCashMinor", "INTEGER", false, 0, null, 1));
        _columnsCashSessions.put("varianceMinor", new Column("varianceMinor", "INTEGER", false, 0, null, 1));
        final Set<ForeignKey> _foreignKeysCashSessions = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesCashSessions = new LinkedHashSet<Index>(1);
        _indicesCashSessions.add(new Index("index_cash_sessions_closedAt", false, ArrayUtils.singletonList("closedAt"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoCashSessions = new TableInfo("cash_sessions", _columnsCashSessions, _foreignKeysCashSessions, _indicesCashSessions);
        final TableInfo _existingCashSessions = ResultKt.readTableInfo("cash_sessions", connection);
        if (!_infoCashSessions.equals(_existingCashSessions)) {
          return new ValidationResult(FieldPrinter.describeMismatch("cash_sessions(cl.galrebex.meridian.retailgo.storage.CashSessionEntity).\n Expected:\n", _infoCashSessions, "\n Found:\n", _existingCashSessions), false);
        }
        // The expected movement columns, all NOT NULL, with movementId as the key.
        final Map<String, Column> _columnsCashMovements = new LinkedHashMap<String, Column>(7);
        _columnsCashMovements.put("movementId", new Column("movementId", "TEXT", true, 1, null, 1));
        _columnsCashMovements.put("sessionId", new Column("sessionId", "TEXT", true, 0, null, 1));
        _columnsCashMovements.put("type", new Column("type", "TEXT", true, 0, null, 1));
        _columnsCashMovements.put("amountMinor", new Column("amountMinor", "INTEGER", true, 0, null, 1));
        _columnsCashMovements.put("reason", new Column("reason", "TEXT", true, 0, null, 1));
        _columnsCashMovements.put("operatorId", new Column("operatorId", "TEXT", true, 0, null, 1));
        _columnsCashMovements.put("occurredAt", new Column("occurredAt", "TEXT", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysCashMovements = new LinkedHashSet<ForeignKey>(1);
        // Mirrors ON DELETE RESTRICT from cash_movements to cash_sessions.
        _foreignKeysCashMovements.add(new ForeignKey("cash_sessions", "RESTRICT", "NO ACTION", ArrayUtils.singletonList("sessionId"), ArrayUtils.singletonList("sessionId")));
        final Set<Index> _indicesCashMovements = new LinkedHashSet<Index>(1);
        _indicesCashMovements.add(new Index("index_cash_movements_sessionId", false, ArrayUtils.singletonList("sessionId"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoCashMovements = new TableInfo("cash_movements", _columnsCashMovements, _foreignKeysCashMovements, _indicesCashMovements);
        final TableInfo _existingCashMovements = ResultKt.readTableInfo("cash_movements", connection);
        if (!_infoCashMovements.equals(_existingCashMovements)) {
          return new ValidationResult(FieldPrinter.describeMismatch("cash_movements(cl.galrebex.meridian.retailgo.storage.CashMovementEntity).\n Expected:\n", _infoCashMovements, "\n Found:\n", _existingCashMovements), false);
        }
        // All closure columns are NOT NULL, with eventId as the key.
        final Map<String, Column> _columnsCashSessionClosures = new LinkedHashMap<String, Column>(22);
        _columnsCashSessionClosures.put("eventId", new Column("eventId", "TEXT", true, 1, null, 1));
        _columnsCashSessionClosures.put("schemaVersion", new Column("schemaVersion", "INTEGER", true, 0, null, 1));
        _columnsCashSessionClosures.put("idempotencyKey", new Column("idempotencyKey", "TEXT", true, 0, null, 1));
        _columnsCashSessionClosures.put("sessionId", new Column("sessionId", "TEXT", true, 0, null, 1));
        _columnsCashSessionClosures.put("storeId", new Column("storeId", "TEXT", true, 0, null, 1));
        _columnsCashSessionClosures.put("registerId", new Column("registerId", "TEXT", true, 0, null, 1));
        _columnsCashSessionClosures.put("businessDate", new Column("businessDate", "TEXT", true, 0, null, 1));
        _columnsCashSessionClosures.put("openedAt", new Column("openedAt", "TEXT", true, 0, null, 1));
        _columnsCashSessionClosures.put("closedAt", new Column("closedAt", "TEXT", true, 0, null, 1));
        _columnsCashSessionClosures.put("openedByOperatorId", new Column("openedByOperatorId", "TEXT", true, 0, null, 1));
        _columnsCashSessionClosures.put("closedByOperatorId", new Column("closedByOperatorId", "TEXT", true, 0, null, 1));
        _columnsCashSessionClosures.put("currency", new Column("currency", "TEXT", true, 0, null, 1));
        _columnsCashSessionClosures.put("openingFloatMinor", new Column("openingFloatMinor", "INTEGER", true, 0, null, 1));
        _columnsCashSessionClosures.put("cashSalesMinor", new Column("cashSalesMinor", "INTEGER", true, 0, null, 1));
        _columnsCashSessionClosures.put("paidInMinor", new Column("paidInMinor", "INTEGER", true, 0, null, 1));
        _columnsCashSessionClosures.put("paidOutMinor", new Column("paidOutMinor", "INTEGER", true, 0, null, 1));
        _columnsCashSessionClosures.put("expectedCashMinor", new Column("expectedCashMinor", "INTEGER", true, 0, null, 1));
        _columnsCashSessionClosures.put("declaredCashMinor", new Column("declaredCashMinor", "INTEGER", true, 0, null, 1));
        _columnsCashSessionClosures.put("varianceMinor", new Column("varianceMinor", "INTEGER", true, 0, null, 1));
        _columnsCashSessionClosures.put("denominationsJson", new Column("denominationsJson", "TEXT", true, 0, null, 1));
        _columnsCashSessionClosures.put("tenderDeclarationsJson", new Column("tenderDeclarationsJson", "TEXT", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysCashSessionClosures = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesCashSessionClosures = new LinkedHashSet<Index>(1);
        // Unique on sessionId to match CREATE UNIQUE INDEX, so the one-closure-per-session rule is
        // also checked here.
        _indicesCashSessionClosures.add(new Index("index_cash_session_closures_sessionId", true, ArrayUtils.singletonList("sessionId"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoCashSessionClosures = new TableInfo("cash_session_closures", _columnsCashSessionClosures, _foreignKeysCashSessionClosures, _indicesCashSessionClosures);
        final TableInfo _existingCashSessionClosures = ResultKt.readTableInfo("cash_session_closures", connection);
        if (!_infoCashSessionClosures.equals(_existingCashSessionClosures)) {
          return new ValidationResult(FieldPrinter.describeMismatch("cash_session_closures(cl.galrebex.meridian.retailgo.storage.CashSessionClosureEntity).\n Expected:\n", _infoCashSessionClosures, "\n Found:\n", _existingCashSessionClosures), false);
        }
        // idempotencyKey is the key column, and eventId is a plain NOT NULL column.
        final Map<String, Column> _columnsCashClosureOutbox = new LinkedHashMap<String, Column>(5);
        _columnsCashClosureOutbox.put("idempotencyKey", new Column("idempotencyKey", "TEXT", true, 1, null, 1));
        _columnsCashClosureOutbox.put("eventId", new Column("eventId", "TEXT", true, 0, null, 1));
        _columnsCashClosureOutbox.put("state", new Column("state", "TEXT", true, 0, null, 1));
        _columnsCashClosureOutbox.put("attempts", new Column("attempts", "INTEGER", true, 0, null, 1));
        _columnsCashClosureOutbox.put("lastError", new Column("lastError", "TEXT", false, 0, null, 1));
        final Set<ForeignKey> _foreignKeysCashClosureOutbox = new LinkedHashSet<ForeignKey>(1);
        _foreignKeysCashClosureOutbox.add(new ForeignKey("cash_session_closures", "CASCADE", "NO ACTION", ArrayUtils.singletonList("eventId"), ArrayUtils.singletonList("eventId")));
        final Set<Index> _indicesCashClosureOutbox = new LinkedHashSet<Index>(2);
        // Marked unique, matching the one-outbox-row-per-closure index.
        _indicesCashClosureOutbox.add(new Index("index_cash_closure_outbox_eventId", true, ArrayUtils.singletonList("eventId"), ArrayUtils.singletonList("ASC")));
        _indicesCashClosureOutbox.add(new Index("index_cash_closure_outbox_state", false, ArrayUtils.singletonList("state"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoCashClosureOutbox = new TableInfo("cash_closure_outbox", _columnsCashClosureOutbox, _foreignKeysCashClosureOutbox, _indicesCashClosureOutbox);
        final TableInfo _existingCashClosureOutbox = ResultKt.readTableInfo("cash_closure_outbox", connection);
        if (!_infoCashClosureOutbox.equals(_existingCashClosureOutbox)) {
          return new ValidationResult(FieldPrinter.describeMismatch("cash_closure_outbox(cl.galrebex.meridian.retailgo.storage.CashClosureOutboxEntity).\n Expected:\n", _infoCashClosureOutbox, "\n Found:\n", _existingCashClosureOutbox), false);
        }
        // The expected sales columns; transactionId is the key, and customerId is the one nullable
        // column.
        final Map<String, Column> _columnsSales = new LinkedHashMap<String, Column>(17);
        _columnsSales.put("transactionId", new Column("transactionId", "TEXT", true, 1, null, 1));
        _columnsSales.put("schemaVersion", new Column("schemaVersion", "INTEGER", true, 0, null, 1));
        _columnsSales.put("idempotencyKey", new Column("idempotencyKey", "TEXT", true, 0, null, 1));
        _columnsSales.put("storeId", new Column("storeId", "TEXT", true, 0, null, 1));
        _columnsSales.put("registerId", new Column("registerId", "TEXT", true, 0, null, 1));
        _columnsSales.put("cashSessionId", new Column("cashSessionId", "TEXT", true, 0, null, 1));
        _columnsSales.put("businessDate", new Column("businessDate", "TEXT", true, 0, null, 1));
        _columnsSales.put("occurredAt", new Column("occurredAt", "TEXT", true, 0, null, 1));
        _columnsSales.put("currency", new Column("currency", "TEXT", true, 0, null, 1));
        _columnsSales.put("netMinor", new Column("netMinor", "INTEGER", true, 0, null, 1));
        _columnsSales.put("taxMinor", new Column("taxMinor", "INTEGER", true, 0, null, 1));
        _columnsSales.put("grossMinor", new Column("grossMinor", "INTEGER", true, 0, null, 1));
        _columnsSales.put("paidMinor", new Column("paidMinor", "INTEGER", true, 0, null, 1));
        _columnsSales.put("changeMinor", new Column("changeMinor", "INTEGER", true, 0, null, 1));
        _columnsSales.put("cashEffectMinor", new Column("cashEffectMinor", "INTEGER", true, 0, null, 1));
        _columnsSales.put("operatorId", new Column("operatorId", "TEXT", true, 0, null, 1));
        // notNull false matches customerId declared without NOT NULL.
        _columnsSales.put("customerId", new Column("customerId", "TEXT", false, 0, null, 1));
        // sales declares no foreign keys of its own; its links are all declared on the child
        // tables.
        final Set<ForeignKey> _foreignKeysSales = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesSales = new LinkedHashSet<Index>(1);
        _indicesSales.add(new Index("index_sales_idempotencyKey", true, ArrayUtils.singletonList("idempotencyKey"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoSales = new TableInfo("sales", _columnsSales, _foreignKeysSales, _indicesSales);
        final TableInfo _existingSales = ResultKt.readTableInfo("sales", connection);
        if (!_infoSales.equals(_existingSales)) {
          return new ValidationResult(FieldPrinter.describeMismatch("sales(cl.galrebex.meridian.retailgo.storage.SaleEntity).\n Expected:\n", _infoSales, "\n Found:\n", _existingSales), false);
        }
        // Expected transaction state columns, with transactionId as both key and foreign-key
        // column.
        final Map<String, Column> _columnsTransactionStates = new LinkedHashMap<String, Column>(7);
        _columnsTransactionStates.put("transactionId", new Column("transactionId", "TEXT", true, 1, null, 1));
        _columnsTransactionStates.put("captureStatus", new Column("captureStatus", "TEXT", true, 0, null, 1));
        _columnsTransactionStates.put("paymentStatus", new Column("paymentStatus", "TEXT", true, 0, null, 1));
        _columnsTransactionStates.put("fiscalStatus", new Column("fiscalStatus", "TEXT", true, 0, null, 1));
        _columnsTransactionStates.put("syncStatus", new Column("syncStatus", "TEXT", true, 0, null, 1));
        _columnsTransactionStates.put("lastError", new Column("lastError", "TEXT", false, 0, null, 1));
        _columnsTransactionStates.put("updatedAt", new Column("updatedAt", "TEXT", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysTransactionStates = new LinkedHashSet<ForeignKey>(1);
        // Mirrors the cascading link from transaction_states to sales.
        _foreignKeysTransactionStates.add(new ForeignKey("sales", "CASCADE", "NO ACTION", ArrayUtils.singletonList("transactionId"), ArrayUtils.singletonList("transactionId")));
        final Set<Index> _indicesTransactionStates = new LinkedHashSet<Index>(1);
        _indicesTransactionStates.add(new Index("index_transaction_states_syncStatus", false, ArrayUtils.singletonList("syncStatus"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoTransactionStates = new TableInfo("transaction_states", _columnsTransactionStates, _foreignKeysTransactionStates, _indicesTransactionStates);
        final TableInfo _existingTransactionStates = ResultKt.readTableInfo("transaction_states", connection);
        if (!_infoTransactionStates.equals(_existingTransactionStates)) {
          return new ValidationResult(FieldPrinter.describeMismatch("transaction_states(cl.galrebex.meridian.retailgo.storage.TransactionStateEntity).\n Expected:\n", _infoTransactionStates, "\n Found:\n", _existingTransactionStates), false);
        }
        // The expected sale line columns; only promotionId and authorizedByOperatorId are
        // nullable.
        final Map<String, Column> _columnsSaleLines = new LinkedHashMap<String, Column>(18);
        _columnsSaleLines.put("lineId", new Column("lineId", "TEXT", true, 1, null, 1));
        _columnsSaleLines.put("transactionId", new Column("transactionId", "TEXT", true, 0, null, 1));
        _columnsSaleLines.put("position", new Column("position", "INTEGER", true, 0, null, 1));
        _columnsSaleLines.put("sku", new Column("sku", "TEXT", true, 0, null, 1));
        _columnsSaleLines.put("barcode", new Column("barcode", "TEXT", true, 0, null, 1));
        _columnsSaleLines.put("description", new Column("description", "TEXT", true, 0, null, 1));
        _columnsSaleLines.put("quantity", new Column("quantity", "INTEGER", true, 0, null, 1));
        _columnsSaleLines.put("unitPriceMinor", new Column("unitPriceMinor", "INTEGER", true, 0, null, 1));
        _columnsSaleLines.put("taxMinor", new Column("taxMinor", "INTEGER", true, 0, null, 1));
        _columnsSaleLines.put("lineTotalMinor", new Column("lineTotalMinor", "INTEGER", true, 0, null, 1));
        _columnsSaleLines.put("listUnitPriceMinor", new Column("listUnitPriceMinor", "INTEGER", true, 0, null, 1));
        _columnsSaleLines.put("discountMinor", new Column("discountMinor", "INTEGER", true, 0, null, 1));
        _columnsSaleLines.put("promotionId", new Column("promotionId", "TEXT", false, 0, null, 1));
        _columnsSaleLines.put("authorizedByOperatorId", new Column("authorizedByOperatorId", "TEXT", false, 0, null, 1));
        _columnsSaleLines.put("quantityMilli", new Column("quantityMilli", "INTEGER", true, 0, null, 1));
        _columnsSaleLines.put("unitOfMeasure", new Column("unitOfMeasure", "TEXT", true, 0, null, 1));
        _columnsSaleLines.put("quantityPrecision", new Column("quantityPrecision", "INTEGER", true, 0, null, 1));
        _columnsSaleLines.put("modifierSelectionsPacked", new Column("modifierSelectionsPacked", "TEXT", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysSaleLines = new LinkedHashSet<ForeignKey>(1);
        // Mirrors the cascading link from sale_lines to sales.
        _foreignKeysSaleLines.add(new ForeignKey("sales", "CASCADE", "NO ACTION", ArrayUtils.singletonList("transactionId"), ArrayUtils.singletonList("transactionId")));
        final Set<Index> _indicesSaleLines = new LinkedHashSet<Index>(1);
        _indicesSaleLines.add(new Index("index_sale_lines_transactionId", false, ArrayUtils.singletonList("transactionId"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoSaleLines = new TableInfo("sale_lines", _columnsSaleLines, _foreignKeysSaleLines, _indicesSaleLines);
        final TableInfo _existingSaleLines = ResultKt.readTableInfo("sale_lines", connection);
        if (!_infoSaleLines.equals(_existingSaleLines)) {
          return new ValidationResult(FieldPrinter.describeMismatch("sale_lines(cl.galrebex.meridian.retailgo.storage.SaleLineEntity).\n Expected:\n", _infoSaleLines, "\n Found:\n", _existingSaleLines), false);
        }
        // The expected tender columns, with providerReference as the only nullable column.
        final Map<String, Column> _columnsSaleTenders = new LinkedHashMap<String, Column>(7);
        _columnsSaleTenders.put("tenderId", new Column("tenderId", "TEXT", true, 1, null, 1));
        _columnsSaleTenders.put("transactionId", new Column("transactionId", "TEXT", true, 0, null, 1));
        _columnsSaleTenders.put("position", new Column("position", "INTEGER", true, 0, null, 1));
        _columnsSaleTenders.put("type", new Column("type", "TEXT", true, 0, null, 1));
        _columnsSaleTenders.put("status", new Column("status", "TEXT", true, 0, null, 1));
        _columnsSaleTenders.put("amountMinor", new Column("amountMinor", "INTEGER", true, 0, null, 1));
        _columnsSaleTenders.put("providerReference", new Column("providerReference", "TEXT", false, 0, null, 1));
        final Set<ForeignKey> _foreignKeysSaleTenders = new LinkedHashSet<ForeignKey>(1);
        // Mirrors the cascading link from sale_tenders to sales.
        _foreignKeysSaleTenders.add(new ForeignKey("sales", "CASCADE", "NO ACTION", ArrayUtils.singletonList("transactionId"), ArrayUtils.singletonList("transactionId")));
        final Set<Index> _indicesSaleTenders = new LinkedHashSet<Index>(1);
        _indicesSaleTenders.add(new Index("index_sale_tenders_transactionId", false, ArrayUtils.singletonList("transactionId"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoSaleTenders = new TableInfo("sale_tenders", _columnsSaleTenders, _foreignKeysSaleTenders, _indicesSaleTenders);
        final TableInfo _existingSaleTenders = ResultKt.readTableInfo("sale_tenders", connection);
        if (!_infoSaleTenders.equals(_existingSaleTenders)) {
          return new ValidationResult(FieldPrinter.describeMismatch("sale_tenders(cl.galrebex.meridian.retailgo.storage.TenderEntity).\n Expected:\n", _infoSaleTenders, "\n Found:\n", _existingSaleTenders), false);
        }
        // idempotencyKey is the key; providerReference and failureReason are nullable.
        final Map<String, Column> _columnsPaymentAttempts = new LinkedHashMap<String, Column>(8);
        _columnsPaymentAttempts.put("idempotencyKey", new Column("idempotencyKey", "TEXT", true, 1, null, 1));
        _columnsPaymentAttempts.put("transactionId", new Column("transactionId", "TEXT", true, 0, null, 1));
        _columnsPaymentAttempts.put("amountMinor", new Column("amountMinor", "INTEGER", true, 0, null, 1));
        _columnsPaymentAttempts.put("currency", new Column("currency", "TEXT", true, 0, null, 1));
        _columnsPaymentAttempts.put("status", new Column("status", "TEXT", true, 0, null, 1));
        _columnsPaymentAttempts.put("providerReference", new Column("providerReference", "TEXT", false, 0, null, 1));
        _columnsPaymentAttempts.put("failureReason", new Column("failureReason", "TEXT", false, 0, null, 1));
        _columnsPaymentAttempts.put("updatedAt", new Column("updatedAt", "TEXT", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysPaymentAttempts = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesPaymentAttempts = new LinkedHashSet<Index>(2);
        _indicesPaymentAttempts.add(new Index("index_payment_attempts_status", false, ArrayUtils.singletonList("status"), ArrayUtils.singletonList("ASC")));
        // Marked unique, so the nullable-but-distinct providerReference rule is part of what
        // validation checks.
        _indicesPaymentAttempts.add(new Index("index_payment_attempts_providerReference", true, ArrayUtils.singletonList("providerReference"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoPaymentAttempts = new TableInfo("payment_attempts", _columnsPaymentAttempts, _foreignKeysPaymentAttempts, _indicesPaymentAttempts);
        final TableInfo _existingPaymentAttempts = ResultKt.readTableInfo("payment_attempts", connection);
        if (!_infoPaymentAttempts.equals(_existingPaymentAttempts)) {
          return new ValidationResult(FieldPrinter.describeMismatch("payment_attempts(cl.galrebex.meridian.retailgo.storage.PaymentAttemptEntity).\n Expected:\n", _infoPaymentAttempts, "\n Found:\n", _existingPaymentAttempts), false);
        }
        // authorizationId is the key; the two indexes below are both non-unique.
        final Map<String, Column> _columnsGiftCardAuthorizations = new LinkedHashMap<String, Column>(11);
        _columnsGiftCardAuthorizations.put("authorizationId", new Column("authorizationId", "TEXT", true, 1, null, 1));
        _columnsGiftCardAuthorizations.put("transactionId", new Column("transactionId", "TEXT", true, 0, null, 1));
        _columnsGiftCardAuthorizations.put("idempotencyKey", new Column("idempotencyKey", "TEXT", true, 0, null, 1));
        _columnsGiftCardAuthorizations.put("cardId", new Column("cardId", "TEXT", true, 0, null, 1));
        _columnsGiftCardAuthorizations.put("amountMinor", new Column("amountMinor", "INTEGER", true, 0, null, 1));
        _columnsGiftCardAuthorizations.put("currency", new Column("currency", "TEXT", true, 0, null, 1));
        _columnsGiftCardAuthorizations.put("status", new Column("status", "TEXT", true, 0, null, 1));
        _columnsGiftCardAuthorizations.put("expiresAt", new Column("expiresAt", "TEXT", true, 0, null, 1));
        _columnsGiftCardAuthorizations.put("attempts", new Column("attempts", "INTEGER", true, 0, null, 1));
        _columnsGiftCardAuthorizations.put("lastError", new Column("lastError", "TEXT", false, 0, null, 1));
        _columnsGiftCardAuthorizations.put("updatedAt", new Column("updatedAt", "TEXT", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysGiftCardAuthorizations = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesGiftCardAuthorizations = new LinkedHashSet<Index>(2);
        _indicesGiftCardAuthorizations.add(new Index("index_gift_card_authorizations_transactionId", false, ArrayUtils.singletonList("transactionId"), ArrayUtils.singletonList("ASC")));
        _indicesGiftCardAuthorizations.add(new Index("index_gift_card_authorizations_status", false, ArrayUtils.singletonList("status"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoGiftCardAuthorizations = new TableInfo("gift_card_authorizations", _columnsGiftCardAuthorizations, _foreignKeysGiftCardAuthorizations, _indicesGiftCardAuthorizations);
        final TableInfo _existingGiftCardAuthorizations = ResultKt.readTableInfo("gift_card_authorizations", connection);
        if (!_infoGiftCardAuthorizations.equals(_existingGiftCardAuthorizations)) {
          return new ValidationResult(FieldPrinter.describeMismatch("gift_card_authorizations(cl.galrebex.meridian.retailgo.storage.GiftCardAuthorizationEntity).\n Expected:\n", _infoGiftCardAuthorizations, "\n Found:\n", _existingGiftCardAuthorizations), false);
        }
        // reversalId is the key, and none of the three indexes is unique.
        final Map<String, Column> _columnsGiftCardReversals = new LinkedHashMap<String, Column>(9);
        _columnsGiftCardReversals.put("reversalId", new Column("reversalId", "TEXT", true, 1, null, 1));
        _columnsGiftCardReversals.put("adjustmentId", new Column("adjustmentId", "TEXT", true, 0, null, 1));
        _columnsGiftCardReversals.put("authorizationId", new Column("authorizationId", "TEXT", true, 0, null, 1));
        _columnsGiftCardReversals.put("amountMinor", new Column("amountMinor", "INTEGER", true, 0, null, 1));
        _columnsGiftCardReversals.put("currency", new Column("currency", "TEXT", true, 0, null, 1));
        _columnsGiftCardReversals.put("status", new Column("status", "TEXT", true, 0, null, 1));
        _columnsGiftCardReversals.put("attempts", new Column("attempts", "INTEGER", true, 0, null, 1));
        _columnsGiftCardReversals.put("lastError", new Column("lastError", "TEXT", false, 0, null, 1));
        _columnsGiftCardReversals.put("updatedAt", new Column("updatedAt", "TEXT", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysGiftCardReversals = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesGiftCardReversals = new LinkedHashSet<Index>(3);
        _indicesGiftCardReversals.add(new Index("index_gift_card_reversals_adjustmentId", false, ArrayUtils.singletonList("adjustmentId"), ArrayUtils.singletonList("ASC")));
        _indicesGiftCardReversals.add(new Index("index_gift_card_reversals_authorizationId", false, ArrayUtils.singletonList("authorizationId"), ArrayUtils.singletonList("ASC")));
        _indicesGiftCardReversals.add(new Index("index_gift_card_reversals_status", false, ArrayUtils.singletonList("status"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoGiftCardReversals = new TableInfo("gift_card_reversals", _columnsGiftCardReversals, _foreignKeysGiftCardReversals, _indicesGiftCardReversals);
        final TableInfo _existingGiftCardReversals = ResultKt.readTableInfo("gift_card_reversals", connection);
        if (!_infoGiftCardReversals.equals(_existingGiftCardReversals)) {
          return new ValidationResult(FieldPrinter.describeMismatch("gift_card_reversals(cl.galrebex.meridian.retailgo.storage.GiftCardReversalEntity).\n Expected:\n", _infoGiftCardReversals, "\n Found:\n", _existingGiftCardReversals), false);
        }
        // A four-column journal description with sequence as the key.
        final Map<String, Column> _columnsTransactionJournal = new LinkedHashMap<String, Column>(4);
        // sequence is checked as an INTEGER key at position 1. The description here has no
        // argument for AUTOINCREMENT, so that keyword is not part of this comparison.
        _columnsTransactionJournal.put("sequence", new Column("sequence", "INTEGER", true, 1, null, 1));
        _columnsTransactionJournal.put("transactionId", new Column("transactionId", "TEXT", true, 0, null, 1));
        _columnsTransactionJournal.put("eventType", new Column("eventType", "TEXT", true, 0, null, 1));
        _columnsTransactionJournal.put("occurredAt", new Column("occurredAt", "TEXT", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysTransactionJournal = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesTransactionJournal = new LinkedHashSet<Index>(1);
        _indicesTransactionJournal.add(new Index("index_transaction_journal_transactionId", false, ArrayUtils.singletonList("transactionId"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoTransactionJournal = new TableInfo("transaction_journal", _columnsTransactionJournal, _foreignKeysTransactionJournal, _indicesTransactionJournal);
        final TableInfo _existingTransactionJournal = ResultKt.readTableInfo("transaction_journal", connection);
        if (!_infoTransactionJournal.equals(_existingTransactionJournal)) {
          return new ValidationResult(FieldPrinter.describeMismatch("transaction_journal(cl.galrebex.meridian.retailgo.storage.JournalEntity).\n Expected:\n", _infoTransactionJournal, "\n Found:\n", _existingTransactionJournal), false);
        }
        // idempotencyKey is the key; transactionId carries both the foreign key and a unique
        // index.
        final Map<String, Column> _columnsOutbox = new LinkedHashMap<String, Column>(5);
        _columnsOutbox.put("idempotencyKey", new Column("idempotencyKey", "TEXT", true, 1, null, 1));
        _columnsOutbox.put("transactionId", new Column("transactionId", "TEXT", true, 0, null, 1));
        _columnsOutbox.put("state", new Column("state", "TEXT", true, 0, null, 1));
        _columnsOutbox.put("attempts", new Column("attempts", "INTEGER", true, 0, null, 1));
        _columnsOutbox.put("lastError", new Column("lastError", "TEXT", false, 0, null, 1));
        final Set<ForeignKey> _foreignKeysOutbox = new LinkedHashSet<ForeignKey>(1);
        _foreignKeysOutbox.add(new ForeignKey("sales", "CASCADE", "NO ACTION", ArrayUtils.singletonList("transactionId"), ArrayUtils.singletonList("transactionId")));
        final Set<Index> _indicesOutbox = new LinkedHashSet<Index>(2);
        // Marked unique, mirroring the one-outbox-row-per-sale rule.
        _indicesOutbox.add(new Index("index_outbox_transactionId", true, ArrayUtils.singletonList("transactionId"), ArrayUtils.singletonList("ASC")));
        _indicesOutbox.add(new Index("index_outbox_state", false, ArrayUtils.singletonList("state"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoOutbox = new TableInfo("outbox", _columnsOutbox, _foreignKeysOutbox, _indicesOutbox);
        final TableInfo _existingOutbox = ResultKt.readTableInfo("outbox", connection);
        if (!_infoOutbox.equals(_existingOutbox)) {
          return new ValidationResult(FieldPrinter.describeMismatch("outbox(cl.galrebex.meridian.retailgo.storage.OutboxEntity).\n Expected:\n", _infoOutbox, "\n Found:\n", _existingOutbox), false);
        }
        // The expected adjustment columns, all NOT NULL, with adjustmentId as the key.
        final Map<String, Column> _columnsSaleAdjustments = new LinkedHashMap<String, Column>(17);
        _columnsSaleAdjustments.put("adjustmentId", new Column("adjustmentId", "TEXT", true, 1, null, 1));
        _columnsSaleAdjustments.put("schemaVersion", new Column("schemaVersion", "INTEGER", true, 0, null, 1));
        _columnsSaleAdjustments.put("idempotencyKey", new Column("idempotencyKey", "TEXT", true, 0, null, 1));
        _columnsSaleAdjustments.put("originalTransactionId", new Column("originalTransactionId", "TEXT", true, 0, null, 1));
        _columnsSaleAdjustments.put("cashSessionId", new Column("cashSessionId", "TEXT", true, 0, null, 1));
        _columnsSaleAdjustments.put("type", new Column("type", "TEXT", true, 0, null, 1));
        _columnsSaleAdjustments.put("storeId", new Column("storeId", "TEXT", true, 0, null, 1));
        _columnsSaleAdjustments.put("registerId", new Column("registerId", "TEXT", true, 0, null, 1));
        _columnsSaleAdjustments.put("operatorId", new Column("operatorId", "TEXT", true, 0, null, 1));
        _columnsSaleAdjustments.put("reasonCode", new Column("reasonCode", "TEXT", true, 0, null, 1));
        _columnsSaleAdjustments.put("businessDate", new Column("businessDate", "TEXT", true, 0, null, 1));
        _columnsSaleAdjustments.put("occurredAt", new Column("occurredAt", "TEXT", true, 0, null, 1));
        _columnsSaleAdjustments.put("currency", new Column("currency", "TEXT", true, 0, null, 1));
        _columnsSaleAdjustments.put("netMinor", new Column("netMinor", "INTEGER", true, 0, null, 1));
        _columnsSaleAdjustments.put("taxMinor", new Column("taxMinor", "INTEGER", true, 0, null, 1));
        _columnsSaleAdjustments.put("grossMinor", new Column("grossMinor", "INTEGER", true, 0, null, 1));
        _columnsSaleAdjustments.put("refundedMinor", new Column("refundedMinor", "INTEGER", true, 0, null, 1));
        _columnsSaleAdjustments.put("cashEffectMinor", new Column("cashEffectMinor", "INTEGER", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysSaleAdjustments = new LinkedHashSet<ForeignKey>(1);
        // The local column originalTransactionId maps to sales.transactionId. Because the fourth
        // argument lists local columns and the fifth the referenced ones, this is the one foreign
        // key whose two names differ.
        _foreignKeysSaleAdjustments.add(new ForeignKey("sales", "RESTRICT", "NO ACTION", ArrayUtils.singletonList("originalTransactionId"), ArrayUtils.singletonList("transactionId")));
        final Set<Index> _indicesSaleAdjustments = new LinkedHashSet<Index>(2);
        _indicesSaleAdjustments.add(new Index("index_sale_adjustments_originalTransactionId", false, ArrayUtils.singletonList("originalTransactionId"), ArrayUtils.singletonList("ASC")));
        _indicesSaleAdjustments.add(new Index("index_sale_adjustments_idempotencyKey", true, ArrayUtils.singletonList("idempotencyKey"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoSaleAdjustments = new TableInfo("sale_adjustments", _columnsSaleAdjustments, _foreignKeysSaleAdjustments, _indicesSaleAdjustments);
        final TableInfo _existingSaleAdjustments = ResultKt.readTableInfo("sale_adjustments", connection);
        if (!_infoSaleAdjustments.equals(_existingSaleAdjustments)) {
          return new ValidationResult(FieldPrinter.describeMismatch("sale_adjustments(cl.galrebex.meridian.retailgo.storage.SaleAdjustmentEntity).\n Expected:\n", _infoSaleAdjustments, "\n Found:\n", _existingSaleAdjustments), false);
        }
        // An eleven-column description with a composite key.
        final Map<String, Column> _columnsSaleAdjustmentLines = new LinkedHashMap<String, Column>(11);
        _columnsSaleAdjustmentLines.put("adjustmentId", new Column("adjustmentId", "TEXT", true, 1, null, 1));
        // originalLineId has key position 2, so the key is the ordered pair (adjustmentId,
        // originalLineId), as in PRIMARY KEY(`adjustmentId`, `originalLineId`).
        _columnsSaleAdjustmentLines.put("originalLineId", new Column("originalLineId", "TEXT", true, 2, null, 1));
        _columnsSaleAdjustmentLines.put("position", new Column("position", "INTEGER", true, 0, null, 1));
        _columnsSaleAdjustmentLines.put("sku", new Column("sku", "TEXT", true, 0, null, 1));
        _columnsSaleAdjustmentLines.put("quantity", new Column("quantity", "INTEGER", true, 0, null, 1));
        _columnsSaleAdjustmentLines.put("unitPriceMinor", new Column("unitPriceMinor", "INTEGER", true, 0, null, 1));
        _columnsSaleAdjustmentLines.put("taxMinor", new Column("taxMinor", "INTEGER", true, 0, null, 1));
        _columnsSaleAdjustmentLines.put("lineTotalMinor", new Column("lineTotalMinor", "INTEGER", true, 0, null, 1));
        _columnsSaleAdjustmentLines.put("quantityMilli", new Column("quantityMilli", "INTEGER", true, 0, null, 1));
        _columnsSaleAdjustmentLines.put("unitOfMeasure", new Column("unitOfMeasure", "TEXT", true, 0, null, 1));
        _columnsSaleAdjustmentLines.put("quantityPrecision", new Column("quantityPrecision", "INTEGER", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysSaleAdjustmentLines = new LinkedHashSet<ForeignKey>(1);
        _foreignKeysSaleAdjustmentLines.add(new ForeignKey("sale_adjustments", "CASCADE", "NO ACTION", ArrayUtils.singletonList("adjustmentId"), ArrayUtils.singletonList("adjustmentId")));
        final Set<Index> _indicesSaleAdjustmentLines = new LinkedHashSet<Index>(2);
        _indicesSaleAdjustmentLines.add(new Index("index_sale_adjustment_lines_adjustmentId", false, ArrayUtils.singletonList("adjustmentId"), ArrayUtils.singletonList("ASC")));
        _indicesSaleAdjustmentLines.add(new Index("index_sale_adjustment_lines_originalLineId", false, ArrayUtils.singletonList("originalLineId"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoSaleAdjustmentLines = new TableInfo("sale_adjustment_lines", _columnsSaleAdjustmentLines, _foreignKeysSaleAdjustmentLines, _indicesSaleAdjustmentLines);
        final TableInfo _existingSaleAdjustmentLines = ResultKt.readTableInfo("sale_adjustment_lines", connection);
        if (!_infoSaleAdjustmentLines.equals(_existingSaleAdjustmentLines)) {
          return new ValidationResult(FieldPrinter.describeMismatch("sale_adjustment_lines(cl.galrebex.meridian.retailgo.storage.SaleAdjustmentLineEntity).\n Expected:\n", _infoSaleAdjustmentLines, "\n Found:\n", _existingSaleAdjustmentLines), false);
        }
        // Same composite-key pattern as adjustment lines, keyed by adjustmentId and
        // originalTenderId.
        final Map<String, Column> _columnsSaleAdjustmentTenders = new LinkedHashMap<String, Column>(7);
        _columnsSaleAdjustmentTenders.put("adjustmentId", new Column("adjustmentId", "TEXT", true, 1, null, 1));
        // Position 2 places originalTenderId second in the composite key, matching the DDL.
        _columnsSaleAdjustmentTenders.put("originalTenderId", new Column("originalTenderId", "TEXT", true, 2, null, 1));
        _columnsSaleAdjustmentTenders.put("position", new Column("position", "INTEGER", true, 0, null, 1));
        _columnsSaleAdjustmentTenders.put("type", new Column("type", "TEXT", true, 0, null, 1));
        _columnsSaleAdjustmentTenders.put("status", new Column("status", "TEXT", true, 0, null, 1));
        _columnsSaleAdjustmentTenders.put("amountMinor", new Column("amountMinor", "INTEGER", true, 0, null, 1));
        _columnsSaleAdjustmentTenders.put("providerReference", new Column("providerReference", "TEXT", false, 0, null, 1));
        final Set<ForeignKey> _foreignKeysSaleAdjustmentTenders = new LinkedHashSet<ForeignKey>(1);
        _foreignKeysSaleAdjustmentTenders.add(new ForeignKey("sale_adjustments", "CASCADE", "NO ACTION", ArrayUtils.singletonList("adjustmentId"), ArrayUtils.singletonList("adjustmentId")));
        final Set<Index> _indicesSaleAdjustmentTenders = new LinkedHashSet<Index>(1);
        _indicesSaleAdjustmentTenders.add(new Index("index_sale_adjustment_tenders_adjustmentId", false, ArrayUtils.singletonList("adjustmentId"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoSaleAdjustmentTenders = new TableInfo("sale_adjustment_tenders", _columnsSaleAdjustmentTenders, _foreignKeysSaleAdjustmentTenders, _indicesSaleAdjustmentTenders);
        final TableInfo _existingSaleAdjustmentTenders = ResultKt.readTableInfo("sale_adjustment_tenders", connection);
        if (!_infoSaleAdjustmentTenders.equals(_existingSaleAdjustmentTenders)) {
          return new ValidationResult(FieldPrinter.describeMismatch("sale_adjustment_tenders(cl.galrebex.meridian.retailgo.storage.SaleAdjustmentTenderEntity).\n Expected:\n", _infoSaleAdjustmentTenders, "\n Found:\n", _existingSaleAdjustmentTenders), false);
        }
        // idempotencyKey is the key; adjustmentId carries both the foreign key and a unique index.
        final Map<String, Column> _columnsAdjustmentOutbox = new LinkedHashMap<String, Column>(5);
        _columnsAdjustmentOutbox.put("idempotencyKey", new Column("idempotencyKey", "TEXT", true, 1, null, 1));
        _columnsAdjustmentOutbox.put("adjustmentId", new Column("adjustmentId", "TEXT", true, 0, null, 1));
        _columnsAdjustmentOutbox.put("state", new Column("state", "TEXT", true, 0, null, 1));
        _columnsAdjustmentOutbox.put("attempts", new Column("attempts", "INTEGER", true, 0, null, 1));
        _columnsAdjustmentOutbox.put("lastError", new Column("lastError", "TEXT", false, 0, null, 1));
        final Set<ForeignKey> _foreignKeysAdjustmentOutbox = new LinkedHashSet<ForeignKey>(1);
        _foreignKeysAdjustmentOutbox.add(new ForeignKey("sale_adjustments", "CASCADE", "NO ACTION", ArrayUtils.singletonList("adjustmentId"), ArrayUtils.singletonList("adjustmentId")));
        final Set<Index> _indicesAdjustmentOutbox = new LinkedHashSet<Index>(2);
        // Marked unique, mirroring the one-outbox-row-per-adjustment rule.
        _indicesAdjustmentOutbox.add(new Index("index_adjustment_outbox_adjustmentId", true, ArrayUtils.singletonList("adjustmentId"), ArrayUtils.singletonList("ASC")));
        _indicesAdjustmentOutbox.add(new Index("index_adjustment_outbox_state", false, ArrayUtils.singletonList("state"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoAdjustmentOutbox = new TableInfo("adjustment_outbox", _columnsAdjustmentOutbox, _foreignKeysAdjustmentOutbox, _indicesAdjustmentOutbox);
        final TableInfo _existingAdjustmentOutbox = ResultKt.readTableInfo("adjustment_outbox", connection);
        if (!_infoAdjustmentOutbox.equals(_existingAdjustmentOutbox)) {
          return new ValidationResult(FieldPrinter.describeMismatch("adjustment_outbox(cl.galrebex.meridian.retailgo.storage.AdjustmentOutboxEntity).\n Expected:\n", _infoAdjustmentOutbox, "\n Found:\n", _existingAdjustmentOutbox), false);
        }
        // Five NOT NULL columns, with no foreign keys or indexes.
        final Map<String, Column> _columnsHeldSales = new LinkedHashMap<String, Column>(5);
        _columnsHeldSales.put("heldSaleId", new Column("heldSaleId", "TEXT", true, 1, null, 1));
        _columnsHeldSales.put("label", new Column("label", "TEXT", true, 0, null, 1));
        _columnsHeldSales.put("operatorId", new Column("operatorId", "TEXT", true, 0, null, 1));
        _columnsHeldSales.put("heldAt", new Column("heldAt", "TEXT", true, 0, null, 1));
        _columnsHeldSales.put("couponCodesPacked", new Column("couponCodesPacked", "TEXT", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysHeldSales = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesHeldSales = new LinkedHashSet<Index>(0);
        final TableInfo _infoHeldSales = new TableInfo("held_sales", _columnsHeldSales, _foreignKeysHeldSales, _indicesHeldSales);
        final TableInfo _existingHeldSales = ResultKt.readTableInfo("held_sales", connection);
        if (!_infoHeldSales.equals(_existingHeldSales)) {
          return new ValidationResult(FieldPrinter.describeMismatch("held_sales(cl.galrebex.meridian.retailgo.storage.HeldSaleEntity).\n Expected:\n", _infoHeldSales, "\n Found:\n", _existingHeldSales), false);
        }
        // The expected held line columns; the nullable promotion, grouping and authorisation
        // fields are flagged false below.
        final Map<String, Column> _columnsHeldSaleLines = new LinkedHashMap<String, Column>(23);
        _columnsHeldSaleLines.put("heldSaleId", new Column("heldSaleId", "TEXT", true, 1, null, 1));
        // position has key position 2, making (heldSaleId, position) the composite key.
        _columnsHeldSaleLines.put("position", new Column("position", "INTEGER", true, 2, null, 1));
        _columnsHeldSaleLines.put("barcode", new Column("barcode", "TEXT", true, 0, null, 1));
        _columnsHeldSaleLines.put("sku", new Column("sku", "TEXT", true, 0, null, 1));
        _columnsHeldSaleLines.put("description", new Column("description", "TEXT", true, 0, null, 1));
        _columnsHeldSaleLines.put("unitPriceMinor", new Column("unitPriceMinor", "INTEGER", true, 0, null, 1));
        _columnsHeldSaleLines.put("taxRateBasisPoints", new Column("taxRateBasisPoints", "INTEGER", true, 0, null, 1));
        _columnsHeldSaleLines.put("categoryId", new Column("categoryId", "TEXT", true, 0, null, 1));
        _columnsHeldSaleLines.put("categoryName", new Column("categoryName", "TEXT", true, 0, null, 1));
        _columnsHeldSaleLines.put("lowStockThreshold", new Column("lowStockThreshold", "INTEGER", true, 0, null, 1));
        _columnsHeldSaleLines.put("promotionId", new Column("promotionId", "TEXT", false, 0, null, 1));
        _columnsHeldSaleLines.put("promotionPercent", new Column("promotionPercent", "INTEGER", true, 0, null, 1));
        _columnsHeldSaleLines.put("promotionValidFrom", new Column("promotionValidFrom", "TEXT", false, 0, null, 1));
        _columnsHeldSaleLines.put("promotionValidUntil", new Column("promotionValidUntil", "TEXT", false, 0, null, 1));
        _columnsHeldSaleLines.put("productGroupId", new Column("productGroupId", "TEXT", false, 0, null, 1));
        _columnsHeldSaleLines.put("variantLabel", new Column("variantLabel", "TEXT", false, 0, null, 1));
        _columnsHeldSaleLines.put("unitOfMeasure", new Column("unitOfMeasure", "TEXT", true, 0, null, 1));
        _columnsHeldSaleLines.put("quantityPrecision", new Column("quantityPrecision", "INTEGER", true, 0, null, 1));
        _columnsHeldSaleLines.put("entryId", new Column("entryId", "TEXT", true, 0, null, 1));
        _columnsHeldSaleLines.put("quantityMilli", new Column("quantityMilli", "INTEGER", true, 0, null, 1));
        _columnsHeldSaleLines.put("effectiveUnitPriceMinor", new Column("effectiveUnitPriceMinor", "INTEGER", true, 0, null, 1));
        _columnsHeldSaleLines.put("appliedPromotionId", new Column("appliedPromotionId", "TEXT", false, 0, null, 1));
        _columnsHeldSaleLines.put("authorizedByOperatorId", new Column("authorizedByOperatorId", "TEXT", false, 0, null, 1));
        _columnsHeldSaleLines.put("unitPricesMinorPacked", new Column("unitPricesMinorPacked", "TEXT", true, 0, null, 1));
        _columnsHeldSaleLines.put("modifierSelectionsPacked", new Column("modifierSelectionsPacked", "TEXT", true, 0, null, 1));
        _columnsHeldSaleLines.put("modifierGroupsPacked", new Column("modifierGroupsPacked", "TEXT", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysHeldSaleLines = new LinkedHashSet<ForeignKey>(1);
        // Mirrors the cascading link from held_sale_lines to held_sales.
        _foreignKeysHeldSaleLines.add(new ForeignKey("held_sales", "CASCADE", "NO ACTION", ArrayUtils.singletonList("heldSaleId"), ArrayUtils.singletonList("heldSaleId")));
        final Set<Index> _indicesHeldSaleLines = new LinkedHashSet<Index>(1);
        _indicesHeldSaleLines.add(new Index("index_held_sale_lines_heldSaleId", false, ArrayUtils.singletonList("heldSaleId"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoHeldSaleLines = new TableInfo("held_sale_lines", _columnsHeldSaleLines, _foreignKeysHeldSaleLines, _indicesHeldSaleLines);
        final TableInfo _existingHeldSaleLines = ResultKt.readTableInfo("held_sale_lines", connection);
        if (!_infoHeldSaleLines.equals(_existingHeldSaleLines)) {
          return new ValidationResult(FieldPrinter.describeMismatch("held_sale_lines(cl.galrebex.meridian.retailgo.storage.HeldSaleLineEntity).\n Expected:\n", _infoHeldSaleLines, "\n Found:\n", _existingHeldSaleLines), false);
        }
        // Singleton shape; every tender flag and label is NOT NULL.
        final Map<String, Column> _columnsTenderPolicy = new LinkedHashMap<String, Column>(9);
        _columnsTenderPolicy.put("singletonId", new Column("singletonId", "INTEGER", true, 1, null, 1));
        _columnsTenderPolicy.put("version", new Column("version", "INTEGER", true, 0, null, 1));
        _columnsTenderPolicy.put("cashEnabled", new Column("cashEnabled", "INTEGER", true, 0, null, 1));
        _columnsTenderPolicy.put("externalCardEnabled", new Column("externalCardEnabled", "INTEGER", true, 0, null, 1));
        _columnsTenderPolicy.put("externalOtherEnabled", new Column("externalOtherEnabled", "INTEGER", true, 0, null, 1));
        _columnsTenderPolicy.put("externalOtherLabel", new Column("externalOtherLabel", "TEXT", true, 0, null, 1));
        _columnsTenderPolicy.put("splitCardCashEnabled", new Column("splitCardCashEnabled", "INTEGER", true, 0, null, 1));
        _columnsTenderPolicy.put("updatedAt", new Column("updatedAt", "TEXT", true, 0, null, 1));
        _columnsTenderPolicy.put("giftCardEnabled", new Column("giftCardEnabled", "INTEGER", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysTenderPolicy = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesTenderPolicy = new LinkedHashSet<Index>(0);
        final TableInfo _infoTenderPolicy = new TableInfo("tender_policy", _columnsTenderPolicy, _foreignKeysTenderPolicy, _indicesTenderPolicy);
        final TableInfo _existingTenderPolicy = ResultKt.readTableInfo("tender_policy", connection);
        if (!_infoTenderPolicy.equals(_existingTenderPolicy)) {
          return new ValidationResult(FieldPrinter.describeMismatch("tender_policy(cl.galrebex.meridian.retailgo.storage.TenderPolicyEntity).\n Expected:\n", _infoTenderPolicy, "\n Found:\n", _existingTenderPolicy), false);
        }
        // Singleton shape; every loyalty setting is a NOT NULL integer.
        final Map<String, Column> _columnsLoyaltyPolicy = new LinkedHashMap<String, Column>(10);
        _columnsLoyaltyPolicy.put("singletonId", new Column("singletonId", "INTEGER", true, 1, null, 1));
        _columnsLoyaltyPolicy.put("version", new Column("version", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyPolicy.put("spendStepMinor", new Column("spendStepMinor", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyPolicy.put("pointsPerStep", new Column("pointsPerStep", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyPolicy.put("redemptionValueMinorPerPoint", new Column("redemptionValueMinorPerPoint", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyPolicy.put("redemptionStepPoints", new Column("redemptionStepPoints", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyPolicy.put("minimumRedemptionPoints", new Column("minimumRedemptionPoints", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyPolicy.put("maximumRedemptionPercent", new Column("maximumRedemptionPercent", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyPolicy.put("offlineRedemptionLimitMinor", new Column("offlineRedemptionLimitMinor", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyPolicy.put("active", new Column("active", "INTEGER", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysLoyaltyPolicy = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesLoyaltyPolicy = new LinkedHashSet<Index>(0);
        final TableInfo _infoLoyaltyPolicy = new TableInfo("loyalty_policy", _columnsLoyaltyPolicy, _foreignKeysLoyaltyPolicy, _indicesLoyaltyPolicy);
        final TableInfo _existingLoyaltyPolicy = ResultKt.readTableInfo("loyalty_policy", connection);
        if (!_infoLoyaltyPolicy.equals(_existingLoyaltyPolicy)) {
          return new ValidationResult(FieldPrinter.describeMismatch("loyalty_policy(cl.galrebex.meridian.retailgo.storage.LoyaltyPolicyEntity).\n Expected:\n", _infoLoyaltyPolicy, "\n Found:\n", _existingLoyaltyPolicy), false);
        }
        // customerId is the key, with no foreign key expected to customers.
        final Map<String, Column> _columnsLoyaltyAccounts = new LinkedHashMap<String, Column>(3);
        _columnsLoyaltyAccounts.put("customerId", new Column("customerId", "TEXT", true, 1, null, 1));
        _columnsLoyaltyAccounts.put("balancePoints", new Column("balancePoints", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyAccounts.put("version", new Column("version", "INTEGER", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysLoyaltyAccounts = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesLoyaltyAccounts = new LinkedHashSet<Index>(0);
        final TableInfo _infoLoyaltyAccounts = new TableInfo("loyalty_accounts", _columnsLoyaltyAccounts, _foreignKeysLoyaltyAccounts, _indicesLoyaltyAccounts);
        final TableInfo _existingLoyaltyAccounts = ResultKt.readTableInfo("loyalty_accounts", connection);
        if (!_infoLoyaltyAccounts.equals(_existingLoyaltyAccounts)) {
          return new ValidationResult(FieldPrinter.describeMismatch("loyalty_accounts(cl.galrebex.meridian.retailgo.storage.LoyaltyAccountEntity).\n Expected:\n", _infoLoyaltyAccounts, "\n Found:\n", _existingLoyaltyAccounts), false);
        }
        // movementId is the key; neither the customerId nor the transactionId index is unique.
        final Map<String, Column> _columnsLoyaltyMovements = new LinkedHashMap<String, Column>(9);
        _columnsLoyaltyMovements.put("movementId", new Column("movementId", "TEXT", true, 1, null, 1));
        _columnsLoyaltyMovements.put("customerId", new Column("customerId", "TEXT", true, 0, null, 1));
        _columnsLoyaltyMovements.put("transactionId", new Column("transactionId", "TEXT", true, 0, null, 1));
        _columnsLoyaltyMovements.put("type", new Column("type", "TEXT", true, 0, null, 1));
        _columnsLoyaltyMovements.put("pointsDelta", new Column("pointsDelta", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyMovements.put("balanceBeforePoints", new Column("balanceBeforePoints", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyMovements.put("balanceAfterPoints", new Column("balanceAfterPoints", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyMovements.put("policyVersion", new Column("policyVersion", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyMovements.put("occurredAt", new Column("occurredAt", "TEXT", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysLoyaltyMovements = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesLoyaltyMovements = new LinkedHashSet<Index>(2);
        _indicesLoyaltyMovements.add(new Index("index_loyalty_movements_customerId", false, ArrayUtils.singletonList("customerId"), ArrayUtils.singletonList("ASC")));
        _indicesLoyaltyMovements.add(new Index("index_loyalty_movements_transactionId", false, ArrayUtils.singletonList("transactionId"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoLoyaltyMovements = new TableInfo("loyalty_movements", _columnsLoyaltyMovements, _foreignKeysLoyaltyMovements, _indicesLoyaltyMovements);
        final TableInfo _existingLoyaltyMovements = ResultKt.readTableInfo("loyalty_movements", connection);
        if (!_infoLoyaltyMovements.equals(_existingLoyaltyMovements)) {
          return new ValidationResult(FieldPrinter.describeMismatch("loyalty_movements(cl.galrebex.meridian.retailgo.storage.LoyaltyMovementEntity).\n Expected:\n", _infoLoyaltyMovements, "\n Found:\n", _existingLoyaltyMovements), false);
        }
        // movementId is the key; lastError is the only nullable column.
        final Map<String, Column> _columnsLoyaltyOutbox = new LinkedHashMap<String, Column>(4);
        _columnsLoyaltyOutbox.put("movementId", new Column("movementId", "TEXT", true, 1, null, 1));
        _columnsLoyaltyOutbox.put("state", new Column("state", "TEXT", true, 0, null, 1));
        _columnsLoyaltyOutbox.put("attempts", new Column("attempts", "INTEGER", true, 0, null, 1));
        _columnsLoyaltyOutbox.put("lastError", new Column("lastError", "TEXT", false, 0, null, 1));
        // The empty foreign-key set mirrors the DDL, where loyalty_outbox declares no link to
        // loyalty_movements.
        final Set<ForeignKey> _foreignKeysLoyaltyOutbox = new LinkedHashSet<ForeignKey>(0);
        final Set<Index> _indicesLoyaltyOutbox = new LinkedHashSet<Index>(1);
        _indicesLoyaltyOutbox.add(new Index("index_loyalty_outbox_state", false, ArrayUtils.singletonList("state"), ArrayUtils.singletonList("ASC")));
        final TableInfo _infoLoyaltyOutbox = new TableInfo("loyalty_outbox", _columnsLoyaltyOutbox, _foreignKeysLoyaltyOutbox, _indicesLoyaltyOutbox);
        final TableInfo _existingLoyaltyOutbox = ResultKt.readTableInfo("loyalty_outbox", connection);
        if (!_infoLoyaltyOutbox.equals(_existingLoyaltyOutbox)) {
          return new ValidationResult(FieldPrinter.describeMismatch("loyalty_outbox(cl.galrebex.meridian.retailgo.storage.LoyaltyOutboxEntity).\n Expected:\n", _infoLoyaltyOutbox, "\n Found:\n", _existingLoyaltyOutbox), false);
        }
        // Reached only after all 42 tables have matched; a null message accompanies the passing
        // result.
        return new ValidationResult(null, true);
      }
    };
    // Hands back the delegate built above; every call to createOpenDelegate produces a separate
    // instance.
    return _openDelegate;
  }

  // Registers the user tables with the invalidation tracker in creation order, excluding
  // room_master_table. A table created in createAllTables but missing from this list would not
  // notify observers when it changes.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Left empty, so no table is tracked under another table's name.
    final Map<String, String> _shadowTablesMap = new LinkedHashMap<String, String>();
    // Left empty, so no views are registered with the tracker.
    final Map<String, Set<String>> _viewTables = new LinkedHashMap<String, Set<String>>();
    // The list must stay in step with createAllTables; it currently names the same 42 tables in
    // the same order.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "catalog_items","inventory","embedded_barcode_policy","embedded_barcode_rules","catalog_sync_state","inventory_movements","promotion_rules","inventory_outbox","customers","customer_outbox","customer_privacy_sync_state","fiscal_documents","fiscal_outbox","fiscal_policy","operator_security_policy","device_enrollment","operators","operator_directory","cash_sessions","cash_movements","cash_session_closures","cash_closure_outbox","sales","transaction_states","sale_lines","sale_tenders","payment_attempts","gift_card_authorizations","gift_card_reversals","transaction_journal","outbox","sale_adjustments","sale_adjustment_lines","sale_adjustment_tenders","adjustment_outbox","held_sales","held_sale_lines","tender_policy","loyalty_policy","loyalty_accounts","loyalty_movements","loyalty_outbox");
  }

  // Passes true and every user table name to the inherited performClear; room_master_table is not
  // in the list.
  @Override
  public void clearAllTables() {
    // The names follow creation order except that cash_movements precedes cash_sessions, the table
    // its RESTRICT foreign key points at.
    super.performClear(true, "catalog_items", "inventory", "embedded_barcode_policy", "embedded_barcode_rules", "catalog_sync_state", "inventory_movements", "promotion_rules", "inventory_outbox", "customers", "customer_outbox", "customer_privacy_sync_state", "fiscal_documents", "fiscal_outbox", "fiscal_policy", "operator_security_policy", "device_enrollment", "operators", "operator_directory", "cash_movements", "cash_sessions", "cash_session_closures", "cash_closure_outbox", "sales", "transaction_states", "sale_lines", "sale_tenders", "payment_attempts", "gift_card_authorizations", "gift_card_reversals", "transaction_journal", "outbox", "sale_adjustments", "sale_adjustment_lines", "sale_adjustment_tenders", "adjustment_outbox", "held_sales", "held_sale_lines", "tender_policy", "loyalty_policy", "loyalty_accounts", "loyalty_movements", "loyalty_outbox");
  }

  // Maps each DAO type to the converter classes it needs. RegisterDao is the only entry, matching
  // the single DAO accessor in this class.
  @Override
  public Map getRequiredTypeConverterClasses() {
    final Map<KClass, List<KClass>> _typeConvertersMap = new LinkedHashMap<KClass, List<KClass>>();
    // Reflection.getOrCreateKotlinClass turns the Java class literal into the KClass key the map
    // expects. The value list comes from RegisterDao_Impl's companion.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(RegisterDao.class), RegisterDao_Impl.Companion.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns a new empty set: no auto-migration spec classes are required by this database.
  @Override
  public Set getRequiredAutoMigrationSpecClasses() {
    return new LinkedHashSet<KClass>();
  }

  // The autoMigrationSpecs argument is never read, and an empty list is returned, so this database
  // supplies no automatic migrations.
  @Override
  public List<Migration> createAutoMigrations(final Map autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // Returns the DAO held by the Lazy field. The first call triggers createRegisterDao through the
  // factory built in the constructor.
  @Override
  public RegisterDao registerDao() {
    // The cast is needed because _registerDao is a raw Lazy, whose getValue returns Object.
    return (RegisterDao)this._registerDao.getValue();
  }
}
