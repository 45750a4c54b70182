package unnamed;

import android.content.res.Resources;

import com.tencent.wetalk.core.AppContextHolder;

/** Turns a colour given either as a colour resource id or as an ARGB value into an ARGB value. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int resolveColor(int color) {
        try {
            return AppContextHolder.getContext().getResources().getColor(color);
        } catch (Resources.NotFoundException e) {
            return color;
        }
    }

    public static int resolve(int color) {
        return resolveColor(color);
    }
}
