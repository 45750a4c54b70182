/*
 * Screen base with a header cover layout. Setup installs a wrapper layout whose stub receives the
 * subclass's content, and onCreate() finds the app bar, toolbar, title and cover views and makes
 * the toolbar the support action bar with an up arrow.
 */
package com.tencent.wetalk.core.appbase;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.core.LayoutIds;
import com.tencent.wetalk.ViewIds;

public class BaseHeadCoverActivity extends VCBaseActivity {
    protected TextView titleView;
    protected ImageView coverView;
    protected AppBarLayout appBarLayout;
    protected Toolbar toolbar;

    @Override
    protected void setupDelegate(Bundle savedInstanceState) {
        super.setupDelegate(savedInstanceState);
        // Done in setupDelegate so the wrapper is in place before any onCreate() code calls
        // setContentView, which then fills the content stub.
        setContentViewWithId(LayoutIds.activity_base_head_cover, ViewIds.content_view_stub);

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        appBarLayout = (AppBarLayout) findViewById(ViewIds.appBarLayout);
        toolbar = (Toolbar) findViewById(ViewIds.toolBar);
        titleView = (TextView) findViewById(ViewIds.titleView);
        coverView = (ImageView) findViewById(ViewIds.coverView);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
