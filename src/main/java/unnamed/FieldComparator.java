package unnamed;

import cl.galrebex.meridian.retailgo.storage.OperatorRecord;
import java.util.Comparator;

/**
 * The order a signed list is canonicalised in: kind 8 sorts embedded barcode rules by ruleId,
 * kind 9 sorts operators by operatorId.
 */
public final class FieldComparator implements Comparator<Object> {
    public final int kind;

    public FieldComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 8:
                return ((BarcodeRule) a).ruleId.compareTo(((BarcodeRule) b).ruleId);
            default:
                return ((OperatorRecord) a).operatorId.compareTo(((OperatorRecord) b).operatorId);
        }
    }
}
