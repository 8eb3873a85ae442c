/*
 * Map from int keys to objects, held in two parallel arrays. The first size entries are sorted by
 * key. put binary-searches the keys and then does one of three things: overwrites a matching key,
 * reuses a DELETED slot at the insertion point, or shifts later entries right to insert. When the
 * arrays are full they grow to a slot count whose byte size is 2^n - 12. clone copies both arrays,
 * so a copy's inserts leave the original untouched, but the value objects are shared.
 */
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;
import java.util.Arrays;

public final class SparseObjectMap implements Cloneable {
   public int size;
   public int[] keys;
   public Object[] values;

   /**
    * Trace: 2^4-12=4 and 2^5-12=20 are below 40, and 2^6-12=52 is not, so each array starts with
    * 52/4 = 13 slots.
    */
   public SparseObjectMap() {
      // smallest (2^n - 12) byte size holding at least 40 bytes, counted in 4-byte slots
      int exponent = 4;
      int byteSize;
      while (true) {
         byteSize = 40;
         if (exponent >= 32) {
            break;
         }
         byteSize = (1 << exponent) - 12;
         if (40 <= byteSize) {
            break;
         }
         exponent++;
      }
      int newLength = byteSize / 4;
      this.keys = new int[newLength];
      this.values = new Object[newLength];
   }

   @Override
   public final SparseObjectMap clone() {
      try {
         SparseObjectMap copy = (SparseObjectMap) super.clone();
         copy.keys = (int[]) this.keys.clone();
         copy.values = (Object[]) this.values.clone();
         return copy;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final void put(int key, Object value) {
      // Searches only the first size keys. It returns the match index or, when there is none, the
      // bitwise complement of the insertion point.
      int i = ContainerHelpersKt.binarySearch(this.keys, this.size, key);
      if (i >= 0) {
         this.values[i] = value;
         return;
      }
      // For keys [3, 8], putting 5 searches to -2, giving insertion point 1.
      i = ~i;
      int size = this.size;
      if (i < size) {
         Object[] values = this.values;
         // reuse a slot freed by a removal
         if (values[i] == Sentinels.DELETED) {
            this.keys[i] = key;
            values[i] = value;
            return;
         }
      }

      // With 13 entries the need is 56 bytes; 52 is too small and 2^7-12=116 fits, giving 29
      // slots.
      if (size >= this.keys.length) {
         int byteSize = (size + 1) * 4;
         for (int exponent = 4; exponent < 32; exponent++) {
            int candidate = (1 << exponent) - 12;
            if (byteSize <= candidate) {
               byteSize = candidate;
               break;
            }
         }
         int n = byteSize / 4;
         this.keys = Arrays.copyOf(this.keys, n);
         this.values = Arrays.copyOf(this.values, n);
      }

      int currentSize = this.size;
      // Entries from i to size-1 move one place right to free slot i; appending at the end needs
      // no move.
      if (currentSize - i != 0) {
         int[] keys = this.keys;
         int shifted = i + 1;
         ArrayUtils.copyIntsInto(keys, keys, shifted, i, currentSize);
         Object[] values = this.values;
         ArrayUtils.copyObjectsInto(values, values, shifted, i, this.size);
      }

      this.keys[i] = key;
      this.values[i] = value;
      this.size++;
   }

   public final Object valueAt(int index) {
      Object[] values = this.values;
      // Bounds are checked against capacity, not size, so an index past size but within the array
      // returns an unused slot.
      if (index >= values.length) {
         throw new ArrayIndexOutOfBoundsException();
      }
      return values[index];
   }

   @Override
   public String toString() {
      int size = this.size;
      if (size <= 0) {
         return "{}";
      }
      // The initial capacity assumes about 28 characters per entry and only avoids regrowth.
      StringBuilder buffer = new StringBuilder(size * 28);
      buffer.append('{');
      int count = this.size;
      for (int i = 0; i < count; i++) {
         if (i > 0) {
            buffer.append(", ");
         }
         buffer.append(this.keys[i]);
         buffer.append('=');
         Object value = this.valueAt(i);
         // A map stored inside itself prints as "(this Map)" instead of recursing without end.
         if (value != this) {
            buffer.append(value);
         } else {
            buffer.append("(this Map)");
         }
      }
      return buffer.append('}').toString();
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
