package unnamed;

/**
 * The owner a ChannelSelectState holds (guess: a select clause's owner, as DragTracker keeps it;
 * not identified).
 */
public interface SelectOwner {
}
