/*
 * Zero-argument callback that writes a boolean into a pt0 flag: variant 0 writes true and every
 * other variant writes false, always returning l32.a.
 */
package unnamed;

public final class SetFlagLambda implements b60 {
    public final int variant;
    public final pt0 flag;

    public SetFlagLambda(pt0 flag, int variant) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0: flag.setValue(true); return l32.a;
            case 1: flag.setValue(false); return l32.a;
            case 2: flag.setValue(false); return l32.a;
            case 3: flag.setValue(false); return l32.a;
            case 4: flag.setValue(false); return l32.a;
            default: flag.setValue(false); return l32.a;
        }
    }

}
