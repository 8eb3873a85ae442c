package unnamed;

import java.util.List;

/**
 * Measures and places each child with the box size and alignment.
 */
public final class LayoutApplier implements Action1 {
   public final PlacedChild[] measurables;
   public final List params;
   public final LayoutScope scope;
   public final IntCell boxWidth;
   public final IntCell boxHeight;
   public final LayoutConfig config;

   public LayoutApplier(PlacedChild[] measurables, List params, LayoutScope scope, IntCell boxWidth, IntCell boxHeight, LayoutConfig config) {
      this.measurables = measurables;
      this.params = params;
      this.scope = scope;
      this.boxWidth = boxWidth;
      this.boxHeight = boxHeight;
      this.config = config;
   }

   @Override
   public final Object invoke(Object o) {
      PlaceScope placement = (PlaceScope)o;
      PlacedChild[] measurables = this.measurables;
      int index = 0;
      // params is read by the same index as measurables, so it must have at least as many entries.
      for (PlacedChild child : measurables) {
         Engine.measureAndPlace(placement, child, (ChildParams)params.get(index), this.scope.getLayoutDirection(), this.boxWidth.value, this.boxHeight.value, config.alignment);
         index++;
      }
      return VoidResult.INSTANCE;
   }
}
