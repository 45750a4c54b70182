/*
 * Declares reading one integer and one string from a source.
 */
package unnamed;

public interface DataReader {
   Integer readInt();
   String readString();
}
