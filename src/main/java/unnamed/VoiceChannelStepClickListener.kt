/*
 * Click handler that keeps no state of its own. Each tap checks whether the step-one group is
 * visible, so the current step is read from the views, which are looked up again on every click.
 */
package unnamed

import android.support.constraint.Group

import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.isVisible
import com.tencent.wetalk.core.extension.setVisibleOrGone

/** Advances the voice channel guide from step one to step two, then dismisses it. */
internal class VoiceChannelStepClickListener(private val dialog: GuideVoiceChannelDialog) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View?) {
        val stepOneGroup = dialog.findViewById<Group>(ViewIds.stepOneGroup)
        // Example: the first tap hides step one and shows step two; the second tap finds step one
        // gone and dismisses the dialog.
        if (stepOneGroup.isVisible()) {
            dialog.findViewById<Group>(ViewIds.stepOneGroup).setVisibleOrGone(false)
            dialog.findViewById<Group>(ViewIds.stepTwoGroup).setVisibleOrGone(true)
        } else {
            dialog.dismiss()
        }
    }
}
