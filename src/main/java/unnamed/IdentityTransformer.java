package unnamed;

import ru.noties.markwon.urlprocessor.UrlProcessor;

/**
 * Transformer that returns the input as is.
 */
public class IdentityTransformer implements UrlProcessor {
    @Override
    public String process(String input) {
        // Returns the same reference unchanged; null passes through.
        return input;
    }
}
