/*
 * Shows chat plugins in a paged grid with a page indicator. newInstance puts the plugin type and
 * optional extra info in the arguments, which are read lazily later. After the view is created,
 * the pager is configured with a click listener, then the type-keyed view model's pluginData is
 * observed through PluginListObserver. showPlugins sets the lateinit adapter, and that must happen
 * before any item click reads it.
 */
package com.tencent.wetalk.main.chat.plugin

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.BaseFragment
import com.tencent.wetalk.widget.GridViewPager
import com.tencent.wetalk.widget.PageIndicator

class PluginFragment : BaseFragment() {
    companion object {
        private val ARGS_TYPE = "extra.data.type"
        private val ARGS_INFO = "extra.data"

        /**
         * The framework keeps arguments across fragment re-creation, unlike constructor
         * parameters.
         */
        fun newInstance(type: Int, info: PluginExtraInfo?) = PluginFragment().also {
            it.arguments = Bundle().also { bundle ->
                bundle.putInt(ARGS_TYPE, type)
                bundle.putParcelable(ARGS_INFO, info)
            }
        }
    }

    private lateinit var pluginViewModel: PluginViewModel
    val type by lazy { arguments!!.getInt(ARGS_TYPE) }
    val pluginExtraInfo by lazy {
        // Only types 1 and 2 expose the extra info; any other type yields null even if info was
        // stored.
        when (type) {
            1 -> arguments!!.getParcelable<PluginExtraInfo>(ARGS_INFO)
            2 -> arguments!!.getParcelable<PluginExtraInfo>(ARGS_INFO)
            else -> null
        }
    }
    lateinit var pluginListAdapter: PluginListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutRes(R.layout.fragment_plugin)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
        setupViewModel()
    }

    private fun setupPager() {
        view!!.findViewById<GridViewPager>(ViewIds.plugin_pager).run {
            val itemInsets = context!!.resources.getDimensionPixelSize(R.dimen.D3)
            val configuration = GridViewPager.GridConfiguration().also {
                // Four columns by two rows gives eight plugins per page, so a ninth starts a
                // second page.
                it.numColumns = 4
                it.numRows = 2
                it.setPadding(itemInsets)
            }
            setConfiguration(configuration)
            setOnItemClickListener(PluginItemClickListener(this, this@PluginFragment))
        }
    }

    private fun setupViewModel() {
        pluginViewModel = ViewModelProviders.of(this, PluginViewModel.PluginViewModelFactory(type))
            .get(PluginViewModel::class.java)
        // Clearing this fragment's earlier observers first keeps a re-created view from
        // registering a second PluginListObserver.
        pluginViewModel.pluginData.removeObservers(this)
        pluginViewModel.pluginData.observe(this, PluginListObserver(this))
    }

    fun showPlugins(list: List<ChatPlugin>) {
        // Each call replaces the adapter that PluginItemClickListener reads positions from.
        pluginListAdapter = PluginListAdapter(context!!, list)
        view!!.findViewById<GridViewPager>(ViewIds.plugin_pager)
            .setGridAdapter(pluginListAdapter)
        view!!.findViewById<PageIndicator>(ViewIds.pageIndicator)
            .setViewPager(view!!.findViewById<GridViewPager>(ViewIds.plugin_pager))
    }
}
