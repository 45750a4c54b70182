/*
 * Shows a list in a wheel picker inside a rounded bottom sheet and reports the chosen positions.
 * Callers configure it before it is shown: setData stores the items, the style setters write into
 * one PickerStyle, and setOptionsSelectListener stores the receiver. When the view is created,
 * onCreateView inflates the layout and hooks the finish button to
 * OptionsPickerConfirmClickListener. It then hands the data to the picker and copies every style
 * value onto it. Style and data are read only at that point, so setter calls made after the view
 * exists do not reach the visible picker.
 */
package com.tencent.wetalk.minepage.modify;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wetalk.R;
import com.zyyoona7.picker.OptionsPickerView;

import java.util.HashMap;
import java.util.List;

import unnamed.ActionSheetFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OptionsPickerDialog<T> extends ActionSheetFragment {
    /**
     * Null until setData is called; if it stays null, the picker is shown without data.
     */
    private List<? extends T> data;
    /**
     * Optional; when it is null, a confirm only dismisses the dialog.
     */
    private OptionsSelectListener listener;
    /**
     * Set in onCreateView; reading it earlier through the accessors raises
     * UninitializedPropertyAccessException.
     */
    private OptionsPickerView<T> pickerView;
    /**
     * One style per dialog, starting from PickerStyle's defaults and changed only through the
     * setters below.
     */
    private final PickerStyle style = new PickerStyle();
    private HashMap viewCache;

    /**
     * Receives the selected position of the first, second and third wheel, in that order.
     */
    public interface OptionsSelectListener {
        void onOptionsSelected(int i, int i2, int i3);
    }

    /**
     * These static accessors let OptionsPickerConfirmClickListener read the private listener and
     * picker view. The listener accessor may return null, while the picker accessor throws when
     * the view has not been created yet.
     */
    public static final OptionsSelectListener access$getListener$p(OptionsPickerDialog optionsPickerDialog) {
        return optionsPickerDialog.listener;
    }

    public static final OptionsPickerView access$getPickerView$p(OptionsPickerDialog optionsPickerDialog) {
        OptionsPickerView optionsPickerView = optionsPickerDialog.pickerView;
        if (optionsPickerView != null) {
            return optionsPickerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pickerView");
        throw null;
    }

    /**
     * Copies all ten PickerStyle values onto the picker view. Each step re-reads pickerView and
     * throws UninitializedPropertyAccessException when it is null, so this must run after
     * onCreateView assigns the view. The single-letter calls receive the line-spacing multiplier,
     * text size, line spacing and default position, each with true as a second argument.
     */
    private final void applyPickerStyle() {
        OptionsPickerView<T> optionsPickerView = this.pickerView;
        if (optionsPickerView != null) {
            optionsPickerView.setDividerColor(this.style.getDividerColor());
            OptionsPickerView<T> optionsPickerView2 = this.pickerView;
            if (optionsPickerView2 != null) {
                optionsPickerView2.a(this.style.getLineSpacingMultiplier(), true);
                OptionsPickerView<T> optionsPickerView3 = this.pickerView;
                if (optionsPickerView3 != null) {
                    optionsPickerView3.setVisibleItems(this.style.getVisibleItems());
                    OptionsPickerView<T> optionsPickerView4 = this.pickerView;
                    if (optionsPickerView4 != null) {
                        optionsPickerView4.setShowDivider(this.style.isShowDivider());
                        OptionsPickerView<T> optionsPickerView5 = this.pickerView;
                        if (optionsPickerView5 != null) {
                            optionsPickerView5.setSelectedItemTextColor(this.style.getSelectedColor());
                            OptionsPickerView<T> optionsPickerView6 = this.pickerView;
                            if (optionsPickerView6 != null) {
                                optionsPickerView6.setNormalItemTextColor(this.style.getNormalColor());
                                OptionsPickerView<T> optionsPickerView7 = this.pickerView;
                                if (optionsPickerView7 != null) {
                                    optionsPickerView7.e(this.style.getTextSize(), true);
                                    OptionsPickerView<T> optionsPickerView8 = this.pickerView;
                                    if (optionsPickerView8 != null) {
                                        optionsPickerView8.c(this.style.getLineSpacing(), true);
                                        OptionsPickerView<T> optionsPickerView9 = this.pickerView;
                                        if (optionsPickerView9 != null) {
                                            optionsPickerView9.setCurved(this.style.isCurved());
                                            OptionsPickerView<T> optionsPickerView10 = this.pickerView;
                                            if (optionsPickerView10 != null) {
                                                // The default position is applied last, after
                                                // onCreateView has already given the picker its
                                                // data.
                                                optionsPickerView10.a(this.style.getDefaultPosition(), true);
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("pickerView");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("pickerView");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("pickerView");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("pickerView");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("pickerView");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("pickerView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("pickerView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pickerView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pickerView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pickerView");
        throw null;
    }

    public final void setTextSize(float f) {
        this.style.setTextSize(f);
    }

    public final void setSelectedColor(int i) {
        this.style.setSelectedColor(i);
    }

    public final void setVisibleItems(int i) {
        this.style.setVisibleItems(i);
    }

    /**
     * A null context makes throwNpe raise a NullPointerException, so the dialog can only be built
     * while the fragment is attached.
     */
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Context context = getContext();
        if (context != null) {
            return new BottomSheetDialog(context, R.style.RoundedBottomSheetDialogTheme);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        View inflate = layoutInflater.inflate(R.layout.dialog_options_picker, viewGroup, false);
        // The finish button's listener reads pickerView only on click, by which time the
        // assignment below has run.
        inflate.findViewById(R.id.finish).setOnClickListener(new OptionsPickerConfirmClickListener(this));
        View findViewById = inflate.findViewById(R.id.pickerView);
        Intrinsics.checkExpressionValueIsNotNull((Object) findViewById, "view.findViewById(R.id.pickerView)");
        this.pickerView = (OptionsPickerView) findViewById;
        List<? extends T> list = this.data;
        // Data is handed over before applyPickerStyle, so the style, including the default
        // position, is set on a picker that already holds the items.
        if (list != null) {
            OptionsPickerView<T> optionsPickerView = this.pickerView;
            if (optionsPickerView != null) {
                optionsPickerView.setData((List) list);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pickerView");
                throw null;
            }
        }
        applyPickerStyle();
        return inflate;
    }

    /**
     * Null is rejected by the parameter check. The stored list is the caller's own object and is
     * read only when the view is created.
     */
    public final void setData(List<? extends T> list) {
        Intrinsics.checkParameterIsNotNull(list, "data");
        this.data = list;
    }

    public final void setShowDivider(boolean z) {
        this.style.setShowDivider(z);
    }

    public final void setDefaultPosition(int i) {
        this.style.setDefaultPosition(i);
    }

    public final void setDividerColor(int i) {
        this.style.setDividerColor(i);
    }

    public final void setNormalColor(int i) {
        this.style.setNormalColor(i);
    }

    public final void setLineSpacingMultiplier(float f) {
        this.style.setLineSpacingMultiplier(f);
    }

    public final void setLineSpacing(float f) {
        this.style.setLineSpacing(f);
    }

    public final void setCurved(boolean z) {
        this.style.setCurved(z);
    }

    /**
     * A null listener is rejected; to receive positions, this must be set before the user
     * confirms.
     */
    public final void setOptionsSelectListener(OptionsSelectListener optionsSelectListener) {
        Intrinsics.checkParameterIsNotNull(optionsSelectListener, "listener");
        this.listener = optionsSelectListener;
    }

    /**
     * Entries are removed only when the map exists; a null map is left as it is.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the superclass has torn down the view.
        super.onDestroyView();
        clearViewCache();
    }
}
