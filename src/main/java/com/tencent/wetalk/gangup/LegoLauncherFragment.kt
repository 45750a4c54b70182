/*
 * Shows a full-width, non-cancellable dialog for a LegoRoom taken from the arguments, fills the
 * cover, name, type and owner views, and then runs a three-second progress animation. The
 * animation marks the steps one by one through completeStep. After the last step, tryLaunchLegoApp
 * either opens the room's redirect URL or switches to a cancellable download prompt. onViewCreated
 * calls bindViews before the animation starts because the animation reads steps.
 */
package com.tencent.wetalk.gangup

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.fragment_lego_launcher.*
import kotlinx.coroutines.delay
import org.jetbrains.anko.support.v4.withArguments

class LegoLauncherFragment : AppCompatDialogFragment() {
    companion object {
        const val LEGO_ROOM = "lego_room"

        /**
         * Build the fragment with newInstance: onCreate reads the room back from the arguments
         * with non-null assertions and throws if it is absent.
         */
        fun newInstance(room: LegoRoom) = LegoLauncherFragment().withArguments(LEGO_ROOM to room)
    }

    /**
     * Internal so the nested animation can read its size and index into it; the order runs from
     * step_1 to step_3.
     */
    internal lateinit var steps: Array<TextView>
    private lateinit var legoRoom: LegoRoom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        legoRoom = arguments!!.getParcelable(LEGO_ROOM)!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_lego_launcher, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog.window?.run {
            this.attributes = this.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        bindViews()
        startProgressAnimation()
    }

    private fun bindViews() {
        steps = arrayOf(step_1, step_2, step_3)

        ImageLoader.of(this)
                .load(legoRoom.mapCover)
                .apply {
                    dontTransform()
                    roundedCorners(3f, RoundedCornersTransformation.CornerType.ALL)
                    into(map_thumb)
                }

        map_name.text = legoRoom.roomName
        map_type.text = legoRoom.mapType
        room_owner.text = legoRoom.roomOwner
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun startProgressAnimation() {
        val progress = launch_progress
        // The bar starts at one step's share before the first frame: for example, a max of 100
        // with three steps gives 33.
        progress.progress = progress.max / steps.size
        LaunchProgressAnimation(this).run {
            duration = 3000
            progress.startAnimation(this)
        }
    }

    internal fun completeStep(index: Int) {
        steps[index].run {
            isEnabled = true

            // the checked icon takes the size of the plain step icon
            val iconRestore = ContextCompat.getDrawable(context!!, R.drawable.ic_step_1)
            ContextCompat.getDrawable(context!!, R.drawable.ic_check_box_checked)?.apply {
                setBounds(0, 0, iconRestore!!.intrinsicWidth, iconRestore.intrinsicHeight)
            }.run {
                setCompoundDrawablesRelative(this, null, null, null)
            }
            // Only the last step starts the launch attempt, 500 ms after that step is marked.
            if (index == steps.size - 1) {
                launchLifecycle {
                    delay(500)
                    tryLaunchLegoApp()
                }
            }
        }
    }

    private fun tryLaunchLegoApp() {
        if (GangUpLauncher.canOpenUrl(context!!, legoRoom.redirectUrl)) {
            showReadyToLaunch()
            launchLifecycle {
                delay(1000)
                dismiss()
                GangUpLauncher.openUrl(context!!, legoRoom.redirectUrl)
            }
        } else {
            showDownloadPrompt()
            ReportClient.reportGameResult(false)
        }
    }

    private fun showReadyToLaunch() {
        group_launch_steps.run {
            visibility = View.GONE
        }
        group_download_game.run {
            visibility = View.GONE
        }
        ready_to_launch.run {
            visibility = View.VISIBLE
        }
    }

    private fun showDownloadPrompt() {
        // The download prompt can be closed by the user, so cancellable is set on the fragment and
        // also directly on the already-created dialog.
        isCancelable = true
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        group_launch_steps.run {
            visibility = View.GONE
        }
        ready_to_launch.run {
            visibility = View.GONE
        }
        group_download_game.run {
            visibility = View.VISIBLE
        }
        download_button.setOnClickListener {
            dismiss()
            // A thrown exception shows a failure alert instead of propagating; the dialog has
            // already been dismissed by this point.
            kotlin.runCatching {
                GangUpLauncher.openUrl(context!!, legoRoom.downloadUrl)
            }.onFailure {
                AlertHelper.show(getString(R.string.download_game_failed))
            }
        }
    }

    /**
     * Draws nothing itself: on each frame it maps the interpolated time to a step index and
     * completes each newly reached step once.
     */
    private class LaunchProgressAnimation(private val fragment: LegoLauncherFragment) : Animation() {
        /**
         * Index of the last completed step; it starts at -1 so that step 0 is completed on the
         * first frame.
         */
        private var current = -1

        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            val progress = fragment.launch_progress
            val step = fragment.steps.size
            // With three steps, time 0.5 gives (1.5).toInt() = 1, and time 1.0 gives 3, which is
            // clamped to 2 so the index stays inside steps.
            val targetStep = minOf((step * interpolatedTime).toInt(), step - 1)
            // Division happens first: a max of 100 over three steps gives 33 per step, so the bar
            // ends at 99 rather than 100.
            progress.progress = progress.max / step * (targetStep + 1)
            if (targetStep > current) {
                fragment.completeStep(targetStep)
                current = targetStep
            }
        }
    }
}
