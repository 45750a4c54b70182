/*
 * Tab bar built from a horizontal LinearLayout of equal-weight item views, with a 1dp gray divider
 * over its top edge. The items list and the container's children are kept in step by index, and
 * each view's tag holds its index. Selection changes go through select, which deactivates the old
 * view, activates the new one and notifies the listener. Clicks also report onItemSelected or
 * onItemReselected, while setSelection and setItems do not report the new selection.
 */
package com.tencent.gpframework.tabbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorResolver;
import unnamed.DisplayUtils;
import unnamed.Logger3;
import unnamed.ViewUtils;

public class TabBarView extends FrameLayout {
    /**
     * Used when items are bound, so replacing it affects only items added afterwards.
     */
    private ItemViewProvider itemViewProvider;
    private List<TabItem> items = new ArrayList<>();
    /**
     * -1 means no selection; setItems resets it.
     */
    private int selectedIndex = -1;
    private View divider;
    private LinearLayout container;
    private OnItemSelectListener selectionListener;

    public TabBarView(Context context) {
        this(context, null);
    }

    /**
     * Also checks the container, so an index with no child view counts as no selection.
     */
    private boolean hasSelection() {
        return selectedIndex >= 0 && selectedIndex < container.getChildCount();
    }

    private void initViews() {
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams containerParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        addView(container, containerParams);

        divider = new View(getContext());
        divider.setBackgroundColor(Color.GRAY);
        LayoutParams dividerParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.dpToPxLegacy(getContext(), 1.0f));
        // Added after the container, so the divider draws on top of it at the FrameLayout's
        // default top-left position.
        addView(divider, dividerParams);

        // The default provider makes text tabs with the icon above the text.
        setItemViewProvider(new TextItemViewProvider(getContext()));
    }

    private void dispatchReselected(int selection) {
        if (selectionListener != null) {
            selectionListener.onItemReselected(selection, items.get(selection));
        }
    }

    private void dispatchSelected(int selection) {
        if (selectionListener != null) {
            selectionListener.onItemSelected(selection, items.get(selection));
        }
    }

    public int getSeletion() {
        return selectedIndex;
    }

    public void setDividerColor(int res) {
        divider.setBackgroundColor(ColorResolver.resolve(res));
    }

    public void setDividerVisible(boolean visible) {
        ViewUtils.setVisibleOrGone(divider, visible);
    }

    public void setItemViewProvider(ItemViewProvider provider) {
        itemViewProvider = provider;
    }

    /**
     * Clears everything first, so a null list leaves an empty bar. A non-empty list selects index
     * 0 without any listener call.
     */
    public void setItems(List<TabItem> items) {
        this.items.clear();
        container.removeAllViews();
        selectedIndex = -1;
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i ++) {
            addItem(items.get(i));
        }
        if (items.size() > 0) {
            setSelection(0);
        }
    }

    public void setOnItemClickListener(OnItemSelectListener listener) {
        this.selectionListener = listener;
    }

    public void setSelection(int selection) {
        // Out-of-range indexes are logged and ignored, including every index on an empty bar.
        if (selection < 0 || selection > items.size() - 1) {
            Logger3.warn("TabBarView", "illegally selection: " + selection + ", itemSize=" + items.size());
            return;
        }
        if (this.selectedIndex == selection) {
            Logger3.warn("TabBarView", "ignore because already selected: " + selection);
            return;
        }
        // Passes false, so the listener hears onItemUnselected for the previous tab but not
        // onItemSelected for this one.
        select(selection, false);
    }

    /**
     * Every item gets width 0 and weight 1, so the tabs share the width equally.
     */
    private LinearLayout.LayoutParams createItemParams(int index) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1.0f;
        return layoutParams;
    }
    public TabBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * A click on the current tab is reported as a reselect and does not change activation.
     */
    final void onTabClicked(int index) {
        if (index == selectedIndex) {
            Logger3.info("TabBarView", "re-selected: position=" + index);
            dispatchReselected(index);
        } else {
            select(index, true);
        }
    }

    private void dispatchUnselected(int selection) {
        if (selectionListener != null) {
            selectionListener.onItemUnselected(selection, items.get(selection));
        }
    }

    /**
     * check controls only whether onItemSelected is dispatched; when a previous selection exists,
     * it is always unselected first.
     */
    private void select(int index, boolean check) {
        if (hasSelection()) {
            container.getChildAt(selectedIndex).setActivated(false);
            dispatchUnselected(selectedIndex);
        }
        this.selectedIndex = index;
        // The view's activated state marks the selected tab.
        container.getChildAt(index).setActivated(true);
        if (check) {
            dispatchSelected(index);
        }
    }

    /**
     * The new view is appended at the end, so its index matches its position in items.
     */
    public void addItem(TabItem item) {
        items.add(item);
        bindItemView(items.size() - 1, item);
    }

    public TabBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both shorter constructors chain here. Field initializers have already run, so items and
        // itemClickListener exist.
        initViews();
    }

    private void bindItemView(int index, TabItem item) {
        View itemView = itemViewProvider.createView(index, item);
        // One click listener is shared by all tabs, and this tag is what tells them apart.
        itemView.setTag(index);
        LinearLayout.LayoutParams itemParams = createItemParams(index);
        itemView.setOnClickListener(itemClickListener);
        // The weight sum equals the item count, and each item has weight 1.
        container.setWeightSum(items.size());
        container.addView(itemView, itemParams);
    }

    private OnClickListener itemClickListener = new TabItemClickListener(this);

    public interface OnItemSelectListener {
        void onItemSelected(int selection, TabItem item);
        void onItemUnselected(int selection, TabItem item);
        void onItemReselected(int selection, TabItem item);
    }

    public interface ItemViewProvider {
        View createView(int index, TabItem item);
    }

    public static abstract class BaseItemViewProvider implements ItemViewProvider {
        private Context context;

        public BaseItemViewProvider(Context context) {
            this.context = context;
        }

        protected Context getHostContext() {
            return context;
        }
    }

    public static class TextItemViewProvider extends BaseItemViewProvider {
        public TextItemViewProvider(Context context) {
            super(context);
        }

        @Override
        public View createView(int index, TabItem item) {
            TextView textView = new TextView(getHostContext());
            // The size is in scaled pixels (sp).
            textView.setTextSize(12.0f);
            textView.setText(item.getTitle());
            textView.setGravity(Gravity.CENTER);
            // The icon goes above the text and is drawn at its existing bounds, because
            // setCompoundDrawables does not size it.
            textView.setCompoundDrawables(null, item.getIcon(), null, null);
            return textView;
        }
    }
    /**
     * Plain holder for a tab's icon and title.
     */
    public static class TabItem {
        private Drawable icon;
        private String title;

        public Drawable getIcon() {
            return icon;
        }
        public String getTitle() {
            return title;
        }
        public void setIcon(Drawable icon) {
            this.icon = icon;
        }
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
