/*
 * An immutable bundle of paging inputs: page index, page size, item map and page-change callback,
 * exposed through MeasureOutcome. refresh passes onRefresh a placement scope from the host node's
 * inner coordinator. It uses the lookahead delegate's scope when the load state is looking ahead
 * and such a delegate exists, and the coordinator's own scope otherwise.
 */
package unnamed;

import java.util.Map;

public final class PagedListParams implements MeasureOutcome {

    public final Map pagedItems;
    public final int pageIndex;
    public final int pageSize;
    public final Action1 onPageChanged;
    public final MeasureScopeState loadState;
    public final LayoutHost keyProvider;
    public final Action1 onRefresh;

    public PagedListParams(int pageIndex, int pageSize, Map pagedItems,
                    Action1 onPageChanged, MeasureScopeState loadState,
                    LayoutHost keyProvider, Action1 onRefresh) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.pagedItems = pagedItems;
        this.onPageChanged = onPageChanged;
        this.loadState = loadState;
        this.keyProvider = keyProvider;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Map pagedItems() { return pagedItems; }

    @Override
    public final int pageSize() { return pageSize; }

    @Override
    public final void refresh() {
        LayoutNode node = keyProvider.node;
        boolean lookingAhead = loadState.isLookingAhead();
        Action1 callback = onRefresh;
        if (lookingAhead) {
            LookaheadDelegate delegate = ((NodeCoordinator) node.nodeChain.innerCoordinator).lookaheadDelegate;
            // Returning here makes the callback run once. With no delegate, control falls through
            // to the regular scope.
            if (delegate != null) { callback.invoke(delegate.placementScope); return; }
        }
        callback.invoke(((NodeCoordinator) node.nodeChain.innerCoordinator).placementScope);
    }

    @Override
    public final Action1 onPageChanged() { return onPageChanged; }

    @Override
    public final int pageIndex() { return pageIndex; }
}
