/*
 * Builds an image share's payload in the form each target class expects. For WeChatShareHandler it
 * returns a WXImageObject made from the held bitmap or else from imagePath. For QqShareParams it
 * returns a Bundle whose keys differ between the toQzone and plain branches. Where a file path is
 * needed, resolveImagePath prefers the given path and otherwise writes the bitmap to a PNG in the
 * cache directory. Any other target class yields null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class ImageShareContent extends ShareContent {
    private String imagePath;
    private Bitmap bitmap;

    public ImageShareContent(Context context, String title, String desc, String imagePath) {
        super(context, title, desc);
        this.imagePath = imagePath;
    }

    /**
     * Writes the bitmap as a quality-100 PNG under one fixed name in the cache directory, so each
     * call overwrites the last file; returns its absolute path, or null after logging a failure.
     */
    private String createTempImageFile() {
        File cacheDir = this.getContext().getCacheDir();
        File tempFile = new File(cacheDir, "share_local_image.png");
        try (FileOutputStream fos = new FileOutputStream(tempFile)) {
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            return tempFile.getAbsolutePath();
        }
        catch (Exception e) {
            Logger3.error("ShareModule", "ImageShareContent#generateTempFilePath() exception: " + e);
            return null;
        }
    }

    private String resolveImagePath() {
        if (this.imagePath != null) {
            return this.imagePath;
        }
        return this.createTempImageFile();
    }

    @Override
    public Object createPayload(Class<? extends ShareTarget> targetClass, boolean toQzone) {
        // Classes are compared with equals, so a subclass of a target class falls through to null.
        if (WeChatShareHandler.class.equals(targetClass)) {
            WXImageObject imageObj;
            // A held bitmap takes precedence; imagePath is used only when there is none.
            if (this.bitmap != null) {
                imageObj = new WXImageObject(this.bitmap);
            } else {
                imageObj = new WXImageObject();
                imageObj.setImagePath(this.imagePath);
            }
            return imageObj;
        }
        if (QqShareParams.class.equals(targetClass)) {
            Bundle bundle = new Bundle();
            // The toQzone branch passes the path inside a one-element list under imageUrl, and the
            // other branch passes it as a single imageLocalUrl string.
            if (toQzone) {
                bundle.putInt("req_type", 3);
                bundle.putString("title", this.getTitle());
                bundle.putString("summary", this.getSummary());
                ArrayList<String> images = new ArrayList<>();
                images.add(this.resolveImagePath());
                bundle.putStringArrayList("imageUrl", images);
            } else {
                bundle.putInt("req_type", 5);
                bundle.putString("title", this.getTitle());
                bundle.putString("summary", this.getSummary());
                bundle.putString("imageLocalUrl", this.resolveImagePath());
                bundle.putInt("cflag", 2);
            }
            return bundle;
        }
        return null;
    }

    @Override
    protected Bitmap createThumbnail() {
        // Scales to exactly 100 by 100 pixels with filtering, ignoring the aspect ratio.
        return Bitmap.createScaledBitmap(this.bitmap, 100, 100, true);
    }
}
