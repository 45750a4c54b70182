/*
 * Shows the lottery rules page in a WebView. onInit sets the content layout and then runs
 * initViews, which wires the action bar: the close button calls LotteryMainActivity's
 * finishLottery, the back button calls its back, and the title is set to the rule string.
 * initViews then removes three JavaScript interfaces from the WebView and loads RULE_URL, built
 * from the environment's base URL. onDestroyView clears the view cache once the view is gone.
 */
package com.tencent.wetalk.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.VCBaseFragment;
import com.tencent.wetalk.core.httpservice.EnvironmentManager;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LotteryRuleFragment extends VCBaseFragment {

    /**
     * Companion factory; newInstance returns a new fragment with no arguments.
     */
    public static final class Factory {
        private Factory() {
        }

        public final LotteryRuleFragment newInstance() {
            return new LotteryRuleFragment();
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Factory Companion = new Factory(null);

    /**
     * Computed once when the class is initialised, from the base URL EnvironmentManager reports at
     * that time.
     */
    private static final String RULE_URL = EnvironmentManager.instance.getBaseUrl() + "lrule.html";

    /**
     * May be null; clearViewCache does nothing then.
     */
    private HashMap viewCache;

    /**
     * Every lookup goes through getContentView(), so the content layout must be set first; onInit
     * calls this right after setContentLayout.
     */
    private final void initViews() {
        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        View actionBar = contentView.findViewById(ViewIds.actionBar);
        Intrinsics.checkExpressionValueIsNotNull(actionBar, "contentView.actionBar");
        ((ImageView) actionBar.findViewById(ViewIds.closeBtn)).setOnClickListener(CloseClickListener.INSTANCE);
        contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        actionBar = contentView.findViewById(ViewIds.actionBar);
        Intrinsics.checkExpressionValueIsNotNull(actionBar, "contentView.actionBar");
        TextView title = (TextView) actionBar.findViewById(ViewIds.title);
        Intrinsics.checkExpressionValueIsNotNull(title, "contentView.actionBar.title");
        title.setText(getString(R.string.lottery_rule));
        contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        actionBar = contentView.findViewById(ViewIds.actionBar);
        Intrinsics.checkExpressionValueIsNotNull(actionBar, "contentView.actionBar");
        ((TextView) actionBar.findViewById(ViewIds.backBtn)).setOnClickListener(BackClickListener.INSTANCE);
        // Drop the script bridges that older WebView versions expose by default
        contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        ((WebView) contentView.findViewById(ViewIds.webView)).removeJavascriptInterface("searchBoxJavaBridge_");
        contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        ((WebView) contentView.findViewById(ViewIds.webView)).removeJavascriptInterface("accessibility");
        contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        ((WebView) contentView.findViewById(ViewIds.webView)).removeJavascriptInterface("accessibilityTraversal");
        contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        ((WebView) contentView.findViewById(ViewIds.webView)).loadUrl(RULE_URL);
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Must come before initViews, which looks up views in this layout.
        setContentLayout(R.layout.fragment_lottery_rule);
        initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views once the view hierarchy has been destroyed.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
