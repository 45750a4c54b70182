/*
 * Builds a Markwon span from the configuration's request executor and ignores the extra store.
 */
package unnamed;

public class MarkdownSpanFactory implements SpanFactory {
    @Override
    public Object a(ImageLoaderConfig configuration, KeyValueStore extra) {
        return new io.noties.markwon.core.spans.a(configuration.getRequestExecutor());
    }
}
