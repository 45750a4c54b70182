/*
 * Base for shared content: two factories pick the webpage or image subclass, each subclass builds
 * the payload for each platform, and the thumbnail falls back to createThumbnail when none was
 * set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * What is shared: title, description, an optional image url and thumbnail, and the payload each
 * platform takes (createPayload).
 */
public abstract class ShareContent {
    private final Context context;
    private final String title;
    private final String description;
    private String imageUrl;
    /**
     * Set by setThumbnail; while it is null, getThumbImage calls createThumbnail on every request.
     */
    private Bitmap thumbnail;

    public ShareContent(Context context, String title, String description) {
        this.context = context;
        this.title = title;
        this.description = description;
    }

    public static ShareContent create(Context context, String title, String description, String url) {
        return new WebpageShareRequest(context, title, description, url);
    }

    /**
     * Passes a local image path to the image subclass, where create takes a page url instead.
     */
    public static ShareContent createForImage(Context context, String title, String description, String imagePath) {
        return new ImageShareContent(context, title, description, imagePath);
    }

    public abstract Object createPayload(Class<? extends ShareTarget> targetClass, boolean multiImage);

    protected Bitmap createThumbnail() {
        // By default there is no thumbnail; subclasses may override this to derive one from their
        // content.
        return null;
    }

    public Bitmap getThumbImage() {
        // A thumbnail that was set wins; the fallback is not cached, so it is rebuilt on every
        // call.
        return thumbnail != null ? thumbnail : createThumbnail();
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Context getContext() {
        return context;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSummary() {
        // Gives the same value as getDescription.
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
