package unnamed;


import org.commonmark.node.Block;
import org.commonmark.node.BlockQuote;
import org.commonmark.node.Document;
import org.commonmark.node.FencedCode;
import org.commonmark.node.Heading;
import org.commonmark.node.ListBlock;
import org.commonmark.node.ThematicBreak;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BlockParser implements ParserState {

    /**
     * Iteration order fixes the order of the built-in factories in combineFactories.
     * findBlockStart takes the first match, so this order decides which start wins.
     */
    private static final Set<Class<? extends Block>> blockStartTypes =
            new LinkedHashSet<>(Arrays.asList(
                    // ordering is important

                    BlockQuote.class,
                    Heading.class,
                    FencedCode.class,
                    HtmlBlock.class,
                    ThematicBreak.class,
                    ListBlock.class,
                    IndentedCode.class

            ));

    private static final Map<Class<? extends Block>, BlockStartFactory> blockFactories;

    static {
        Map<Class<? extends Block>, BlockStartFactory> map = new HashMap<>();
        // order here does not matter
        map.put(BlockQuote.class, new BlockQuoteParser.BlockQuoteStart());
        map.put(Heading.class, new HeadingParser.HeadingStart());
        map.put(FencedCode.class, new FencedCodeParser.FencedCodeStart());
        map.put(HtmlBlock.class, new HtmlBlockParser.HtmlBlockStart());
        map.put(ThematicBreak.class, new ThematicBreakParser.ThematicBreakStart());
        map.put(ListBlock.class, new ListBlockParser.ListBlockStart());
        map.put(IndentedCode.class, new IndentedCodeParser.IndentedCodeStart());
        blockFactories = Collections.unmodifiableMap(map);
    }

    private final List<BlockStartFactory> factories;
    private final DocumentParser documentBlock;
    private final InlineParserState parserState;

    private CharSequence line;

    /**
     * current index (offset) in input line (0-based)
     */
    private int index = 0;

    /**
     * current column of input line (tab causes column to go to next tab stop)
     * (0-based)
     */
    private int column = 0;

    /**
     * if the current column is within a tab character (partially consumed tab)
     */
    private boolean partiallyConsumedTab;

    /**
     * The index of the next non-space char, starting from the current index
     */
    private int nextNonSpace = 0;

    /**
     * The column of where the next non-space char is, starting from the current column
     * ({@link #column})
     */
    private int nextNonSpaceColumn = 0;

    /**
     * indent = nextNonSpaceColumn - column
     */
    private int indent = 0;

    /**
     * Set by findNextNonSpace: true when only spaces and tabs remain from index onward.
     */
    private boolean blank;

    /**
     * Top-level, container and leaf block parsers. These are the ones that we continue
     * matching for each line. Once one doesn't match for the current line, it's removed
     * (closed).
     */
    private List<BlockParser2> openBlockParsers = new ArrayList<>();

    /**
     * All block parsers whose inline content is parsed when the document is finalized.
     */
    private Set<BlockParser2> allBlockParsers = new HashSet<>();

    public BlockParser(List<BlockStartFactory> factories, InlineParserState parserState) {
        this.factories = factories;
        this.parserState = parserState;

        documentBlock = new DocumentParser();
        // The document parser always stays at index 0 of openBlockParsers. parseLine relies on it
        // matching every line, and getActiveBlock relies on the list never being empty.
        addBlockParser(documentBlock);
    }

    /**
     * Combines custom block start factories with the built-in ones for the given block types,
     * custom ones first.
     */
    public static List<BlockStartFactory> combineFactories(
            List<BlockStartFactory> customBlockStartFactories,
            Set<Class<? extends Block>> enabledBlockTypes) {

        List<BlockStartFactory> list = new ArrayList<>();
        // Custom factories come first, so they take precedence over the built-in ones.
        list.addAll(customBlockStartFactories);

        for (Class<? extends Block> blockType : enabledBlockTypes) {
            // Every enabled type must be a key of blockFactories. Otherwise a null is added, and
            // findBlockStart fails when it reaches it.
            list.add(BlockParser.blockFactories.get(blockType));
        }
        return list;
    }

    /**
     * Returns the default block types that can be started.
     */
    public static Set<Class<? extends Block>> getBlockStartTypes() {
        return blockStartTypes;
    }

    @Override
    public CharSequence getLine() {
        return line;
    }

    @Override
    public int getColumn() {
        return column;
    }

    @Override
    public int getIndent() {
        return indent;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public int getNextNonSpace() {
        return nextNonSpace;
    }

    @Override
    public boolean isBlank() {
        return blank;
    }

    @Override
    public BlockParser2 getActiveBlock() {
        return openBlockParsers.get(openBlockParsers.size() - 1);
    }

    public Document parse(String input) {
        int lineStart = 0;
        int lineBreak;
        // A "\r\n" pair counts as one break. For "a\r\nb", the break is at 1 and the next line
        // starts at 3, giving lines "a" and "b".
        while ((lineBreak = TextUtils2.findLineBreak(input, lineStart)) != -1) {
            CharSequence line = input.substring(lineStart, lineBreak);
            parseLine(line);

            lineStart = lineBreak + 1;
            if (lineStart < input.length() && input.charAt(lineBreak) == '\r' && input.charAt(lineStart) == '\n') {
                lineStart++;
            }
        }
        // "a\n" yields only "a", since lineStart equals the length. "" yields no line at all, and
        // "a" yields "a".
        if (input.length() > 0 && (lineStart == 0 || lineStart < input.length())) {
            // Add final line, unless the input ends with a line terminator, or is empty
            CharSequence line = input.substring(lineStart);
            parseLine(line);
        }

        return finalizeDocument();
    }

    private Document finalizeDocument() {
        // Open blocks must be closed before inline parsing, so that paragraphs are finished first.
        closeBlocks(openBlockParsers);
        finalizeBlocks();
        return documentBlock.getBlock();
    }

    /**
     * Analyze a line of text and update the document appropriately. We parse markdown text
     * by calling this on each line of input, then finalizing the document.
     */
    private void parseLine(CharSequence ln) {
        // The cursor state is reset for each line, and no partially consumed tab carries over.
        CharSequence line = TextUtils2.prepareLine(ln);
        this.line = line;
        this.index = 0;
        this.column = 0;
        this.partiallyConsumedTab = false;
        // For each containing block, try to parse the associated line start.
        // The document will always match, so we can skip the first block parser and start
        // at 1 matched block.
        int matches = 1;
        for (BlockParser2 blockParser : openBlockParsers.subList(1, openBlockParsers.size())) {
            // The previous parser may have advanced the index, so indent and nextNonSpace are
            // recomputed for each open parser.
            findNextNonSpace();

            ContinueResult result = blockParser.tryContinue(this);
            if (result instanceof BlockContinue) {
                BlockContinue blockContinue = (BlockContinue) result;
                matches++;
                // A finalizing continuation closes the block and uses up the rest of the line.
                if (blockContinue.isFinalize()) {
                    closeBlock(blockParser);
                    return;
                }
                // A new index takes precedence over a new column; -1 means the value is not set.
                if (blockContinue.getNewIndex() != -1) {
                    advanceToIndex(blockContinue.getNewIndex());
                } else if (blockContinue.getNewColumn() != -1) {
                    advanceToColumn(blockContinue.getNewColumn());
                }
            } else {
                break;
            }
        }

        // Unmatched blocks.
        List<BlockParser2> unmatchedBlockParsers =
                new ArrayList<>(openBlockParsers.subList(matches, openBlockParsers.size()));
        BlockParser2 lastMatchedBlockParser = openBlockParsers.get(matches - 1);
        boolean allClosed = unmatchedBlockParsers.isEmpty();

        boolean lastMatchedContainer = lastMatchedBlockParser.getBlock() instanceof LeafBlock
                || lastMatchedBlockParser.isContainer();

        // Try to match a new container
        boolean canHasLeaf = lastMatchedContainer;
        while (canHasLeaf) {
            findNextNonSpace();

            // this is a little performance optimization:
            if (isBlank() ||
                    (indent < TextUtils2.BLOCK_INDENT && TextUtils2.cannotStartBlockAt(line, nextNonSpace))) {
                advanceToIndex(nextNonSpace);
                break;
            }

            final BlockStart blockStart = findBlockStart(lastMatchedBlockParser);
            if (blockStart == null) {
                advanceToIndex(nextNonSpace);
                break;
            }

            // Unmatched blocks close only once a new block start is found. Until then, the line
            // can still continue a paragraph lazily.
            if (!allClosed) {
                closeBlocks(unmatchedBlockParsers);
                allClosed = true;
            }

            if (blockStart.getNewIndex() != -1) {
                advanceToIndex(blockStart.getNewIndex());
            } else if (blockStart.getNewColumn() != -1) {
                advanceToColumn(blockStart.getNewColumn());
            }

            // The replaced block is detached from the tree and removed from allBlockParsers, so
            // its inlines are never parsed.
            if (blockStart.closesActiveBlock()) {
                finalizeAndRemoveLast();
            }

            for (BlockParser2 newBlockParser : blockStart.getBlockParsers()) {
                lastMatchedBlockParser = newBlockParser;
                openBlock(newBlockParser);
                // The search goes on only while the newest parser is a container; a leaf ends it.
                canHasLeaf = newBlockParser.isContainer();
            }
        }

        // Lazy continuation: the unmatched blocks stay open and the line is appended to the
        // still-active paragraph.
        if (!allClosed && !isBlank() && getActiveBlock() instanceof ParagraphParser) {
            // lazy paragraph continuation
            addLine();

        } else {
            if (!allClosed) {
                closeBlocks(unmatchedBlockParsers);
            }

            // A leaf takes the line as it is. A container opens a paragraph for a non-blank line
            // and drops a blank one.
            if (!lastMatchedBlockParser.isContainer()) {
                addLine();
            } else {
                if (!isBlank()) {
                    openBlock(new ParagraphParser());
                    addLine();
                }
            }
        }
    }

    private BlockStart findBlockStart(BlockParser2 blockParser) {
        final ParserContext state = new BlockStartState(blockParser);

        for (BlockStartFactory factory : factories) {
            BlockStartResult result = factory.tryStart(this, state);
            if (result instanceof BlockStart) {
                return (BlockStart) result;
            }
        }
        return null;
    }

    private void addLine() {
        CharSequence content;
        // index points at the tab. The tab is skipped and replaced by spaces up to its tab stop,
        // so the content keeps its indentation.
        if (partiallyConsumedTab) {
            // skip the partially consumed tab and pad with spaces instead
            int spaces = TextUtils2.columnsToNextTabStop(column);
            CharSequence rest = line.subSequence(index + 1, line.length());
            StringBuilder sb = new StringBuilder(spaces + rest.length());
            for (int i = 0; i < spaces; i++) {
                sb.append(' ');
            }
            sb.append(rest);
            content = sb.toString();
        } else {
            content = line.subSequence(index, line.length());
        }
        getActiveBlock().addLine(content);
    }

    /**
     * Closes a block parser, removing it from the open ones if it is the active one.
     */
    private void closeBlock(BlockParser2 blockParser) {
        // closeBlocks goes from last to first, so each block is the active one when it closes and
        // is popped. This is also why passing openBlockParsers itself works.
        if (getActiveBlock() == blockParser) {
            removeLastBlockParser();
        }

        blockParser.closeBlock();

        // Paragraphs get their final processing only when the inline state is an InlineProcessor.
        if (blockParser instanceof ParagraphParser &&
                parserState instanceof InlineProcessor) {
            ((ParagraphParser) blockParser).finishParagraph((InlineProcessor) parserState);
        }
    }

    private void finalizeAndRemoveLast() {
        BlockParser2 blockParser = getActiveBlock();
        removeLastBlockParser();
        allBlockParsers.remove(blockParser);
        blockParser.getBlock().detach();
    }

    private void finalizeBlocks() {
        // allBlockParsers is a HashSet, so blocks are inline-parsed in no fixed order.
        for (BlockParser2 blockParser : allBlockParsers) {
            blockParser.parseInlines(parserState);
        }
    }

    private void addBlockParser(BlockParser2 blockParser) {
        openBlockParsers.add(blockParser);
        allBlockParsers.add(blockParser);
    }

    private void removeLastBlockParser() {
        openBlockParsers.remove(openBlockParsers.size() - 1);
    }

    private void advance() {
        // index always moves by one char, but a tab moves column to the next tab stop.
        if (line.charAt(index) == '\t') {
            index++;
            column += TextUtils2.columnsToNextTabStop(column);
        } else {
            index++;
            column++;
        }
    }

    /**
     * Finalize blocks of previous line and start a new block parser.
     */
    private <T extends BlockParser2> T openBlock(T blockParser2) {
        // Close active blocks until one can contain the new block
        while (!getActiveBlock().canContain(blockParser2.getBlock())) {
            closeBlock(getActiveBlock());
        }

        // Attach the new block to the active block
        getActiveBlock().getBlock().appendChild(blockParser2.getBlock());

        addBlockParser(blockParser2);
        return blockParser2;
    }

    private void closeBlocks(List<BlockParser2> blockParserList) {
        for (int i = blockParserList.size() - 1; i >= 0; i--) {
            closeBlock(blockParserList.get(i));
        }
    }

    /**
     * Figure out the column of where the next non-space char is, starting at index.
     */
    private void findNextNonSpace() {
        // The cursor does not move. Tab stops fall every 4 columns: from column 1, "\tx" gives
        // column 4 and indent 3.
        int i = index;
        int cols = column;

        blank = true;
        int length = line.length();

        while (i < length) {
            char c = line.charAt(i);
            switch (c) {
                case ' ':
                    i++;
                    cols++;
                    continue;
                case '\t':
                    i++;
                    cols += (4 - (cols % 4));
                    continue;
                default:
                    break;
            }
            blank = false;
            break;
        }

        nextNonSpace = i;
        nextNonSpaceColumn = cols;
        indent = nextNonSpaceColumn - column;
    }

    private void advanceToIndex(int newIndex) {
        // When the target is at or past the next non-space char, the cursor jumps there using the
        // cached column instead of stepping through the whitespace.
        if (newIndex >= nextNonSpace) {
            index = nextNonSpace;
            column = nextNonSpaceColumn;
        }

        int length = line.length();
        // Stops at the end of the line even if newIndex lies beyond it.
        while (index < newIndex && index != length) {
            advance();
        }
        partiallyConsumedTab = false;
    }

    /**
     * Move the character index to the char at the specified column, or if it's inside a tab,
     * remember how many characters of the tab we already consumed (as we might need to add space chars).
     *
     * @param column the column to place the index at
     */
    private void advanceToColumn(int column) {
        if (column >= nextNonSpaceColumn) {
            index = nextNonSpace;
            this.column = nextNonSpaceColumn;
        }

        int length = line.length();
        while (this.column < column && index != length) {
            advance();
        }
        // Example: a tab at column 0 with target column 2. advance() reaches column 4, so index
        // steps back onto the tab and column is set to 2.
        if (this.column > column) {
            // Last advance() expanded a tab and went past the column, remember how much we need to insert
            index = index - 1;
            this.column = column;
            partiallyConsumedTab = true;
        } else {
            partiallyConsumedTab = false;
        }
    }

    /**
     * Gives factories the parser that last matched; content is available only when that parser is
     * a paragraph.
     */
    private static class BlockStartState implements ParserContext {

        private final BlockParser2 blockParser;

        public BlockStartState(BlockParser2 blockParser) {
            this.blockParser = blockParser;
        }

        @Override
        public CharSequence getContent() {
            if (blockParser instanceof ParagraphParser) {
                ParagraphParser paragraphParser = (ParagraphParser) blockParser;
                return paragraphParser.getContent();
            } else {
                return null;
            }
        }

        @Override
        public BlockParser2 getBlockParser() {
            return blockParser;
        }
    }
}
