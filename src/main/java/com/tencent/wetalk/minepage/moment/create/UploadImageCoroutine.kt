/*
 * Exposes MediaPathChecker.checkPath as a suspend function for one PhoneMedia.
 */
package com.tencent.wetalk.minepage.moment.create

import com.tencent.wetalk.main.chat.video.MediaPathChecker
import com.tencent.wetalk.main.chat.video.PhoneMedia

suspend fun checkImagePath(image: PhoneMedia) = MediaPathChecker.checkPath(image)
