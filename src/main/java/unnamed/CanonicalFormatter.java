package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One signed line of a policy entry. Kind 1 writes an embedded barcode rule's fields in their
 * declared order, joined with "|" as the operator lines are.
 */
public final class CanonicalFormatter implements Function1 {
    public final int kind;

    public CanonicalFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        final BarcodeRule rule = (BarcodeRule) value;
        return CollectionUtils.joinToString(DigitUtils.listOf(rule.ruleId, rule.prefix, rule.productStart, rule.productLength, rule.valueStart, rule.valueLength, rule.valueKind.name(), rule.valueMultiplier), "|", null, null, null, 62);
    }
}
