package unnamed;


import org.commonmark.node.Block;
/**
 * Base {@link BlockParser2} whose methods do nothing or return {@code false}.
 */
public abstract class AbstractBlockParser implements BlockParser2 {

    /**
     * Leaf by default. A parser that holds child blocks must override both isContainer and
     * canContain.
     */
    @Override
    public boolean isContainer() {
        return false;
    }

    @Override
    public boolean canContain(Block block) {
        return false;
    }

    @Override
    public void closeBlock() {

    }

    @Override
    public void addLine(CharSequence line) {

    }

    @Override
    public void parseInlines(InlineParserState inlineState) {

    }
}
