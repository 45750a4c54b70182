/*
 * Subclass of EmptyBIImpl that adds no members of its own.
 */
package unnamed;

class LegacyAdapter extends EmptyBIImpl {
}
