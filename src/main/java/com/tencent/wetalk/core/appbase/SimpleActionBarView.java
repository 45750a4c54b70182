/*
 * Action bar view whose constructors fill it with the primary color and build three parts: a
 * hidden one-line title in the middle, a back button on the left, and a hidden loading spinner on
 * the right. The public setters then show, hide or restyle these parts. Each title-text setter
 * also makes the title visible, and a title image is added after the title on first use.
 */
package com.tencent.wetalk.core.appbase;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.gpframework.actionbar.CommonActionBarView;
import com.tencent.gpframework.actionbar.TextActionBarItem;
import com.tencent.wetalk.core.ColorResources;
import com.tencent.wetalk.core.DrawableResourceIds;

import unnamed.ColorResolver;
import unnamed.DisplayUtils;

public class SimpleActionBarView extends CommonActionBarView {
    private TextView titleView;
    private ImageView titleImageView;
    private ImageView backButton;
    private ProgressBar progressBar;
    private com.tencent.gpframework.actionbar.ImageActionBarItem backButtonAction;
    OnBackClickListener backClickListener;

    public interface OnBackClickListener {
        void onBackClicked();
    }

    /**
     * Field initializers run before the constructor body, so this handler exists when setupView
     * gives it to the back button.
     */
    private View.OnClickListener backButtonClickListener = new BackClickListener(this);

    public SimpleActionBarView(Context context) {
        this(context, null);
    }

    public SimpleActionBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleActionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    public SimpleActionBarView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView();
    }

    private void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void initViews() {
        setDividerVisible(false);
        TextActionBarItem titleItem = new TextActionBarItem();
        titleItem.setTextColor(Color.WHITE);
        titleItem.setTextSize(18.0F);
        // The title stays GONE until a title setter shows it, and long text is cut with an
        // ellipsis on its single line.
        titleView = addMiddleTextItem(titleItem);
        titleView.setPadding(DisplayUtils.dpToPxSystem(35.0F), 0,
                DisplayUtils.dpToPxSystem(35.0F), 0);
        titleView.setVisibility(View.GONE);
        titleView.setLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);

        backButtonAction = new com.tencent.gpframework.actionbar.ImageActionBarItem();
        backButtonAction.setImageRes(DrawableResourceIds.back_btn_icon_sel);
        backButtonAction.setClickListener(backButtonClickListener);
        backButtonAction.setBackgroundResId(DrawableResourceIds.action_bar_button_background);
        // The back button is a 48dp square with its icon centered and unscaled.
        int backButtonSize = DisplayUtils.dpToPxSystem(48.0F);
        ViewGroup.LayoutParams backReParams = new ViewGroup.LayoutParams(backButtonSize,
                backButtonSize);
        backButtonAction.setLayoutParams(backReParams);

        backButton = addLeftImageItem(backButtonAction);
        backButton.setScaleType(ImageView.ScaleType.CENTER);

        progressBar = new ProgressBar(getContext());
        progressBar.setVisibility(View.GONE);
        progressBar.setIndeterminate(true);
        progressBar.setIndeterminateDrawable(
                getContext().getDrawable(DrawableResourceIds.common_loading_view));
        // The spinner is 17dp square with 12dp side margins, indeterminate, and hidden until
        // setProgressBarVisible(true).
        int progressSize = DisplayUtils.dpToPxSystem(17.0F);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(progressSize, progressSize);
        int progressMargin = DisplayUtils.dpToPxSystem(12.0F);
        marginLayoutParams.setMargins(progressMargin, 0, progressMargin, 0);
        progressBar.setLayoutParams(marginLayoutParams);
        addRightView(progressBar);
    }

    /**
     * The middle container already holds the title TextView, so the first call sees a
     * non-ImageView last child and adds an image item; after that the image is last, so later
     * calls reuse titleImageView.
     */
    private void ensureTitleImageView() {
        if (getMiddleContainer().getChildCount() > 0 &&
                !(getMiddleContainer().getChildAt(getMiddleContainer().getChildCount() - 1) instanceof ImageView)){
            titleImageView = addMiddleImageItem(new com.tencent.gpframework.actionbar.ImageActionBarItem());
        }
    }

    private void setupView() {
        setBackgroundColor(
                ResourcesCompat.getColor(getResources(), ColorResources.colorPrimary,
                        null));
        initViews();
    }

    public void setBackButtonClick(OnBackClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public void setBackButtonImage(int resId) {
        // Only positive ids are used; a valid id also makes the button visible, while 0 or less
        // changes nothing.
        if (resId > 0) {
            backButton.setImageResource(resId);
            setBackButtonVisible(true);
        }
    }

    public void setBackButtonVisible(boolean visible) {
        setViewVisible(backButton, visible);
    }

    /**
     * must be called in main-thread
     */
    public void setProgressBarVisible(boolean visible) {
        setViewVisible(progressBar, visible);
    }

    public void setTitleAlpha(float alpha) {
        this.titleView.setAlpha(alpha);
    }

    public void setTitleImage(int resId) {
        // 0 is ignored, so a title image cannot be cleared through this method.
        if (resId == 0) {
            return;
        }
        ensureTitleImageView();
        titleImageView.setImageResource(resId);
    }

    public void setTitleText(CharSequence text) {
        // null is ignored, but an empty string is set and shows the title.
        if (text == null) {
            return;
        }
        titleView.setText(text);
        setTitleVisible(true);
    }

    public void setTitleTextColor(int color) {
        // 0 is ignored; other values pass through ColorResolver.resolve before reaching the
        // TextView.
        if (color == 0) {
            return;
        }
        titleView.setTextColor(ColorResolver.resolve(color));
        setTitleVisible(true);
    }

    public void setTitleTextSize(int size) {
        // Sizes of 0 or less are ignored; TextView.setTextSize(float) reads the value in scaled
        // pixels, so 16 means 16sp.
        if (size <= 0) {
            return;
        }
        titleView.setTextSize(size);
        setTitleVisible(true);
    }

    /**
     * Hiding uses GONE, so the hidden title takes no space in the middle container.
     */
    public void setTitleVisible(boolean visible) {
        setViewVisible(titleView, visible);
    }

}
