package unnamed;

import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * Runs one of several unrelated actions chosen by kind. first, second and third are cast to
 * different types in each case, so a kind paired with the wrong objects fails with
 * ClassCastException.
 */
public final class DispatchTask implements Action0 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Always builds a kind 3 task, with the sink, host and snapshot in first, second and third.
    */
   public DispatchTask(final ComposerInternals sink, final ProcessorHost host, final StateSnapshot snapshot, final Spec spec) {
      super();
      this.kind = 3;
      this.first = sink;
      this.second = host;
      this.third = snapshot;
   }

   public DispatchTask(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object run() {
      Object result = null;
      kotlin.Unit done = kotlin.Unit.INSTANCE;
      switch(this.kind) {
      case 0: {
         Releasable releasable = (Releasable)this.first;
         Bucket bucket = (Bucket)this.second;
         IntCell expected = (IntCell)this.third;

         // Releases before touching the counter, so the release happens even when the tag no
         // longer matches.
         releasable.release();
         AtomicInteger counter = (AtomicCounter)bucket.counter;
         int tag = expected.value;
         int remaining;
         // Decrements the counter only while bits 27..30 hold the expected tag
         do {
            remaining = counter.get();
         } while (!counter.compareAndSet(remaining, (remaining >>> 27 & 0xf) == tag ? remaining - 1 : remaining));
         return done;
      }
      case 1: {
         BringIntoView view = (BringIntoView)this.first;
         Event request = BringIntoView.findRequest(view, (LayoutCoords)this.second, (Bounds)this.third);
         if (request != null) {
            BringOwner owner = view.owner;
            // A placed size of -1 means the parents have not been placed yet, so resolving now is
            // rejected.
            if (PackedSize.same(owner.placedSize, -1L)) {
               Failures.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
            }
            // The XOR flips the top bit of each 32-bit half of the packed offset.
            result = request.resolve(owner.offsetOf(request, owner.viewportSize(), 0L) ^ 0x8000000080000000L);
         }
         return result;
      }
      case 2: {
         BringOwner owner = (BringOwner)this.first;
         BringRequest intoView = (BringRequest)this.second;
         LayoutRef coordinates = (LayoutRef)this.third;
         BringQueue queue = owner.queue;
         // Drains requests from the end of the queue. It stops at the first one that cannot be
         // brought into view, which leaves it and every earlier entry queued.
         while (true) {
            ObjectVector items = queue.items;
            int size = items.size;
            if (size == 0) {
               break;
            }
            if (size == 0) {
               throw new NoSuchElementException("MutableVector is empty.");
            }
            size--;
            Event target = (Event)((RequestEntry)items.content[size]).event.run();
            boolean clear;
            // A request with no target counts as satisfied and is resumed.
            if (target == null) {
               clear = true;
            } else {
               clear = BringOwner.tryBring(owner, target, 0L, 0L, 3);
            }

            if (!clear) {
               break;
            }

            ObjectVector remainingItems = queue.items;
            ((RequestEntry)remainingItems.removeAt(remainingItems.size - 1)).continuation.resumeWith(done);
         }

         // The pending source is retried after the queue, and the flag is cleared only once it
         // succeeds.
         if (owner.pending) {
            Event pendingTarget = (Event)owner.pendingSource.run();
            if (pendingTarget != null && BringOwner.tryBring(owner, pendingTarget, 0L, 0L, 3)) {
               owner.pending = false;
            }
         }

         intoView.result = owner.computeOffset(coordinates, 0L);
         return done;
      }
      case 3: {
         ComposerInternals sink = (ComposerInternals)this.first;
         ProcessorHost next = (ProcessorHost)this.second;
         StateSnapshot snapshot = (StateSnapshot)this.third;
         ProcessorState processorState = sink.processorState;
         ProcessorHost previousHost = processorState.host;

         // Each finally restores exactly what its try replaced, in reverse order. If
         // invokeSnapshot throws, the host, snapshot, indices, latch and busy flag still return to
         // their earlier values.
         try {
            processorState.host = next;
            StateSnapshot previousSnapshot = sink.currentSnapshot;
            int[] previousIndices = sink.savedIndices;
            SavedState previousLatch = sink.savedLatch;
            // The saved indices and latch are cleared so the nested call starts without the outer
            // call's saved state.
            sink.savedIndices = null;
            sink.savedLatch = null;

            try {
               sink.currentSnapshot = snapshot;
               boolean previousBusy = processorState.busy;

               try {
                  processorState.busy = false;
                  sink.invokeSnapshot(null, null);
               } finally {
                  processorState.busy = previousBusy;
               }
            } finally {
               sink.currentSnapshot = previousSnapshot;
               sink.savedIndices = previousIndices;
               sink.savedLatch = previousLatch;
            }
         } finally {
            processorState.host = previousHost;
         }

         return done;
      }
      case 4: {
         BoundTracker tracker = (BoundTracker)this.first;
         ConnectivityManager connectivityManager = (ConnectivityManager)this.second;
         NetworkCallbackRef networkCallback = (NetworkCallbackRef)this.third;
         // Unregistering a callback that ConnectivityManager does not hold throws
         // IllegalArgumentException, so this runs only while registered.
         if (tracker.registered) {
            ln0.k().c(LogTags.NETWORK_CONSTRAINTS, "NetworkRequestConstraintController unregister callback");
            connectivityManager.unregisterNetworkCallback(networkCallback);
         }

         return done;
      }
      case 5: {
         StateRef customer = (StateRef)this.first;
         LinkScope scope = (LinkScope)this.second;
         LinkHandle saleId = (LinkHandle)this.third;
         LinkState local = (LinkState)customer.getValue();
         RetailUiState sale1 = (RetailUiState)scope.owner.stateHolder.getValue();
         LinkPair shared = new LinkPair(sale1, local);
         return new LinkResult(scope, local, saleId, shared);
      }
      case 6: {
         Anchor before = (Anchor)this.first;
         PageCursor cursor = (PageCursor)this.second;
         Source source = (Source)this.third;
         // Moves the cursor to the anchor's position relative to base before collecting.
         if (before != null) {
            cursor.seek(cursor.indexOf(before) - cursor.base);
         }

         List current = ListBuilders.collect(cursor, null, cursor.base, null);

         PageItem head = (PageItem)CollectionUtils.firstOrNull(current);
         Integer anchorKey;
         if (head != null) {
            anchorKey = head.key;
         } else {
            anchorKey = null;
         }

         List next = source.fetch(anchorKey);
         // The last fetched item is dropped. An item built from its index and the current head's
         // key goes first, followed by the other fetched items. With an empty current list the key
         // is null and the fetched list is used as is.
         if (anchorKey != null && !next.isEmpty()) {
            PageItem last = (PageItem)CollectionUtils.last(next);
            List rest = CollectionUtils.withoutLast(next);
            int index = last.index;
            next = CollectionUtils.plus(ListBuilders.singleton(new PageItem(index, null, anchorKey)), rest);
         }

         ArrayList merged = CollectionUtils.plus(current, next);
         boolean hasMore = source.hasMore();

         return new Page(merged, hasMore);
      }
      case 7: {
         kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1)this.first;
         String key = (String)this.second;
         String currentInput = (String)this.third;
         String newInput;
         if (!ObjectUtils.areEqual(key, "\u232b")) {
            String appended = StringConcat.concat(currentInput, key);
            char[] padding = {'0'};
            int length = appended.length();
            int i = 0;
            // Drops leading zeros, then keeps at most 12 characters
            while (true) {
               CharSequence sequence;
               if (i < length) {
                  char charAt = appended.charAt(i);
                  int match = 0;
                  while (true) {
                     if (match >= 1) {
                        match = -1;
                        break;
                     }
                     if (charAt == padding[match]) {
                        break;
                     }
                     match++;
                  }
                  if (match >= 0) {
                     i++;
                     continue;
                  }
                  sequence = appended.subSequence(i, appended.length());
               } else {
                  sequence = "";
               }
               newInput = StringUtils.take(12, sequence.toString());
               break;
            }
         } else {
            // Removes the last character. The length is clamped at 0, so erasing on "" stays "".
            int i = currentInput.length() - 1;
            newInput = StringUtils.take(i < 0 ? 0 : i, currentInput);
         }

         onChange.invoke(newInput);
         return done;
      }
      case 8: {
         CatalogItem item = (CatalogItem)this.first;
         kotlin.jvm.functions.Function2 onConfirm = (kotlin.jvm.functions.Function2)this.second;
         MutableValue selected = (MutableValue)this.third;
         Iterable srcGroup = item.modifierGroups;
         ArrayList dstGroup = new ArrayList<>();
         // Keeps group order, and option order within each group, for options whose group and
         // option ids are both in the selected set. The result is flattened into one list.
         for (ModifierGroup group : (Iterable<ModifierGroup>)srcGroup) {
            Iterable options = group.options;
            ArrayList chosen = new ArrayList<>();
            for (Object option : options) {
               ModifierOption candidate = (ModifierOption)option;
               Set value = (Set)selected.getValue();
               if (value.contains(new ModifierSelectionKey(group.groupId, candidate.optionId))) {
                  chosen.add(option);
               }
            }

            ArrayList mapped = new ArrayList<>(CollectionSizes.capacityOf(chosen));
            int size = chosen.size();
            int i = 0;
            while (i < size) {
               ModifierOption option = (ModifierOption)chosen.get(i);
               i++;
               mapped.add(new ModifierSelection(option.priceDeltaMinor, group.groupId, option.optionId, option.label));
            }
            dstGroup.addAll(mapped);
         }

         onConfirm.invoke(item, dstGroup);
         return done;
      }
      case 9: {
         RegisterViewModel scope = (RegisterViewModel)this.first;
         CustomerRecord customer = (CustomerRecord)this.second;
         Action0 onCustomerIdentified = (Action0)this.third;
         String customerId = customer.customerId;
         scope.launch(new SelectCustomerTask(null, scope, customerId));
         onCustomerIdentified.run();
         return done;
      }
      case 10: {
         RegisterViewModel viewModel = (RegisterViewModel)this.first;
         Action0 onApplied = (Action0)this.second;
         String value = (String)((MutableValue)this.third).getValue();
         // Locale.ROOT keeps the uppercase form the same on every device locale. Example: "
         // promo-10 " becomes "PROMO-10", which matches the pattern of 3 to 64 characters starting
         // with a letter or digit.
         String code = StringUtils.trim(value).toString().toUpperCase(Locale.ROOT);
         Pattern pattern = Pattern.compile("^[A-Z0-9][A-Z0-9._:-]{2,63}$");
         if (pattern.matcher(code).matches()) {
            kotlinx.coroutines.flow.MutableStateFlow state = viewModel.getState();
            Object expected;
            RetailUiState currentState;
            Set updatedCoupons;
            List lines;
            // If the state changed meanwhile, the lines are recomputed from the newer state and
            // the update is retried.
            do {
               Object snapshot;
               expected = snapshot = state.getValue();
               currentState = (RetailUiState)snapshot;
               updatedCoupons = kotlin.collections.SetsKt.plus(currentState.activeCoupons, code);
               lines = viewModel.priceCart(currentState.cart, currentState.promotionRules, updatedCoupons, currentState.selectedCustomer != null ? currentState.selectedCustomer.segmentId : null);
            } while (!state.compareAndSet(expected,
                  RetailUiState.copy$default(currentState, false, null, HashUtils.concat("Cup\u00f3n ", code, " aplicado"), null, null, false,
                  null, null, null, null, null, null, null, null, null, null, 0L, null, null, null,
                  null, null, null, null, null, null, null, null, lines, updatedCoupons, null, null, false, false,
                  false, null, false, false, false, null, 0, 0, 0, 0, null, null, null, null,
                  -1610612745, 131071)));
            onApplied.run();
            result = done;
         } else {
            Preconditions2.fail("coupon_invalid");
         }
         return result;
      }
      default: {
         // Loads the line's sku and its quantity as text into the two editable values.
         CartLine line = (CartLine)this.first;
         MutableValue sku = (MutableValue)this.second;
         MutableValue quantity = (MutableValue)this.third;
         sku.setValue(line.item.sku);
         quantity.setValue(String.valueOf(line.quantity));
         return done;
      }
      }
   }
}
