/*
 * Shows the features introduction screen with a title, and makes its description text scroll
 * inside its own TextView. A lazily built id-to-view cache is also available to callers.
 */
package com.tencent.wetalk.systemsettings;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;

import java.util.HashMap;

public final class FeaturesIntroductionActivity extends ActionBarBaseActivity {

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * The map is created on first use. On a miss, the method calls findViewById and stores the
     * result. A null result is stored too, but get then returns null again, so the next call
     * repeats the lookup.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View findView = (View)this.viewCache.get(id);
        if (findView == null) {
            findView = this.findViewById(id);
            this.viewCache.put(id, findView);
        }

        return (View)findView;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The layout must be set before the lookup below, or txvDesc would not be found and the
        // cast would fail on null.
        this.setContentView(R.layout.activity_features_introduction);
        this.setTitle(R.string.features_introduction);
        View clientContentView = getContentView();
        View txvDesc = clientContentView.findViewById(ViewIds.txvDesc);
        TextView txt = (TextView) txvDesc;
        // ScrollingMovementMethod lets the long description scroll by touch within the TextView
        // itself.
        txt.setMovementMethod(new ScrollingMovementMethod());
    }

    private HashMap viewCache;
}
