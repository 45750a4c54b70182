package com.tencent.wetalk.main.chat.markdown;

import unnamed.ImageProps;
import unnamed.Intrinsics;
import unnamed.QF;
import unnamed.SpanFactory;
import unnamed.WebLinkHandler;
import unnamed.jF;
import unnamed.wF;

/**
 * Gives each image both an image span and a link span. The link prop is set from the converted
 * destination before either factory runs, so both see the same props.
 */
final class CompositeSpanFactory implements SpanFactory {

    final SpanFactory first;
    final SpanFactory second;

    @Override
    public final Object[] a(jF configuration, wF props) {
        Intrinsics.b(configuration, "configuration");
        Intrinsics.b(props, "props");
        WebLinkHandler webLinkHandler = WebLinkHandler.INSTANCE;
        Object destination = ImageProps.DESTINATION.require(props);
        Intrinsics.a(destination, "ImageProps.DESTINATION.require(props)");
        String link = webLinkHandler.toLinkUrl((String) destination);
        props.b(QF.e, link);
        return new Object[]{this.first.a(configuration, props), this.second.a(configuration, props)};
    }

    CompositeSpanFactory(SpanFactory spanFactory, SpanFactory spanFactory2) {
        this.first = spanFactory;
        this.second = spanFactory2;
    }
}
