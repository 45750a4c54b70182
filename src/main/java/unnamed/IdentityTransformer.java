package unnamed;

/**
 * Transformer that returns the input as is.
 */
public class IdentityTransformer implements TextTransformer {
    @Override
    public String transform(String input) {
        // Returns the same reference unchanged; null passes through.
        return input;
    }
}
