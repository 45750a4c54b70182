/*
 * Builds and shows an alert dialog with a title, a message or a custom view, and up to two
 * buttons. AlertBuilder gathers settings through chained setters, and build copies them into a new
 * Alert. Alert stores each value in a field and also applies it to its views once they exist.
 * onCreate finds the views and replays the stored values, so setters work both before and after
 * the dialog is shown. Dragging the dialog down moves its window and dismisses it past half the
 * window height. Button taps are routed through AlertButtonClickListener.
 */
package com.tencent.wetalk.core.alert;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.DimenResIds;

/**
 * 提示框
 */
public class AlertBuilder {

    private CharSequence title;
    private CharSequence message;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    private String positiveText;
    private String negativeText;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * True by default. build copies it to the dialog.
     */
    private boolean cancelable = true;
    private Context context;
    private View customView;

    /**
     * Private, so instances come only from create.
     */
    private AlertBuilder(Context cxt) {
        context = cxt;
    }

    /**
     * 创建提示框
     */
    public static AlertBuilder create(Context context) {
        return new AlertBuilder(context);
    }

    /**
     * 设置标题文字
     */
    public AlertBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    /**
     * 设置选中监听
     */
    public AlertBuilder setPositiveListener(DialogInterface.OnClickListener listener) {
        // Sets only the listener, so the button keeps its layout label. A null listener makes
        // Alert hide the positive button.
        positiveListener = listener;
        return this;
    }

    /**
     * 设置内容文字
     */
    public AlertBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    /**
     * 创建并显示提示框
     */
    public Alert show() {
        // Each call builds and shows a separate Alert from the current settings.
        Alert dialog = build();
        dialog.show();
        return dialog;
    }

    /**
     * 设置取消监听
     */
    public AlertBuilder setNegativeListener(DialogInterface.OnClickListener listener) {
        // A null listener hides the negative button once the dialog is created.
        negativeListener = listener;
        return this;
    }

    /**
     * 设置自定义视图
     */
    public AlertBuilder setCustomView(View view) {
        // A custom view takes the place of the message text in the content container.
        customView = view;
        return this;
    }

    /**
     * 设置是否可以取消
     */
    public AlertBuilder setCancelable(boolean cancel) {
        cancelable = cancel;
        return this;
    }

    /**
     * 设置确定按钮文字和监听
     */
    public AlertBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        // A null or empty text leaves the layout's default button label in place.
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    /**
     * 设置取消按钮文字和监听
     */
    public AlertBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    /**
     * build
     */
    public Alert build() {
        // Creates a new Alert on each call. Its views do not exist yet, so each setter below only
        // stores its value until onCreate.
        Alert dialog = new Alert(context);
        dialog.setAlertTitle(title);
        dialog.setMessage(message);
        dialog.setPositiveListener(positiveListener);
        dialog.setNegativeListener(negativeListener);
        dialog.setPositiveText(positiveText);
        dialog.setNegativeText(negativeText);
        dialog.setOnDismissListener(dismissListener);
        dialog.setCancelable(cancelable);
        dialog.setCustomView(customView);
        // Sets the bottom-up window animation by changing the window's attributes object before
        // the dialog is shown.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomUp;
        return dialog;
    }

    /**
     * Alert keeps every setting in a field and also pushes it to its view when that view exists.
     */
    public static class Alert extends BaseDialog {
        /**
         * Package-private so AlertButtonClickListener can read the listeners when a button is
         * tapped.
         */
        DialogInterface.OnClickListener positiveListener;
        DialogInterface.OnClickListener negativeListener;
        String positiveText;
        String negativeText;
        private int layoutRes = R.layout.dialog_common_alert;
        private CharSequence titleText;
        private CharSequence messageText;
        private TextView titleView;
        private TextView messageView;
        private View dividerView;
        private View positiveButton;
        private View negativeButton;
        private View customView;
        /**
         * Raw screen Y of the last touch point that moved the window.
         */
        private float dragStartY = 0;
        /**
         * Window y offset saved at touch down and restored if the drag does not reach the limit.
         */
        private int savedWindowY = 0;
        /**
         * Y inside the dialog at touch down.
         */
        private float touchStartY = 0;
        /**
         * Downward distance of the latest move from touchStartY.
         */
        private float dragOffset = 0;
        /**
         * Drag distance past which releasing the touch dismisses the dialog.
         */
        private int dragLimit = 0;

        public Alert(Context context) {
            super(context);
        }

        /**
         * One listener serves both buttons and tells them apart by view id.
         */
        private View.OnClickListener buttonListener = new AlertButtonClickListener(this);

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Lets BaseDialog apply its window parameters before the alert layout is set.
            super.onCreate(savedInstanceState);
            setContentView(layoutRes);
            positiveButton = findViewById(ViewIds.button_positive);
            negativeButton = findViewById(ViewIds.button_negative);
            titleView = (TextView) findViewById(ViewIds.dialog_title);
            dividerView = findViewById(ViewIds.divider_line);
            positiveButton.setOnClickListener(buttonListener);
            negativeButton.setOnClickListener(buttonListener);
            ViewGroup customContainer = (ViewGroup) findViewById(ViewIds.content_view);
            // With a custom view, messageView stays null, so setMessage and the title-based
            // message styling have no effect.
            if (customView != null) {
                customContainer.addView(customView);
            } else {
                messageView = (TextView) getLayoutInflater().inflate(
                        R.layout.dialog_common_message, customContainer, false);
                customContainer.addView(messageView);
            }
            // Replays values set before creation, now that the views exist, to set texts and
            // visibilities.
            setAlertTitle(titleText);
            setMessage(messageText);
            setPositiveListener(positiveListener);
            setNegativeListener(negativeListener);
            setPositiveText(positiveText);
            setNegativeText(negativeText);
        }

        /**
         * Drag to dismiss. On down, the window y and a limit of half the window height are saved.
         * Each downward move shifts the window by the raw change since the last move. On up, the
         * dialog is dismissed if the offset passes the limit, otherwise the window returns to its
         * saved y.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    savedWindowY = params.y;
                    // The limit is half of the window's laid-out height, for example 300 for 600px.
                    dragLimit = getWindow().getDecorView().getHeight() / 2;
                    touchStartY = event.getY();
                    dragStartY = event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    // For example, with a 600px window the limit is 300, so releasing at an offset
                    // of 320 dismisses the dialog and 200 snaps it back.
                    if (dragOffset > dragLimit) {
                        dismiss();
                    } else {
                        params = getWindow().getAttributes();
                        params.y = savedWindowY;
                        getWindow().setAttributes(params);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    dragOffset = event.getY() - touchStartY;
                    // Only downward drags move the window. Upward moves leave it in place.
                    if (dragOffset > 0) {
                        float y = event.getRawY();
                        WindowManager.LayoutParams attributes = getWindow().getAttributes();
                        // Moves the window by the raw change since the last move. For example, raw
                        // Y going from 500 to 520 adds 20 to the window y.
                        attributes.y += (int) (y - dragStartY);
                        getWindow().setAttributes(attributes);
                        // The base point advances so the next move adds only its own change.
                        dragStartY = y;
                    }
                    break;
            }
            // Every event also goes to the base Dialog handling, whose result is returned.
            return super.onTouchEvent(event);
        }

        /**
         * Only takes effect before onCreate, because the content container is filled there.
         */
        public void setCustomView(View customView) {
            this.customView = customView;
        }

        /**
         * 设置弹窗标题
         */
        public void setAlertTitle(CharSequence title) {
            titleText = title;
            if (titleView != null) {
                titleView.setText(titleText == null ? "" : titleText);
                // A null or empty title hides both the title and the divider.
                boolean hasTitle = title != null && title.length() > 0;
                titleView.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
                if (dividerView != null) {
                    dividerView.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
                }
                if (messageView != null) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) messageView.getLayoutParams();
                    if (params != null) {
                        // The message top margin uses D3 when there is a title and D4 when there
                        // is none.
                        params.setMargins(0, getContext().getResources().getDimensionPixelSize(hasTitle ? DimenResIds.D3 : DimenResIds.D4), 0, 0);
                        messageView.setLayoutParams(params);
                    }
                    // The message text size likewise switches between T5 and T3, applied in
                    // pixels.
                    int fontSize = getContext().getResources().getDimensionPixelSize(hasTitle ? DimenResIds.T5 : DimenResIds.T3);
                    messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
                }
            }
        }

        /**
         * 设置内容文字
         */
        public void setMessage(CharSequence message) {
            messageText = message;
            if (messageView != null) {
                // A null message is shown as empty text.
                messageView.setText(messageText == null ? "" : messageText);
            }
        }

        /**
         * 设置确定按钮监听
         */
        public void setPositiveListener(DialogInterface.OnClickListener listener) {
            positiveListener = listener;
            if (positiveButton != null) {
                // Button visibility follows the listener alone, so a button that has text but a
                // null listener is hidden.
                positiveButton.setVisibility(positiveListener != null ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * 设置取消按钮监听
         */
        public void setNegativeListener(DialogInterface.OnClickListener listener) {
            negativeListener = listener;
            if (negativeButton != null) {
                negativeButton.setVisibility(negativeListener != null ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * 设置确定按钮文字
         */
        public void setPositiveText(String text) {
            positiveText = text;
            // Empty text keeps the layout's label. The button view must be a TextView for the
            // cast.
            if (positiveButton != null && !TextUtils.isEmpty(text)) {
                ((TextView) positiveButton).setText(text);
            }
        }

        /**
         * 设置取消按钮文字
         */
        public void setNegativeText(String text) {
            negativeText = text;
            if (negativeButton != null && !TextUtils.isEmpty(text)) {
                ((TextView) negativeButton).setText(text);
            }
        }
    }
}
