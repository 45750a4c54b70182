/*
 * A preference row with a name, a current value, an arrow and a collapsible group of option tags,
 * inflated from a layout into itself. Each clickable child gets its own listener object.
 * setExpanded records the arrow state as the arrow's tag, and toggleArrow reads that tag back to
 * flip it. setOptionList wraps the options in a selectable adapter for the tag group. setValue and
 * setOptionList each then mark the option whose text equals the shown value, so the selection
 * matches whichever of the two is set last.
 */
package com.tencent.wetalk.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wetalk.core.DrawableResourceIds;
import com.tencent.wetalk.core.LayoutIds;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import java.util.List;

public final class TagPreference extends LinearLayout {
    private TextView nameTxt;
    private TextView valueTxt;
    private TagViewGroup tagList;
    private ImageView imgArrow;
    private LinearLayout imgLayout;

    private List<String> curOptionList;
    private SelectableArrayAdapter<String> tagListAdapter;

    private OnOptionSelectListener myListener;

    private void initView() {
        // Inflates into this layout, so the child lookups below search the inflated views; any
        // child the layout lacks stays null and is skipped everywhere else.
        LayoutInflater.from(this.getContext()).inflate(LayoutIds.item_view_tag_preference, this);
        nameTxt = (TextView) findViewById(ViewIds.txvName);
        valueTxt = (TextView) findViewById(ViewIds.txvValue);
        tagList = (TagViewGroup) findViewById(ViewIds.tagList);
        imgArrow = (ImageView) findViewById(ViewIds.imgArrow);
        imgLayout = (LinearLayout) findViewById(ViewIds.imgLayout);

        if (nameTxt != null) {
            nameTxt.setOnClickListener(new TagPreferenceFirstClickListener(this));
        }
        if (valueTxt != null) {
            valueTxt.setOnClickListener(new TagPreferenceSecondClickListener(this));
        }
        if (imgArrow != null) {
            imgArrow.setOnClickListener(new TagPreferenceThirdClickListener(this));
        }
        if (imgLayout != null) {
            imgLayout.setOnClickListener(new TagPreferenceFourthClickListener(this));
        }
        // Starts collapsed, which also sets the arrow tag that toggleArrow depends on.
        setExpanded(false);
    }

    private void selectCurrentOption() {
        String value;
        // Returns with no change when there are no options or the shown value is empty.
        if (curOptionList == null || curOptionList.size() == 0 || (value = getValue()).equals("")) {
            return;
        }

        int size = curOptionList.size();
        int i = 0;

        while (i < size) {
            // A linear search that selects the first matching option; when nothing matches, the
            // adapter's previous selection stays.
            if (value.equals(curOptionList.get(i))) {
                SelectableArrayAdapter<String> adapter = tagListAdapter;
                if (adapter != null) {
                    adapter.setSelectedPosition(i);
                }
                return;
            } else {
                ++i;
            }
        }

    }

    public final void setExpanded(final boolean expanded) {
        if (expanded) {
            if (imgArrow != null) {
                // The drawable ID doubles as the state marker, so the tag and the image are always
                // set together.
                imgArrow.setTag(DrawableResourceIds.ic_arrow_fold_up);
            }
            if (imgArrow != null) {
                imgArrow.setImageResource(DrawableResourceIds.ic_arrow_fold_up);
            }
            if (tagList != null) {
                // The tag group is shown only while expanded and hidden with GONE while collapsed.
                ViewProfileExtensionsKt.setVisibleOrGone(tagList, true);
            }
        } else {
            if (imgArrow != null) {
                imgArrow.setTag(DrawableResourceIds.ic_arrow_unfold_down);
            }
            if (imgArrow != null) {
                imgArrow.setImageResource(DrawableResourceIds.ic_arrow_unfold_down);
            }
            if (tagList != null) {
                ViewProfileExtensionsKt.setVisibleOrGone(tagList, false);
            }
        }

    }

    public final void toggleArrow() {
        Object tag = imgArrow != null ? imgArrow.getTag() : null;
        // An unfold-down tag expands, a fold-up tag collapses, and any other tag does nothing, for
        // example after setImgArrow swaps in an arrow that setExpanded has not tagged.
        if (!(Integer.valueOf(DrawableResourceIds.ic_arrow_unfold_down).equals(tag))) {
            if (Integer.valueOf(DrawableResourceIds.ic_arrow_fold_up).equals(tag)) {
                setExpanded(false);
            }
        } else {
            setExpanded(true);
        }
    }

    public final String getName() {
        String text = nameTxt != null ? String.valueOf(nameTxt.getText()) : null;
        // Covers only a missing name view, so callers get an empty string instead of null.
        if (text == null) {
            text = "";
        }

        return text;
    }

    public final String getValue() {
        String text = valueTxt != null ? String.valueOf(valueTxt.getText()) : null;
        // Same fallback as getName: a missing value view yields an empty string.
        if (text == null) {
            text = "";
        }

        return text;
    }

    public final TextView getNameTxt() {
        return nameTxt;
    }

    public final void setNameTxt(TextView nameTxt) {
        // Only replaces the reference; the new view gets no click listener and is not added to
        // this layout.
        this.nameTxt = nameTxt;
    }

    public final TagViewGroup getTagList() {
        return tagList;
    }

    public final void setTagList(TagViewGroup tagList) {
        this.tagList = tagList;
    }

    public final List<String> getCurOptionList() {
        return curOptionList;
    }

    public final void setCurOptionList(List<String> curOptionList) {
        this.curOptionList = curOptionList;
    }

    public final SelectableArrayAdapter<String> getTagListAdapter() {
        return tagListAdapter;
    }

    public final void setTagListAdapter(SelectableArrayAdapter<String> tagListAdapter) {
        this.tagListAdapter = tagListAdapter;
    }

    public final LinearLayout getImgLayout() {
        return imgLayout;
    }

    public final void setImgLayout(LinearLayout imgLayout) {
        this.imgLayout = imgLayout;
    }

    public final void setValue(String value) {
        if (valueTxt != null) {
            valueTxt.setText(value);
        }

        // Runs after the text is set because selectCurrentOption reads the value back through
        // getValue().
        selectCurrentOption();
    }

    public final TextView getValueTxt() {
        return valueTxt;
    }

    public final void setValueTxt(TextView valueTxt) {
        this.valueTxt = valueTxt;
    }

    public final ImageView getImgArrow() {
        return imgArrow;
    }

    public final void setImgArrow(ImageView imgArrow) {
        this.imgArrow = imgArrow;
    }

    public final OnOptionSelectListener getMyListener() {
        return myListener;
    }

    public final void setMyListener(OnOptionSelectListener listener) {
        // Only stored here; this class does not call it itself.
        myListener = listener;
    }

    public final void setName(String name) {
        TextView txv;
        if(nameTxt != null) {
            txv = nameTxt;
            txv.setText(name);
        }
    }

    public final void setOptionList(List<String> optionList) {
        curOptionList = optionList;
        Context context = this.getContext();
        if (context == null) {
            throw new NullPointerException();
        }

        // A new adapter is built on each call, so an earlier selection is not carried over and is
        // reapplied only through selectCurrentOption.
        SelectableArrayAdapter<String> adapter = new SelectableArrayAdapter<String>(context, LayoutIds.item_tag_game_info, optionList);
        adapter.setListener(new TagPreferenceItemSelectListener(this));
        tagListAdapter = adapter;
        if (tagList != null) {
            // Without a tag group view, the adapter is still kept and is reachable through
            // getTagListAdapter.
            tagList.setAdapter(tagListAdapter);
        }

        // Marks the option matching the value set earlier, so the order setValue then
        // setOptionList still ends with a selection.
        selectCurrentOption();
    }

    public TagPreference(Context context){
        super(context);
        initView();
    }

    public TagPreference(Context context, AttributeSet attrs){
    super(context,attrs);
    initView();
    }

    public TagPreference(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
        initView();
    }

    public TagPreference(Context context, String titleName, String defValue, List<String> optionList){
        super(context);
        initView();
        this.setName(titleName);
        // While the option list is still null, this selection step does nothing; setOptionList on
        // the next line applies it.
        this.setValue(defValue);
        this.setOptionList(optionList);
    }

    /**
     * Callback type taking the option's position and text, held through setMyListener.
     */
    public static interface OnOptionSelectListener {
        void onOptionSelected(int position, String option);
    }
}
