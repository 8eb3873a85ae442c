package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.LinkedHashMap;

/**
 * Supplies the initial value for a state slot chosen by kind. Kind 26 is mutableStateListOf(), kind
 * 27 rememberSaveableStateHolder's holder ([MapState]) and any other kind mutableIntStateOf(0)
 * (guess: R8 inlined them).
 */
public final class DefaultValueProvider implements Callable {
    /**
     * Fixed at construction; the constructor accepts any int without checking it.
     */
    public final int getLabel;

    public DefaultValueProvider(int kind) {

        this.getLabel = kind;
    }

    @Override
    public final Object invoke() {
        Object value;
        Object mapState;
        Object label;
        Object itemsState;
        // Kind 0 starts true and kinds 7 and 12 start false. Kind 19 starts at ReceiptType.RECEIPT
        // and kind 22 at CashMovementType.PAID_OUT. Kind 1 returns Unit itself rather than a state
        // holder. Kinds 2 to 6, 8 to 11, 13 to 18, 20, 21, 23 and 25 start as empty strings.
        switch (this.getLabel) {
            case 0:
                value = StateFactory.mutableOf(Boolean.TRUE);
                return value;
            case 1:
                value = kotlin.Unit.INSTANCE;
                return value;
            case 2:
                value = StateFactory.mutableOf("");
                return value;
            case 3:
                value = StateFactory.mutableOf("");
                return value;
            case 4:
                value = StateFactory.mutableOf("");
                return value;
            case 5:
                value = StateFactory.mutableOf("");
                return value;
            case 6:
                value = StateFactory.mutableOf("");
                return value;
            case 7:
                value = StateFactory.mutableOf(Boolean.FALSE);
                return value;
            case 8:
                value = StateFactory.mutableOf("");
                return value;
            case 9:
                value = StateFactory.mutableOf("");
                return value;
            case 10:
                value = StateFactory.mutableOf("");
                return value;
            case 11:
                value = StateFactory.mutableOf("");
                return value;
            case 12:
                value = StateFactory.mutableOf(Boolean.FALSE);
                return value;
            case 13:
                value = StateFactory.mutableOf("");
                return value;
            case 14:
                value = StateFactory.mutableOf("");
                return value;
            case 15:
                value = StateFactory.mutableOf("");
                return value;
            case 16:
                value = StateFactory.mutableOf("");
                return value;
            case 17:
                value = StateFactory.mutableOf("");
                return value;
            case 18:
                value = StateFactory.mutableOf("");
                return value;
            case 19:
                value = StateFactory.mutableOf(ReceiptType.RECEIPT);
                return value;
            case 20:
                value = StateFactory.mutableOf("");
                return value;
            case 21:
                value = StateFactory.mutableOf("");
                return value;
            case 22:
                value = StateFactory.mutableOf(CashMovementType.PAID_OUT);
                return value;
            case 23:
                value = StateFactory.mutableOf("");
                return value;
            case 24:
                break;
            case 25:
                label = StateFactory.mutableOf("");
                return label;
            // A new SnapshotStateList starts empty on each call.
            case 26:
                itemsState = new SnapshotStateList();
                return itemsState;
            // The MapState wraps a new, empty LinkedHashMap, which keeps entries in insertion
            // order.
            case 27:
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                mapState = new MapState(linkedHashMap);
                return mapState;
            case 28:
                // Kind 28 has no initial value. Any kind outside 0 to 28, including negative ones,
                // gets an int state of 0.
                return null;
            default:
                return SnapshotIntStateKt.mutableIntStateOf(0);
        }
        label = StateFactory.mutableOf("Todos");
        return label;
    }
}
