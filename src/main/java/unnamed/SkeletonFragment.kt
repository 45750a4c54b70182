/*
 * Placeholder chat screen: onInitView sets the skeleton layout and then configures the toolbar,
 * and once the activity is created it is sent a fixed color pair as JSON.
 */
package unnamed

import android.os.Bundle
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.AppToolbar
import com.tencent.wetalk.core.appbase.BaseFragment2
import com.tencent.wetalk.httpservice.model.ChannelColorInfo
import com.tencent.wetalk.main.OnMainColorChangeListener

class SkeletonFragment : BaseFragment2() {

    private fun setupToolbar() {
        // context!! throws if the fragment has no context when this runs.
        contentView.findViewById<AppToolbar>(ViewIds.actionBarView).setBackgroundColor(context!!.resources.getColor(R.color.C8))
        contentView.findViewById<AppToolbar>(ViewIds.actionBarView).setNavigationIcon(R.drawable.ic_drawer)
        contentView.findViewById<AppToolbar>(ViewIds.actionBarView).inflateMenu(R.menu.menu_channel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Activities that do not implement the listener are left unchanged, and the same color is
        // passed for both fields.
        if (activity is OnMainColorChangeListener) {
            (activity as OnMainColorChangeListener).onColorChange(ChannelColorInfo("#A1AFCA", "#A1AFCA").toJson())
        }
    }

    override fun onInitView() {
        super.onInitView()
        setContentLayout(R.layout.skeleton_chat_fragment)
        setupToolbar()
    }

}
