package unnamed;

import com.tencent.wetalk.R;

/** Layout resource ids of the action bar views. */
public final class ActionBarLayouts {
    public static final int base_actionbar_layout = R.layout.base_actionbar_layout;
}
