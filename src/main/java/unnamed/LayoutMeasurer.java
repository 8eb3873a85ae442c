package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * This layout element measures a target under the given options, passing a resume handle
 * (Compose ui's BringIntoViewModifierNode, guess: bringIntoView(childCoordinates, boundsProvider)).
 */
public interface LayoutMeasurer extends DelegatableNode {
   Object measure(LayoutCoordinates target, Function0 options, Continuation handle);
}
