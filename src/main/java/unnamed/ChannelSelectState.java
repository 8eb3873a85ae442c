/*
 * Adds a mutable done flag and a SelectOwner to HandlerInvoker.
 */
package unnamed;

public final class ChannelSelectState extends HandlerInvoker {
    public boolean done;
    public SelectOwner owner;
}
