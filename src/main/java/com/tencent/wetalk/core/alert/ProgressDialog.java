/*
 * Loading dialog with an optional title. It uses its own theme and a layout that subclasses can
 * change through getLayoutRes. The title is stored so setTitle works before creation. The loading
 * view is shown on create and start and hidden on stop.
 */
package com.tencent.wetalk.core.alert;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;

public class ProgressDialog extends BaseDialog {
    private CharSequence titleText;
    private TextView titleView;

    public ProgressDialog(Context context) {
        this(context, R.style.BaseProgressDialog);
    }

    /**
     * Subclass layouts must contain the dialog_title and loading_view ids, because onCreate and
     * onStart use both without null checks.
     */
    protected int getLayoutRes(){
        return R.layout.dialog_base_progress_layout;
    }

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content after BaseDialog.onCreate has applied the window parameters.
        setContentView(getLayoutRes());
        titleView = (TextView) findViewById(ViewIds.dialog_title);
        // A null or empty title hides the title view.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        findViewById(ViewIds.loading_view).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Shows the loading view again each time the dialog restarts after being stopped.
        findViewById(ViewIds.loading_view).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        findViewById(ViewIds.loading_view).setVisibility(View.GONE);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleText = title;
        // Before onCreate the title is only stored, and onCreate applies it.
        if (titleView == null) {
            return;
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }
}
