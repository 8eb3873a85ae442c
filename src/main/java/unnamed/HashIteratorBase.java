/*
 * Keeps iterator state over an fp0 table and also reads shorts from a ByteBuffer, reusing the same
 * int fields for both jobs. hasNext, advanceToNextValid and remove treat owner as fp0, while
 * readShortAt treats it as a ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class HashIteratorBase {
    public int index;
    public int lastReturned;
    public int expectedModCount;
    public Object owner;

    public HashIteratorBase() {
        // j71.f is created with 16 only if it does not exist yet; the int constructor skips this.
        if (j71.f == null) {
            j71.f = new j71(16);
        }
    }

    // Here owner holds a ByteBuffer and lastReturned is the read offset.
    public int readShortAt(int index) {
        // expectedModCount acts as the length here: an index at or past it returns 0 without
        // reading.
        if (index < this.expectedModCount) {
            return ((ByteBuffer)this.owner).getShort(this.lastReturned + index);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((fp0)this.owner).l != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void advanceToNextValid() {
        while (true) {
            int index = this.index;
            fp0 storage = (fp0)this.owner;
            if (index < storage.j && storage.g[index] < 0) {
                ++this.index;
                continue;
            }

            break;
        }
    }

    public boolean hasNext() {
        return index < ((fp0)owner).j;
    }

    public void remove() {
        fp0 storage = (fp0)this.owner;
        checkForComodification();

        if (this.lastReturned != -1) {
            storage.c();
            storage.k(this.lastReturned);
            this.lastReturned = -1;
            // Resetting lastReturned makes a second remove reach va.q, and resyncing with l keeps
            // the next check from throwing.
            this.expectedModCount = storage.l;
            return;
        }

        va.q("Call next() before removing element from the iterator.");
    }

    public HashIteratorBase(int unused) {}
}
