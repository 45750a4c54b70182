/*
 * Glide decoder that reads only an image file's bounds. With inJustDecodeBounds set, BitmapFactory
 * fills outWidth and outHeight without allocating pixels, and the filled Options come back wrapped
 * in a SimpleResource. The width and height arguments are ignored.
 */
package unnamed

import android.graphics.BitmapFactory

import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource

import java.io.File

class FileOptionsDecoder() : ResourceDecoder<File, BitmapFactory.Options> {
    override fun getId(): String = FileOptionsDecoder::class.java.name

    override fun decode(source: File, width: Int, height: Int): Resource<BitmapFactory.Options> {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(source.absolutePath, options)

        return SimpleResource(options)
    }


}
