/*
 * Function object used by unpackModifierGroups: invoke returns true exactly when js1.R is false
 * for the given string. The Object overload casts its argument to String, so anything else throws
 * ClassCastException. Its shared INSTANCE is handed to gu together with the column text.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.c70;
import unnamed.js1;
import unnamed.m60;

final class RoomRegisterStoreKt$unpackModifierGroups$1 extends c70 implements m60 {
    public static final RoomRegisterStoreKt$unpackModifierGroups$1 INSTANCE = new RoomRegisterStoreKt$unpackModifierGroups$1();

    public RoomRegisterStoreKt$unpackModifierGroups$1() {
        super(1, js1.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);
    }

    public final Boolean invoke(String line) {
        return !js1.R(line);
    }

    @Override
    public Object invoke(Object line) {
        return invoke((String) line);
    }
}
