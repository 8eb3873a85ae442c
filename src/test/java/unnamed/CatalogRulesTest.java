/*
 * Checks the argument rules that the CatalogItem and PromotionBasketLine constructors enforce, and
 * the price check in CatalogItem.calculateModifierCost, each by the IllegalArgumentException
 * message it raises.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The rules a catalog item and a priced basket line hold to. */
public class CatalogRulesTest {
    /**
     * Builds SKU1 with only the unit, quantity precision and modifier groups varied.
     */
    private static CatalogItem item(UnitOfMeasure unit, int precision, List<ModifierGroup> groups) {
        return new CatalogItem("SKU1", "7801", "Cafe", 1190, 1900, 0, "general", "General", 5, true, null, 0, null,
                null, Collections.emptyList(), null, null, unit, precision, Collections.emptyList(), groups);
    }

    @Test
    public void itemsSoldByThePieceTakeWholeQuantitiesOnly() {
        // An EACH item with quantity precision 3 is refused at construction.
        IllegalArgumentException each = assertThrows(IllegalArgumentException.class,
                () -> item(UnitOfMeasure.EACH, 3, Collections.emptyList()));
        assertEquals("catalog_each_requires_integer_quantity", each.getMessage());
        // A basket line of 1500 under EACH with precision 0 is refused, while the same line under
        // KILOGRAM with precision 3 is accepted.
        IllegalArgumentException fraction = assertThrows(IllegalArgumentException.class,
                () -> new PromotionBasketLine("L1", "SKU1", "general", 1190, 1, 1500, UnitOfMeasure.EACH, 0));
        assertEquals("quantity_precision_invalid", fraction.getMessage());
        new PromotionBasketLine("L1", "SKU1", "general", 1190, 1, 1500, UnitOfMeasure.KILOGRAM, 3);
    }

    @Test
    public void modifiersAddTheirCatalogPriceAndMustMatchAnOption() {
        ModifierGroup milk = new ModifierGroup("milk", "Leche", 0, 1,
                Collections.singletonList(new ModifierOption(150, "oat", "Avena")));
        CatalogItem item = item(UnitOfMeasure.EACH, 0, Collections.singletonList(milk));

        // A selection whose price equals the option's 150 adds 150.
        assertEquals(150L, item.calculateModifierCost(
                Collections.singletonList(new ModifierSelection(150, "milk", "oat", "Avena"))));
        // A selection priced 0 for the same option does not match the catalog price and is
        // refused.
        assertThrows(IllegalArgumentException.class, () -> item.calculateModifierCost(
                Collections.singletonList(new ModifierSelection(0, "milk", "oat", "Avena"))));
    }
}
