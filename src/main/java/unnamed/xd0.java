package unnamed;

public abstract class xd0 {
    public static boolean p(Object a, Object b) {
        return ObjectUtils.equal(a, b);
    }
}
