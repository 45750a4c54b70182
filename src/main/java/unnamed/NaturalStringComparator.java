package unnamed;

import java.util.Comparator;

/**
 * Orders strings by String.compareTo, which compares UTF-16 units lexicographically; a null lhs
 * throws.
 */
final class NaturalStringComparator implements Comparator<String> {
	
	@Override
	public int compare(String lhs, String rhs) {
		return lhs.compareTo(rhs);
	}
}
