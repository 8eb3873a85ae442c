package unnamed;

/** An R8-named class held in ReceiveSuspend's frame as its step (not identified). */
public interface b71 {
}
