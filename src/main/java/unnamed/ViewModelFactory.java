package unnamed;

/**
 * Looks up a SpanFactory by markdown node class. The builder registers factories by node class.
 */
public interface ViewModelFactory {
    <N extends MarkdownNode> SpanFactory getViewModel(Class<N> nodeType);

    public interface Builder {
        <N extends MarkdownNode> ViewModelFactory.Builder addFactory(Class<N> nodeType, SpanFactory factory);

        <N extends MarkdownNode> SpanFactory getFactory(Class<N> nodeType);

        ViewModelFactory build();
    }
}
