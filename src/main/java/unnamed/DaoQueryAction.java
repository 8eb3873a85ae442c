/*
 * Single-argument database action: kind chooses the operation and workSpecId supplies the string
 * key. Kinds 0 to 24 delegate to RegisterDao_Impl with that string and the SQLiteConnection
 * argument. Kind 25 instead merges a String argument into the key. Kinds 26 and 28 delete rows for
 * the key, kind 27 lists names for it, and any other kind loads one workspec row into a
 * WorkSpecRecord. Every prepared statement is closed in a finally block, and any throwable leaves
 * invoke unchanged through rethrow.
 */
package unnamed;

import cl.galrebex.meridian.retailgo.storage.RegisterDao_Impl;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class DaoQueryAction implements UnaryFunction {
    /**
     * Values outside 0 to 28 all fall through to the workspec row load.
     */
    public final int kind;
    /**
     * Bound as the first parameter in every SQL branch and passed to every RegisterDao_Impl call;
     * kind 25 uses it as the base string.
     */
    public final String workSpecId;

    /**
     * The constructor takes the string first and the kind second, the reverse of the field order.
     */
    public DaoQueryAction(String str, int i) {
        this.kind = i;
        this.workSpecId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try wraps the whole switch, so failures from delegated calls and from statement
        // handling alike pass through rethrow.
        try {
            // This is a local copy: kind 25 reassigns it, but the field keeps its value for later
            // calls.
            String string = this.workSpecId;
            switch (this.kind) {
                // For kinds 0 to 24 the argument must be a SQLiteConnection, and whatever the
                // RegisterDao_Impl method returns is passed back unchanged.
                case 0:
                    return RegisterDao_Impl.stateForName(string, (SQLiteConnection) obj);
                case 1:
                    return RegisterDao_Impl.runAttemptCount(string, (SQLiteConnection) obj);
                case 2:
                    return RegisterDao_Impl.outOfQuotaPolicy(string, (SQLiteConnection) obj);
                case 3:
                    return RegisterDao_Impl.getInputs(string, (SQLiteConnection) obj);
                case 4:
                    return RegisterDao_Impl.foreignKeyCheck(string, (SQLiteConnection) obj);
                case 5:
                    return RegisterDao_Impl.detachNode(string, (SQLiteConnection) obj);
                case 6:
                    return RegisterDao_Impl.forceDeliver(string, (SQLiteConnection) obj);
                case 7:
                    return RegisterDao_Impl.deliverSidecarSnapshots(string, (SQLiteConnection) obj);
                case 8:
                    return RegisterDao_Impl.listSyncFailures(string, (SQLiteConnection) obj);
                case 9:
                    return RegisterDao_Impl.forwardNext(string, (SQLiteConnection) obj);
                case 10:
                    return RegisterDao_Impl.allocateSaleNumber(string, (SQLiteConnection) obj);
                case 11:
                    return RegisterDao_Impl.markStoreFrontPublished(string, (SQLiteConnection) obj);
                case 12:
                    return RegisterDao_Impl.nextSequence(string, (SQLiteConnection) obj);
                case 13:
                    return RegisterDao_Impl.markDiscardedAt(string, (SQLiteConnection) obj);
                case 14:
                    return RegisterDao_Impl.getOrdinal(string, (SQLiteConnection) obj);
                case 15:
                    return RegisterDao_Impl.markShippedIfOwned2(string, (SQLiteConnection) obj);
                case 16:
                    return RegisterDao_Impl.allocationsFor(string, (SQLiteConnection) obj);
                case 17:
                    return RegisterDao_Impl.workProgress(string, (SQLiteConnection) obj);
                case 18:
                    return RegisterDao_Impl.getNeedsReschedule(string, (SQLiteConnection) obj);
                case 19:
                    return RegisterDao_Impl.shiftStoredOrdinalsAfter(string, (SQLiteConnection) obj);
                case 20:
                    return RegisterDao_Impl.productIdFor(string, (SQLiteConnection) obj);
                case 21:
                    return RegisterDao_Impl.forceDeliver2(string, (SQLiteConnection) obj);
                case 22:
                    return RegisterDao_Impl.adjustmentInputSnapshot(string, (SQLiteConnection) obj);
                case 23:
                    return RegisterDao_Impl.markShippedStrict(string, (SQLiteConnection) obj);
                case 24:
                    return RegisterDao_Impl.getOldestHostTerminal(string, (SQLiteConnection) obj);
                case 25: {
                    // Here the argument is a String, not a connection.
                    String text = (String) obj;
                    // A text that StringOps.qualifies accepts replaces the key only when it is at
                    // least as long; a text it rejects is appended. For example, with key "ab", a
                    // qualifying "xyz" yields "xyz", a qualifying "x" yields "ab", and a rejected
                    // "xyz" yields "abxyz".
                    if (StringOps.qualifies(text)) {
                        if (text.length() >= string.length()) {
                            string = text;
                        }
                    } else {
                        string = string.concat(text);
                    }
                    return string;
                }
                case 26: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Removes every SystemIdInfo row for the key. A single step runs the DELETE,
                    // and the statement is closed even if binding or stepping throws.
                    SQLiteStatement statement = connection.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        statement.bindText(1, string);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Each successful step yields one row, so names are gathered in row order;
                    // when no row matches, an empty list comes back.
                    SQLiteStatement statement = connection.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                    ArrayList<String> names;
                    try {
                        statement.bindText(1, string);
                        names = new ArrayList<>();
                        while (statement.step()) {
                            names.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return names;
                }
                case 28: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Same shape as the SystemIdInfo delete, applied to WorkProgress rows for the
                    // key.
                    SQLiteStatement statement = connection.prepare("DELETE from WorkProgress where work_spec_id=?");
                    try {
                        statement.bindText(1, string);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Reads the workspec row whose id equals the key.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM workspec WHERE id=?");
                    Object result;
                    try {
                        statement.bindText(1, string);
                        // Every column position is resolved by name once, before stepping, so the
                        // reads below use plain indexes and do not depend on the table's column
                        // order.
                        int idIndex = StatementUtil.getColumnIndexOrThrow(statement, "id");
                        int stateIndex = StatementUtil.getColumnIndexOrThrow(statement, "state");
                        int workerClassNameIndex = StatementUtil.getColumnIndexOrThrow(statement, "worker_class_name");
                        int inputMergerClassNameIndex = StatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name");
                        int inputIndex = StatementUtil.getColumnIndexOrThrow(statement, "input");
                        int outputIndex = StatementUtil.getColumnIndexOrThrow(statement, "output");
                        int initialDelayIndex = StatementUtil.getColumnIndexOrThrow(statement, "initial_delay");
                        // Durations and times are read as raw longs with no unit conversion.
                        int intervalDurationIndex = StatementUtil.getColumnIndexOrThrow(statement, "interval_duration");
                        int flexDurationIndex = StatementUtil.getColumnIndexOrThrow(statement, "flex_duration");
                        int runAttemptCountIndex = StatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count");
                        int backoffPolicyIndex = StatementUtil.getColumnIndexOrThrow(statement, "backoff_policy");
                        int backoffDelayDurationIndex = StatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                        int lastEnqueueTimeIndex = StatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time");
                        int minimumRetentionDurationIndex = StatementUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                        int scheduleRequestedAtIndex = StatementUtil.getColumnIndexOrThrow(statement, "schedule_requested_at");
                        int runInForegroundIndex = StatementUtil.getColumnIndexOrThrow(statement, "run_in_foreground");
                        int outOfQuotaPolicyIndex = StatementUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                        int periodCountIndex = StatementUtil.getColumnIndexOrThrow(statement, "period_count");
                        int generationIndex = StatementUtil.getColumnIndexOrThrow(statement, "generation");
                        int nextScheduleTimeOverrideIndex = StatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationIndex = StatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                        int stopReasonIndex = StatementUtil.getColumnIndexOrThrow(statement, "stop_reason");
                        int traceTagIndex = StatementUtil.getColumnIndexOrThrow(statement, "trace_tag");
                        int backoffOnSystemInterruptionsIndex = StatementUtil.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeIndex = StatementUtil.getColumnIndexOrThrow(statement, "required_network_type");
                        int requiredNetworkRequestIndex = StatementUtil.getColumnIndexOrThrow(statement, "required_network_request");
                        int requiresChargingIndex = StatementUtil.getColumnIndexOrThrow(statement, "requires_charging");
                        int requiresDeviceIdleIndex = StatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle");
                        int requiresBatteryNotLowIndex = StatementUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                        int requiresStorageNotLowIndex = StatementUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayIndex = StatementUtil.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayIndex = StatementUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                        int contentUriTriggersIndex = StatementUtil.getColumnIndexOrThrow(statement, "content_uri_triggers");
                        // Only the first row is read. With no row, result stays null and null is
                        // returned.
                        boolean hasRow = statement.step();
                        // Stays null unless the row holds a non-NULL interruption value.
                        Boolean backoffOnSystemInterruptions = null;
                        result = null;
                        if (hasRow) {
                            String id = statement.getText(idIndex);
                            // State, backoff policy, out-of-quota policy and network type are
                            // stored as integers and mapped back through WorkConverters.
                            WorkState state = WorkConverters.intToState((int) statement.getLong(stateIndex));
                            String workerClassName = statement.getText(workerClassNameIndex);
                            String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                            byte[] inputBlob = statement.getBlob(inputIndex);
                            WorkData empty = WorkData.EMPTY;
                            // Input and output are stored as blobs and rebuilt into WorkData
                            // objects by WorkDataCodec.
                            WorkData input = WorkDataCodec.fromByteArray(inputBlob);
                            WorkData output = WorkDataCodec.fromByteArray(statement.getBlob(outputIndex));
                            long initialDelay = statement.getLong(initialDelayIndex);
                            long intervalDuration = statement.getLong(intervalDurationIndex);
                            long flexDuration = statement.getLong(flexDurationIndex);
                            // Integer columns come back as long and are narrowed with an int cast,
                            // which keeps only the low 32 bits.
                            int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                            BackoffMode backoffPolicy = WorkConverters.intToBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                            // Flags are stored as integers: any nonzero value reads as true and 0
                            // as false.
                            boolean runInForeground = (int) statement.getLong(runInForegroundIndex) != 0;
                            QuotaPolicy outOfQuotaPolicy = WorkConverters.intToOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyIndex));
                            int periodCount = (int) statement.getLong(periodCountIndex);
                            int generation = (int) statement.getLong(generationIndex);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                            int stopReason = (int) statement.getLong(stopReasonIndex);
                            // trace_tag and backoff_on_system_interruptions are the only columns
                            // checked for NULL; every other column is read directly.
                            String traceTag = statement.isNull(traceTagIndex) ? null : statement.getText(traceTagIndex);
                            Integer interruptionsFlag;
                            // The interruption flag has three outcomes: NULL gives null, 0 gives
                            // false, and any other value gives true.
                            if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                                interruptionsFlag = null;
                            } else {
                                interruptionsFlag = (int) statement.getLong(backoffOnSystemInterruptionsIndex);
                            }
                            if (interruptionsFlag != null) {
                                backoffOnSystemInterruptions = interruptionsFlag.intValue() != 0;
                            }
                            NetworkKind requiredNetworkType = WorkConverters.intToNetworkType((int) statement.getLong(requiredNetworkTypeIndex));
                            NetworkRequirement requiredNetworkRequest = WorkConverters.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex));
                            boolean requiresCharging = (int) statement.getLong(requiresChargingIndex) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleIndex) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowIndex) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowIndex) != 0;
                            long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                            long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                            // Content URI triggers are decoded from a blob into a LinkedHashSet,
                            // which keeps the order the decoder adds them in.
                            LinkedHashSet contentUriTriggers = WorkConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggersIndex));
                            // The constraint columns are grouped into one WorkConstraints first,
                            // then handed to the record along with the other columns.
                            WorkConstraints constraints = new WorkConstraints(requiredNetworkRequest, requiredNetworkType, requiresCharging,
                                    requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay,
                                    triggerMaxContentDelay, contentUriTriggers);
                            // Arguments follow WorkSpecRecord's constructor order, not the column
                            // order above; constraints come right after flexDuration, so a change
                            // to that constructor must keep these positions aligned.
                            result = new WorkSpecRecord(id, state, workerClassName, inputMergerClassName, input, output, initialDelay,
                                    intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration,
                                    lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy,
                                    periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason,
                                    traceTag, backoffOnSystemInterruptions);
                        }
                    } finally {
                        // Closing happens whether or not reading the row succeeded, and always
                        // before result is returned.
                        statement.close();
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw only tells the compiler that invoke ends
            // here.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from statement handling through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is,
        // without wrapping, even when it is a checked exception.
        throw (T) thrown;
    }
}
