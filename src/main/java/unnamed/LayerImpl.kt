package unnamed

import android.view.View

/**
 * Stands for the layer a Compose coordinator draws in (an OwnedLayer implementation such as
 * GraphicsLayerOwnerLayer, guess); lets the library branch (kind 0) of the merged
 * [PosTransactionHandler] compile. Those classes are internal to Compose; they redraw by
 * invalidating the view that owns them, which this hands on to.
 */
class LayerImpl(private val ownerView: View) {
    fun invalidate() {
        ownerView.invalidate()
    }
}
