/*
 * Declares the app's Room database, the SQL migrations that carry its schema step by step from
 * version 1 to 44, and the path that opens it through SQLCipher. The static initializer creates
 * every Migration, and allMigrations gathers them into one array that getALL_MIGRATIONS reads.
 * encrypted copies the caller's passphrase, builds a SupportOpenHelperFactory from that copy, and
 * installs a factory that wraps each created helper in ClearingOpenHelper. Closing the database
 * therefore hands the same copy to lb.d0. If building throws, the copy is zeroed and the exception
 * is rethrown.
 */
package cl.galrebex.meridian.retailgo.storage;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import unnamed.Checks;
import unnamed.fg0;
import unnamed.mu1;
import unnamed.oh1;

public abstract class MeridianDatabase extends RoomDatabase {
    /**
     * Single shared instance, built through the public marker constructor with a null marker; the
     * static encrypted method and outside callers reach the migrations through it.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Each field upgrades one schema version to the next. Room selects a migration by the start
     * and end numbers given to the Migration constructor, not by the field name, so a new step
     * needs both a field here and an entry in the array returned by
     * allMigrations_delegate$lambda$0.
     */
    private static final Migration MIGRATION_1_2;
    private static final Migration MIGRATION_2_3;
    private static final Migration MIGRATION_3_4;
    private static final Migration MIGRATION_4_5;
    private static final Migration MIGRATION_5_6;
    private static final Migration MIGRATION_6_7;
    private static final Migration MIGRATION_7_8;
    private static final Migration MIGRATION_8_9;
    private static final Migration MIGRATION_9_10;
    private static final Migration MIGRATION_10_11;
    private static final Migration MIGRATION_11_12;
    private static final Migration MIGRATION_12_13;
    private static final Migration MIGRATION_13_14;
    private static final Migration MIGRATION_14_15;
    private static final Migration MIGRATION_15_16;
    private static final Migration MIGRATION_16_17;
    private static final Migration MIGRATION_17_18;
    private static final Migration MIGRATION_18_19;
    private static final Migration MIGRATION_19_20;
    private static final Migration MIGRATION_20_21;
    private static final Migration MIGRATION_21_22;
    private static final Migration MIGRATION_22_23;
    private static final Migration MIGRATION_23_24;
    private static final Migration MIGRATION_24_25;
    private static final Migration MIGRATION_25_26;
    private static final Migration MIGRATION_26_27;
    private static final Migration MIGRATION_27_28;
    private static final Migration MIGRATION_28_29;
    private static final Migration MIGRATION_29_30;
    private static final Migration MIGRATION_30_31;
    private static final Migration MIGRATION_31_32;
    private static final Migration MIGRATION_32_33;
    private static final Migration MIGRATION_33_34;
    private static final Migration MIGRATION_34_35;
    private static final Migration MIGRATION_35_36;
    private static final Migration MIGRATION_36_37;
    private static final Migration MIGRATION_37_38;
    private static final Migration MIGRATION_38_39;
    private static final Migration MIGRATION_39_40;
    private static final Migration MIGRATION_40_41;
    private static final Migration MIGRATION_41_42;
    private static final Migration MIGRATION_42_43;
    private static final Migration MIGRATION_43_44;
    /**
     * Holds a Lazy that wraps allMigrations_delegate$lambda$0; getALL_MIGRATIONS reads it only
     * through getValue.
     */
    private static final Lazy allMigrations;

    static {
        $stable = 8;
        MIGRATION_1_2 = new Migration(1, 2) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                  // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given.
                  // For that reason openedByOperatorId here, and sales.cashSessionId at the end of
                  // this step, get placeholder defaults. Every pre-existing row takes the
                  // placeholder: a session opened before version 2 reads openedByOperatorId =
                  // 'legacy_operator'.
                  Checks.execStatements(database, "CREATE TABLE IF NOT EXISTS `device_enrollment` (`singletonId` INTEGER NOT NULL, `tenantId` TEXT NOT NULL, `storeId` TEXT NOT NULL, `registerId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `currency` TEXT NOT NULL, `timeZone` TEXT NOT NULL, `configurationVersion` INTEGER NOT NULL, `enrolledAt` TEXT NOT NULL, PRIMARY KEY(`singletonId`))", "CREATE TABLE IF NOT EXISTS `operators` (`operatorId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `role` TEXT NOT NULL, `pinAlgorithm` TEXT NOT NULL, `pinIterations` INTEGER NOT NULL, `pinSaltBase64` TEXT NOT NULL, `pinHashBase64` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`operatorId`))", "CREATE INDEX IF NOT EXISTS `index_operators_active` ON `operators` (`active`)", "ALTER TABLE `cash_sessions` ADD COLUMN `openedByOperatorId` TEXT NOT NULL DEFAULT 'legacy_operator'");
                  // The closing operator and the cash totals are nullable, so sessions that
                  // existed before the upgrade hold NULL in all four columns until something
                  // writes them.
                  database.execSQL("ALTER TABLE `cash_sessions` ADD COLUMN `closedByOperatorId` TEXT");
                  database.execSQL("ALTER TABLE `cash_sessions` ADD COLUMN `expectedCashMinor` INTEGER");
                  database.execSQL("ALTER TABLE `cash_sessions` ADD COLUMN `declaredCashMinor` INTEGER");
                  database.execSQL("ALTER TABLE `cash_sessions` ADD COLUMN `varianceMinor` INTEGER");
                  // With foreign keys enforced, ON DELETE RESTRICT stops a cash session from being
                  // deleted while any movement still points at it. The sessionId index lets that
                  // check, and lookups of one session's movements, avoid a full table scan.
                  database.execSQL("CREATE TABLE IF NOT EXISTS `cash_movements` (`movementId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `type` TEXT NOT NULL, `amountMinor` INTEGER NOT NULL, `reason` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `occurredAt` TEXT NOT NULL, PRIMARY KEY(`movementId`), FOREIGN KEY(`sessionId`) REFERENCES `cash_sessions`(`sessionId`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
                  database.execSQL("CREATE INDEX IF NOT EXISTS `index_cash_movements_sessionId` ON `cash_movements` (`sessionId`)");
                  database.execSQL("ALTER TABLE `sales` ADD COLUMN `cashSessionId` TEXT NOT NULL DEFAULT 'legacy_session'");
              }
        };
        MIGRATION_2_3 = new Migration(2, 3) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // Nullable, so existing outbox rows need no default and start with NULL.
                 database.execSQL("ALTER TABLE `outbox` ADD COLUMN `lastError` TEXT");
              }
        };
        MIGRATION_3_4 = new Migration(3, 4) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                  // The INSERT can only run once the inventory table exists. It seeds one row per
                  // catalog sku with onHand 0, and OR IGNORE leaves any sku already in inventory
                  // untouched. With foreign keys enforced, a sale cannot be deleted while an
                  // adjustment references it through originalTransactionId.
                  Checks.execStatements(database, "CREATE TABLE IF NOT EXISTS `inventory` (`sku` TEXT NOT NULL, `onHand` INTEGER NOT NULL, PRIMARY KEY(`sku`))", "INSERT OR IGNORE INTO `inventory` (`sku`, `onHand`) SELECT `sku`, 0 FROM `catalog_items`", "CREATE TABLE IF NOT EXISTS `sale_adjustments` (`adjustmentId` TEXT NOT NULL, `schemaVersion` INTEGER NOT NULL, `idempotencyKey` TEXT NOT NULL, `originalTransactionId` TEXT NOT NULL, `cashSessionId` TEXT NOT NULL, `type` TEXT NOT NULL, `storeId` TEXT NOT NULL, `registerId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `reasonCode` TEXT NOT NULL, `businessDate` TEXT NOT NULL, `occurredAt` TEXT NOT NULL, `currency` TEXT NOT NULL, `netMinor` INTEGER NOT NULL, `taxMinor` INTEGER NOT NULL, `grossMinor` INTEGER NOT NULL, `refundedMinor` INTEGER NOT NULL, `cashEffectMinor` INTEGER NOT NULL, PRIMARY KEY(`adjustmentId`), FOREIGN KEY(`originalTransactionId`) REFERENCES `sales`(`transactionId`) ON UPDATE NO ACTION ON DELETE RESTRICT )", "CREATE INDEX IF NOT EXISTS `index_sale_adjustments_originalTransactionId` ON `sale_adjustments` (`originalTransactionId`)");
                  // Unique, so a second adjustment carrying an idempotencyKey that is already
                  // stored violates the index instead of being recorded twice.
                  database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sale_adjustments_idempotencyKey` ON `sale_adjustments` (`idempotencyKey`)");
                  // Lines here, and tenders below, use a composite key of adjustmentId plus the
                  // original line or tender id, so one adjustment can name a given original line
                  // at most once. ON DELETE CASCADE removes them together with their adjustment.
                  database.execSQL("CREATE TABLE IF NOT EXISTS `sale_adjustment_lines` (`adjustmentId` TEXT NOT NULL, `originalLineId` TEXT NOT NULL, `position` INTEGER NOT NULL, `sku` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `unitPriceMinor` INTEGER NOT NULL, `taxMinor` INTEGER NOT NULL, `lineTotalMinor` INTEGER NOT NULL, PRIMARY KEY(`adjustmentId`, `originalLineId`), FOREIGN KEY(`adjustmentId`) REFERENCES `sale_adjustments`(`adjustmentId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                  database.execSQL("CREATE INDEX IF NOT EXISTS `index_sale_adjustment_lines_adjustmentId` ON `sale_adjustment_lines` (`adjustmentId`)");
                  database.execSQL("CREATE INDEX IF NOT EXISTS `index_sale_adjustment_lines_originalLineId` ON `sale_adjustment_lines` (`originalLineId`)");
                  database.execSQL("CREATE TABLE IF NOT EXISTS `sale_adjustment_tenders` (`adjustmentId` TEXT NOT NULL, `originalTenderId` TEXT NOT NULL, `position` INTEGER NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `amountMinor` INTEGER NOT NULL, `providerReference` TEXT, PRIMARY KEY(`adjustmentId`, `originalTenderId`), FOREIGN KEY(`adjustmentId`) REFERENCES `sale_adjustments`(`adjustmentId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                  database.execSQL("CREATE INDEX IF NOT EXISTS `index_sale_adjustment_tenders_adjustmentId` ON `sale_adjustment_tenders` (`adjustmentId`)");
                  // The outbox is keyed by idempotencyKey, and its unique adjustmentId index caps
                  // it at one outbox row per adjustment. The state index serves lookups filtered
                  // by state.
                  database.execSQL("CREATE TABLE IF NOT EXISTS `adjustment_outbox` (`idempotencyKey` TEXT NOT NULL, `adjustmentId` TEXT NOT NULL, `state` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `lastError` TEXT, PRIMARY KEY(`idempotencyKey`), FOREIGN KEY(`adjustmentId`) REFERENCES `sale_adjustments`(`adjustmentId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                  database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_adjustment_outbox_adjustmentId` ON `adjustment_outbox` (`adjustmentId`)");
                  database.execSQL("CREATE INDEX IF NOT EXISTS `index_adjustment_outbox_state` ON `adjustment_outbox` (`state`)");
              }
        };
        MIGRATION_4_5 = new Migration(4, 5) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // Every existing operator starts with failedPinAttempts 0 and a NULL
                 // pinLockedUntil.
                 database.execSQL("ALTER TABLE `operators` ADD COLUMN `failedPinAttempts` INTEGER NOT NULL DEFAULT 0");
                 database.execSQL("ALTER TABLE `operators` ADD COLUMN `pinLockedUntil` TEXT");
              }
        };
        MIGRATION_5_6 = new Migration(5, 6) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                  // The unique sessionId index allows at most one closure record per cash session.
                  // Through its own unique eventId index, cash_closure_outbox likewise holds at
                  // most one row per closure, and that row is deleted along with the closure.
                  Checks.execStatements(database, "CREATE TABLE IF NOT EXISTS `cash_session_closures` (`eventId` TEXT NOT NULL, `schemaVersion` INTEGER NOT NULL, `idempotencyKey` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `storeId` TEXT NOT NULL, `registerId` TEXT NOT NULL, `businessDate` TEXT NOT NULL, `openedAt` TEXT NOT NULL, `closedAt` TEXT NOT NULL, `openedByOperatorId` TEXT NOT NULL, `closedByOperatorId` TEXT NOT NULL, `currency` TEXT NOT NULL, `openingFloatMinor` INTEGER NOT NULL, `cashSalesMinor` INTEGER NOT NULL, `paidInMinor` INTEGER NOT NULL, `paidOutMinor` INTEGER NOT NULL, `expectedCashMinor` INTEGER NOT NULL, `declaredCashMinor` INTEGER NOT NULL, `varianceMinor` INTEGER NOT NULL, PRIMARY KEY(`eventId`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_cash_session_closures_sessionId` ON `cash_session_closures` (`sessionId`)", "CREATE TABLE IF NOT EXISTS `cash_closure_outbox` (`idempotencyKey` TEXT NOT NULL, `eventId` TEXT NOT NULL, `state` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `lastError` TEXT, PRIMARY KEY(`idempotencyKey`), FOREIGN KEY(`eventId`) REFERENCES `cash_session_closures`(`eventId`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE UNIQUE INDEX IF NOT EXISTS `index_cash_closure_outbox_eventId` ON `cash_closure_outbox` (`eventId`)");
                  database.execSQL("CREATE INDEX IF NOT EXISTS `index_cash_closure_outbox_state` ON `cash_closure_outbox` (`state`)");
              }
        };
        MIGRATION_6_7 = new Migration(6, 7) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // Existing catalog items receive the column defaults: categoryId 'general' with
                 // categoryName 'General', lowStockThreshold 5, and active 1.
                 Checks.execStatements(database, "ALTER TABLE `catalog_items` ADD COLUMN `categoryId` TEXT NOT NULL DEFAULT 'general'", "ALTER TABLE `catalog_items` ADD COLUMN `categoryName` TEXT NOT NULL DEFAULT 'General'", "ALTER TABLE `catalog_items` ADD COLUMN `lowStockThreshold` INTEGER NOT NULL DEFAULT 5", "ALTER TABLE `catalog_items` ADD COLUMN `active` INTEGER NOT NULL DEFAULT 1");
                 database.execSQL("CREATE TABLE IF NOT EXISTS `held_sales` (`heldSaleId` TEXT NOT NULL, `label` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `heldAt` TEXT NOT NULL, PRIMARY KEY(`heldSaleId`))");
                 // Keyed by (heldSaleId, position), so each position can appear only once within a
                 // held sale; the lines cascade away when their held_sales row is deleted.
                 database.execSQL("CREATE TABLE IF NOT EXISTS `held_sale_lines` (`heldSaleId` TEXT NOT NULL, `position` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `sku` TEXT NOT NULL, `description` TEXT NOT NULL, `unitPriceMinor` INTEGER NOT NULL, `taxRateBasisPoints` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `lowStockThreshold` INTEGER NOT NULL, PRIMARY KEY(`heldSaleId`, `position`), FOREIGN KEY(`heldSaleId`) REFERENCES `held_sales`(`heldSaleId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                 database.execSQL("CREATE INDEX IF NOT EXISTS `index_held_sale_lines_heldSaleId` ON `held_sale_lines` (`heldSaleId`)");
              }
        };
        MIGRATION_7_8 = new Migration(7, 8) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // listUnitPriceMinor gets DEFAULT 0 only to satisfy NOT NULL. The UPDATE, which
                 // works only after the column has been added, overwrites it with unitPriceMinor.
                 // A line stored at 1500 therefore ends with listUnitPriceMinor 1500 and
                 // discountMinor 0. promotionId and authorizedByOperatorId stay NULL on old lines.
                 Checks.execStatements(database, "ALTER TABLE `sale_lines` ADD COLUMN `listUnitPriceMinor` INTEGER NOT NULL DEFAULT 0", "UPDATE `sale_lines` SET `listUnitPriceMinor` = `unitPriceMinor`", "ALTER TABLE `sale_lines` ADD COLUMN `discountMinor` INTEGER NOT NULL DEFAULT 0", "ALTER TABLE `sale_lines` ADD COLUMN `promotionId` TEXT");
                 database.execSQL("ALTER TABLE `sale_lines` ADD COLUMN `authorizedByOperatorId` TEXT");
              }
        };
        MIGRATION_8_9 = new Migration(8, 9) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // Closures written before version 9 hold the JSON text '[]', an empty array,
                 // instead of NULL.
                 database.execSQL("ALTER TABLE `cash_session_closures` ADD COLUMN `denominationsJson` TEXT NOT NULL DEFAULT '[]'");
              }
        };
        MIGRATION_9_10 = new Migration(9, 10) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // catalog_items and held_sale_lines gain the same two promotion columns; existing
                 // rows get a NULL promotionId and promotionPercent 0.
                 Checks.execStatements(database, "ALTER TABLE `catalog_items` ADD COLUMN `promotionId` TEXT", "ALTER TABLE `catalog_items` ADD COLUMN `promotionPercent` INTEGER NOT NULL DEFAULT 0", "ALTER TABLE `held_sale_lines` ADD COLUMN `promotionId` TEXT", "ALTER TABLE `held_sale_lines` ADD COLUMN `promotionPercent` INTEGER NOT NULL DEFAULT 0");
              }
        };
        MIGRATION_10_11 = new Migration(10, 11) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // Keyed by idempotencyKey, so one key maps to at most one attempt row.
                 database.execSQL("CREATE TABLE IF NOT EXISTS `payment_attempts` (`idempotencyKey` TEXT NOT NULL, `transactionId` TEXT NOT NULL, `amountMinor` INTEGER NOT NULL, `currency` TEXT NOT NULL, `status` TEXT NOT NULL, `providerReference` TEXT, `failureReason` TEXT, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`idempotencyKey`))");
                 database.execSQL("CREATE INDEX IF NOT EXISTS `index_payment_attempts_status` ON `payment_attempts` (`status`)");
                 // SQLite treats NULLs in a UNIQUE index as distinct. Any number of attempts may
                 // therefore still lack a providerReference, but two attempts can never share the
                 // same non-NULL one.
                 database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_payment_attempts_providerReference` ON `payment_attempts` (`providerReference`)");
              }
        };
        MIGRATION_11_12 = new Migration(11, 12) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // Same pattern as denominationsJson: closures that already exist get '[]'.
                 database.execSQL("ALTER TABLE `cash_session_closures` ADD COLUMN `tenderDeclarationsJson` TEXT NOT NULL DEFAULT '[]'");
              }
        };
        MIGRATION_12_13 = new Migration(12, 13) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // One state row per sale, removed with the sale through ON DELETE CASCADE;
                 // syncStatus is indexed for lookups by that status.
                 database.execSQL("CREATE TABLE IF NOT EXISTS `transaction_states` (`transactionId` TEXT NOT NULL, `captureStatus` TEXT NOT NULL, `paymentStatus` TEXT NOT NULL, `fiscalStatus` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `lastError` TEXT, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`transactionId`), FOREIGN KEY(`transactionId`) REFERENCES `sales`(`transactionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                 database.execSQL("CREATE INDEX IF NOT EXISTS `index_transaction_states_syncStatus` ON `transaction_states` (`syncStatus`)");
                 // Backfills a state row for each existing sale, with capture CAPTURED, payment
                 // APPROVED and fiscal NOT_REQUIRED. syncStatus comes from the sale's outbox row
                 // through the LEFT JOIN: DELIVERED gives SYNCHRONIZED and DEAD_LETTER gives
                 // REJECTED. Any other state, or no outbox row at all (a NULL state), gives
                 // PENDING. updatedAt copies the sale's occurredAt. If a sale has several outbox
                 // rows, OR IGNORE keeps only the first row inserted for it.
                 database.execSQL("INSERT OR IGNORE INTO `transaction_states` (`transactionId`, `captureStatus`, `paymentStatus`, `fiscalStatus`, `syncStatus`, `lastError`, `updatedAt`) SELECT s.`transactionId`, 'CAPTURED', 'APPROVED', 'NOT_REQUIRED', CASE WHEN o.`state` = 'DELIVERED' THEN 'SYNCHRONIZED' WHEN o.`state` = 'DEAD_LETTER' THEN 'REJECTED' ELSE 'PENDING' END, o.`lastError`, s.`occurredAt` FROM `sales` s LEFT JOIN `outbox` o ON o.`transactionId` = s.`transactionId`");
              }
        };
        MIGRATION_13_14 = new Migration(13, 14) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // Created empty; with singletonId as primary key it holds at most one row per id
                 // value.
                 database.execSQL("CREATE TABLE IF NOT EXISTS `catalog_sync_state` (`singletonId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `appliedAt` TEXT NOT NULL, PRIMARY KEY(`singletonId`))");
              }
        };
        MIGRATION_14_15 = new Migration(14, 15) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                  // Seeds the movement ledger with one snapshot entry per inventory row. For
                  // example, sku 'A1' with onHand 7 becomes movementId 'migration_snapshot:A1',
                  // delta 7, balanceAfter 7, reason MIGRATION_SNAPSHOT and referenceId 'A1'. The
                  // unique (reason, referenceId) index, created before the INSERT, lets OR IGNORE
                  // skip a duplicate snapshot. CURRENT_TIMESTAMP stores SQLite's UTC text in the
                  // form 'YYYY-MM-DD HH:MM:SS'.
                  Checks.execStatements(database, "CREATE TABLE IF NOT EXISTS `inventory_movements` (`movementId` TEXT NOT NULL, `sku` TEXT NOT NULL, `delta` INTEGER NOT NULL, `balanceAfter` INTEGER NOT NULL, `reason` TEXT NOT NULL, `referenceId` TEXT NOT NULL, `occurredAt` TEXT NOT NULL, PRIMARY KEY(`movementId`))", "CREATE INDEX IF NOT EXISTS `index_inventory_movements_sku` ON `inventory_movements` (`sku`)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_inventory_movements_reason_referenceId` ON `inventory_movements` (`reason`, `referenceId`)", "INSERT OR IGNORE INTO `inventory_movements` (`movementId`, `sku`, `delta`, `balanceAfter`, `reason`, `referenceId`, `occurredAt`) SELECT 'migration_snapshot:' || `sku`, `sku`, `onHand`, `onHand`, 'MIGRATION_SNAPSHOT', `sku`, CURRENT_TIMESTAMP FROM `inventory`");
              }
        };
        MIGRATION_15_16 = new Migration(15, 16) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // Existing catalog items and held lines start with NULL for both promotion
                 // validity bounds.
                 Checks.execStatements(database, "ALTER TABLE `catalog_items` ADD COLUMN `promotionValidFrom` TEXT", "ALTER TABLE `catalog_items` ADD COLUMN `promotionValidUntil` TEXT", "ALTER TABLE `held_sale_lines` ADD COLUMN `promotionValidFrom` TEXT", "ALTER TABLE `held_sale_lines` ADD COLUMN `promotionValidUntil` TEXT");
              }
        };
        MIGRATION_16_17 = new Migration(16, 17) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // Created empty; targetValue, fixedUnitPriceMinor, requiredCoupon and the two
                 // validity dates are its only nullable columns.
                 database.execSQL("CREATE TABLE IF NOT EXISTS `promotion_rules` (`promotionId` TEXT NOT NULL, `kind` TEXT NOT NULL, `targetKind` TEXT NOT NULL, `targetValue` TEXT, `percentOff` INTEGER NOT NULL, `buyQuantity` INTEGER NOT NULL, `getQuantity` INTEGER NOT NULL, `fixedUnitPriceMinor` INTEGER, `minimumQuantity` INTEGER NOT NULL, `requiredCoupon` TEXT, `priority` INTEGER NOT NULL, `stackable` INTEGER NOT NULL, `validFrom` TEXT, `validUntil` TEXT, PRIMARY KEY(`promotionId`))");
              }
        };
        MIGRATION_17_18 = new Migration(17, 18) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                  // balanceBefore is back-filled as balanceAfter - delta once the column exists. A
                  // snapshot row with delta 7 and balanceAfter 7 gets 0, and a movement of -2 that
                  // ended at 5 gets 7. Rows written before this step get reasonCode 'LEGACY' and
                  // operatorId 'system'.
                  Checks.execStatements(database, "ALTER TABLE `inventory_movements` ADD COLUMN `balanceBefore` INTEGER NOT NULL DEFAULT 0", "UPDATE `inventory_movements` SET `balanceBefore` = `balanceAfter` - `delta`", "ALTER TABLE `inventory_movements` ADD COLUMN `reasonCode` TEXT NOT NULL DEFAULT 'LEGACY'", "ALTER TABLE `inventory_movements` ADD COLUMN `operatorId` TEXT NOT NULL DEFAULT 'system'");
                  // The old unique index on (reason, referenceId) is dropped before the wider one
                  // is created. One reference can now produce a movement for each sku it touches;
                  // under the old index, a second sku with the same reason and referenceId was
                  // rejected.
                  database.execSQL("DROP INDEX IF EXISTS `index_inventory_movements_reason_referenceId`");
                  database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_inventory_movements_sku_reason_referenceId` ON `inventory_movements` (`sku`, `reason`, `referenceId`)");
              }
        };
        MIGRATION_18_19 = new Migration(18, 19) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // At most one outbox row per movement, keyed by movementId and deleted together
                 // with that movement.
                 database.execSQL("CREATE TABLE IF NOT EXISTS `inventory_outbox` (`movementId` TEXT NOT NULL, `state` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `lastError` TEXT, PRIMARY KEY(`movementId`), FOREIGN KEY(`movementId`) REFERENCES `inventory_movements`(`movementId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                 database.execSQL("CREATE INDEX IF NOT EXISTS `index_inventory_outbox_state` ON `inventory_outbox` (`state`)");
              }
        };
        MIGRATION_19_20 = new Migration(19, 20) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // Sales made before this step get operatorId 'legacy_operator' to satisfy NOT
                 // NULL; customerId stays NULL for them.
                 database.execSQL("ALTER TABLE `sales` ADD COLUMN `operatorId` TEXT NOT NULL DEFAULT 'legacy_operator'");
                 database.execSQL("ALTER TABLE `sales` ADD COLUMN `customerId` TEXT");
              }
        };
        MIGRATION_20_21 = new Migration(20, 21) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // taxId is unique but nullable. Customers without a tax id never collide with
                 // each other, while two customers cannot share the same non-NULL tax id.
                 Checks.execStatements(database, "CREATE TABLE IF NOT EXISTS `customers` (`customerId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `taxId` TEXT, `email` TEXT, `segmentId` TEXT, `consentStatus` TEXT NOT NULL, `consentUpdatedAt` TEXT, `active` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`customerId`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_customers_taxId` ON `customers` (`taxId`)", "CREATE INDEX IF NOT EXISTS `index_customers_displayName` ON `customers` (`displayName`)", "CREATE INDEX IF NOT EXISTS `index_customers_active` ON `customers` (`active`)");
              }
        };
        MIGRATION_21_22 = new Migration(21, 22) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // Outbox events cascade away when their customer row is deleted; customerId and
                 // state each get an index for lookups.
                 database.execSQL("CREATE TABLE IF NOT EXISTS `customer_outbox` (`eventId` TEXT NOT NULL, `customerId` TEXT NOT NULL, `customerUpdatedAt` TEXT NOT NULL, `state` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `lastError` TEXT, PRIMARY KEY(`eventId`), FOREIGN KEY(`customerId`) REFERENCES `customers`(`customerId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                 database.execSQL("CREATE INDEX IF NOT EXISTS `index_customer_outbox_customerId` ON `customer_outbox` (`customerId`)");
                 database.execSQL("CREATE INDEX IF NOT EXISTS `index_customer_outbox_state` ON `customer_outbox` (`state`)");
              }
        };
        MIGRATION_22_23 = new Migration(22, 23) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                  // At this version the unique transactionId index allows one fiscal document per
                  // sale. With foreign keys enforced, ON DELETE RESTRICT blocks deleting a sale
                  // that still has a document.
                  Checks.execStatements(database, "CREATE TABLE IF NOT EXISTS `fiscal_documents` (`submissionId` TEXT NOT NULL, `schemaVersion` INTEGER NOT NULL, `transactionId` TEXT NOT NULL, `documentType` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `providerId` TEXT NOT NULL, `customerTaxId` TEXT, `currency` TEXT NOT NULL, `netMinor` INTEGER NOT NULL, `taxMinor` INTEGER NOT NULL, `grossMinor` INTEGER NOT NULL, `requestedAt` TEXT NOT NULL, `status` TEXT NOT NULL, `authorityReference` TEXT, `documentNumber` TEXT, `documentUrl` TEXT, `errorCode` TEXT, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`submissionId`), FOREIGN KEY(`transactionId`) REFERENCES `sales`(`transactionId`) ON UPDATE NO ACTION ON DELETE RESTRICT )", "CREATE UNIQUE INDEX IF NOT EXISTS `index_fiscal_documents_transactionId` ON `fiscal_documents` (`transactionId`)", "CREATE INDEX IF NOT EXISTS `index_fiscal_documents_status` ON `fiscal_documents` (`status`)", "CREATE TABLE IF NOT EXISTS `fiscal_outbox` (`submissionId` TEXT NOT NULL, `state` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `lastError` TEXT, PRIMARY KEY(`submissionId`), FOREIGN KEY(`submissionId`) REFERENCES `fiscal_documents`(`submissionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                  database.execSQL("CREATE INDEX IF NOT EXISTS `index_fiscal_outbox_state` ON `fiscal_outbox` (`state`)");
              }
        };
        MIGRATION_23_24 = new Migration(23, 24) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // Created empty, with one row per singletonId.
                 database.execSQL("CREATE TABLE IF NOT EXISTS `fiscal_policy` (`singletonId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `countryCode` TEXT NOT NULL, `providerId` TEXT NOT NULL, `defaultDocumentType` TEXT NOT NULL, `invoicesEnabled` INTEGER NOT NULL, `contingencyAllowed` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`singletonId`))");
              }
        };
        MIGRATION_24_25 = new Migration(24, 25) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                  // Rebuilds fiscal_documents because sourceId is added as NOT NULL with no
                  // default, which ADD COLUMN does not allow. fiscal_outbox references
                  // fiscal_documents with ON DELETE CASCADE, so it is copied to a backup and
                  // dropped first. With foreign keys enforced, dropping the parent table runs an
                  // implicit delete that would cascade to those outbox rows. INSERT ... SELECT *
                  // works only because the backup repeats fiscal_outbox's column order.
                  Checks.execStatements(database, "CREATE TABLE `fiscal_outbox_backup` (`submissionId` TEXT NOT NULL, `state` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `lastError` TEXT, PRIMARY KEY(`submissionId`))", "INSERT INTO `fiscal_outbox_backup` SELECT * FROM `fiscal_outbox`", "DROP TABLE `fiscal_outbox`", "CREATE TABLE `fiscal_documents_new` (`submissionId` TEXT NOT NULL, `schemaVersion` INTEGER NOT NULL, `transactionId` TEXT NOT NULL, `documentType` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `providerId` TEXT NOT NULL, `customerTaxId` TEXT, `currency` TEXT NOT NULL, `netMinor` INTEGER NOT NULL, `taxMinor` INTEGER NOT NULL, `grossMinor` INTEGER NOT NULL, `requestedAt` TEXT NOT NULL, `status` TEXT NOT NULL, `authorityReference` TEXT, `documentNumber` TEXT, `documentUrl` TEXT, `errorCode` TEXT, `updatedAt` TEXT NOT NULL, `sourceType` TEXT NOT NULL DEFAULT 'SALE', `sourceId` TEXT NOT NULL, PRIMARY KEY(`submissionId`), FOREIGN KEY(`transactionId`) REFERENCES `sales`(`transactionId`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
                  // Every existing document becomes a sale-sourced one, with sourceType 'SALE' and
                  // sourceId equal to its transactionId. A document for transaction 'T-9' thus
                  // gets ('SALE', 'T-9'). No target column list is given, so the SELECT must list
                  // columns in the new table's order.
                  database.execSQL("INSERT INTO `fiscal_documents_new` SELECT `submissionId`,`schemaVersion`,`transactionId`,`documentType`,`countryCode`,`providerId`,`customerTaxId`,`currency`,`netMinor`,`taxMinor`,`grossMinor`,`requestedAt`,`status`,`authorityReference`,`documentNumber`,`documentUrl`,`errorCode`,`updatedAt`,'SALE',`transactionId` FROM `fiscal_documents`");
                  database.execSQL("DROP TABLE `fiscal_documents`");
                  // The old indexes disappeared with the dropped table, so the plain CREATE INDEX
                  // statements without IF NOT EXISTS cannot clash. transactionId is now indexed
                  // without uniqueness, and uniqueness moves to the (sourceType, sourceId) pair.
                  database.execSQL("ALTER TABLE `fiscal_documents_new` RENAME TO `fiscal_documents`");
                  database.execSQL("CREATE INDEX `index_fiscal_documents_transactionId` ON `fiscal_documents` (`transactionId`)");
                  database.execSQL("CREATE UNIQUE INDEX `index_fiscal_documents_sourceType_sourceId` ON `fiscal_documents` (`sourceType`,`sourceId`)");
                  database.execSQL("CREATE INDEX `index_fiscal_documents_status` ON `fiscal_documents` (`status`)");
                  // fiscal_outbox is recreated only after the rename, so its foreign key names the
                  // final fiscal_documents table. The restore has to come after that. Each
                  // restored submissionId is still present because the documents were copied with
                  // their ids unchanged.
                  database.execSQL("CREATE TABLE `fiscal_outbox` (`submissionId` TEXT NOT NULL, `state` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `lastError` TEXT, PRIMARY KEY(`submissionId`), FOREIGN KEY(`submissionId`) REFERENCES `fiscal_documents`(`submissionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                  database.execSQL("INSERT INTO `fiscal_outbox` SELECT * FROM `fiscal_outbox_backup`");
                  database.execSQL("DROP TABLE `fiscal_outbox_backup`");
                  database.execSQL("CREATE INDEX `index_fiscal_outbox_state` ON `fiscal_outbox` (`state`)");
              }
        };
        MIGRATION_25_26 = new Migration(25, 26) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // Created empty, with one row per singletonId like the other policy tables.
                 database.execSQL("CREATE TABLE IF NOT EXISTS `operator_security_policy` (`singletonId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `minimumPinLength` INTEGER NOT NULL, `maximumPinLength` INTEGER NOT NULL, `maximumFailedAttempts` INTEGER NOT NULL, `lockDurationSeconds` INTEGER NOT NULL, `pinIterations` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`singletonId`))");
              }
        };
        MIGRATION_26_27 = new Migration(26, 27) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // Existing customers get a NULL privacyErasedAt; the new privacy sync-state table
                 // starts empty.
                 database.execSQL("ALTER TABLE `customers` ADD COLUMN `privacyErasedAt` TEXT");
                 database.execSQL("CREATE TABLE IF NOT EXISTS `customer_privacy_sync_state` (`singletonId` INTEGER NOT NULL, `cursor` INTEGER NOT NULL, `appliedAt` TEXT NOT NULL, PRIMARY KEY(`singletonId`))");
              }
        };
        MIGRATION_27_28 = new Migration(27, 28) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 database.execSQL("ALTER TABLE `catalog_items` ADD COLUMN `alternateBarcodesPacked` TEXT NOT NULL DEFAULT ''");
              }
        };
        MIGRATION_28_29 = new Migration(28, 29) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // catalog_items and held_sale_lines gain the same four columns with the same
                 // defaults. Existing rows read unitOfMeasure 'EACH', quantityPrecision 0, and
                 // NULL group and variant.
                 Checks.execStatements(database, "ALTER TABLE `catalog_items` ADD COLUMN `productGroupId` TEXT", "ALTER TABLE `catalog_items` ADD COLUMN `variantLabel` TEXT", "ALTER TABLE `catalog_items` ADD COLUMN `unitOfMeasure` TEXT NOT NULL DEFAULT 'EACH'", "ALTER TABLE `catalog_items` ADD COLUMN `quantityPrecision` INTEGER NOT NULL DEFAULT 0");
                 database.execSQL("ALTER TABLE `held_sale_lines` ADD COLUMN `productGroupId` TEXT");
                 database.execSQL("ALTER TABLE `held_sale_lines` ADD COLUMN `variantLabel` TEXT");
                 database.execSQL("ALTER TABLE `held_sale_lines` ADD COLUMN `unitOfMeasure` TEXT NOT NULL DEFAULT 'EACH'");
                 database.execSQL("ALTER TABLE `held_sale_lines` ADD COLUMN `quantityPrecision` INTEGER NOT NULL DEFAULT 0");
              }
        };
        MIGRATION_29_30 = new Migration(29, 30) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                  // quantityMilli stores quantity in thousandths. The UPDATE needs the column to
                  // exist already, and it turns a line with quantity 3 into quantityMilli 3000.
                  // Existing lines are marked 'EACH' with precision 0.
                  Checks.execStatements(database, "ALTER TABLE `sale_lines` ADD COLUMN `quantityMilli` INTEGER NOT NULL DEFAULT 0", "UPDATE `sale_lines` SET `quantityMilli` = `quantity` * 1000", "ALTER TABLE `sale_lines` ADD COLUMN `unitOfMeasure` TEXT NOT NULL DEFAULT 'EACH'", "ALTER TABLE `sale_lines` ADD COLUMN `quantityPrecision` INTEGER NOT NULL DEFAULT 0");
              }
        };
        MIGRATION_30_31 = new Migration(30, 31) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // The same scaling applies to stock: an item with onHand 7 gets onHandMilli 7000.
                 // DEFAULT 0 only satisfies NOT NULL until the UPDATE runs.
                 database.execSQL("ALTER TABLE `inventory` ADD COLUMN `onHandMilli` INTEGER NOT NULL DEFAULT 0");
                 database.execSQL("UPDATE `inventory` SET `onHandMilli` = `onHand` * 1000");
              }
        };
        MIGRATION_31_32 = new Migration(31, 32) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                  // Adjustment lines get the same thousandths conversion as sale_lines in the 29
                  // to 30 step, so quantity 2 becomes 2000.
                  Checks.execStatements(database, "ALTER TABLE `sale_adjustment_lines` ADD COLUMN `quantityMilli` INTEGER NOT NULL DEFAULT 0", "UPDATE `sale_adjustment_lines` SET `quantityMilli` = `quantity` * 1000", "ALTER TABLE `sale_adjustment_lines` ADD COLUMN `unitOfMeasure` TEXT NOT NULL DEFAULT 'EACH'", "ALTER TABLE `sale_adjustment_lines` ADD COLUMN `quantityPrecision` INTEGER NOT NULL DEFAULT 0");
              }
        };
        MIGRATION_32_33 = new Migration(32, 33) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // Both tables are created empty; rules are keyed by ruleId, with no link to the
                 // policy table.
                 database.execSQL("CREATE TABLE IF NOT EXISTS `embedded_barcode_policy` (`singletonId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`singletonId`))");
                 database.execSQL("CREATE TABLE IF NOT EXISTS `embedded_barcode_rules` (`ruleId` TEXT NOT NULL, `prefix` TEXT NOT NULL, `productStart` INTEGER NOT NULL, `productLength` INTEGER NOT NULL, `valueStart` INTEGER NOT NULL, `valueLength` INTEGER NOT NULL, `valueKind` TEXT NOT NULL, `valueMultiplier` INTEGER NOT NULL, PRIMARY KEY(`ruleId`))");
              }
        };
        MIGRATION_33_34 = new Migration(33, 34) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                  // Existing held lines get entryId built from sku and position, so sku 'A1' at
                  // position 2 gives 'A1-2'. They are treated as quantityMilli 1000.
                  // effectiveUnitPriceMinor starts at 0 here and is filled in by the UPDATE below.
                  Checks.execStatements(database, "ALTER TABLE `held_sale_lines` ADD COLUMN `entryId` TEXT NOT NULL DEFAULT ''", "UPDATE `held_sale_lines` SET `entryId` = `sku` || '-' || `position`", "ALTER TABLE `held_sale_lines` ADD COLUMN `quantityMilli` INTEGER NOT NULL DEFAULT 1000", "ALTER TABLE `held_sale_lines` ADD COLUMN `effectiveUnitPriceMinor` INTEGER NOT NULL DEFAULT 0");
                  // Works only after the ADD COLUMN above: an old line at unitPriceMinor 1200 ends
                  // with effectiveUnitPriceMinor 1200.
                  database.execSQL("UPDATE `held_sale_lines` SET `effectiveUnitPriceMinor` = `unitPriceMinor`");
                  database.execSQL("ALTER TABLE `held_sale_lines` ADD COLUMN `appliedPromotionId` TEXT");
                  database.execSQL("ALTER TABLE `held_sale_lines` ADD COLUMN `authorizedByOperatorId` TEXT");
                  database.execSQL("ALTER TABLE `held_sale_lines` ADD COLUMN `unitPricesMinorPacked` TEXT NOT NULL DEFAULT ''");
              }
        };
        MIGRATION_34_35 = new Migration(34, 35) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // Created empty; the 42 to 43 step later adds giftCardEnabled to this table.
                 database.execSQL("CREATE TABLE IF NOT EXISTS `tender_policy` (`singletonId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `cashEnabled` INTEGER NOT NULL, `externalCardEnabled` INTEGER NOT NULL, `externalOtherEnabled` INTEGER NOT NULL, `externalOtherLabel` TEXT NOT NULL, `splitCardCashEnabled` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`singletonId`))");
              }
        };
        MIGRATION_35_36 = new Migration(35, 36) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 database.execSQL("ALTER TABLE `held_sales` ADD COLUMN `couponCodesPacked` TEXT NOT NULL DEFAULT ''");
              }
        };
        MIGRATION_36_37 = new Migration(36, 37) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 database.execSQL("CREATE TABLE IF NOT EXISTS `operator_directory` (`singletonId` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`singletonId`))");
              }
        };
        MIGRATION_37_38 = new Migration(37, 38) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 database.execSQL("ALTER TABLE `catalog_items` ADD COLUMN `priceRulesPacked` TEXT NOT NULL DEFAULT ''");
              }
        };
        MIGRATION_38_39 = new Migration(38, 39) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // Modifier columns are added to catalog items, held lines and sale lines in one
                 // step; existing rows receive the column default.
                 Checks.execStatements(database, "ALTER TABLE `catalog_items` ADD COLUMN `modifierGroupsPacked` TEXT NOT NULL DEFAULT ''", "ALTER TABLE `held_sale_lines` ADD COLUMN `modifierSelectionsPacked` TEXT NOT NULL DEFAULT ''", "ALTER TABLE `held_sale_lines` ADD COLUMN `modifierGroupsPacked` TEXT NOT NULL DEFAULT ''", "ALTER TABLE `sale_lines` ADD COLUMN `modifierSelectionsPacked` TEXT NOT NULL DEFAULT ''");
              }
        };
        MIGRATION_39_40 = new Migration(39, 40) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                  // None of the loyalty tables declares a foreign key. Movements and outbox rows
                  // are therefore neither removed nor blocked by deletes in customers or sales.
                  // The indexes only speed lookups by customer, transaction and state.
                  Checks.execStatements(database, "CREATE TABLE IF NOT EXISTS `loyalty_policy` (`singletonId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `spendStepMinor` INTEGER NOT NULL, `pointsPerStep` INTEGER NOT NULL, `redemptionValueMinorPerPoint` INTEGER NOT NULL, `redemptionStepPoints` INTEGER NOT NULL, `minimumRedemptionPoints` INTEGER NOT NULL, `maximumRedemptionPercent` INTEGER NOT NULL, `offlineRedemptionLimitMinor` INTEGER NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`singletonId`))", "CREATE TABLE IF NOT EXISTS `loyalty_accounts` (`customerId` TEXT NOT NULL, `balancePoints` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`customerId`))", "CREATE TABLE IF NOT EXISTS `loyalty_movements` (`movementId` TEXT NOT NULL, `customerId` TEXT NOT NULL, `transactionId` TEXT NOT NULL, `type` TEXT NOT NULL, `pointsDelta` INTEGER NOT NULL, `balanceBeforePoints` INTEGER NOT NULL, `balanceAfterPoints` INTEGER NOT NULL, `policyVersion` INTEGER NOT NULL, `occurredAt` TEXT NOT NULL, PRIMARY KEY(`movementId`))", "CREATE INDEX IF NOT EXISTS `index_loyalty_movements_customerId` ON `loyalty_movements` (`customerId`)");
                  database.execSQL("CREATE INDEX IF NOT EXISTS `index_loyalty_movements_transactionId` ON `loyalty_movements` (`transactionId`)");
                  database.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_outbox` (`movementId` TEXT NOT NULL, `state` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `lastError` TEXT, PRIMARY KEY(`movementId`))");
                  database.execSQL("CREATE INDEX IF NOT EXISTS `index_loyalty_outbox_state` ON `loyalty_outbox` (`state`)");
              }
        };
        MIGRATION_40_41 = new Migration(40, 41) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // The unique transactionId index permits one authorization per sale; the 43 to 44
                 // step replaces it with a non-unique index of the same name.
                 database.execSQL("CREATE TABLE IF NOT EXISTS `gift_card_authorizations` (`authorizationId` TEXT NOT NULL, `transactionId` TEXT NOT NULL, `idempotencyKey` TEXT NOT NULL, `cardId` TEXT NOT NULL, `amountMinor` INTEGER NOT NULL, `currency` TEXT NOT NULL, `status` TEXT NOT NULL, `expiresAt` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `lastError` TEXT, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`authorizationId`))");
                 database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_gift_card_authorizations_transactionId` ON `gift_card_authorizations` (`transactionId`)");
                 database.execSQL("CREATE INDEX IF NOT EXISTS `index_gift_card_authorizations_status` ON `gift_card_authorizations` (`status`)");
              }
        };
        MIGRATION_41_42 = new Migration(41, 42) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                  // Reversals refer to an adjustment and an authorization by id only, without
                  // foreign keys; both ids and status are indexed.
                  Checks.execStatements(database, "CREATE TABLE IF NOT EXISTS `gift_card_reversals` (`reversalId` TEXT NOT NULL, `adjustmentId` TEXT NOT NULL, `authorizationId` TEXT NOT NULL, `amountMinor` INTEGER NOT NULL, `currency` TEXT NOT NULL, `status` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `lastError` TEXT, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`reversalId`))", "CREATE INDEX IF NOT EXISTS `index_gift_card_reversals_adjustmentId` ON `gift_card_reversals` (`adjustmentId`)", "CREATE INDEX IF NOT EXISTS `index_gift_card_reversals_authorizationId` ON `gift_card_reversals` (`authorizationId`)", "CREATE INDEX IF NOT EXISTS `index_gift_card_reversals_status` ON `gift_card_reversals` (`status`)");
              }
        };
        MIGRATION_42_43 = new Migration(42, 43) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // An existing tender_policy row reads giftCardEnabled 0 after the upgrade.
                 database.execSQL("ALTER TABLE `tender_policy` ADD COLUMN `giftCardEnabled` INTEGER NOT NULL DEFAULT 0");
              }
        };
        MIGRATION_43_44 = new Migration(43, 44) {
              @Override
              public void migrate(SupportSQLiteDatabase database) {
                 // The drop has to come first. Otherwise CREATE INDEX IF NOT EXISTS finds the old
                 // unique index under the same name and does nothing, keeping the
                 // one-authorization-per-transaction limit. After both statements a transaction
                 // may have several authorizations.
                 database.execSQL("DROP INDEX IF EXISTS `index_gift_card_authorizations_transactionId`");
                 database.execSQL("CREATE INDEX IF NOT EXISTS `index_gift_card_authorizations_transactionId` ON `gift_card_authorizations` (`transactionId`)");
              }
        };
        // The migration array is built lazily on first access.
        allMigrations = new mu1(() -> allMigrations_delegate$lambda$0());
    }

    /**
     * Lists every Migration field in version order, from 1 to 2 through 43 to 44, 43 entries in
     * all. A migration left out here never reaches the builder, even if its field exists.
     */
    private static final Migration[] allMigrations_delegate$lambda$0() {
        return new Migration[]{MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14, MIGRATION_14_15, MIGRATION_15_16, MIGRATION_16_17, MIGRATION_17_18, MIGRATION_18_19, MIGRATION_19_20, MIGRATION_20_21, MIGRATION_21_22, MIGRATION_22_23, MIGRATION_23_24, MIGRATION_24_25, MIGRATION_25_26, MIGRATION_26_27, MIGRATION_27_28, MIGRATION_28_29, MIGRATION_29_30, MIGRATION_30_31, MIGRATION_31_32, MIGRATION_32_33, MIGRATION_33_34, MIGRATION_34_35, MIGRATION_35_36, MIGRATION_36_37, MIGRATION_37_38, MIGRATION_38_39, MIGRATION_39_40, MIGRATION_40_41, MIGRATION_41_42, MIGRATION_42_43, MIGRATION_43_44};
    }

    /**
     * Abstract, like Room DAO accessors; Room's generated subclass of this database supplies the
     * implementation.
     */
    public abstract RegisterDao registerDao();

    /**
     * Companion.encrypted as Kotlin callers name it, MeridianDatabase.encrypted.
     */
    public static MeridianDatabase encrypted(Context context, byte[] databasePassphrase) {
        // Static entry point; forwards to the shared Companion instance, so the passphrase copy,
        // cleanup and build steps there all apply.
        return Companion.encrypted(context, databasePassphrase);
    }

    public static final class Companion {
        /**
         * The marker only selects this overload and is otherwise ignored; the static initializer
         * passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * These getters only expose the static Migration fields, so code outside the class can
         * reach a single step.
         */
        public final Migration getMIGRATION_1_2() {
            return MeridianDatabase.MIGRATION_1_2;
        }

        public final Migration getMIGRATION_2_3() {
            return MeridianDatabase.MIGRATION_2_3;
        }

        public final Migration getMIGRATION_3_4() {
            return MeridianDatabase.MIGRATION_3_4;
        }

        public final Migration getMIGRATION_4_5() {
            return MeridianDatabase.MIGRATION_4_5;
        }

        public final Migration getMIGRATION_5_6() {
            return MeridianDatabase.MIGRATION_5_6;
        }

        public final Migration getMIGRATION_6_7() {
            return MeridianDatabase.MIGRATION_6_7;
        }

        public final Migration getMIGRATION_7_8() {
            return MeridianDatabase.MIGRATION_7_8;
        }

        public final Migration getMIGRATION_8_9() {
            return MeridianDatabase.MIGRATION_8_9;
        }

        public final Migration getMIGRATION_9_10() {
            return MeridianDatabase.MIGRATION_9_10;
        }

        public final Migration getMIGRATION_10_11() {
            return MeridianDatabase.MIGRATION_10_11;
        }

        public final Migration getMIGRATION_11_12() {
            return MeridianDatabase.MIGRATION_11_12;
        }

        public final Migration getMIGRATION_12_13() {
            return MeridianDatabase.MIGRATION_12_13;
        }

        public final Migration getMIGRATION_13_14() {
            return MeridianDatabase.MIGRATION_13_14;
        }

        public final Migration getMIGRATION_14_15() {
            return MeridianDatabase.MIGRATION_14_15;
        }

        public final Migration getMIGRATION_15_16() {
            return MeridianDatabase.MIGRATION_15_16;
        }

        public final Migration getMIGRATION_16_17() {
            return MeridianDatabase.MIGRATION_16_17;
        }

        public final Migration getMIGRATION_17_18() {
            return MeridianDatabase.MIGRATION_17_18;
        }

        public final Migration getMIGRATION_18_19() {
            return MeridianDatabase.MIGRATION_18_19;
        }

        public final Migration getMIGRATION_19_20() {
            return MeridianDatabase.MIGRATION_19_20;
        }

        public final Migration getMIGRATION_20_21() {
            return MeridianDatabase.MIGRATION_20_21;
        }

        public final Migration getMIGRATION_21_22() {
            return MeridianDatabase.MIGRATION_21_22;
        }

        public final Migration getMIGRATION_22_23() {
            return MeridianDatabase.MIGRATION_22_23;
        }

        public final Migration getMIGRATION_23_24() {
            return MeridianDatabase.MIGRATION_23_24;
        }

        public final Migration getMIGRATION_24_25() {
            return MeridianDatabase.MIGRATION_24_25;
        }

        public final Migration getMIGRATION_25_26() {
            return MeridianDatabase.MIGRATION_25_26;
        }

        public final Migration getMIGRATION_26_27() {
            return MeridianDatabase.MIGRATION_26_27;
        }

        public final Migration getMIGRATION_27_28() {
            return MeridianDatabase.MIGRATION_27_28;
        }

        public final Migration getMIGRATION_28_29() {
            return MeridianDatabase.MIGRATION_28_29;
        }

        public final Migration getMIGRATION_29_30() {
            return MeridianDatabase.MIGRATION_29_30;
        }

        public final Migration getMIGRATION_30_31() {
            return MeridianDatabase.MIGRATION_30_31;
        }

        public final Migration getMIGRATION_31_32() {
            return MeridianDatabase.MIGRATION_31_32;
        }

        public final Migration getMIGRATION_32_33() {
            return MeridianDatabase.MIGRATION_32_33;
        }

        public final Migration getMIGRATION_33_34() {
            return MeridianDatabase.MIGRATION_33_34;
        }

        public final Migration getMIGRATION_34_35() {
            return MeridianDatabase.MIGRATION_34_35;
        }

        public final Migration getMIGRATION_35_36() {
            return MeridianDatabase.MIGRATION_35_36;
        }

        public final Migration getMIGRATION_36_37() {
            return MeridianDatabase.MIGRATION_36_37;
        }

        public final Migration getMIGRATION_37_38() {
            return MeridianDatabase.MIGRATION_37_38;
        }

        public final Migration getMIGRATION_38_39() {
            return MeridianDatabase.MIGRATION_38_39;
        }

        public final Migration getMIGRATION_39_40() {
            return MeridianDatabase.MIGRATION_39_40;
        }

        public final Migration getMIGRATION_40_41() {
            return MeridianDatabase.MIGRATION_40_41;
        }

        public final Migration getMIGRATION_41_42() {
            return MeridianDatabase.MIGRATION_41_42;
        }

        public final Migration getMIGRATION_42_43() {
            return MeridianDatabase.MIGRATION_42_43;
        }

        public final Migration getMIGRATION_43_44() {
            return MeridianDatabase.MIGRATION_43_44;
        }

        public final Migration[] getALL_MIGRATIONS() {
            // Goes through the shared Lazy; the first read builds the array from
            // allMigrations_delegate$lambda$0.
            return (Migration[])MeridianDatabase.allMigrations.getValue();
        }

        /**
         * Runs each time the installed factory is asked for a helper. SQLCipher's factory creates
         * the helper from the given Configuration, and the wrapper ties its close to the same
         * passphrase array the factory was built with.
         */
        private static final SupportSQLiteOpenHelper createEncryptedHelper(SupportOpenHelperFactory factory, byte[] passphrase, SupportSQLiteOpenHelper.Configuration configuration) {
            SupportSQLiteOpenHelper helper = factory.create(configuration);
            return new ClearingOpenHelper(helper, passphrase);
        }

        public final MeridianDatabase encrypted(Context context, byte[] databasePassphrase) {
            // Loads the native SQLCipher library before any SQLCipher class opens a database; a
            // later call with the same name is ignored rather than loading it again.
            System.loadLibrary("sqlcipher");
            // The method works on this copy, so the caller's databasePassphrase array is never
            // altered here. A null argument fails at this line with a NullPointerException.
            byte[] passphrase = Arrays.copyOf(databasePassphrase, databasePassphrase.length);
            final SupportOpenHelperFactory factory = new SupportOpenHelperFactory(passphrase);
            // Every helper this factory produces shares the one passphrase copy, so closing any
            // resulting ClearingOpenHelper passes that same array to lb.d0.
            SupportSQLiteOpenHelper.Factory clearingFactory = configuration -> createEncryptedHelper(factory, passphrase, configuration);

            // Every step after the copy is made sits inside this try, so a failure at any of them
            // leaves the copy zeroed.
            try {
               // Only the application context is passed on, and the name given here selects which
               // database file is used.
               oh1 builder = fg0.o(context.getApplicationContext(), MeridianDatabase.class, "meridian-retail-go.db");
               // clearingFactory is stored in the builder's h field before a and b are called.
               builder.h = clearingFactory;
               Migration[] migrations = this.getALL_MIGRATIONS();
               // A fresh copy of the shared migration array is passed, so nothing done with the
               // argument can change the array held by allMigrations.
               builder.a(Arrays.copyOf(migrations, migrations.length));
               return (MeridianDatabase)builder.b();
            } catch (Throwable e) {
               // On success the open helper keeps the passphrase and wipes it when closed.
               Arrays.fill(passphrase, (byte)0);
               // Rethrows the same Throwable once the local copy has been zeroed; the caller's
               // original array is left as it was.
               throw e;
            }
        }
    }
}
