/*
 * An empty class with no members, holding no state and no behavior of its own.
 */
package unnamed;

class EmptyPlaceholder {
}
