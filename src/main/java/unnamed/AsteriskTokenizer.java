package unnamed;

import org.commonmark.internal.inline.EmphasisDelimiterProcessor;

public class AsteriskTokenizer extends EmphasisDelimiterProcessor {
    public AsteriskTokenizer() {
        // Hands '*' to EmphasisDelimiterProcessor as this tokenizer's character.
        super('*');
    }
}
