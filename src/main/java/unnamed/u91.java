package unnamed;

import cl.galrebex.meridian.retailgo.storage.RoomRegisterStoreKt;

/**
 * The store's packing functions as one-argument functions, one per kind: 17 reads a modifier
 * group, 18 a price rule; 19 writes a modifier selection, 20 a modifier option, 21 a modifier group
 * and 22 a price rule.
 */
public final class u91 implements m60 {
    private final int kind;

    public u91(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 17:
                return RoomRegisterStoreKt.unpackModifierGroup((String) value);
            case 18:
                return RoomRegisterStoreKt.unpackPriceRule((String) value);
            case 19:
                return RoomRegisterStoreKt.packModifierSelection((ModifierSelection) value);
            case 20:
                return RoomRegisterStoreKt.packModifierGroupOption((ModifierOption) value);
            case 21:
                return RoomRegisterStoreKt.packModifierGroup((ModifierGroup) value);
            case 22:
                return RoomRegisterStoreKt.packPriceRule((PriceRule) value);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
