package unnamed

import android.view.View

/**
 * Stands for Compose ui's CalculateMatrixToWindow (internal to Compose): [a] writes the matrix
 * from [view] to its window into [coordinates], a Compose Matrix's values.
 */
fun interface wf {
    fun a(view: View, coordinates: FloatArray)
}
