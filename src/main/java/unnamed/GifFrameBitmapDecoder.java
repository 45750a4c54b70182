/*
 * Turns a GifSource into a Glide Bitmap resource by taking the source's current frame, ignoring
 * the requested width and height.
 */
package unnamed;


import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import android.graphics.Bitmap;

class GifFrameBitmapDecoder implements ResourceDecoder<GifSource, Bitmap> {
  private final BitmapPool bitmapPool;

  public GifFrameBitmapDecoder(BitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public Resource<Bitmap> decode(GifSource source, int width, int height) {
    Bitmap bitmap = source.getFrame();
    // Wrapping the frame with the pool lets Glide return the bitmap to the pool when the resource
    // is recycled; a null frame yields a null resource.
    return BitmapResource.obtain(bitmap, bitmapPool);
  }

  @Override
  public String getId() {
    // Glide uses this id in cache keys, so changing it stops earlier cached results from matching.
    return "GifFrameResourceDecoder.com.bumptech.glide.load.resource.gif";
  }
}
