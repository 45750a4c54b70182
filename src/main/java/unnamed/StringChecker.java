package unnamed;

/**
 * Neither method returns: throw null raises NullPointerException.
 */
public class StringChecker {

    // Stub: always throws.
    public boolean checkValue(String value) {
        throw null;
    }

    // Stub: always throws.
    public boolean checkValuePair(String param1, String param2) {
        throw null;
    }

}
