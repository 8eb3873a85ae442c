/*
 * Adds list items to the receiver's LazyListScope, choosing the source list in model by kind: 0
 * for history, 1 for heldSales and any other value for the cart. Each branch pairs a KeyMapper, an
 * ItemKeyFactory and a ListIndexAccessor over that list with a content block. It then passes the
 * list size and these objects to addItems.
 */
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

    @Override
    public final Object invoke(Object receiver) {
        int kind = this.kind;
        l32 unit = l32.a;
        RegisterViewModel itemsProvider = this.itemsProvider;
        RetailUiState model = this.model;
        // LazyListScope.of wraps the raw receiver, and the getClass calls below throw
        // NullPointerException if it gives null.
        LazyListScope scope = LazyListScope.of(receiver);
        switch (kind) {
            case 0:
                {
                    scope.getClass();
                    List history = model.history;
                    KeyMapper keyProvider = new KeyMapper(11);
                    // The size is read once per invoke, so addItems sees the list length at that
                    // moment, and an empty list adds zero items.
                    int size = history.size();
                    ItemKeyFactory contentProvider = new ItemKeyFactory(5, keyProvider, history);
                    ListIndexAccessor indexAccessor = new ListIndexAccessor(2, history);
                    // Only history uses VariantItemsBlock, which also gets the whole model. The
                    // other lists use ItemBlockFactory, with 1 for held sales and 0 for the cart.
                    VariantItemsBlock block = new VariantItemsBlock(history, model, itemsProvider, 0);
                    scope.addItems(size, contentProvider, indexAccessor, new ComposableContent(802480018, block, true));
                    return unit;
                }
            case 1:
                {
                    scope.getClass();
                    List list = model.heldSales;
                    KeyMapper keyProvider = new KeyMapper(9);
                    int size = list.size();
                    ItemKeyFactory contentProvider = new ItemKeyFactory(4, keyProvider, list);
                    ListIndexAccessor indexAccessor = new ListIndexAccessor(1, list);
                    ItemBlockFactory factory = new ItemBlockFactory(list, itemsProvider, 1);
                    scope.addItems(size, contentProvider, indexAccessor, new ComposableContent(802480018, factory, true));
                    return unit;
                }
            default:
                {
                    scope.getClass();
                    List list = model.cart;
                    KeyMapper keyProvider = new KeyMapper(15);
                    int size = list.size();
                    ItemKeyFactory contentProvider = new ItemKeyFactory(3, keyProvider, list);
                    ListIndexAccessor indexAccessor = new ListIndexAccessor(0, list);
                    ItemBlockFactory factory = new ItemBlockFactory(list, itemsProvider, 0);
                    scope.addItems(size, contentProvider, indexAccessor, new ComposableContent(802480018, factory, true));
                    return unit;
                }
        }
    }
}
