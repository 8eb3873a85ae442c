/*
 * Function over a ListState whose behavior depends on mode. Mode 0 returns the position of a key
 * among the current items. Any other mode treats the argument as an index, checks it against the
 * item count, and launches a SyncCoroutine on the state's scope. Both modes read the item provider
 * from listState.itemProviders at call time.
 */
package unnamed;

public final class LazyListScrollAction implements OneArgFunction {
    public final int mode;
    public final ListState state;

    public LazyListScrollAction(final ListState state, final int mode) {
        super();
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        final ListState listState = this.state;
        switch (this.mode) {
            case 0: {
                // Index of the item with the given key, or -1 if absent
                final ItemProvider itemProvider = (ItemProvider)listState.itemProviders.value();
                final int count = itemProvider.itemCount();
                for (int i = 0; i < count; ++i) {
                    // This is a linear scan where the first match wins, so with duplicate keys the
                    // lowest index is returned.
                    if (itemProvider.keyAt(i).equals(o)) {
                        return i;
                    }
                }
                return -1;
            }
            default: {
                final int intValue = (Integer) o;
                final ItemProvider itemProvider2 = (ItemProvider)listState.itemProviders.value();
                // Valid indices run from 0 to itemCount minus 1. For example, with 5 items, index
                // 5 or -1 builds the message ending in "[0, 5)" and passes it to
                // throwIllegalArgument.
                if (intValue < 0 || intValue >= itemProvider2.itemCount()) {
                    final StringBuilder sb = new StringBuilder("Can't scroll to index ");
                    final StringBuilder sb2 = sb;
                    sb2.append(intValue);
                    final String s3 = ", it is out of bounds [0, ";
                    sb2.append(s3);
                    sb2.append(itemProvider2.itemCount());
                    sb2.append(')');
                    final String s4 = sb.toString();
                    ArgumentChecks.throwIllegalArgument(s4);
                }

                Launcher.launch(listState.getScope(), null, null, new SyncCoroutine(listState, intValue, null), 3);

                return Boolean.TRUE;
            }
        }
    }

}
