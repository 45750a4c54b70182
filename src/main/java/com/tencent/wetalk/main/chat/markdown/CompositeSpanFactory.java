/*
 * Wraps two Markwon span factories so that one markdown node gets both sets of spans. Before
 * either factory runs, the image destination is converted through WebLinkHandler and stored into
 * the render props under CoreProps.e.
 */
package com.tencent.wetalk.main.chat.markdown;

import io.noties.markwon.image.ImageProps;
import kotlin.jvm.internal.Intrinsics;
import io.noties.markwon.core.CoreProps;
import io.noties.markwon.SpanFactory;
import unnamed.WebLinkHandler;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;

final class CompositeSpanFactory implements SpanFactory {

    final SpanFactory first;
    final SpanFactory second;

    @Override
    public final Object[] getSpans(MarkwonConfiguration configuration, RenderProps props) {
        Intrinsics.checkParameterIsNotNull(configuration, "configuration");
        Intrinsics.checkParameterIsNotNull(props, "props");
        WebLinkHandler webLinkHandler = WebLinkHandler.INSTANCE;
        // require reads the image destination from the render props, and the result is cast to
        // String for WebLinkHandler.
        Object destination = ImageProps.DESTINATION.require(props);
        Intrinsics.checkExpressionValueIsNotNull(destination, "ImageProps.DESTINATION.require(props)");
        String link = webLinkHandler.toLinkUrl((String) destination);
        props.b(CoreProps.e, link);
        // Returns a two-element array holding each delegate's own result, first then second,
        // without flattening them.
        return new Object[]{this.first.getSpans(configuration, props), this.second.getSpans(configuration, props)};
    }

    CompositeSpanFactory(SpanFactory spanFactory, SpanFactory spanFactory2) {
        this.first = spanFactory;
        this.second = spanFactory2;
    }
}
