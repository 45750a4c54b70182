/*
 * Markwon span factory that builds a LinkSpan from the configuration's theme and link resolver
 * plus the link destination that the render props must hold.
 */
package unnamed;


import ru.noties.markwon.MarkwonConfiguration;
import ru.noties.markwon.RenderProps;
import ru.noties.markwon.core.CoreProps;
import ru.noties.markwon.core.spans.LinkSpan;
import ru.noties.markwon.SpanFactory;

public class LinkSpanFactory implements SpanFactory {
    @Override
    public Object getSpans(MarkwonConfiguration configuration, RenderProps props) {
        return new LinkSpan(
                configuration.theme(),
                CoreProps.LINK_DESTINATION.require(props),
                configuration.linkResolver());
    }
}
