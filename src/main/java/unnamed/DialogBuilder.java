/*
 * Collects dialog settings in a fluent builder and applies them to a SlideDialog, which enters
 * with a bottom-up window animation and can be dragged down to dismiss. build passes every value
 * through the dialog's setters before its views exist, so at that point they are only stored.
 * onCreate then inflates the layout, finds the views and calls the same setters again, so the
 * stored values reach the screen. Button visibility follows whether a listener was given, while
 * the presence of a title drives divider visibility and the message's top margin and text size.
 */
package unnamed;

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
import com.tencent.wetalk.core.alert.BaseDialog;

public class DialogBuilder {

    private Context context;
    private CharSequence title;
    private CharSequence message;
    private View customView;
    private String positiveText;
    private String negativeText;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Defaults to true, so the dialog can be cancelled unless setCancelable(false) is called.
     */
    private boolean cancelable = true;

    private DialogBuilder(Context context) {
        this.context = context;
    }

    public static DialogBuilder create(Context context) {
        return new DialogBuilder(context);
    }

    public DialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setNegativeButton(String text,
                                           DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public DialogBuilder setPositiveButton(String text,
                                           DialogInterface.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    /**
     * Replaces only the listener and keeps any text from setPositiveButton; a null listener hides
     * the button once the dialog shows.
     */
    public DialogBuilder setPositiveClickListener(
            DialogInterface.OnClickListener listener) {
        this.positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegativeClickListener(
            DialogInterface.OnClickListener listener) {
        this.negativeListener = listener;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setCustomView(View view) {
        this.customView = view;
        return this;
    }

    /**
     * Each setter here only stores its value, because the dialog has not been created and its
     * views are still null; onCreate applies the values later.
     */
    public SlideDialog build() {
        SlideDialog dialog = new SlideDialog(context);

        dialog.setTitleText(title);
        dialog.setMessage(message);
        dialog.setPositiveListener(positiveListener);
        dialog.setNegativeListener(negativeListener);
        dialog.setPositiveText(positiveText);
        dialog.setNegativeText(negativeText);
        dialog.setOnDismissListener(dismissListener);
        dialog.setCancelable(cancelable);
        dialog.setCustomView(customView);

        // 底部出现动画
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.windowAnimations = R.style.DialogAnimationBottomUp;

        return dialog;
    }

    /**
     * Builds a new dialog on every call, so calling show twice opens two separate dialogs.
     */
    public SlideDialog show() {
        SlideDialog dialog = build();
        dialog.show();
        return dialog;
    }

    public static class SlideDialog extends BaseDialog {

        private View positiveButton;
        private View negativeButton;
        private TextView titleView;
        private TextView messageView;
        private View dividerView;
        private View customViewHolder;
        private CharSequence title;
        private CharSequence message;
        DialogInterface.OnClickListener positiveListener;
        DialogInterface.OnClickListener negativeListener;
        String positiveText;
        String negativeText;

        /**
         * Fixed to the common alert layout; onCreate expects it to contain the button, title,
         * divider and content views that it looks up by id.
         */
        private int layoutId = R.layout.dialog_common_alert;

        /**
         * Drag state shared across touch events. initialY is the window offset at press,
         * touchStartY the press position in window coordinates, and dragLastY the last raw Y
         * applied. dragDistance is the latest downward travel, and dismissThreshold the distance
         * past which a release dismisses.
         */
        private float dragLastY = 0;
        private int initialY = 0;
        private float touchStartY = 0;
        private float dragDistance = 0;
        private int dismissThreshold = 0;

        public SlideDialog(Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(layoutId);

            positiveButton = findViewById(ViewIds.button_positive);
            negativeButton = findViewById(ViewIds.button_negative);
            titleView = (TextView) findViewById(ViewIds.dialog_title);
            dividerView = findViewById(ViewIds.divider_line);

            // buttonClickListener is a field initializer, which runs when the dialog is
            // constructed, so it is already set here.
            positiveButton.setOnClickListener(buttonClickListener);
            negativeButton.setOnClickListener(buttonClickListener);

            ViewGroup contentView = (ViewGroup) findViewById(ViewIds.content_view);
            // With a custom view the message view is never inflated. messageView then stays null,
            // so setMessage and the title's margin and size changes skip it.
            if (customViewHolder != null) {
                contentView.addView(customViewHolder);
            } else {
                messageView = (TextView) getLayoutInflater().inflate(R.layout.dialog_common_message, contentView, false);
                contentView.addView(messageView);
            }

            // Re-applied now that the views exist. setTitleText must run after messageView is
            // inflated so that its margin and text size reach the message.
            setTitleText(title);
            setMessage(message);
            setPositiveListener(positiveListener);
            setNegativeListener(negativeListener);
            setPositiveText(positiveText);
            setNegativeText(negativeText);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Dialog receives here only the touches that no view in the window consumed.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    initialY = params.y;
                    // params.y is recorded on press so that a release below the threshold can
                    // restore the window's starting position. The threshold is half of the
                    // window's laid-out height.
                    dismissThreshold = getWindow().getDecorView().getHeight() / 2;
                    touchStartY = event.getY();
                    dragLastY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Measured from the press point, so only net downward travel moves the window.
                    // The move itself uses the raw delta since the last move, e.g. raw Y going
                    // from 600 to 630 adds 30 to params.y.
                    dragDistance = event.getY() - touchStartY;
                    if (dragDistance > 0) {
                        float currentY = event.getRawY();
                        params = getWindow().getAttributes();
                        params.y += (int) (currentY - dragLastY);
                        getWindow().setAttributes(params);
                        dragLastY = currentY;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Uses the last dragDistance from ACTION_MOVE. With a decor height of 800 the
                    // threshold is 400, so releasing after 450 of downward travel dismisses, while
                    // 300 snaps the window back to initialY.
                    if (dragDistance > dismissThreshold) {
                        dismiss();
                    } else {
                        // 回弹
                        params = getWindow().getAttributes();
                        params.y = initialY;
                        getWindow().setAttributes(params);
                    }
                    break;
            }
            return super.onTouchEvent(event);
        }

        public void setCustomView(View view) {
            this.customViewHolder = view;
        }

        /**
         * Stores the title and, only once the views exist, shows the title and divider for
         * non-empty text. With a title the message gets top margin D3 and text size T5; without
         * one it gets D4 and T3.
         */
        public void setTitleText(CharSequence text) {
            title = text;
            if (titleView != null) {
                // A null title is shown as empty text rather than passed to setText.
                titleView.setText(title != null ? title : "");
                boolean hasTitle = text != null && text.length() > 0;
                titleView.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
                if (dividerView != null) {
                    dividerView.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
                }
                if (messageView != null) {
                    // 设置Message顶部Margin
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) messageView.getLayoutParams();
                    if (lp != null) {
                        int topMargin = getContext().getResources().getDimensionPixelSize(
                                hasTitle ? DimenResIds.D3 : DimenResIds.D4);
                        lp.setMargins(0, topMargin, 0, 0);
                        messageView.setLayoutParams(lp);
                    }
                    // 设置MessageSize
                    int dimenRes = hasTitle ? DimenResIds.T5 : DimenResIds.T3;
                    int size = getContext().getResources().getDimensionPixelSize(dimenRes);
                    // getDimensionPixelSize already returns pixels, so the size is set in
                    // COMPLEX_UNIT_PX to avoid scaling it a second time.
                    messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                }
            }
        }

        public void setMessage(CharSequence message) {
            this.message = message;
            if (messageView != null) {
                this.messageView.setText(this.message != null ? this.message : "");
            }
        }

        public void setNegativeListener(DialogInterface.OnClickListener listener) {
            this.negativeListener = listener;
            if (negativeButton != null) {
                // The button is visible only when a listener is set, whatever its text.
                negativeButton.setVisibility(negativeListener != null ? View.VISIBLE : View.GONE);
            }
        }

        public void setNegativeText(String text) {
            this.negativeText = text;
            // Empty or null text keeps whatever text the layout gave the button.
            if (negativeButton != null && !TextUtils.isEmpty(negativeText)) {
                ((TextView) negativeButton).setText(negativeText);
            }
        }

        public void setPositiveListener(DialogInterface.OnClickListener listener) {
            this.positiveListener = listener;
            if (positiveButton != null) {
                positiveButton.setVisibility(positiveListener != null ? View.VISIBLE : View.GONE);
            }
        }

        public void setPositiveText(String text) {
            this.positiveText = text;
            if (positiveButton != null && !TextUtils.isEmpty(positiveText)) {
                ((TextView) positiveButton).setText(positiveText);
            }
        }

        /**
         * Created during construction, before onCreate attaches it to both buttons.
         */
        private View.OnClickListener buttonClickListener = new ButtonClickListener(this);
    }
}
