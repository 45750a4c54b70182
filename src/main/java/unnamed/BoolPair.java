/*
 * Holds two boolean values read through getFirst and getSecond; the fields are package-private.
 */
package unnamed;

public class BoolPair {
    boolean first;
    boolean second;

    public BoolPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    public boolean getSecond(){return second;}

    public boolean getFirst(){return first;}

}
