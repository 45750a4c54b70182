/*
 * Shows the check-in rules page in a web view inside a bottom card. A loading page covers the
 * content while the page loads. RuleWebViewClient reads loadingPage and the web view back from
 * this fragment to swap them when loading finishes or fails.
 */
package com.tencent.wetalk.main.chat.checkin

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.httpservice.EnvironmentManager
import com.tencent.wetalk.widget.BottomCardFragment
import com.tencent.wetalk.widget.LoadingPage
import com.tencent.wetalk.widget.NestedScrollWebView

class CheckInRuleFragment : BottomCardFragment() {

    /**
     * Created on first use and needs an attached context. Its retry handler reloads the page
     * through this fragment.
     */
    internal val loadingPage by lazy {
        LoadingPage(context!!).apply {
            setRetryHandler(ReloadWebViewListener(this@CheckInRuleFragment))
        }
    }

    override val contentLayoutId: Int?
        get() = R.layout.check_in_rule_content

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Attached before the load starts, so the loading page covers the content until
        // onPageFinished detaches it.
        loadingPage.attachTo(getContentView<View>()!! as ViewGroup)

        requireView().findViewById<NestedScrollWebView>(ViewIds.webView).run {
            webViewClient = RuleWebViewClient(this@CheckInRuleFragment)
            loadUrl(ruleUrl)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.check_in_rules)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<NestedScrollWebView>(ViewIds.webView).destroy()
    }

    companion object {

        /**
         * Built once, when the companion object is first used, from the base URL at that moment.
         */
        private val ruleUrl = EnvironmentManager.instance.baseUrl + "srule.html"

    }

}
