package unnamed;

import android.graphics.Bitmap;

public class ImageResource {
    private final com.bumptech.glide.load.engine.j<Bitmap> bitmapResource;
    private final com.bumptech.glide.load.engine.j<GifDrawable> gifResource;

    /**
     * Exactly one resource must be non-null; both or neither throws IllegalArgumentException.
     */
    public ImageResource(com.bumptech.glide.load.engine.j<Bitmap> bitmapResource, com.bumptech.glide.load.engine.j<GifDrawable> gifResource) {
        if (bitmapResource != null && gifResource != null) {
            throw new IllegalArgumentException("Can only contain either a bitmap resource or a gif resource, not both");
        } else if (bitmapResource != null || gifResource != null) {
            this.bitmapResource = bitmapResource;
            this.gifResource = gifResource;
        } else {
            throw new IllegalArgumentException("Must contain either a bitmap resource or a gif resource");
        }
    }

    public com.bumptech.glide.load.engine.j<Bitmap> getBitmapResource() {
        return this.bitmapResource;
    }

    public com.bumptech.glide.load.engine.j<GifDrawable> getGifResource() {
        return this.gifResource;
    }

    /**
     * The constructor guarantees one resource is set, so this never dereferences two nulls.
     */
    public int getSize() {
        return this.bitmapResource != null ? this.bitmapResource.getSize() : this.gifResource.getSize();
    }
}
