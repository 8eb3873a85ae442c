package unnamed;

import java.util.List;

public final class LazyListItemsBuilder implements m60 {
    public final int kind;
    public final RetailUiState model;
    public final RegisterViewModel itemsProvider;

    public LazyListItemsBuilder(RetailUiState model, RegisterViewModel itemsProvider, int kind) {
        this.kind = kind;
        this.model = model;
        this.itemsProvider = itemsProvider;
    }

    /**
     * Adds one lazy-list section for each kind: 0 shows model.history, 1 shows model.heldSales,
     * and any other value shows model.cart. Every branch returns the shared unit value.
     */
    @Override
    public final Object invoke(Object receiver) {
        int kind = this.kind;
        l32 unit = l32.a;
        RegisterViewModel itemsProvider = this.itemsProvider;
        RetailUiState model = this.model;
        kk0 scope = (kk0) receiver;
        switch (kind) {
            case 0:
                {
                    // Throws NullPointerException on a null receiver before any list is read.
                    scope.getClass();
                    List history = model.history;
                    KeyProvider keyProvider = new KeyProvider(11);
                    // The count is read once, before the providers are built. The count and all
                    // providers refer to the same list instance.
                    int size = history.size();
                    ItemContentProvider contentProvider = new ItemContentProvider(5, keyProvider, history);
                    ListIndexAccessor indexAccessor = new ListIndexAccessor(2, history);
                    // Only the history section passes the whole model to its block. The other two
                    // sections get just the list and the view model.
                    VariantItemsBlock block = new VariantItemsBlock(history, model, itemsProvider, 0);
                    scope.S(size, contentProvider, indexAccessor, new xl(802480018, block, true));
                    return unit;
                }
            case 1:
                {
                    scope.getClass();
                    List list = model.heldSales;
                    KeyProvider keyProvider = new KeyProvider(9);
                    int size = list.size();
                    ItemContentProvider contentProvider = new ItemContentProvider(4, keyProvider, list);
                    ListIndexAccessor indexAccessor = new ListIndexAccessor(1, list);
                    ItemBlockFactory factory = new ItemBlockFactory(list, itemsProvider, 1);
                    scope.S(size, contentProvider, indexAccessor, new xl(802480018, factory, true));
                    return unit;
                }
            default:
                {
                    scope.getClass();
                    List list = model.cart;
                    KeyProvider keyProvider = new KeyProvider(15);
                    int size = list.size();
                    ItemContentProvider contentProvider = new ItemContentProvider(3, keyProvider, list);
                    ListIndexAccessor indexAccessor = new ListIndexAccessor(0, list);
                    ItemBlockFactory factory = new ItemBlockFactory(list, itemsProvider, 0);
                    scope.S(size, contentProvider, indexAccessor, new xl(802480018, factory, true));
                    return unit;
                }
        }
    }
}
