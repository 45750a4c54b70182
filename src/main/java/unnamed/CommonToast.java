/*
 * Shows one custom toast at a time, built from an inflatable layout and optionally pinned above a
 * given view, and on older platforms stops exceptions thrown inside the toast's internal handler
 * from escaping. Callers either use the static showToast entry points, which first check that the
 * Activity or Fragment is still visible, or chain
 * getInstance().setLayoutId(...).setOffsetFrom(...).showText(...). The layout id and offsets are
 * static one-shot settings: they must be set before the show call, which uses them and then resets
 * them to the defaults. Every show inflates a fresh view and a new Toast on the application
 * context, and before Android O it swaps the Toast's internal handler for ToastHandler through
 * reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.wetalk.core.CoreApplication;
import com.tencent.wetalk.core.LayoutIds;
import com.tencent.wetalk.core.appbase.BaseActivity;
import com.tencent.wetalk.core.appbase.BaseFragment;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class CommonToast {

    private static CommonToast instance = new CommonToast();

    private static final int defaultLayoutId = LayoutIds.toast_common;

    private static Field toastField;

    private static Field handlerField;

    static {
        // Looks up the Toast's private mTN field and that field type's mHandler field once; if a
        // lookup fails the error is only logged and the field stays null, so hookToast later falls
        // into its own catch and leaves toasts unhooked.
        try {
            toastField = Toast.class.getDeclaredField("mTN");
            toastField.setAccessible(true);
            handlerField = toastField.getType().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
        } catch (Exception e) {
            Logger3.error("CommonToast", "get field fail, e = " + e.getMessage());
        }
    }

    /**
     * Wraps the toast's original handler: messages are dispatched normally and handled by the
     * original, but any Exception thrown while handling them is logged and dropped instead of
     * propagating out of the Looper. Handler's no-argument constructor binds it to the Looper of
     * the thread that creates the toast.
     */
    private static class ToastHandler extends Handler {
        private Handler handler;

        public ToastHandler(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (WindowManager.BadTokenException e) {
                Logger3.error("CommonToast", "catch BadTokenException, e = " + e.getMessage());
            } catch (IllegalStateException e) {
                Logger3.error("CommonToast", "catch IllegalStateException, e = " + e.getMessage());
            } catch (Exception e) {
                Logger3.error("CommonToast", "catch Exception, e = " + e.getMessage());
            }
        }

        @Override
        public void handleMessage(Message msg) {
            handler.handleMessage(msg);
        }

    }

    /**
     * Weakly holds the most recent toast with its message TextView; it is cleared and replaced on
     * every show.
     */
    private static WeakReference<Pair<Toast, TextView>> lastToast;

    /**
     * One-shot layout for the next toast; showWithDuration resets it to defaultLayoutId after
     * showing.
     */
    private static Integer layoutId = defaultLayoutId;

    private static Integer lastLayoutId = null;

    /**
     * One-shot position for the next toast, set by setOffsetFrom; while null the toast fills the
     * screen. Each show copies the values used into lastOffsetX and lastOffsetY and then clears
     * them.
     */
    private static Integer offsetX;

    private static Integer offsetY;

    private static Integer lastOffsetX;

    private static Integer lastOffsetY;

    /**
     * Screen metrics captured in setOffsetFromView and read by positionToast only when both
     * offsets are set.
     */
    private static DisplayMetrics displayMetrics;

    private CommonToast() {

    }

    public static CommonToast getInstance() {
        return instance;
    }

    public static void showToast(Activity activity, final String msg) {
        showToastWithDuration(activity, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Drops the toast when the activity is null, finishing, or a paused BaseActivity.
     */
    public static void showToastWithDuration(Activity activity, final String msg, int duration) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (activity instanceof BaseActivity && ((BaseActivity) activity).isPaused()) {
            return;
        }

        instance.showWithDuration(msg, duration);
    }

    public void showText(String msg) {
        instance.showWithDuration(msg, Toast.LENGTH_SHORT);
    }

    /**
     * Applies to the next show only; the view's context must be a BaseActivity, or the cast in
     * setOffsetFromView throws.
     */
    public CommonToast setOffsetFrom(View view, int offsetX, int offsetY) {
        this.setOffsetFromView(view, offsetX, offsetY);
        return instance;
    }

    private void setOffsetFromView(View view, int offsetX, int offsetY) {
        Rect rect = new Rect();
        Window window = ((BaseActivity) view.getContext()).getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        int[] position = new int[2];
        view.getLocationInWindow(position);
        // Subtracting the visible frame's left and top makes the position relative to the visible
        // area; for example a view at y 500 in a window whose visible frame starts at top 60, with
        // offsetY 0, gives offsetY 440.
        int realX = position[0] - rect.left;
        int realY = position[1] - rect.top;
        displayMetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        CommonToast.offsetX = realX + offsetX;
        CommonToast.offsetY = realY + offsetY;
    }

    public static void showToast(Fragment fragment, final String msg) {
        showToastWithDuration(fragment, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Drops the toast when the fragment is null, not user-visible, or a BaseFragment that reports
     * it is not visible.
     */
    public static void showToastWithDuration(Fragment fragment, final String msg, int duration) {
        if (fragment == null || !fragment.getUserVisibleHint()) {
            return;
        }

        if (fragment instanceof BaseFragment && !((BaseFragment) fragment).getVisibleState()) {
            return;
        }

        instance.showWithDuration(msg, duration);
    }

    public static void showToast(final String msg) {
        instance.showWithDuration(msg, Toast.LENGTH_SHORT);
    }

    private void showWithDuration(String msg, int duration) {
        // Any null below ends the call without showing and without resetting the one-shot layout
        // and offsets, so they still apply to the next call.
        WeakReference<Pair<Toast, TextView>> ref = refreshToast();
        if (ref == null)
            return;

        Pair<Toast, TextView> pair = ref.get();
        if (pair == null)
            return;

        // second is null when the inflated layout has no view with id android.R.id.message.
        if (pair.first == null || pair.second == null)
            return;

        pair.first.setDuration(duration);
        pair.second.setText(msg);
        pair.first.show();
        // Resetting here means later toasts use the default layout and fill gravity unless these
        // are set again.
        lastLayoutId = layoutId;
        layoutId = defaultLayoutId;
        lastOffsetX = offsetX;
        lastOffsetY = offsetY;
        offsetX = null;
        offsetY = null;
    }

    public CommonToast setLayoutId(int layoutId) {
        CommonToast.layoutId = layoutId;
        return instance;
    }

    private WeakReference<Pair<Toast, TextView>> refreshToast() {
        if (lastToast != null) {
            // clear only drops the weak reference; it does not cancel a toast that is already
            // showing.
            lastToast.clear();
        }

        lastToast = createToast(null);
        return lastToast;
    }

    private WeakReference<Pair<Toast, TextView>> createToast(Toast t) {
        if (CoreApplication.get() == null) {
            return null;
        }

        LayoutInflater inflater = (LayoutInflater) CoreApplication.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) {
            return null;
        }

        View view = inflater.inflate(layoutId, null);
        TextView tv = (TextView) view.findViewById(android.R.id.message);
        // refreshToast passes null, so each show builds a new Toast on the application context.
        if (t == null) {
            t = new Toast(CoreApplication.get());
        }
        t.setView(view);
        positionToast(t);
        hookToast(t);
        Pair<Toast, TextView> pair = new Pair<>(t, tv);
        return new WeakReference<>(pair);
    }

    private void positionToast(Toast toast) {
        // Without both offsets the toast uses Gravity.FILL at 0,0.
        if (offsetY == null || offsetX == null) {
            toast.setGravity(Gravity.FILL, 0, 0);
        } else {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels,
                    View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels,
                    View.MeasureSpec.UNSPECIFIED);
            // Measures with UNSPECIFIED specs to get the view's natural height, then puts the
            // top-left corner at (offsetX, offsetY - height) so the bottom edge sits at offsetY;
            // offsetY 440 with height 120 gives y 320.
            toast.getView().measure(widthSpec, heightSpec);
            int width = toast.getView().getMeasuredWidth();
            int height = toast.getView().getMeasuredHeight();
            toast.setGravity(Gravity.TOP | Gravity.LEFT, offsetX, offsetY - height);

        }
    }

    private static void hookToast(Toast toast) {
        // From Android O on, the toast's handler is left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return;
        }

        try {
            Object tn = toastField.get(toast);
            Handler originHandler = (Handler) handlerField.get(tn);
            handlerField.set(tn, new ToastHandler(originHandler));
        } catch (Exception e) {
            Logger3.error("CommonToast", "hook toast fail, e = " + e.getMessage());
        }
    }
}
