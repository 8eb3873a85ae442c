package unnamed;

/**
 * Compose ui's SemanticsInfo as AutofillBoundsAction reads it: the semantics id it asks autofill
 * for (a holder of that one value).
 */
public final class AutofillRequest {
    public int id;
}
