/*
 * Maps int keys to int values in one open-addressed table whose control words hold one byte per
 * slot: 0x80 empty, 0xFE deleted, 0xFF the sentinel after the last slot, and 0 to 127 a full
 * slot's 7-bit hash tag. findIndex and put hash the key, use the low 7 bits as the tag and the
 * higher bits for the start slot, and scan eight control bytes per step, widening the stride by 8
 * each time. put overwrites or inserts, and when growthLeft runs out it first rebuilds the table
 * in place or grows it through allocate. equals, hashCode and toString walk the control words to
 * visit the full slots.
 */
package unnamed;

import java.util.Arrays;

public final class IntIntHashMap {
    /**
     * keys and values are indexed by slot. An entry at slot i is live only while control byte i is
     * below 128, so leftover numbers in other slots are ignored.
     */
    public int[] keys;

    public int[] values;

    public int size;

    /**
     * Slots are numbered 0 to mask. Slot mask holds the sentinel, so only 0 to mask-1 store
     * entries, which matches the length of keys and values.
     */
    public int mask;

    /**
     * Counts how many more inserts into empty slots are allowed before put must rebuild or grow.
     * Reusing a deleted slot does not use it up.
     */
    public int growthLeft;

    /**
     * Eight control bytes per long: slot i lives in byte i&7 of word i>>3. One trailing word
     * mirrors word 0, so a group read that starts near the end wraps around to the first slots.
     */
    public long[] control;

    public IntIntHashMap(int expectedSize) {
        control = sk1.a;
        keys = id0.a;
        values = id0.a;
        if (expectedSize < 0) {
            va.n("Capacity must be a positive value.");
            throw null;
        }

        allocate(sk1.d(expectedSize));
    }

    public IntIntHashMap() {
        this(6);
    }

    public void clear() {
        size = 0;
        // If control is still the shared sk1.a array, no table of this map's own exists, and that
        // array is not written.
        if (control != sk1.a) {
            lb.f0(control, 0x8080808080808080L);
            // restore the sentinel byte after the last slot
            control[mask >> 3] = control[mask >> 3] & ~(0xFFL << ((mask & 0x07) << 3)) |
                    0xFFL << ((mask & 0x07) << 3);
        }
        growthLeft = sk1.a(mask) - size;
    }

    /**
     * Returns the first slot along the probe sequence whose byte has bit 7 set and bit 0 clear.
     * That matches both empty and deleted slots, and excludes full tags and the 0xFF sentinel. The
     * local variable named mask shadows the field, so slot arithmetic uses this.mask.
     */
    public int findEmptySlot(int hash1) {
        int hash2 = 0;
        int index = hash1 & mask;
        while (true) {
            // Reads the eight bytes from slot index onward out of two words. For index 13 this is
            // word 1 shifted right 40 bits joined with word 2 shifted left 24. The (-(index & 7))
            // >> 63 term is zero when index is a multiple of 8: Java would treat a shift by 64 as
            // a shift by 0, so without it the whole of word 2 would be ORed into the group.
            long group = control[index >> 3] >>> ((index & 0x07) << 3) | ((-((long) (index & 0x07))) >> 63) &
                    (control[(index >> 3) + 1] << (64 - ((index & 0x07) << 3)));
            long empty = group & (~(group << 7));
            long mask = empty & 0x8080808080808080L;
            if (mask != 0) {
                int leastSigValue = Long.numberOfTrailingZeros(mask);
                return (index + (leastSigValue >> 3)) & this.mask;
            }
            hash2 += 8;
            index = (index + hash2) & this.mask;
        }
    }

    public int findIndex(int key) {
        // For key 1, the product is 0xCC9E2D51 and the xor with its 16-bit left shift gives
        // 0xE1CF2D51. The tag is then 0x51 (81), and with mask 15 the probe starts at slot 10.
        int hash = Integer.hashCode(key) * (int)0xcc9e2d51L;
        int hash1 = hash ^ hash << 16;
        int hash2 = hash1 & 0x7F;

        int hash1Masked = (hash1 >>> 7) & mask;

        int index = hash1Masked;
        int n = 0;
        while (true) {
            long group = control[index >> 3] >>> ((index & 0x07) << 3) | ((-((long) (index & 0x07))) >> 63) &
                    (control[(index >> 3) + 1] << (64 - ((index & 0x07) << 3)));

            // The xor leaves a zero byte wherever a tag equals hash2, and the subtract-and-mask
            // test flags those bytes. It can also flag the byte just above a real match, so each
            // candidate is checked against keys.
            long searchCandidates = hash2 * 0x0101010101010101L ^ group;
            for (long maskFull = ~searchCandidates & searchCandidates - 0x0101010101010101L & 0x8080808080808080L;
                    maskFull != 0L; maskFull &= maskFull - 1L) {
                int leastSigBit2 = Long.numberOfTrailingZeros(maskFull);
                int indexCandidate = (leastSigBit2 >> 3) + index;
                indexCandidate = indexCandidate & this.mask;
                if (keys[indexCandidate] == key) {
                    return indexCandidate;
                }
            }

            // Only the empty byte 0x80 has bit 7 set and bit 1 clear. Deleted and sentinel bytes
            // therefore do not end the search, because the key may lie past them.
            long maskEmpty = group & (~group << 6);
            long mask2 = maskEmpty & 0x8080808080808080L;
            if (mask2 != 0) {
                return -1;
            }
            n += 8;
            index = (index + n) & mask;
        }
    }

    public int get(int key) {
        int index = findIndex(key);
        // A missing key yields -1, the same as a stored -1; findIndex tells the two apart.
        return index >= 0 ? values[index] : -1;
    }

    public void allocate(int capacity) {
        // mask is at least 7, so the smallest table is one group of slots 0 to 7 with slot 7 as
        // the sentinel. A capacity of 0 gives mask 0 and the shared sk1.a array.
        mask = capacity > 0 ? Math.max(7, sk1.c(capacity)) : 0;
        // The array has (mask + 15 & ~7) >> 3 words: 2 for mask 7 and 3 for mask 15, which leaves
        // one word past the last slot for the mirror.
        control = mask == 0 ? sk1.a : new long[(mask + 15 & ~7) >> 3];
        if (mask != 0) {
            Arrays.fill(control, 0, control.length, 0x8080808080808080L);
        }
        control[mask >> 3] = control[mask >> 3] & ~(0xFFL << ((mask & 0x07) << 3)) |
                0xFFL << ((mask & 0x07) << 3);

        // growthLeft uses the current size, which put keeps unchanged while it grows, so the
        // entries it copies back in count against the budget. The old arrays are dropped here, so
        // a caller must hold references to them first.
        growthLeft = sk1.a(mask) - size;
        keys = new int[mask];
        values = new int[mask];
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof IntIntHashMap)) {
            return false;
        }

        IntIntHashMap other = (IntIntHashMap) o;
        // Equal sizes, plus every entry here being found in other with the same value, are enough
        // to prove equality, since a map never holds a key twice.
        if (other.size != size) {
            return false;
        }

        int[] k = keys;
        int[] v = values;

        long[] c = control;
        int n = c.length - 2;
        for (int i = 0; i <= n; i++) {
            long g = c[i];
            if (((~g << 7) & g & 0x8080808080808080L) != 0x8080808080808080L) {
                final int I = 8 - (~(i - n) >>> 31);
                for (int j = 0; j < I; j++) {
                    if ((g & 0xFFL) < 128L) {
                        int S = (i << 3) + j;
                        int kk = k[S];
                        int vv = v[S];
                        int st = other.findIndex(kk);
                        if (st < 0 || vv != other.values[st]) {
                            return false;
                        }
                    }
                    g = g >> 8;
                }

                if (I != 8) {
                    break;
                }
            }
        }

        return true;
    }

    public void put(int key, int value) {
        int hash = Integer.hashCode(key) * (int)0xcc9e2d51L;
        int hash1 = hash ^ hash << 16;
        int hash1Masked = (hash1 >>> 7);

        int hash2 = hash1 & 0x7F;

        int index = hash1Masked & mask;
        int n = 0;
        while (true) {
            long group = control[index >> 3] >>> ((index & 0x07) << 3) | ((-((long) (index & 0x07))) >> 63) &
                    (control[(index >> 3) + 1] << (64 - ((index & 0x07) << 3)));
            long searchCandidates = group ^ (hash2 * 0x0101010101010101L);
            long maskFull = (searchCandidates - 0x0101010101010101L & ~searchCandidates &
                    0x8080808080808080L);

            while (true) {
                int indexCandidate0;
                if (maskFull != 0) {
                    int leastSigBit0 = Long.numberOfTrailingZeros(maskFull);
                    indexCandidate0 = (leastSigBit0 >> 3) + index;
                    indexCandidate0 = indexCandidate0 & mask;
                    if (keys[indexCandidate0] != key) {
                        maskFull &= maskFull - 1L;
                        continue;
                    }
                } else {
                    long maskEmpty = group & (~group << 6);
                    long mask2 = maskEmpty & 0x8080808080808080L;
                    if (mask2 == 0) {
                        n += 8;
                        index = (index + n) & mask;
                        break;
                    }
                    // The search starts again from the home slot, so a deleted slot passed earlier
                    // in the probe can be reused.
                    int indexCandidate1 = findEmptySlot(hash1Masked);

                    // Claiming a deleted slot needs no budget, so only taking an empty slot while
                    // growthLeft is 0 forces a rebuild.
                    if (growthLeft == 0 && (control[indexCandidate1 >> 3] >> ((indexCandidate1 & 0x07) << 3) & 0xFFL) != 254L) {
                        // The table is rebuilt in place when mask exceeds 8 and size is at most
                        // 25/32 of mask. For mask 127 that allows a size up to 99; at 100 or more
                        // the table grows instead.
                        if (mask > 8 && Long.compareUnsigned(((long) size) * 32, ((long) mask) * 25) <= 0) {
                            // Reclaim deleted slots in place: deleted become empty, full become deleted for rehashing.
                            long[] oldCtrl = control;
                            int oldCapacity = mask;
                            int[] oldKeys = keys;
                            int[] oldValues = values;

                            int groups = oldCapacity + 7 >> 3;
                            for (int i2 = 0; i2 < groups; i2++) {
                                final long msbs = oldCtrl[i2] & 0x8080808080808080L;
                                // For each byte, ~msb + (msb >>> 7) gives 0x80 where bit 7 was set
                                // and 0xFF where it was clear. Masking with 0xFE then yields 0x80
                                // or 0xFE, and no byte carries into the next.
                                oldCtrl[i2] = 0xFEFEFEFEFEFEFEFEL & ~msbs + (msbs >>> 7);
                            }
                            int lastIndex = lb.h0(oldCtrl);
                            oldCtrl[lastIndex - 1] = oldCtrl[lastIndex - 1] & 0xFFFFFFFFFFFFFFL | (0xFFL << 56);
                            oldCtrl[lastIndex] = oldCtrl[0];

                            for (int i3 = 0; i3 != oldCapacity; i3++) {
                                if ((oldCtrl[i3 >> 3] >> ((i3 & 0x07) << 3) & 0xFFL) != 128L) {
                                    if ((oldCtrl[i3 >> 3] >> ((i3 & 0x07) << 3) & 0xFFL) != 254L) {
                                        continue;
                                    }
                                    int oldK = oldKeys[i3];
                                    int orgK = Integer.hashCode(oldK) * (int)0xcc9e2d51L;
                                    int orgH = orgK ^ orgK << 16;
                                    int orgH1 = orgH >>> 7;
                                    int indexCandidate2 = findEmptySlot(orgH1);
                                    // Compares which 8-slot step of the probe the target slot and
                                    // the current slot fall in, both measured from the key's home
                                    // slot. If they match, the entry is already reachable where it
                                    // is and only gets its tag back.
                                    boolean sameGroup = ((indexCandidate2 - (orgH1 & oldCapacity)) & oldCapacity) / 8 ==
                                            ((i3 - (orgH1 & oldCapacity)) & oldCapacity) / 8;
                                    if (sameGroup) {
                                        oldCtrl[i3 >> 3] = (oldCtrl[i3 >> 3] & ~(0xFFL << ((i3 & 0x07) << 3))) | (((orgH & 0x7F) & 0xFFL) << ((i3 & 0x07) << 3));
                                        oldCtrl[oldCtrl.length - 1] = oldCtrl[0] & (0xFFFFFFFFFFFFFFL) | (0x01L << 63);
                                        continue;
                                    } else if ((oldCtrl[indexCandidate2 >> 3] >> ((indexCandidate2 & 0x07) << 3) & 0xFFL) == 128L) {
                                        oldCtrl[indexCandidate2 >> 3] = (oldCtrl[indexCandidate2 >> 3] & ~(0xFFL << ((indexCandidate2 & 0x07) << 3))) | (((orgH & 0x7F) & 0xFFL) << ((indexCandidate2 & 0x07) << 3));
                                        oldCtrl[i3 >> 3] = (oldCtrl[i3 >> 3] & ~(0xFFL << ((i3 & 0x07) << 3))) | (128L << ((i3 & 0x07) << 3));
                                        oldKeys[indexCandidate2] = oldKeys[i3];
                                        oldKeys[i3] = 0;

                                        oldValues[indexCandidate2] = oldValues[i3];
                                        oldValues[i3] = 0;
                                    } else {
                                        // The target holds another entry still marked 0xFE. The
                                        // two are swapped, the moved key gets its tag, and i3
                                        // steps back so the entry now at i3 is placed next.
                                        oldCtrl[indexCandidate2 >> 3] = (((orgH & 0x7F) & 0xFFL) << ((indexCandidate2 & 0x07) << 3)) | (oldCtrl[indexCandidate2 >> 3] & ~(0xFFL << ((indexCandidate2 & 0x07) << 3)));
                                        int oldK0 = oldKeys[indexCandidate2];
                                        oldKeys[indexCandidate2] = oldKeys[i3];
                                        oldKeys[i3] = oldK0;
                                        int oldV = oldValues[indexCandidate2];
                                        oldValues[indexCandidate2] = oldValues[i3];
                                        oldValues[i3] = oldV;
                                        i3--;
                                    }
                                    // The mirror of word 0 is refreshed after each change, with
                                    // its top byte set to 0x80.
                                    oldCtrl[oldCtrl.length - 1] = oldCtrl[0] & (0xFFFFFFFFFFFFFFL) | (0x01L << 63);
                                }
                            }

                            growthLeft = sk1.a(mask) - size;
                        } else {
                            // Grow the table and reinsert every full slot.
                            int newCapacity = sk1.b(mask);

                            long[] oldCtrl = control;
                            int[] oldKeys = keys;
                            int[] oldValues = values;
                            int oldCapacity2 = mask;

                            allocate(newCapacity);

                            for (int i4 = 0; i4 < oldCapacity2; i4++) {
                                // Empty, deleted and sentinel bytes are all 128 or above, so only
                                // full slots are reinserted.
                                if (((oldCtrl[i4 >> 3] >> ((i4 & 0x07) << 3)) & 0xFFL) >= 128L) {
                                    continue;
                                }

                                int oldK = oldKeys[i4];
                                int orgK = Integer.hashCode(oldK) * (int)0xcc9e2d51L;
                                int orgH = orgK ^ orgK << 16;

                                int newIndexOriginalH = findEmptySlot(orgH >>> 7);
                                control[newIndexOriginalH >> 3] = control[newIndexOriginalH >> 3] & ~(0xFFL << ((newIndexOriginalH & 0x07) << 3)) |
                                        (((orgH & 0x7F) & 0xFFL) << ((newIndexOriginalH & 0x07) << 3));
                                // Keeps the mirror current. For slots 0 to 6 the index works out
                                // to the trailing word, which receives a copy of word 0; any other
                                // slot just rewrites its own word. With mask 15, slot 3 gives (-4
                                // & 15) + 7 = 19, and 19 >> 3 = 2, the mirror word.
                                control[((newIndexOriginalH - 7) & mask) +
                                        (mask & 7) >> 3] = control[newIndexOriginalH >> 3];

                                keys[newIndexOriginalH] = oldK;
                                values[newIndexOriginalH] = oldValues[i4];
                            }
                        }

                        // The earlier choice of slot is stale after a rebuild or a grow, so the
                        // slot is looked up again.
                        indexCandidate1 = findEmptySlot(hash1Masked);
                    }

                    size = size + 1;
                    // Only an empty slot uses up budget; a reused deleted slot leaves growthLeft
                    // unchanged.
                    growthLeft -= ((control[indexCandidate1 >> 3] >> ((indexCandidate1 & 0x07) << 3)) & 0xFFL) == 128L ? 1 : 0;

                    control[indexCandidate1 >> 3] = control[indexCandidate1 >> 3] & ~(0xFFL << ((indexCandidate1 & 0x07) << 3)) | (((hash2) &
                            0xFFL) << ((indexCandidate1 & 0x07) << 3));
                    control[((indexCandidate1 - 7) & mask) +
                            (mask & 7) >> 3] = control[indexCandidate1 >> 3];
                    indexCandidate0 = ~indexCandidate1;
                }

                if (indexCandidate0 < 0) {
                    indexCandidate0 = ~indexCandidate0;
                }
                keys[indexCandidate0] = key;
                values[indexCandidate0] = value;
                return;
            }
        }
    }

    @Override
    public int hashCode() {
        // Sums key ^ value over all entries, so the result does not depend on slot order, and maps
        // that are equal by equals hash alike.
        int h = 0;
        int[] k = keys;
        int[] v = values;

        long[] c = control;
        int n = c.length - 2;
        for (int i = 0; i <= n; i++) {
            long g = c[i];
            if (((~g << 7) & g & 0x8080808080808080L) != 0x8080808080808080L) {
                final int I = 8 - (~(i - n) >>> 31);
                for (int j = 0; j < I; j++) {
                    if ((g & 0xFFL) < 128L) {
                        int S = (i << 3) + j;
                        int kk = k[S];
                        int vv = v[S];

                        int hash1 = Integer.hashCode(kk);
                        h += Integer.hashCode(vv) ^ hash1;
                    }
                    g = g >> 8;
                }

                if (I != 8) {
                    break;
                }
            }
        }

        return h;
    }

    @Override
    public String toString() {
        if (size == 0) {
            return "{}";
        }

        StringBuilder sb = new StringBuilder();
        sb.append('{');

        int[] k = keys;
        int[] v = values;

        int added = 0;
        long[] c = control;
        int n = c.length - 2;
        for (int i = 0; i <= n; i++) {
            long g = c[i];
            if (((~g << 7) & g & 0x8080808080808080L) != 0x8080808080808080L) {
                final int I = 8 - (~(i - n) >>> 31);
                for (int j = 0; j < I; j++) {
                    if ((g & 0xFFL) < 128L) {
                        int S = (i << 3) + j;
                        int kk = k[S];
                        int vv = v[S];

                        sb.append(kk);
                        sb.append('=').append(vv);
                        added++;
                        // The separator is added until size entries have been written, so none
                        // follows the last one.
                        if (added < size) {
                            sb.append(',').append(' ');
                        }
                    }
                    g = g >> 8;
                }
                if (I != 8) {
                    break;
                }
            }
        }

        sb.append('}');

        return sb.toString();
    }

}
