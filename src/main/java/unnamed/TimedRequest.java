/*
 * HandlerInvoker subtype adding a mutable request and timestamp, initially null and zero.
 */
package unnamed;

public final class TimedRequest extends HandlerInvoker {
    public Request request;
    public long timestamp;
}
