/*
 * One callable whose kind, fixed at construction, picks what runs with the stored argument. Kind 0
 * writes the argument into a wn1 receiver under sn1.d. Kinds 1 to 4 prepare SQL on the pi1
 * connection that is passed in, bind the argument as parameter 1, read the result and close the
 * statement in finally. Every other kind hands the argument and the connection to a static method
 * of RegisterDao_Impl. Any Throwable is rethrown unchanged, checked ones included.
 */
package unnamed;

import cl.galrebex.meridian.retailgo.storage.RegisterDao_Impl;

import java.util.ArrayList;

public final class RegisterQueryAction implements m60 {
    public final int kind;
    public final String argument;

    /**
     * The argument comes first and the kind second, the reverse of the field order.
     */
    public RegisterQueryAction(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            int kind = this.kind;
            String argument = this.argument;
            switch (kind) {
                case 0:
                    {
                        wn1 receiver = (wn1) input;
                        kf0[] properties = un1.a;
                        vn1 key = sn1.d;
                        kf0 property = un1.a[2];
                        receiver.a(key, argument);
                        // Returns the unit value, not the receiver.
                        return l32.a;
                    }
                case 1:
                    {
                        pi1 connection = (pi1) input;
                        ri1 statement = connection.s("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                        boolean found;
                        try {
                            statement.i(1, argument);
                            // True only when k() returns true and column 0 is nonzero; the cast
                            // keeps only the low 32 bits of the long.
                            found = statement.k() && (int) statement.getLong(0) != 0;
                        } finally {
                            // Closing in finally releases the statement even when binding or
                            // reading throws.
                            statement.close();
                        }
                        return found;
                    }
                case 2:
                    {
                        pi1 connection = (pi1) input;
                        ri1 statement = connection.s("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                        ArrayList list;
                        try {
                            statement.i(1, argument);
                            // Column 0 of each row, read by c, is added in order; with no matching
                            // rows the result is an empty list, not null.
                            list = new ArrayList<>();
                            while (statement.k()) {
                                list.add(statement.c(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 3:
                    {
                        pi1 connection = (pi1) input;
                        ri1 statement = connection.s("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                        boolean satisfied;
                        try {
                            statement.i(1, argument);
                            // True when no dependency of this work_spec_id points at a workspec
                            // whose state is not 2, which also holds when it has no dependencies
                            // at all.
                            satisfied = statement.k() && (int) statement.getLong(0) != 0;
                        } finally {
                            statement.close();
                        }
                        return satisfied;
                    }
                case 4:
                    {
                        pi1 connection = (pi1) input;
                        ri1 statement = connection.s("SELECT long_value FROM Preference where `key`=?");
                        try {
                            statement.i(1, argument);
                            // Null comes back both when no row has the key and when its long_value
                            // is null, so callers cannot tell the two apart.
                            return statement.k() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                        } finally {
                            statement.close();
                        }
                    }
                case 5:
                    return RegisterDao_Impl.submittedByIdempotency2(argument, (pi1) input);
                case 6:
                    return RegisterDao_Impl.shares(argument, (pi1) input);
                case 7:
                    return RegisterDao_Impl.lastOperation(argument, (pi1) input);
                case 8:
                    return RegisterDao_Impl.describeOrNull(argument, (pi1) input);
                case 9:
                    return RegisterDao_Impl.latestExchangedAt(argument, (pi1) input);
                case 10:
                    return RegisterDao_Impl.startedAt(argument, (pi1) input);
                case 11:
                    return RegisterDao_Impl.loyalty(argument, (pi1) input);
                case 12:
                    return RegisterDao_Impl.sessionLoyaltyDebits(argument, (pi1) input);
                case 13:
                    return RegisterDao_Impl.openHeldSales(argument, (pi1) input);
                case 14:
                    return RegisterDao_Impl.queryByKey(argument, (pi1) input);
                case 15:
                    return RegisterDao_Impl.taxesExcluded(argument, (pi1) input);
                case 16:
                    return RegisterDao_Impl.attemptsExceeded(argument, (pi1) input);
                case 17:
                    return RegisterDao_Impl.checkSaleHeldSales(argument, (pi1) input);
                case 18:
                    return RegisterDao_Impl.getSessionOperator(argument, (pi1) input);
                case 19:
                    return RegisterDao_Impl.saleStatus(argument, (pi1) input);
                case 20:
                    return RegisterDao_Impl.countDeliveredLines(argument, (pi1) input);
                case 21:
                    return RegisterDao_Impl.loadPrinterProfiles(argument, (pi1) input);
                case 22:
                    return RegisterDao_Impl.assignments(argument, (pi1) input);
                case 23:
                    return RegisterDao_Impl.didDownloadAppFromPlayStore(argument, (pi1) input);
                case 24:
                    return RegisterDao_Impl.nextSequence(argument, (pi1) input);
                case 25:
                    return RegisterDao_Impl.findByKey(argument, (pi1) input);
                case 26:
                    return RegisterDao_Impl.onResult(argument, (pi1) input);
                case 27:
                    return RegisterDao_Impl.loadByKey(argument, (pi1) input);
                case 28:
                    return RegisterDao_Impl.selectByKey(argument, (pi1) input);
                // Any kind outside 0 to 28, negative ones included, runs aggregateTenderMovement.
                default:
                    return RegisterDao_Impl.aggregateTenderMovement(argument, (pi1) input);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The generic throws clause lets a checked Throwable leave invoke, which declares none. The
     * throw always happens, so no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
