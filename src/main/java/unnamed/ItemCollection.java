/*
 * Joins Collection of Item and FloatCollection into one type and declares nothing more.
 */
package unnamed;

import java.util.Collection;

public interface ItemCollection extends Collection<Item>, FloatCollection {
}
