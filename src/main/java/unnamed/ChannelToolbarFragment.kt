/*
 * Shows a placeholder chat screen: onInit sets the skeleton layout and gives its toolbar a
 * background color, the drawer icon and the channel menu, and onActivityCreated then sends one
 * channel color, as JSON, to a host activity that implements OnMainColorChangeListener.
 */
package unnamed

import android.os.Bundle

import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.AppToolbar
import com.tencent.wetalk.core.appbase.VCBaseFragment
import com.tencent.wetalk.httpservice.model.ChannelColorInfo
import com.tencent.wetalk.main.OnMainColorChangeListener

class ChannelToolbarFragment : VCBaseFragment() {

    private fun initToolbar() {
        contentView.findViewById<AppToolbar>(ViewIds.actionBarView).setBackgroundColor(context!!.resources.getColor(R.color.C8))
        // 始终是 drawer 图标
        contentView.findViewById<AppToolbar>(ViewIds.actionBarView).setNavigationIcon(R.drawable.ic_drawer)
        contentView.findViewById<AppToolbar>(ViewIds.actionBarView).inflateMenu(R.menu.menu_channel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The color is only sent when the host can take it, and the same value for start and end
        // gives a flat color rather than a gradient.
        if (activity is OnMainColorChangeListener) {
            // Start and end use the same color value here.
            val channelColorInfo = ChannelColorInfo(startColor = "#A1AFCA", endColor = "#A1AFCA")
            (activity as OnMainColorChangeListener).onColorChange(channelColorInfo.toJson())
        }
    }

    override fun onInit() {
        super.onInit()
        // The layout resource is set before initToolbar runs, since initToolbar looks up the
        // toolbar inside contentView.
        setLayoutRes(R.layout.skeleton_chat_fragment)
        initToolbar()
    }

}
