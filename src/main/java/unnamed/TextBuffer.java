/*
 * Collects strings in a concurrent queue with a running total of their lengths, and writes them to
 * a Writer in chunks through a char array the caller supplies.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class TextBuffer
        implements Iterable<String> {
    private ConcurrentLinkedQueue<String> parts = null;
    /**
     * Sum of the lengths of strings appended since the last clear.
     */
    private AtomicInteger totalLength = null;

    public TextBuffer() {
        this.parts = new ConcurrentLinkedQueue();

        this.totalLength = new AtomicInteger(0);
    }

    /**
     * Returns the new total; a null argument throws before anything is queued.
     */
    public int append(String paramString) {
        int i = paramString.length();
        this.parts.add(paramString);
        return this.totalLength.addAndGet(i);
    }

    public void clear() {
        this.parts.clear();
        this.totalLength.set(0);
    }

    /**
     * The queue's iterator is weakly consistent: it does not throw if strings are added while it
     * runs.
     */
    public Iterator<String> iterator() {
        return this.parts.iterator();
    }

    /**
     * Fills the caller's array with characters and writes it out each time it is full, then writes
     * any partial tail and flushes. A null writer or an empty array returns without writing or
     * flushing. Example: array of 4, parts "abc" and "defgh": "abc" plus "d" fill it and "abcd" is
     * written, then "efgh" fills and is written, leaving nothing for the tail.
     */
    public void writeTo(Writer paramWriter, char[] paramArrayOfChar)
            throws IOException {
        if ((paramWriter == null) || (paramArrayOfChar == null) || (paramArrayOfChar.length == 0)) {
            return;
        }
        // m is the array capacity, i the free slots left, j the next write position in the array,
        // n the read offset in the current string and k its characters still to copy.
        int m = paramArrayOfChar.length;
        int j = 0;
        int i = m;
        Iterator localIterator = iterator();
        while (localIterator.hasNext()) {
            String localString = (String) localIterator.next();
            int k = localString.length();
            int n = 0;
            while (k > 0) {
                int i1;
                int i2;
                if (i > k) {
                    i1 = k;
                } else {
                    i1 = i;
                }
                i2 = n + i1;
                localString.getChars(n, i2, paramArrayOfChar, j);
                i -= i1;
                j += i1;
                n = i2;
                k -= i1;
                // Array full: write it all and start refilling from index 0.
                if (i == 0) {
                    paramWriter.write(paramArrayOfChar, 0, m);
                    i = m;
                    j = 0;
                }
            }
        }
        // Writes only the filled part of the last, partly filled array.
        if (j > 0) {
            paramWriter.write(paramArrayOfChar, 0, j);
        }
        paramWriter.flush();
    }

    public int getLength() {
        return this.totalLength.get();
    }
}
