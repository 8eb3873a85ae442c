package unnamed;

import kotlin.Unit;

/**
 * Kotlin's Unit under another name: INSTANCE is kotlin.Unit's.
 */
public abstract class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
