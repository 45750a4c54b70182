/*
 * Activity base that hosts view controllers through a ViewControllerDelegate, which it attaches as
 * a plugin before the base delegate setup runs. Controllers are added under a parent given either
 * as a view or as a view id.
 */
package com.tencent.wetalk.core.appbase;

import android.os.Bundle;
import android.view.View;

import unnamed.ViewEvent;

public class VCBaseActivity extends BaseActivity {
    private ViewControllerDelegate viewControllerDelegate = new ViewControllerDelegate(this);

    public void addViewController(ViewEvent event, int parentId) {
        viewControllerDelegate.addViewController(event, parentId);
    }

    public void addViewController(ViewEvent event, View parent) {
        viewControllerDelegate.addViewController(event, parent);
    }

    /**
     * Removal calls detach on the controller directly, not through the delegate.
     */
    public void removeViewController(ViewEvent event) {
        event.detach();
    }

    @Override
    protected void setupDelegate(Bundle savedInstanceState) {
        // Attached before super.setupDelegate sends pre-create, which makes the delegate's tree.
        getActionBarHelper().attachPlugin(viewControllerDelegate);
        super.setupDelegate(savedInstanceState);
    }
}
