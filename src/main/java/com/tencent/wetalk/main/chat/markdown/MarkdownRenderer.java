/*
 * Renders markdown into TextViews with Markwon. One shared Markwon is built from the application
 * context with no Dimension, and views with a usable width get their own Markwon, cached in a view
 * tag. MarkdownImageLoader resolves image destinations from local sticker assets or through
 * ImageLoader, tracks running requests by destination, and sizes results via ImageSizeResolver and
 * the Dimension. Companion.get keeps one renderer in a static field.
 */
package com.tencent.wetalk.main.chat.markdown;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.util.Size;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.app.AssetDrawableLoader;
import com.tencent.wetalk.main.chat.image.ImageDisplayer;
import com.tencent.wetalk.main.chat.image.ImageSizeConfig;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LocalSticker;
import io.noties.markwon.Markwon;
import io.noties.markwon.core.CorePlugin;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.AsyncDrawableLoader;
import io.noties.markwon.image.ImageSize;
import io.noties.markwon.image.ImageSizeResolverDef;
import io.noties.markwon.image.ImagesPlugin;

public final class MarkdownRenderer {

    public static final Companion Companion = new Companion(null);

    /**
     * Built with a null Dimension and used by toSpanned and by every view that falls back to the
     * shared parser.
     */
    private final Markwon markdownImpl;

    /**
     * Value pair of canvas width in pixels and text size, given to loaded images so they can size
     * themselves.
     */
    public static final class Dimension {

        private final int canvasWidth;
        private final float textSize;

        public Dimension(int canvasWidth, float textSize) {
            this.canvasWidth = canvasWidth;
            this.textSize = textSize;
        }

        public final int getCanvasWidth() {
            return this.canvasWidth;
        }

        public final float getTextSize() {
            return this.textSize;
        }

        /**
         * Uses Float.compare, so two NaN sizes count as equal and 0.0f differs from -0.0f,
         * matching floatToIntBits in hashCode.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Dimension) {
                    Dimension dimension = (Dimension) other;
                    if ((this.canvasWidth == dimension.canvasWidth ? 1 : 0) == 0 || Float.compare(this.textSize, dimension.textSize) != 0) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // For example, canvasWidth 100 gives 3100 plus the bit pattern of textSize.
            return (this.canvasWidth * 31) + Float.floatToIntBits(this.textSize);
        }

        public String toString() {
            return "Dimension(canvasWidth=" + this.canvasWidth + ", textSize=" + this.textSize + ")";
        }
    }

    /**
     * pendingRequests maps each destination to a weak reference to its running request. An entry
     * is added in b and removed in a, or by ImageLoadListener when the fetch ends. A second
     * drawable with the same destination overwrites the first one's entry.
     */
    static final class MarkdownImageLoader extends AsyncDrawableLoader {

        private final Context context;
        private final Dimension dimension;
        private final HashMap<String, WeakReference<ImageLoader.ImageRequest<String, Drawable>>> pendingRequests;

        public MarkdownImageLoader(Context context, Dimension dimension) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            this.context = context;
            this.dimension = dimension;
            this.pendingRequests = new HashMap<>();
        }

        /**
         * Static accessors that give ImageLoadListener the context and pending map.
         */
        public static final Context getContext(MarkdownImageLoader loader) {
            return loader.context;
        }

        public static final HashMap getPendingRequests(MarkdownImageLoader loader) {
            return loader.pendingRequests;
        }

        @Override
        public Drawable c(AsyncDrawable drawable) {
            Intrinsics.checkParameterIsNotNull(drawable, "drawable");
            Context context = this.context;
            return ContextCompat.getDrawable(context, R.drawable.bg_default_image);
        }

        @Override
        public void a(AsyncDrawable drawable) {
            Intrinsics.checkParameterIsNotNull(drawable, "drawable");
            WeakReference<ImageLoader.ImageRequest<String, Drawable>> remove = this.pendingRequests.remove(drawable.getDestination());
            if (remove != null) {
                ImageLoader.ImageRequest<String, Drawable> requestBuilder = remove.get();
                if (requestBuilder != null) {
                    requestBuilder.cancel();
                }
            }
        }

        @Override
        public void b(AsyncDrawable drawable) {
            Intrinsics.checkParameterIsNotNull(drawable, "drawable");
            String destination = drawable.getDestination();
            Intrinsics.checkExpressionValueIsNotNull((Object) destination, "drawable.destination");
            LocalSticker fromUrl = LocalSticker.Companion.fromUrl(destination);
            Drawable loadDrawable = fromUrl != null ? AssetDrawableLoader.INSTANCE.loadDrawable(this.context, fromUrl.getStickerPath()) : null;
            if (loadDrawable != null) {
                updateResult(drawable, loadDrawable);
                return;
            }
            ImageLoader.ImageRequest requestBuilder = ImageLoader.of(this.context).load((Object) destination);
            this.pendingRequests.put(destination, new WeakReference<>(requestBuilder));
            requestBuilder.fetch(new ImageLoadListener(this, destination, drawable));
        }

        /**
         * Returns without change when target.g() is false. Otherwise the Dimension, if any, is
         * applied to the target before the drawable's bounds are set to its intrinsic size, which
         * Android reports as -1 when it has none. Animatable drawables are started, then the
         * drawable is handed to target.b and its bounds are copied to the target.
         */
        public final void updateResult(AsyncDrawable target, Drawable drawable) {
            Intrinsics.checkParameterIsNotNull(target, "$this$updateResult");
            Intrinsics.checkParameterIsNotNull(drawable, "drawable");
            if (!target.g()) {
                return;
            }
            Dimension dimension = this.dimension;
            if (dimension != null) {
                target.a(dimension.getCanvasWidth(), dimension.getTextSize());
            }
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            Animatable animatable = (Animatable) (!(drawable instanceof Animatable) ? null : drawable);
            if (animatable != null) {
                animatable.start();
            }
            target.b(drawable);
            target.setBounds(drawable.getBounds());
        }
    }

    /**
     * Takes the library's computed rectangle and keeps its left and top. Its width and height are
     * replaced by ImageDisplayer's target size for the maximum width and height in
     * ImageSizeConfig.
     */
    static final class ImageSizeResolver extends ImageSizeResolverDef {
        public ImageSizeResolver() {
        }

        @Override
        protected Rect resolveImageSize(ImageSize imageItem, Rect imageBounds, int canvasWidth, float textSize) {
            Intrinsics.checkParameterIsNotNull(imageBounds, "imageBounds");
            Rect rect = super.resolveImageSize(imageItem, imageBounds, canvasWidth, textSize);
            Intrinsics.checkExpressionValueIsNotNull((Object) rect, "super.resolveImageSize(i\u2026s, canvasWidth, textSize)");
            // the last two size arguments take their default values (mask 48)
            Size size = ImageDisplayer.computeTargetSize$default(ImageDisplayer.INSTANCE, rect.width(), rect.height(), ImageSizeConfig.INSTANCE.getMaxWidth(), ImageSizeConfig.INSTANCE.getMaxHeight(), 0, 0, 48, null);
            int left = rect.left;
            rect.set(left, rect.top, size.getWidth() + left, rect.top + size.getHeight());
            return rect;
        }
    }

    /**
     * Filled lazily by Companion.get and returned unchanged afterwards.
     */
    private static MarkdownRenderer instance = null;

    public MarkdownRenderer(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The application context is used so that the shared parser holds no reference to a
        // caller's activity.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) applicationContext, "context.applicationContext");
        this.markdownImpl = createMarkwon(applicationContext, null);
    }

    public static final MarkdownRenderer getInstance() {
        return MarkdownRenderer.instance;
    }

    public static final void setInstance(MarkdownRenderer renderer) {
        MarkdownRenderer.instance = renderer;
    }

    public final void setMarkdownText(TextView textView, String markdown, Integer num) {
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        Intrinsics.checkParameterIsNotNull(markdown, "markdown");
        // each text view keeps its own parser, sized to its width when known
        Object tag = textView.getTag(R.id.tag_markdown_parser);
        Markwon markwon = (Markwon) (!(tag instanceof Markwon) ? null : tag);
        if (markwon == null) {
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            // A layout width of -1 is MATCH_PARENT. In that case, or when no width is given, the
            // shared parser is used. Otherwise a parser is built for this view, for example
            // Dimension(600, 42.0f) for num 600 and a 42 px text size. Because of the tag cache,
            // later calls on the same view reuse this first choice whatever num they pass.
            if ((layoutParams != null && layoutParams.width == -1) || num == null) {
                markwon = markdownImpl;
            } else {
                Context context = textView.getContext();
                Intrinsics.checkExpressionValueIsNotNull((Object) context, "textView.context");
                markwon = createMarkwon(context, new Dimension(num, textView.getTextSize()));
            }
            textView.setTag(R.id.tag_markdown_parser, markwon);
        }
        Spanned spanned = markwon.toMarkdown(markdown);
        Intrinsics.checkExpressionValueIsNotNull((Object) spanned, "markdownImpl.toMarkdown(markdown)");
        // If rendering produces no characters, the raw markdown string is shown instead.
        if (spanned.length() == 0) {
            textView.setText(markdown);
        } else {
            markwon.a(textView, spanned);
        }
    }

    /**
     * Always uses the shared parser, so images here get no Dimension.
     */
    public final Spanned toSpanned(String input) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        Spanned spanned = this.markdownImpl.toMarkdown(input);
        Intrinsics.checkExpressionValueIsNotNull((Object) spanned, "defaultMarkdownImpl.toMarkdown(input)");
        return spanned;
    }

    /**
     * Core and images are registered before MarkdownPlugin, whose span step looks up the Image and
     * Link factories and skips its change if either is absent.
     */
    private final Markwon createMarkwon(Context context, Dimension dimension) {
        Markwon.Builder builder = Markwon.builder(context);
        builder.usePlugin(CorePlugin.create());
        builder.usePlugin(ImagesPlugin.create());
        builder.usePlugin(new MarkdownPlugin(context, dimension));
        Markwon build = builder.build();
        Intrinsics.checkExpressionValueIsNotNull((Object) build, "Markwon.builder(context)\u2026  })\n            .build()");
        return build;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Creates the renderer on first call with the given context and returns that same instance
         * on every later call, ignoring later contexts.
         */
        public final MarkdownRenderer get(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            if (MarkdownRenderer.getInstance() == null) {
                MarkdownRenderer.setInstance(new MarkdownRenderer(context));
            }
            if (MarkdownRenderer.getInstance() != null) {
                return MarkdownRenderer.getInstance();
            }
            Intrinsics.throwNpe();
            throw null;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

    }
}
