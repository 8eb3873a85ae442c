/*
 * Holds one shared gp built with 12, created once when the class is first initialized.
 */
package unnamed;

public abstract class ViewPools {

    public static final gp pool = new gp(12);
}
