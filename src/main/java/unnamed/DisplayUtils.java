/*
 * Static helpers that read display metrics from an activity's default display, from a context's
 * resources or from the system resources, and that convert dp values to pixels.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DisplayUtils {

    public static DisplayMetrics getDefaultDisplayMetrics(Activity mActivity) {
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    public static int getActivityWidth(Activity mActivity) {
        return DisplayUtils.getDefaultDisplayMetrics(mActivity).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = getDisplayMetrics(context);
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = getDisplayMetrics(context);
        return dm.widthPixels;
    }

    public static float getDensity(Context context) {
        DisplayMetrics dm = getDisplayMetrics(context);
        return dm.density;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static float dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating, then widens the result back
        // to float; for example, 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dp * getDensity(context) + 0.5f);
    }

    public static int dpToPxSystem(float dp) {
        // Uses the system resources' density, so no context is needed; for positive values
        // Math.round gives the same result as adding 0.5 and truncating.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * +0.5f will make rounding more precise to reduce error
     */
    @Deprecated
    public static int dpToPxLegacy(Context context, float dp) {
        return (int) (dp * getDensity(context) + 0.5f);
    }
}
