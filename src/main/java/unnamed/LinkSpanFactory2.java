/*
 * Creates a new span of class j from configuration.f() on each call and ignores the render props.
 */
package unnamed;


import ru.noties.markwon.MarkwonConfiguration;
import ru.noties.markwon.RenderProps;
public class LinkSpanFactory2 implements SpanFactory {
    @Override
    public Object getSpans(MarkwonConfiguration configuration, RenderProps props) {
        return new io.noties.markwon.core.spans.j(configuration.f());
    }
}
