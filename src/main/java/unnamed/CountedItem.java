/*
 * Cloneable type declaring a public getCount accessor for an int count.
 */
package unnamed;

public class CountedItem implements Cloneable {
    public int getCount() {
        throw null;
    }
}
