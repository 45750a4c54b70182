/*
 * Builds and runs the discovery screen. onInit inflates the layout and mounts a HotGuildController
 * into the content stub. It then adds a recommended-guild controller and a paged guild-list
 * controller, which share the container's recycler view and merged adapter. The first load,
 * pull-to-refresh and the error view's retry all go through refreshAll, which optionally shows
 * progress and then calls reset() on the LoadStateHandler held in refreshSponsor. The error view
 * is added and removed on demand, tracked by a flag, and broadcast listeners live from onInit
 * until onDestroy.
 */
package com.tencent.wetalk.main.discovery

import android.os.Bundle
import android.widget.TextView
import com.tencent.BroadcastCenter
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.AppToolbar
import com.tencent.wetalk.core.appbase.VCBaseFragment
import com.tencent.wetalk.core.view.GCRefreshLayout
import com.tencent.wetalk.main.MainActivity
import com.tencent.wetalk.main.OnMainColorChangeListener
import unnamed.LogUtil
import unnamed.FlagTask2

class DiscoveryFragment : VCBaseFragment(), ErrorStateView.RetryListener {
    companion object {
        val log = LogUtil.Logger("DiscoveryFragment")

        /**
         * Static bridges that let classes holding a fragment reference reach its private refresh,
         * progress, controller and error-view members; they add no logic of their own.
         */
        @JvmStatic fun refreshData(f: DiscoveryFragment, showDialog: Boolean) = f.refreshAll(showDialog)
        @JvmStatic fun dismissProgressOf(f: DiscoveryFragment) = f.dismissProgress()
        @JvmStatic fun getRecommendGuildController(f: DiscoveryFragment) = f.recommendGuildController
        @JvmStatic fun getDiscoveryGuildListController(f: DiscoveryFragment) = f.discoveryGuildListController
        @JvmStatic fun getErrorController(f: DiscoveryFragment) = f.errorController
        @JvmStatic fun attachErrorControllerStatic(f: DiscoveryFragment) = f.attachErrorController()
        @JvmStatic fun detachErrorControllerStatic(f: DiscoveryFragment) = f.detachErrorController()
    }

    /**
     * Created with the fragment at construction time, because onInit mounts it first and then
     * hangs the other controllers off it.
     */
    private val containerController = HotGuildController(this)
    private lateinit var recommendGuildController: RecommendGuildController
    private lateinit var discoveryGuildListController: GuildListController
    private lateinit var errorController: ErrorStateView
    /**
     * Guards attach and detach so errorController is never added twice or removed when it is
     * absent.
     */
    private var isErrorControllerAttached = false
    private lateinit var refreshSponsor: FlagTask2
    /**
     * The same instance is passed to register and unregister, so unregistering removes exactly
     * what was registered.
     */
    private val eventListener = RoomNotifyListener(this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // view is only non-null once the fragment's view exists, which holds by the time
        // onActivityCreated runs.
        view!!.findViewById<AppToolbar>(ViewIds.toolbar).apply {
            setTitle(getString(R.string.discovery))
            setNavigationIcon(R.drawable.ic_drawer)
            // Navigation taps are forwarded to the host activity by DiscoveryNavClickListener.
            setNavigationOnClickListener(DiscoveryNavClickListener(this@DiscoveryFragment))
        }

        (activity as? OnMainColorChangeListener)?.onColorChange(MainActivity.greenColorJson)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the broadcast listeners so BroadcastCenter stops delivering events to a
        // destroyed fragment.
        unregisterEvents()
    }

    override fun onInit() {
        super.onInit()

        setLayoutRes(R.layout.fragment_discovery)

        registerEvents()
        registerEvents()

        // The container must be added before the child controllers, since they use its
        // recyclerView and adapter.
        addViewController(containerController, R.id.contentViewStub)

        recommendGuildController = RecommendGuildController()
        containerController.addController(recommendGuildController)

        // The guild list renders into the container's own recycler view and merged adapter instead
        // of a separate list.
        discoveryGuildListController = GuildListController(
            containerController.recyclerView, containerController.adapter
        )
        containerController.attachController(discoveryGuildListController)

        // A retry from the error view comes back through onRetry and so into refreshAll.
        errorController = ErrorStateView().apply { setListener(this@DiscoveryFragment) }

        contentView.findViewById<GCRefreshLayout>(ViewIds.refreshLayout).apply {
            setRefreshEnabled(true)
            // Only pull-down refresh is enabled here; bottom loading is left off in the refresh
            // layout.
            setLoadEnabled(false)
            setOnRefreshListener(RefreshListener(this@DiscoveryFragment))
        }

        // Must be assigned before refreshAll, which calls reset() on this lateinit field and would
        // throw otherwise.
        refreshSponsor = LoadStateHandler(this, containerController)
        refreshAll(true)

        contentView.findViewById<TextView>(ViewIds.searchEntry).apply {
            setOnClickListener(SearchEntryClickListener(this@DiscoveryFragment))
        }
    }

    /**
     * Shows the default progress only when asked, then resets refreshSponsor; progress is closed
     * elsewhere through dismissProgressOf.
     */
    private fun refreshAll(showDialog: Boolean = true) {
        if (showDialog) {
            showDefaultProgress()
        }
        refreshSponsor.reset()
    }

    override fun onRetry() {
        refreshAll(true)
    }

    private fun detachErrorController() {
        // Both attach and detach check the flag first, so repeated calls in either direction do
        // nothing.
        if (isErrorControllerAttached) {
            containerController.removeController(errorController)
            isErrorControllerAttached = false
        }
    }

    private fun attachErrorController() {
        if (!isErrorControllerAttached) {
            containerController.addController(errorController)
            isErrorControllerAttached = true
        }
    }

    private fun registerEvents() {
        // Registers one listener for two event ids; unregisterEvents has to remove the same pair.
        BroadcastCenter.getInstance().registerListener(8, eventListener)
        BroadcastCenter.getInstance().registerListener(16, eventListener)
    }

    private fun unregisterEvents() {
        BroadcastCenter.getInstance().unregisterListener(8, eventListener)
        BroadcastCenter.getInstance().unregisterListener(16, eventListener)
    }
}
