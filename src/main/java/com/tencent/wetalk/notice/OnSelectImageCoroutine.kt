/*
 * Runs on the main thread after an image is picked: hides the image group, lets the activity
 * process the media and loads its URI into the image view at the view's layout-param size. It then
 * shows the group again, stores the media as the current selection and refreshes the publish
 * state.
 */
package com.tencent.wetalk.notice

import android.support.constraint.Group
import android.widget.ImageView
import com.tencent.wetalk.R
import com.tencent.wetalk.core.extension.setVisible
import com.tencent.wetalk.main.chat.video.PhoneMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.tencent.wetalk.imageloader.ImageLoader

suspend fun CreateNoticeActivity.onSelectImageCoroutine(media: PhoneMedia) = withContext(Dispatchers.Main) {
    val group = findViewById<Group>(R.id.imageGroup)
    group.setVisible(false)
    processSelectedMedia(media)
    val image = findViewById<ImageView>(R.id.image)
    CreateNoticeActivity.logger.info("width = ${image.layoutParams.width}, height = ${image.layoutParams.height}")
    ImageLoader.of(context)
            .load(media.mediaUri)
            .apply {
                override(image.layoutParams.width, image.layoutParams.height)
            }
            .into(image)
    group.setVisible(true)
    // The selection is stored before updatePublishState so that the refresh sees the new image.
    selectedMedia = media
    updatePublishState()
}
