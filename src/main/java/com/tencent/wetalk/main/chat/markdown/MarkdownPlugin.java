/*
 * Markwon plugin that styles and wires the chat markdown renderer. It fills the theme from app
 * resources. It installs LinkClickHandler, the custom image size resolver and a
 * MarkdownImageLoader bound to this plugin's Dimension. It also replaces the Image span factory
 * with a CompositeSpanFactory that adds the Link factory's spans to images.
 */
package com.tencent.wetalk.main.chat.markdown;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;

import com.tencent.wetalk.R;

import org.commonmark.node.Image;
import kotlin.jvm.internal.Intrinsics;
import org.commonmark.node.Link;
import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonSpansFactory;

public final class MarkdownPlugin extends AbstractMarkwonPlugin {

    /**
     * The context supplies colors and pixel sizes; dimension is null for the shared renderer and
     * set for renderers built per text view.
     */
    final Context context;
    final MarkdownRenderer.Dimension dimension;


    /**
     * super runs first, and then colors, pixel dimensions and typefaces from this context's
     * resources are passed to the theme builder.
     */
    @Override
    public void a(MarkwonTheme.a builder) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        super.a(builder);
        builder.o(ContextCompat.getColor(this.context, R.color.text_color_link));
        builder.m(ContextCompat.getColor(this.context, R.color.md_head_break_color));
        builder.n(this.context.getResources().getDimensionPixelSize(R.dimen.md_head_break_height));
        builder.c(Typeface.DEFAULT_BOLD);
        builder.a(new float[]{1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f});
        builder.e(this.context.getResources().getDimensionPixelSize(R.dimen.md_bullet_width));
        builder.p(ContextCompat.getColor(this.context, R.color.md_list_item_color));
        builder.a(this.context.getResources().getDimensionPixelSize(R.dimen.md_block_margin));
        builder.c(this.context.getResources().getDimensionPixelSize(R.dimen.md_block_quote_width));
        builder.b(ContextCompat.getColor(this.context, R.color.md_block_quote_color));
        builder.f(ContextCompat.getColor(this.context, R.color.md_code_background_color));
        builder.k(ContextCompat.getColor(this.context, R.color.md_code_text_color));
        builder.l(this.context.getResources().getDimensionPixelSize(R.dimen.md_code_text_size));
        builder.b(Typeface.DEFAULT_BOLD);
        builder.h(this.context.getResources().getDimensionPixelSize(R.dimen.md_code_block_margin_left));
        builder.g(ContextCompat.getColor(this.context, R.color.md_code_block_background_color));
        builder.i(ContextCompat.getColor(this.context, R.color.md_code_block_text_color));
        builder.j(this.context.getResources().getDimensionPixelSize(R.dimen.md_code_block_text_size));
        builder.a(Typeface.DEFAULT);
    }

    @Override
    public void a(MarkwonConfiguration.a builder) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        super.a(builder);
        builder.a(LinkClickHandler.instance);
        builder.a(new MarkdownRenderer.ImageSizeResolver());
        builder.a(new MarkdownRenderer.MarkdownImageLoader(this.context, this.dimension));
    }


    @Override
    public void a(MarkwonSpansFactory.a builder) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        super.a(builder);
        // images also get a link span pointing at their destination
        SpanFactory imageFactory = builder.getFactory(Image.class);
        if (imageFactory == null) {
            return;
        }
        Intrinsics.checkExpressionValueIsNotNull((Object) imageFactory, "builder.getFactory(Image::class.java) ?: return");
        SpanFactory linkFactory = builder.getFactory(Link.class);
        if (linkFactory == null) {
            return;
        }
        Intrinsics.checkExpressionValueIsNotNull((Object) linkFactory, "builder.getFactory(Link::class.java) ?: return");
        builder.a(Image.class, new CompositeSpanFactory(imageFactory, linkFactory));
    }

    /**
     * Package-private; MarkdownRenderer.createMarkwon creates an instance for each Markwon it
     * builds.
     */
    MarkdownPlugin(Context context, MarkdownRenderer.Dimension dimension) {
        this.context = context;
        this.dimension = dimension;
    }
}
