package unnamed;

import java.util.LinkedHashMap;

/**
 * Supplies the initial value for a state slot chosen by kind.
 */
public final class DefaultValueProvider implements Callable {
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
        // Most kinds start as an empty string. Kinds 0, 7 and 12 start as booleans, and 19 and 22
        // start as enum defaults.
        switch (this.getLabel) {
            case 0:
                value = ReaderUtils.wrap(Boolean.TRUE);
                return value;
            case 1:
                value = Unit.INSTANCE;
                return value;
            case 2:
                value = ReaderUtils.wrap("");
                return value;
            case 3:
                value = ReaderUtils.wrap("");
                return value;
            case 4:
                value = ReaderUtils.wrap("");
                return value;
            case 5:
                value = ReaderUtils.wrap("");
                return value;
            case 6:
                value = ReaderUtils.wrap("");
                return value;
            case 7:
                value = ReaderUtils.wrap(Boolean.FALSE);
                return value;
            case 8:
                value = ReaderUtils.wrap("");
                return value;
            case 9:
                value = ReaderUtils.wrap("");
                return value;
            case 10:
                value = ReaderUtils.wrap("");
                return value;
            case 11:
                value = ReaderUtils.wrap("");
                return value;
            case 12:
                value = ReaderUtils.wrap(Boolean.FALSE);
                return value;
            case 13:
                value = ReaderUtils.wrap("");
                return value;
            case 14:
                value = ReaderUtils.wrap("");
                return value;
            case 15:
                value = ReaderUtils.wrap("");
                return value;
            case 16:
                value = ReaderUtils.wrap("");
                return value;
            case 17:
                value = ReaderUtils.wrap("");
                return value;
            case 18:
                value = ReaderUtils.wrap("");
                return value;
            case 19:
                value = ReaderUtils.wrap(TicketKind.RECEIPT);
                return value;
            case 20:
                value = ReaderUtils.wrap("");
                return value;
            case 21:
                value = ReaderUtils.wrap("");
                return value;
            case 22:
                value = ReaderUtils.wrap(CashMovement.PAID_OUT);
                return value;
            case 23:
                value = ReaderUtils.wrap("");
                return value;
            case 24:
                break;
            case 25:
                label = ReaderUtils.wrap("");
                return label;
            case 26:
                // Kinds 26 and 27 build a new container on each call, so separate slots never
                // share one instance.
                itemsState = new ItemsState();
                return itemsState;
            case 27:
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                mapState = new MapState(linkedHashMap);
                return mapState;
            case 28:
                // Kind 28 has no initial value. Any kind outside 0 to 28, including negative ones,
                // gets an IntState of 0.
                return null;
            default:
                return new IntState(0);
        }
        label = ReaderUtils.wrap("Todos");
        return label;
    }
}
