/*
 * Dialog base class that keeps window settings in fields: gravity, offset, size, dim amount, and
 * the focus and touch flags. onCreate writes them into the window's layout params, so the setters
 * only take effect if called before the dialog is first created. A content layout is set there
 * only when a positive resource id was given.
 */
package com.tencent.wetalk.core.alert;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.tencent.wetalk.core.Styles;
import com.tencent.wetalk.core.appbase.AppDialog;

public class BaseDialog extends AppDialog {
    /**
     * Dim level written to the window's dimAmount.
     */
    private float dimAmount = 0.8f;

    private int gravity = Gravity.CENTER;
    private int x, y;

    private boolean touchable = true;
    private boolean focusable = true;
    private boolean outsideTouchable = false;

    private int width = WindowManager.LayoutParams.WRAP_CONTENT;
    private int height = WindowManager.LayoutParams.WRAP_CONTENT;

    /**
     * -1 means no layout is set in onCreate, which leaves content to subclasses.
     */
    private int contentLayoutRes = -1;

    public BaseDialog(Context context) {
        this(context, Styles.CommonDialogTheme);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Gives listeners the dialog to pass as the DialogInterface in callbacks.
     */
    protected BaseDialog self() {
        return this;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setContentLayoutRes(int contentLayoutRes) {
        this.contentLayoutRes = contentLayoutRes;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard's state unchanged when the dialog opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        if (contentLayoutRes > 0) {
            setContentView(contentLayoutRes);
        }
        applyWindowParams();
    }

    private void applyWindowParams() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = gravity;
        params.x = x;
        params.y = y;
        params.width = width;
        params.height = height;
        params.dimAmount = dimAmount;
        // focusable false sets FLAG_NOT_FOCUSABLE, so the window does not take input focus.
        params.flags = setWindowFlag(params.flags, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                !focusable);
        // touchable false sets FLAG_NOT_TOUCHABLE, so the window gets no touch events.
        params.flags = setWindowFlag(params.flags, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                !touchable);
        // outsideTouchable true sets FLAG_NOT_TOUCH_MODAL, which lets touches outside the dialog
        // reach the windows behind it.
        params.flags = setWindowFlag(params.flags, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                outsideTouchable);
        getWindow().setAttributes(params);
    }

    /**
     * Sets or clears the given bits. For example, with flags 5 and bit 4, setting gives 5 and
     * clearing gives 5 & ~4 = 1.
     */
    private int setWindowFlag(int oldFlag, int newFlag, boolean flag) {
        if (flag) {
            return oldFlag | newFlag;
        } else {
            return oldFlag & ~newFlag;
        }
    }

    /**
     * 设置是否响应外部事件
     *
     * @param enable 是否响应
     */
    public void setOutsideTouchable(boolean enable) {
        outsideTouchable = enable;
    }
}
