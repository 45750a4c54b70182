package unnamed;

public class AsteriskTokenizer extends CharTokenizer {
    public AsteriskTokenizer() {
        // Hands '*' to CharTokenizer as this tokenizer's character.
        super('*');
    }
}
