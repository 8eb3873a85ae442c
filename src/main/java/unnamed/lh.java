/*
 * m22 subclass that owns one uy0, created with the object, and forwards S's four arguments to its
 * J method.
 */
package unnamed;

public final class lh extends m22 {
    public final uy0 t = new uy0();

    public final void S(sa target, bq1 writer, ca1 manager, sy0 extra) {
        t.J(target, writer, manager, extra);
    }
}
