/*
 * Declares matrix operations: copy, filling a float array, determinant, inversion into a Rect,
 * identity check, point mapping, multiplication, scaling and translation.
 */
package unnamed;

public interface Matrix2 {
    Matrix2 copy();

    long distanceTo(Matrix2 other, long j);

    void fillValues(float[] array);

    long getDeterminant();

    androidx.compose.ui.geometry.Rect inverted(Matrix2 target, boolean mutate);

    long mapX(long j);

    long mapY(long j);

    long mapZ(long j);

    long multiply(Matrix2 m, long p);

    void mapPoints(Matrix2 m, float[] points);

    boolean isIdentity();

    long scaleBy(long z);

    long translateBy(long t);
}
