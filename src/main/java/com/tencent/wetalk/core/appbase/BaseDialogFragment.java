/*
 * Dialog fragment base with three jobs. Once the dialog starts, it stretches the window to the
 * fixed size and clears the window background. After the view is destroyed, it hands view cleanup
 * to subclasses through onReleaseViews. It also manages at most one progress dialog, held in the
 * dialog field from showProgress until dismissProgress.
 */
package com.tencent.wetalk.core.appbase;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;

import unnamed.BotDialog;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * -1 is ViewGroup.LayoutParams.MATCH_PARENT, so onStart makes the window fill both directions
     * unless a subclass overrides the getters.
     */
    private final int fixedWidth = -1;
    private final int fixedHeight = -1;
    private BotDialog dialog;

    public BaseDialogFragment() {
    }

    public int getFixedHeight() {
        return fixedHeight;
    }

    public int getFixedWidth() {
        return fixedWidth;
    }

    /**
     * DialogFragment shows its dialog in super.onStart, so the window exists to be resized here;
     * ColorDrawable(0) is fully transparent.
     */
    public void onStart() {
        super.onStart();
        Dialog shownDialog = this.getDialog();
        Window window = shownDialog.getWindow();
        if (window != null) {
            window.setLayout(this.getFixedWidth(), this.getFixedHeight());
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

    }

    public abstract void onReleaseViews();

    public void onDestroyView() {
        super.onDestroyView();
        this.onReleaseViews();
    }

    /**
     * Applies a default for isCancelable: when bit 0 of mask is set, the passed value is replaced
     * by true. For example, mask 1 with false shows a cancelable dialog, while mask 0 keeps false.
     * Any non-null handler throws instead.
     */
    public static void showProgress$default(BaseDialogFragment progress, boolean isCancelable, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showProgress");
        } else {
            isCancelable = (mask & 1) != 0 ? true : isCancelable;
            progress.showProgress(isCancelable);
        }
    }

    protected final void dismissProgress() {
        if (this.dialog != null) {
            Dialog progressDialog = this.dialog;
            progressDialog.dismiss();
            // Clearing the field lets the next showProgress build a new dialog with the new
            // cancelability.
            this.dialog = null;
        }

    }

    /**
     * Does nothing without a context; until dismissProgress is called the dialog is built and shown
     * only once, so later calls do not change cancelability.
     */
    protected final void showProgress(boolean isCancelable) {
        if (this.getContext() != null) {
            if (this.dialog == null) {
                BotDialog progressDialog = new BotDialog(this.getContext());
                progressDialog.setCancelable(isCancelable);
                progressDialog.setCanceledOnTouchOutside(isCancelable);
                progressDialog.show();
                this.dialog = progressDialog;
            }
        }

    }

    /**
     * The view from onCreateView; throws when there is none yet or any more.
     */
    public View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " has no view");
        }
        return view;
    }
}
