/*
 * Fills a lazy list for the reconciliation screen in a fixed order. First comes a header for the
 * selected transaction state, if there is one. Then comes one item per line of the closing
 * summary, followed by a header block for the timestamp and an assignment distribution block. The
 * call order of addItem and addItems sets the display order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ReconciliationScreenAction implements SuspendFunction {
    public final RetailUiState state;

    public final SaleRecord items;

    public final MutableState totals;
    public final long timestamp;

    public final ArrayList rows;

    public final long count;

    public final MutableState selection;

    public final MutableState filter;

    /**
     * Arguments are assigned by position, not by name: state goes to totals, mutableState to
     * selection, mutableState2 to filter, and closingSummary to items.
     */
    public ReconciliationScreenAction(long timestamp, long count, SaleRecord closingSummary, MutableState state, MutableState mutableState, MutableState mutableState2, RetailUiState retailUiState, ArrayList arrayList) {
        this.state = retailUiState;
        this.items = closingSummary;
        this.totals = state;
        this.timestamp = timestamp;
        this.rows = arrayList;
        this.count = count;
        this.selection = mutableState;
        this.filter = mutableState2;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope lazyListScope = LazyListScope.of(scope);
        RetailUiState retailUiState = this.state;
        TransactionState transactionState = retailUiState.selectedTransactionState;
        // With a null selectedTransactionState no header is added. For example, three lines and a
        // non-null state give 1 + 3 + 1 + 1 = 6 items, or 5 without it.
        if (transactionState != null) {
            TransactionStateHeader transactionStateHeader = new TransactionStateHeader(5, transactionState);
            LazyListScope.addItem(lazyListScope, new ComposableContent(897678317, transactionStateHeader, true));
        }
        SaleRecord closingSummary = this.items;
        List list = closingSummary.lines;
        KeyMapper keyMapper = new KeyMapper(14);
        int size = list.size();
        ItemKeyFactory itemKeyFactory = new ItemKeyFactory(6, keyMapper, list);
        ListIndexAccessor listIndexAccessor = new ListIndexAccessor(3, list);
        ItemContent itemContent = new ItemContent(list, retailUiState, this.totals, 1);
        // Each line gets a key from ItemKeyFactory and is read through ListIndexAccessor. All
        // lines share one ItemContent that holds the list, the UI state and the totals state.
        lazyListScope.addItems(size, itemKeyFactory, listIndexAccessor, new ComposableContent(802480018, itemContent, true));
        HeaderBlock headerBlock = new HeaderBlock(0, this.timestamp);
        LazyListScope.addItem(lazyListScope, new ComposableContent(-1766552241, headerBlock, true));
        // The rows, count, timestamp, UI state, selection and filter all go into this last block.
        AssignmentDistributionContent assignmentDistributionContent = new AssignmentDistributionContent(this.rows, this.count, this.timestamp, retailUiState, this.selection, this.filter);
        LazyListScope.addItem(lazyListScope, new ComposableContent(-1635321288, assignmentDistributionContent, true));
        return kotlin.Unit.INSTANCE;
    }
}
