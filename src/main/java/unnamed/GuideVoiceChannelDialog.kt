/*
 * Two-step voice-channel guide. Taps on the root go to VoiceChannelStepClickListener, which moves
 * from step one to step two and then dismisses. onCreate sets the "voice_channel" flag that
 * GuideManager.showVoiceChannelGuide checks.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.support.constraint.ConstraintLayout

import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.popup.ads.GuideDialog

class GuideVoiceChannelDialog(context: Context) : GuideDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<ConstraintLayout>(ViewIds.rootVoice).setOnClickListener(VoiceChannelStepClickListener(this))

        GuideManager.markGuideShown("voice_channel")
    }

    override fun applyWindowParams(): Int = R.layout.dialog_guide_voice_channel
}
