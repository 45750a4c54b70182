/*
 * Page that loads the lottery rules web page into a WebView under a title bar, whose close and
 * back buttons use shared click handlers.
 */
package com.tencent.wetalk.lottery

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.smtt.sdk.WebView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.BaseFragment2
import com.tencent.wetalk.core.httpservice.EnvironmentManager

class LotteryRuleFragment : BaseFragment2() {

    companion object {

        /**
         * Built once when the companion initialises, so a later change to the environment base URL
         * isn't picked up.
         */
        private val RULE_URL = EnvironmentManager.instance.baseUrl + "lrule.html"

        fun newInstance(): LotteryRuleFragment {
            return LotteryRuleFragment()
        }
    }

    private fun bindViews(){
        contentView.findViewById<View>(ViewIds.actionBar).apply {
            findViewById<ImageView>(ViewIds.closeBtn).setOnClickListener(MainPrimaryClickD.instance)
            findViewById<TextView>(ViewIds.title).text = getString(R.string.lottery_rule)
            findViewById<TextView>(ViewIds.backBtn).setOnClickListener(MainSecondaryClickB.instance)
        }
        contentView.findViewById<WebView>(ViewIds.webView).apply {
            // These named JavaScript bridges are removed before loading, so the page's scripts
            // can't call them.
            removeJavascriptInterface("searchBoxJavaBridge_")
            removeJavascriptInterface("accessibility")
            removeJavascriptInterface("accessibilityTraversal")
            loadUrl(RULE_URL)
        }
    }

    override fun onInitView() {
        super.onInitView()
        // The layout is set before bindViews, which looks up its views in contentView.
        setLayoutRes(R.layout.fragment_lottery_rule)

        bindViews()
    }
}
