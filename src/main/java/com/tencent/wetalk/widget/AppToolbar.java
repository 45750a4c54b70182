/*
 * A Toolbar that inflates its own layout of a left item, a centered title, two right items and a
 * shadow image, styles them from XML attributes, and exposes setters for their text, drawables and
 * click listeners. The constructor calls initAttributes, which binds each child through
 * findViewCached and stores it in a field. Every setter reads that field and throws
 * UninitializedPropertyAccessException if it was never bound. Side margins come from leftInset and
 * rightInset, which default to 16dp when the attributes are absent.
 */
package com.tencent.wetalk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.tencent.wetalk.R;
import com.tencent.wetalk.StyleableIds;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.StatusBarUtils;

import java.util.HashMap;

import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.Sdk25PropertiesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DisplayUtils;
import unnamed.FloatMath;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Mapper;
import kotlin.Unit;

public final class AppToolbar extends Toolbar {
    /**
     * Fallback text color for all four text items when their color attribute is not given.
     */
    private static final int defaultTextColor = Color.parseColor("#333333");
    public static final Companion Companion = new Companion(null);
    /**
     * The item fields are assigned only inside the attribute branch of initAttributes; the setters
     * treat a null field as an error.
     */
    private TextView leftItem;
    /**
     * Start margin in pixels for the left item. It starts as 16dp converted by DisplayUtils and
     * can be overridden by attribute index 1.
     */
    private int leftInset;
    private TextView rightItem;
    /**
     * End margin in pixels, applied to both right items. It starts equal to leftInset and can be
     * overridden by attribute index 2.
     */
    private int rightInset;
    private TextView rightTwoItem;
    private ImageView shadowImage;
    private TextView titleItem;
    /**
     * Lazily created map from view id to child view, filled by findViewCached.
     */
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public AppToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The insets must be set before initAttributes runs, because it passes them as defaults to
        // the dimension lookups.
        this.leftInset = DisplayUtils.dpToPxSystem(16.0f);
        this.rightInset = this.leftInset;
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
        initAttributes(context, attrs);
    }

    private final void initAttributes(Context context, AttributeSet attrs) {
        // Inflates toolbar_app with this toolbar as its parent, so the child ids looked up below
        // must exist in that layout.
        View.inflate(context, R.layout.toolbar_app, this);
        if (attrs != null) {
            // Indices are positions in StyleableIds.AppToolbar: 0 is the status-bar flag, 1 and 2
            // are the insets, 3 to 6 the left item, 7 to 10 the first right item, 11 to 14 the
            // second, 15 the shadow and 16 to 18 the title.
            TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.AppToolbar);
            // getDimensionPixelSize returns the current field value when the attribute is missing,
            // so the 16dp default survives.
            this.leftInset = array.getDimensionPixelSize(1, this.leftInset);
            this.rightInset = array.getDimensionPixelSize(2, this.rightInset);
            TextView apply = (TextView) findViewCached(ViewIds.text_left);
            apply.setText(array.getText(4));
            Sdk25PropertiesKt.setTextColor(apply, array.getColor(5, defaultTextColor));
            // The size attribute is read in pixels and applied with COMPLEX_UNIT_PX. The fallback
            // converts 12sp to pixels with the current display metrics, so both paths use the same
            // unit.
            apply.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimension(6, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, getResources().getDisplayMetrics())));
            // The drawable goes on the left side only; a missing attribute yields null, and no
            // icon is shown.
            apply.setCompoundDrawablesWithIntrinsicBounds(array.getDrawable(3), null, null, null);
            ViewGroup.LayoutParams layoutParams = apply.getLayoutParams();
            // The inset is applied only when the child's layout params support margins; otherwise
            // the value becomes null and the margin step is skipped.
            if (!(layoutParams instanceof MarginLayoutParams)) {
                layoutParams = null;
            }
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
            if (marginLayoutParams != null) {
                marginLayoutParams.setMarginStart(this.leftInset);
            }
            Intrinsics.checkExpressionValueIsNotNull(apply, "text_left.apply {\n      …emInsetLeft\n            }");
            this.leftItem = apply;
            apply = (TextView) findViewCached(ViewIds.text_center);
            apply.setText(array.getText(16));
            Sdk25PropertiesKt.setTextColor(apply, array.getColor(17, defaultTextColor));
            // The title falls back to 18sp, larger than the 12sp used by the side items.
            apply.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimension(18, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.0f, getResources().getDisplayMetrics())));
            Intrinsics.checkExpressionValueIsNotNull(apply, "text_center.apply {\n    …_TEXT_SIZE)\n            }");
            this.titleItem = apply;
            apply = (TextView) findViewCached(ViewIds.text_right);
            apply.setText(array.getText(8));
            Sdk25PropertiesKt.setTextColor(apply, array.getColor(9, defaultTextColor));
            apply.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimension(10, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, getResources().getDisplayMetrics())));
            // The first right item's drawable sits on its right side, after the text.
            apply.setCompoundDrawablesWithIntrinsicBounds(null, null, array.getDrawable(7), null);
            layoutParams = apply.getLayoutParams();
            if (!(layoutParams instanceof MarginLayoutParams)) {
                layoutParams = null;
            }
            marginLayoutParams = (MarginLayoutParams) layoutParams;
            if (marginLayoutParams != null) {
                // Both right items get the same end margin, rightInset.
                marginLayoutParams.setMarginEnd(this.rightInset);
            }
            Intrinsics.checkExpressionValueIsNotNull(apply, "text_right.apply {\n     …mInsetRight\n            }");
            this.rightItem = apply;
            apply = (TextView) findViewCached(ViewIds.text_right_two);
            apply.setText(array.getText(12));
            Sdk25PropertiesKt.setTextColor(apply, array.getColor(13, defaultTextColor));
            apply.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimension(14, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, getResources().getDisplayMetrics())));
            apply.setCompoundDrawablesWithIntrinsicBounds(null, null, array.getDrawable(11), null);
            layoutParams = apply.getLayoutParams();
            if (!(layoutParams instanceof MarginLayoutParams)) {
                layoutParams = null;
            }
            marginLayoutParams = (MarginLayoutParams) layoutParams;
            if (marginLayoutParams != null) {
                marginLayoutParams.setMarginEnd(this.rightInset);
            }
            Intrinsics.checkExpressionValueIsNotNull(apply, "text_right_two.apply {\n …mInsetRight\n            }");
            this.rightTwoItem = apply;
            ImageView imageView = (ImageView) findViewCached(ViewIds.image_shadow);
            // A missing shadow attribute sets a null drawable, which leaves the image empty.
            imageView.setImageDrawable(array.getDrawable(15));
            Intrinsics.checkExpressionValueIsNotNull(imageView, "image_shadow.apply {\n   …hadowImage)\n            }");
            this.shadowImage = imageView;
            // When the flag is true, top padding equals the status bar height, which pushes the
            // toolbar's content below the status bar area.
            if (array.getBoolean(0, false)) {
                CustomViewPropertiesKt.setTopPadding(this, StatusBarUtils.getStatusBarHeight(context));
            }
            // The TypedArray is returned to its pool and must not be read after this call.
            array.recycle();
        }
        // This runs whether or not attrs was given. It takes the theme's actionBarSize as the
        // minimum height, and the fallback of 44 is in pixels, not dp.
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        setMinimumHeight(FloatMath.toFloat(array.getDimension(0, 44.0f)));
        array.recycle();
        // Clears Toolbar's default start and end content insets, so the inflated children are
        // spaced only by the margins set above.
        setContentInsetsRelative(0, 0);
    }

    /**
     * setCompoundDrawablesWithIntrinsicBounds sets all four sides, so this also clears top, right
     * and bottom; passing null removes the icon.
     */
    public final void setLeftDrawable(Drawable leftDrawable) {
        TextView textView = this.leftItem;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leftItem");
            throw null;
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
    }

    /**
     * Replaces any earlier listener on the left item, including one set through the Mapper
     * overload.
     */
    public final void setLeftItemOnClickListener(OnClickListener clickListener) {
        Intrinsics.checkParameterIsNotNull(clickListener, "clickListener");
        TextView textView = this.leftItem;
        if (textView != null) {
            textView.setOnClickListener(clickListener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("leftItem");
            throw null;
        }
    }

    public final void setLeftText(String string) {
        TextView textView = this.leftItem;
        if (textView != null) {
            textView.setText(string);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("leftItem");
            throw null;
        }
    }

    /**
     * The icon goes on the right side; the other three sides are cleared.
     */
    public final void setRightDrawble(Drawable drawable) {
        TextView textView = this.rightItem;
        if (textView != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rightItem");
            throw null;
        }
    }

    public final void setRightItemOnClickListener(OnClickListener clickListener) {
        Intrinsics.checkParameterIsNotNull(clickListener, "clickListener");
        TextView textView = this.rightItem;
        if (textView != null) {
            textView.setOnClickListener(clickListener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rightItem");
            throw null;
        }
    }

    public final void setRightText(String string) {
        TextView textView = this.rightItem;
        if (textView != null) {
            textView.setText(string);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rightItem");
            throw null;
        }
    }

    /**
     * Same as setRightDrawble, but for the second right item.
     */
    public final void setRightTwoDrawble(Drawable drawable) {
        TextView textView = this.rightTwoItem;
        if (textView != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rightTwoItem");
            throw null;
        }
    }

    public final void setRightTwoItemOnClickListener(OnClickListener clickListener) {
        Intrinsics.checkParameterIsNotNull(clickListener, "clickListener");
        TextView textView = this.rightTwoItem;
        if (textView != null) {
            textView.setOnClickListener(clickListener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rightTwoItem");
            throw null;
        }
    }

    public final void setRightTwoText(String string) {
        TextView textView = this.rightTwoItem;
        if (textView != null) {
            textView.setText(string);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rightTwoItem");
            throw null;
        }
    }

    /**
     * Passing null leaves the shadow image empty.
     */
    public final void setShadowDrawable(Drawable shadowDrawable) {
        ImageView imageView = this.shadowImage;
        if (imageView != null) {
            imageView.setImageDrawable(shadowDrawable);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("shadowImage");
            throw null;
        }
    }

    public final void setTitleText(String string) {
        TextView textView = this.titleItem;
        if (textView != null) {
            textView.setText(string);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("titleItem");
            throw null;
        }
    }

    /**
     * Wraps the Mapper in a FunctionClickListener so it can be set as the view's click listener.
     * It replaces any earlier listener, including one set through the OnClickListener overload.
     */
    public final void setLeftItemOnClickListener(Mapper<? super View, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        TextView textView = this.leftItem;
        if (textView != null) {
            textView.setOnClickListener(new FunctionClickListener(listener));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("leftItem");
            throw null;
        }
    }

    /**
     * Mapper overload for the first right item; it replaces any listener already set there.
     */
    public final void setRightItemOnClickListener(Mapper<? super View, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        TextView textView = this.rightItem;
        if (textView != null) {
            textView.setOnClickListener(new FunctionClickListener(listener));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rightItem");
            throw null;
        }
    }

    /**
     * Mapper overload for the second right item; it replaces any listener already set there.
     */
    public final void setRightTwoItemOnClickListener(Mapper<? super View, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        TextView textView = this.rightTwoItem;
        if (textView != null) {
            textView.setOnClickListener(new FunctionClickListener(listener));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rightTwoItem");
            throw null;
        }
    }

    /**
     * Looks up each id once and keeps the result in viewCache. A null lookup is stored too, but
     * because get returns null for it, the next call searches again. A view that is removed later
     * is still returned from the map.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
