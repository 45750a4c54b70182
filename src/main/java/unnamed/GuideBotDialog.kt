/*
 * One-time guide dialog that places the bot image at an offset supplied by the caller. onCreate
 * first lets GuideDialog set up dialog_guide_bot. It then shifts the image, dismisses on any tap
 * of the root, and writes the "bot" flag that GuideManager.showBotGuide checks.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.ViewGroup
import android.widget.ImageView

import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.popup.ads.GuideDialog

class GuideBotDialog(
    context: Context,
    private val offsetX: Int,
    private val offsetY: Int
) : GuideDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val guideBot = findViewById<ImageView>(ViewIds.guideBot)
        val guideBotParams = guideBot.layoutParams as ViewGroup.MarginLayoutParams
        // Example: offsetX 100 gives a left margin of 100 px plus 10 dp converted to pixels, so
        // the offsets are raw pixels and only the extra spacing is density-scaled.
        guideBotParams.leftMargin = offsetX + DensityUtil.dpToPx(10.0f)
        guideBotParams.topMargin = offsetY + DensityUtil.dpToPx(45.0f)
        // Reassigning layoutParams is what makes the view apply the changed margins.
        guideBot.layoutParams = guideBotParams

        findViewById<ConstraintLayout>(ViewIds.rootBot).setOnClickListener { dismiss() }

        GuideManager.markGuideShown("bot")
    }

    override fun applyWindowParams(): Int = R.layout.dialog_guide_bot
}
