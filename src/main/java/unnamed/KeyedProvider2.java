package unnamed;

/**
 * A node interface that PointerEventListener extends (guess: Compose ui's LayoutAwareModifierNode's
 * supertype; not identified).
 */
public interface KeyedProvider2 {
}
