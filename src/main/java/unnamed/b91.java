package unnamed;

/** An R8-named class held in OwnerCallContinuation's frame (not identified). */
public interface b91 {
}
