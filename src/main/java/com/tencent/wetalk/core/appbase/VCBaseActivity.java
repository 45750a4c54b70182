package com.tencent.wetalk.core.appbase;

import android.os.Bundle;
import android.view.View;

import unnamed.ViewEvent;

/**
 * Activity that hosts view controllers through a delegate attached as an action-bar plugin.
 */
public class VCBaseActivity extends BaseActivity {
    private ViewControllerDelegate viewControllerDelegate = new ViewControllerDelegate(this);

    public void addViewController(ViewEvent event, int parentId) {
        viewControllerDelegate.addViewController(event, parentId);
    }

    public void addViewController(ViewEvent event, View parent) {
        viewControllerDelegate.addViewController(event, parent);
    }

    /**
     * Removal goes straight to the event and does not involve the delegate.
     */
    public void removeViewController(ViewEvent event) {
        event.detach();
    }

    @Override
    protected void setupDelegate(Bundle savedInstanceState) {
        super.setupDelegate(savedInstanceState);
        // Attached after super.setupDelegate, so the base setup has already run.
        getActionBarHelper().attachPlugin(viewControllerDelegate);
    }
}
