/*
 * Single callback type whose mode picks the action: cancel a job, resume a continuation with Unit,
 * add a catalog item to the register view model, read an ArrayList element by index, or map a
 * point buffer through a matrix. The argument is ignored in modes 0 and 1, and every mode except 3
 * returns Unit.
 */
package unnamed;

import java.util.ArrayList;

public final class CompletionHandler implements UnaryFunction {
    public final int mode;
    public final Object target;

    public CompletionHandler(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((CancellableJob) this.target).cancel();
                return Unit.INSTANCE;
            case 1:
                ((ContinuationHolder) this.target).resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((RegisterViewModel) this.target).addProduct((CatalogItem) obj, null);
                return Unit.INSTANCE;
            case 3:
                // The argument must be a Number, and an index outside the list makes ArrayList.get
                // throw.
                int index = ((Number) obj).intValue();
                return ((ArrayList) this.target).get(index);
            default:
                PointBuffer pointBuffer = (PointBuffer) obj;
                float[] points = pointBuffer.points;
                Matrix2 matrix2 = (Matrix2) this.target;
                // Identity matrices are skipped, which leaves the points array alone; any other
                // matrix hands the array to mapPoints.
                if (!matrix2.isIdentity()) {
                    RenderUtils.of(matrix2).mapPoints(matrix2, points);
                }
                return Unit.INSTANCE;
        }
    }
}
