/*
 * Shows an error screen whose content depends on whether the failure counts as a network error.
 * Instances come from the companion: fromThrowable or newInstance put two booleans into the
 * arguments. onInit reads them, fills the error layout, routes clicks on the error group's views
 * to ErrorClickListener and builds the action bar. onActivityCreated then uses the stored
 * showTitle to recolor the host activity. Taps on the drawer icon go to the activity through
 * NavClickListener.
 */
package unnamed

import android.os.Bundle
import android.support.constraint.Group
import android.view.View

import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.ActionBarIconButton
import com.tencent.wetalk.core.appbase.SimpleActionBarView
import com.tencent.wetalk.core.appbase.VCBaseFragment
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.main.MainActivity
import com.tencent.wetalk.main.OnMainColorChangeListener
import com.tencent.wetalk.main.menu.ErrorViews

class ErrorFragment : VCBaseFragment() {

    /**
     * Stays false when the fragment has no arguments, and is passed as is to
     * ErrorViews.showErrorView.
     */
    private var networkError = false

    private var showTitle: Boolean? = false

    var listener: ErrorFragmentListener? = null

    private fun initActionBar() {
        val v = contentView

        // set navigation
        val actionBarView = v.findViewById(ViewIds.actionBarView) as SimpleActionBarView
        actionBarView.setBackButtonVisible(false)
        val bar = ActionBarIconButton(R.drawable.ic_drawer)
        bar.setClickListener(NavClickListener(this))
        actionBarView.addLeftImageItem(bar)

        // Inside apply, this is the Boolean itself, so the action bar is shown or hidden by it.
        // showTitle becomes null when there are no arguments.
        showTitle = arguments?.getBoolean(EXTRA_SHOW_TITLE, false)?.apply {
            contentView.findViewById<SimpleActionBarView>(ViewIds.actionBarView).setVisibleOrGone(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both null and false skip the recolor, so the host color only changes for a titled error
        // page, and only if onInit has already set showTitle.
        if (showTitle == true && activity is OnMainColorChangeListener) {
            (activity as OnMainColorChangeListener).onColorChange(MainActivity.greenColorJson)
        }
    }

    override fun onInit() {
        super.onInit()
        setLayoutRes(R.layout.fragment_error)

        // state layout
        arguments?.let {
            networkError = it.getBoolean(EXTRA_NETWORK_ERROR)
        }
        ErrorViews.showErrorView(networkError, contentView)
        contentView.findViewById<View>(ViewIds.errorLayout).setVisibleOrGone(true)
        // Every view id referenced by the error group gets its own ErrorClickListener bound to
        // this fragment; ids with no matching view are skipped.
        contentView.findViewById<Group>(ViewIds.errorGroup).referencedIds.forEach { contentView.findViewById<View>(it)?.setOnClickListener(ErrorClickListener(this)) }

        initActionBar()

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object ErrorFragmentFactory{
        private const val EXTRA_NETWORK_ERROR = "network_error"
        private const val EXTRA_SHOW_TITLE = "show_title"

        fun newInstance(networkError: Boolean, showTitle: Boolean): ErrorFragment {
            return ErrorFragment().withArguments(EXTRA_NETWORK_ERROR to networkError, EXTRA_SHOW_TITLE to showTitle)
        }

        fun fromThrowable(t: Throwable, showTitle: Boolean = false): ErrorFragment {
            // Any throwable that is not an ErrorResult counts as a network error, and so does an
            // ErrorResult whose error code is -10100.
            return newInstance(t !is ErrorResult || t.error.errorCode == -10100, showTitle)
        }
    }
}
