package unnamed

class HandlerChain {
    val handlers: HandlerArray = HandlerArray(arrayOfNulls<Handler>(16))

    suspend fun dispatch(event: Event) {
        // Items and size are read once, before the first handler runs
        val items = handlers.items
        val size = handlers.size
        var i = 0
        // Size is fixed above; a null slot below it makes the cast throw.
        while (i < size) {
            runHandler(items[i] as Handler, EventAction(3, event))
            i++
        }
    }
}
