/*
 * Hosts a single-field text entry dialog with an emoji panel and reports the text to an
 * InputCallback. Companion.newInstance packs the max length, tag, hint and prefilled text into the
 * arguments. onCreateView reads them, inflates contentView and wires the listeners in bindViews,
 * and onActivityCreated asks for the keyboard 200 ms later. The emoji button swaps the panel into
 * the bottom_popup child container through a delayed transaction while hiding the keyboard, and
 * picks from the panel edit the field in onItemClick. Commit, a tap on the blank area and the back
 * key all end in dismissAllowingStateLoss, and static accessors let the helper listener and
 * runnable classes reach private state.
 */
package com.tencent.wetalk.minepage.moment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.text.emoji.widget.EmojiAppCompatEditText;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.chat.emotion.EmotionCategory;
import com.tencent.wetalk.main.chat.emotion.EmotionFragment;

import java.util.HashMap;

import org.jetbrains.anko.Sdk25ServicesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentAnkoKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import com.tencent.wetalk.main.chat.emotion.emoji.EmojiItem;
import kotlin.TuplesKt;
import kotlin.reflect.KProperty;

/**
 * Input Widget: auto pop keyboard / emoji panel / callback when commit is clicked
 */
public final class InputDialogFragment extends DialogFragment implements EmotionCategory.OnItemClickListener, DialogInterface.OnKeyListener {

    /**
     * TextCounterWatcher reads this to show the characters left. readArguments replaces it, and a
     * missing key gives 0.
     */
    private int maxLength = 700;
    private String hint;
    private String preContent;
    /**
     * Stays null until setCallback is called. Commit and dismiss both skip reporting while it is
     * null.
     */
    private InputCallback callback;
    /**
     * Set in onCreateView. Every view lookup goes through it, so nothing that touches views may
     * run before then.
     */
    private View contentView;
    /**
     * The caller's tag from the arguments, handed back unchanged to both callback methods. It is
     * separate from the tag passed to show.
     */
    private String tag;
    /**
     * The panel shown last. showFragment sets it and popFragment clears it.
     */
    private Fragment currentFragment;
    /**
     * The first getEmotionFragment call builds one panel with this fragment as its item listener,
     * and later calls reuse that instance.
     */
    private final Lazy emotionDelegate = LazyKt.lazy(new EmotionFragmentInitializer(this));

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion(){}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The keys written here must match the ones read in readArguments.
         */
        public final InputDialogFragment newInstance(int maxLength, String tag, String hint, String preContent) {
            InputDialogFragment fragment = new InputDialogFragment();
            FragmentAnkoKt.withArguments(fragment, TuplesKt.to("extra.max.len", Integer.valueOf(maxLength)), TuplesKt.to("extra.tag", tag),
                    TuplesKt.to("extra.hint", hint), TuplesKt.to("extra.pre.content", preContent));
            return fragment;
        }
    }

    /**
     * Returns null before onCreateView has run.
     */
    public static final View getContentView(InputDialogFragment fragment) {
        return fragment.contentView;
    }

    public static final String getInputTag(InputDialogFragment fragment) {
        return fragment.tag;
    }

    public static final FragmentManager childManagerOf(InputDialogFragment fragment) {
        return fragment.childManager();
    }

    public static final int getMaxLength(InputDialogFragment fragment) {
        return fragment.maxLength;
    }

    public static final void popFragmentOf(InputDialogFragment fragment) {
        fragment.popFragment();
    }

    public static final void showKeyboardOf(InputDialogFragment fragment) {
        fragment.showKeyboard();
    }

    /**
     * def decides whether focus and the keyboard are restored along with the panel toggle.
     */
    public static final void onEmotionButtonClick(InputDialogFragment fragment, View view, boolean def) {
        fragment.toggleEmotion(view, def);
    }

    public final InputCallback getCallback() {
        return callback;
    }

    /**
     * The text is reported before the keyboard is hidden and the panel popped, and contentView
     * must already exist. A commit whose onCommit returns true also ends up here, so onDismiss
     * follows with the same text.
     */
    @Override
    public void dismissAllowingStateLoss() {
        InputCallback inputCallback = callback;
        if (inputCallback != null) {
            inputCallback.onDismiss(((EmojiAppCompatEditText) contentView.findViewById(ViewIds.inputField)).getEditableText().toString(), tag);
        }
        hideKeyboard();
        popFragment();
        super.dismissAllowingStateLoss();
    }

    /**
     * Any exception from super.show is printed and swallowed. A failed show therefore leaves the
     * caller with no dialog and nothing thrown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Waits 200 ms before requesting the keyboard rather than asking while the dialog is still
        // being set up.
        contentView.postDelayed(new ShowInputRunnable(this), 200);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_Input);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be read first because bindViews uses hint and preContent.
        readArguments();
        contentView = inflater.inflate(R.layout.fragment_input, container, false);
        bindViews();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // ADJUST_RESIZE makes the dialog window resize when the keyboard opens.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
        return contentView;
    }

    /**
     * Requires the arguments that newInstance sets. Without them, getArguments returns null and
     * this method throws.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        maxLength = arguments.getInt("extra.max.len");
        tag = arguments.getString("extra.tag");
        hint = arguments.getString("extra.hint");
        preContent = arguments.getString("extra.pre.content");
    }

    private void showKeyboard() {
        InputMethodManager inputMethodManager;
        if (getActivity() != null && (inputMethodManager = Sdk25ServicesKt.getInputMethodManager(getActivity())) != null) {
            inputMethodManager.showSoftInput((EmojiAppCompatEditText) contentView.findViewById(ViewIds.inputField), InputMethodManager.SHOW_FORCED);
        }
        // Focus is requested even when no activity is attached.
        contentView.findViewById(ViewIds.inputField).requestFocus();
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager;
        if (getActivity() != null && (inputMethodManager = Sdk25ServicesKt.getInputMethodManager(getActivity())) != null) {
            inputMethodManager.hideSoftInputFromWindow(((EmojiAppCompatEditText) contentView.findViewById(ViewIds.inputField)).getWindowToken(), 0);
        }
        contentView.findViewById(ViewIds.inputField).clearFocus();
    }

    public void setCallback(InputCallback callback) {
        this.callback = callback;
    }

    /**
     * The text watcher is attached before preContent is set, so prefilled text already updates the
     * counter: a max of 700 with "hello" shows 695.
     */
    private void bindViews() {

        contentView.findViewById(ViewIds.emojiBtn)
                .setOnClickListener(new EmojiButtonListener(this));

        if (hint != null) {
            ((EmojiAppCompatEditText) contentView.findViewById(ViewIds.inputField)).setHint(hint);
        }

        // Any touch on the field closes the emoji panel.
        contentView.findViewById(ViewIds.inputField)
                .setOnTouchListener(new InputTouchListener(this));
        ((EmojiAppCompatEditText) contentView.findViewById(ViewIds.inputField))
                .addTextChangedListener(new TextCounterWatcher(this));

        if (preContent != null) {
            ((EmojiAppCompatEditText) contentView.findViewById(ViewIds.inputField)).setText(preContent);
        }

        ((TextView) contentView.findViewById(ViewIds.commitButton))
                .setOnClickListener(new CommitClickListener(this));

        // A tap on the blank area dismisses the dialog.
        contentView.findViewById(ViewIds.blank)
                .setOnClickListener(new BlankClickListener(this));

        Dialog d = getDialog();
        if(d != null) {
            // Routes key presses, back included, to onKey.
            d.setOnKeyListener(this);
        }
    }

    /**
     * Back dismisses through dismissAllowingStateLoss, so onDismiss still runs, and the event is
     * consumed. Other keys pass through.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                dismissAllowingStateLoss();
                return true;
            }

            default:
                return false;
        }
    }

    /**
     * Pops the top entry of the child back stack, which ShowFragmentRunnable adds for the panel.
     * With an empty stack nothing is popped.
     */
    private void popFragment() {
        FragmentManager childManager = childManager();
        if (childManager != null) {
            childManager.popBackStack();
        }
        currentFragment = null;
    }

    private FragmentManager childManager() {
        return getChildFragmentManager();
    }

    /**
     * The button's selected state stands for an open panel and is flipped at the end. If the panel
     * is open, it is popped and, with def, the keyboard returns after 40 ms. If it is closed, the
     * panel is shown, and a lifecycle callback deselects the button when the panel is destroyed,
     * for example after a touch on the field pops it.
     */
    private void toggleEmotion(View view, boolean def) {
        EmotionFragment category = getEmotionFragment();
        if (view.isSelected()) {
            popFragment();
            if (def) {
                contentView.postDelayed(new ShowKeyboardRunnable(this), 40);
            }
        } else {
            showFragment(category);
            FragmentManager childManager = childManager();
            if (childManager != null) {
                // deselects the emoji button once the panel is gone
                childManager.registerFragmentLifecycleCallbacks(new EmotionLifecycleCallbacks(category, view), false);
            }
            if (def) {
                ((EmojiAppCompatEditText) contentView.findViewById(ViewIds.inputField)).requestFocus();
            }
        }
        view.setSelected(!view.isSelected());
    }

    /**
     * Any existing panel is popped and the keyboard hidden first. The transaction is posted 40 ms
     * later, while currentFragment is set at once.
     */
    private void showFragment(Fragment fragment) {
        popFragment();
        hideKeyboard();
        contentView.postDelayed(new ShowFragmentRunnable(this, fragment), 40);
        currentFragment = fragment;
    }

    private EmotionFragment getEmotionFragment() {
        return (EmotionFragment) emotionDelegate.getValue();
    }

    @Override
    public void onItemClick(EmotionCategory category, Object item) {
        // Items carrying data insert their text. The delete item acts as backspace. Anything
        // else is ignored.
        if (item instanceof EmojiItem) {
            if (((EmojiItem) item).getEmoji() != null) {
                int start = Math.max(((EmojiAppCompatEditText) contentView.findViewById(ViewIds.inputField)).getSelectionStart(), 0);
                // Selection indices are -1 when the field has no selection, so both are clamped to
                // 0.
                int end = Math.max(((EmojiAppCompatEditText) contentView.findViewById(ViewIds.inputField)).getSelectionEnd(), 0);
                String label = ((EmojiItem) item).getEmoji().getText();
                AppCompatEditText appCompatEditText = (EmojiAppCompatEditText) contentView.findViewById(ViewIds.inputField);
                Editable editable = appCompatEditText.getText();
                if (editable != null) {
                    // min and max handle a selection dragged backwards. A caret at 4 inserts the
                    // emoji text at 4, and a selection from 5 back to 3 has the range 3 to 5
                    // replaced.
                    editable.replace(Math.min(start, end), Math.max(start, end), label, 0, label.length());
                }
            } else if (Intrinsics.areEqual(item, EmojiItem.Companion.getDelete())) {
                // A synthetic key-down for delete is sent to the field, so it acts like a
                // backspace key press.
                KeyEvent event = new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                        KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                ((EmojiAppCompatEditText) contentView.findViewById(ViewIds.inputField)).dispatchKeyEvent(event);
            }
        }
    }

    /**
     * Reflective description of the lazily created emotionFragment property.
     */
    static final KProperty[] delegates;

    static {
        PropertyReference1Impl emotionProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InputDialogFragment.class), "emotionFragment", "getEmotionFragment()Lcom/tencent/wetalk/main/chat/emotion/EmotionFragment;");
        Reflection.property1(emotionProperty);
        delegates = new KProperty[]{emotionProperty};
    }

    /**
     * Empties viewCache if it was created. onDestroyView calls this.
     */
    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * onCommit returns true to have the dialog dismissed and false to keep it open. onDismiss gets
     * the field text on every dismissAllowingStateLoss call.
     */
    public interface InputCallback {
        boolean onCommit(String content, String tag);

        void onDismiss(String content, String tag);
    }


}
