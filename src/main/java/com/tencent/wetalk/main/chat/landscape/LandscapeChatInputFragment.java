/*
 * Runs a landscape chat input dialog: onActivityCreated reads the guild info and draft key from
 * the arguments, then setUpInput wires the input field, send button and emoji button and restores
 * any saved draft. The emoji button switches between the soft keyboard and an emotion panel held
 * in the bottom_panel child container, and emotion clicks arrive in onItemClick to insert or
 * delete text. Sending hands the text to resultCallback and dismisses the dialog, while onPause
 * writes the current text back to the draft store. Views are looked up through a per-id cache that
 * is emptied when the view is destroyed.
 */
package com.tencent.wetalk.main.chat.landscape;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.text.emoji.widget.EmojiAppCompatEditText;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.BaseFragment;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.chat.MessageDraft;
import com.tencent.wetalk.main.chat.MessageDraftStore;
import com.tencent.wetalk.main.chat.at.AtMemberInputWatcher;
import com.tencent.wetalk.main.chat.emotion.EmotionCategory;
import com.tencent.wetalk.main.chat.emotion.EmotionFragment;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.anko.Sdk25ServicesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentAnkoKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Mapper;
import unnamed.StatusHolder;
import kotlin.TuplesKt;
import kotlin.Unit;

public final class LandscapeChatInputFragment extends BaseFragment implements EmotionCategory.OnItemClickListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Null when the fragment was built with the draft-key-only factory; then no mention helper is
     * created.
     */
    private GuildInfo guildInfo;
    /**
     * Key under which drafts are loaded and saved; when it is null, nothing is restored or saved.
     */
    private String draftKey;
    /**
     * Created in setUpInput only when guildInfo is present and released in onDestroy; its
     * at-member list is restored from drafts and saved into them.
     */
    private AtMemberInputWatcher mentionHelper;
    /**
     * Receives the sent text from SendClickListener; when it is null, sending only clears the
     * field and dismisses.
     */
    private Mapper<? super String, Unit> resultCallback;
    /**
     * Maps view ids to views found earlier; it is created lazily by findCachedView and emptied in
     * onDestroyView.
     */
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Storing the guild as well means setUpInput will also build a mention helper for it.
         */
        public final LandscapeChatInputFragment newInstance(GuildInfo guildInfo, String draftKey) {
            Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
            Intrinsics.checkParameterIsNotNull(draftKey, "draftKey");
            LandscapeChatInputFragment landscapeChatInputFragment = new LandscapeChatInputFragment();
            FragmentAnkoKt.withArguments(landscapeChatInputFragment, TuplesKt.to("guild_info", guildInfo), TuplesKt.to("draft_key", draftKey));
            return landscapeChatInputFragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Only the draft key is stored, so guildInfo stays null and drafts are saved with no
         * at-member list.
         */
        public final LandscapeChatInputFragment newInstance(String draftKey) {
            Intrinsics.checkParameterIsNotNull(draftKey, "draftKey");
            LandscapeChatInputFragment landscapeChatInputFragment = new LandscapeChatInputFragment();
            FragmentAnkoKt.withArguments(landscapeChatInputFragment, TuplesKt.to("draft_key", draftKey));
            return landscapeChatInputFragment;
        }
    }

    /**
     * These static bridges let the listener classes in this package reach the private panel
     * methods.
     */
    public static final void onEmojiToggledOff(LandscapeChatInputFragment fragment) {
        fragment.hideEmojiPanel();
    }

    public static final void onEmojiToggledOn(LandscapeChatInputFragment fragment) {
        fragment.showEmojiPanel();
    }

    /**
     * Throws when the fragment has no context, so it may only run while the fragment is attached.
     */
    private final void hideKeyboard() {
        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull((Object) context, "context!!");
        InputMethodManager manager = Sdk25ServicesKt.getInputMethodManager(context);
        EditText editText = (EmojiAppCompatEditText) findCachedView(ViewIds.input_field);
        Intrinsics.checkExpressionValueIsNotNull((Object) editText, "input_field");
        manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Reverses showEmojiPanel: clearing the selected state makes the next emoji click show the
     * panel again. When no panel is present the removal is skipped, so repeated calls, such as one
     * on every touch of the field, commit no transaction.
     */
    private final void hideEmojiPanel() {
        ImageView imageView = (ImageView) findCachedView(ViewIds.emoji_btn);
        Intrinsics.checkExpressionValueIsNotNull((Object) imageView, "emoji_btn");
        imageView.setSelected(false);
        showKeyboard();
        Fragment findFragmentById = getChildFragmentManager().findFragmentById(R.id.bottom_panel);
        if (findFragmentById != null) {
            FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
            beginTransaction.remove(findFragmentById);
            beginTransaction.commit();
        }
    }

    /**
     * A holder with no data is a backspace only when it equals the shared delete status, and any
     * other holder without data is ignored. A holder with data replaces the current selection with
     * its text.
     */
    private final void insertEmoji(StatusHolder statusHolder) {
        if (statusHolder.getData() == null) {
            StatusHolder.Companion companion = StatusHolder.COMPANION;
            if (Intrinsics.areEqual((Object) statusHolder, (Object) companion.getDeleteStatus())) {
                // Key code 67 is KeyEvent.KEYCODE_DEL and action 0 is a key-down, so dispatching
                // this event deletes text the way a backspace press would.
                KeyEvent keyEvent = new KeyEvent(0, 0, 0, 67, 0, 0, 0, 0, 6);
                EditText editText = (EmojiAppCompatEditText) findCachedView(ViewIds.input_field);
                editText.dispatchKeyEvent(keyEvent);
                return;
            }
            return;
        }
        EditText editText2 = (EmojiAppCompatEditText) findCachedView(ViewIds.input_field);
        Intrinsics.checkExpressionValueIsNotNull((Object) editText2, "input_field");
        // A negative selection position, which means there is no selection, is clamped to 0, so
        // the text then goes in at the start.
        int max = Math.max(editText2.getSelectionStart(), 0);
        EditText editText3 = (EmojiAppCompatEditText) findCachedView(ViewIds.input_field);
        Intrinsics.checkExpressionValueIsNotNull((Object) editText3, "input_field");
        int max2 = Math.max(editText3.getSelectionEnd(), 0);
        String text = statusHolder.getData().getText();
        AppCompatEditText editText4 = (EmojiAppCompatEditText) findCachedView(ViewIds.input_field);
        Intrinsics.checkExpressionValueIsNotNull((Object) editText4, "input_field");
        Editable text2 = editText4.getText();
        if (text2 != null) {
            // min and max put the bounds in order because the start can come after the end. For
            // example, start 7 and end 3 replace characters 3 to 7, and equal positions 4 and 4
            // simply insert at 4.
            text2.replace(Math.min(max, max2), Math.max(max, max2), text, 0, text.length());
        }
    }

    /**
     * Either field ends up null when there are no arguments or the key is absent.
     */
    private final void readArguments() {
        Bundle arguments = getArguments();
        this.guildInfo = arguments != null ? (GuildInfo) arguments.getParcelable("guild_info") : null;
        Bundle arguments2 = getArguments();
        this.draftKey = arguments2 != null ? arguments2.getString("draft_key") : null;
    }

    /**
     * Must run after readArguments and after the view exists, since it reads those fields and
     * looks up cached views.
     */
    private final void setUpInput() {
        GuildInfo guildInfo = this.guildInfo;
        List atList = null;
        if (guildInfo != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                Intrinsics.checkExpressionValueIsNotNull((Object) activity, "activity!!");
                EmojiAppCompatEditText editText = (EmojiAppCompatEditText) findCachedView(ViewIds.input_field);
                Intrinsics.checkExpressionValueIsNotNull((Object) editText, "input_field");
                this.mentionHelper = new AtMemberInputWatcher(activity, editText, guildInfo);
                AtMemberInputWatcher atMemberInputWatcher = this.mentionHelper;
                if (atMemberInputWatcher != null) {
                    // The helper is kept even after this call, because the draft code below and
                    // onPause still use its at-member list.
                    atMemberInputWatcher.disable();
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            // Mode 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard opens with the dialog,
            // and 80 is Gravity.BOTTOM, which anchors the dialog to the bottom edge.
            window.setSoftInputMode(5);
            window.setGravity(80);
        }
        dialog.setOnKeyListener(new BackKeyListener(dialog));
        AppCompatEditText appCompatEditText = (EmojiAppCompatEditText) findCachedView(ViewIds.input_field);
        // The watcher is added before the draft is restored, so restoring text through setText
        // also updates the send button.
        appCompatEditText.addTextChangedListener(new SendButtonTextWatcher(this));
        appCompatEditText.setOnTouchListener(new InputFieldTouchListener(this));
        String draftKey = this.draftKey;
        if (draftKey != null) {
            MessageDraft loadDraft = MessageDraftStore.INSTANCE.loadDraft(draftKey);
            int i;
            CharSequence str = loadDraft != null ? loadDraft.getText() : null;
            // A missing draft or empty draft text counts as nothing to restore: i becomes 1 and
            // the field is left untouched.
            if (str == null || str.length() == 0) {
                i = 1;
            } else {
                i = 0;
            }
            if (i == 0) {
                CharSequence str2;
                if (loadDraft != null) {
                    str2 = loadDraft.getText();
                } else {
                    str2 = null;
                }
                appCompatEditText.setText(str2);
                AppCompatEditText inputField = (EmojiAppCompatEditText) findCachedView(ViewIds.input_field);
                Intrinsics.checkExpressionValueIsNotNull((Object) inputField, "input_field");
                Editable text = inputField.getText();
                if (text != null) {
                    // Moves the cursor after the restored text so that typing continues at its
                    // end.
                    appCompatEditText.setSelection(text.length());
                }
                // Mentions are restored only in this branch, so they never come back without the
                // draft text they belong to.
                AtMemberInputWatcher atMemberInputWatcher2 = this.mentionHelper;
                if (atMemberInputWatcher2 != null) {
                    if (loadDraft != null) {
                        atList = loadDraft.getAtList();
                    }
                    atMemberInputWatcher2.setAtMembers(atList);
                }
            }
        }
        // The enabled state is set here directly because the watcher fires only on changes; with
        // no draft the field is empty and the button starts disabled.
        ImageView imageView = (ImageView) findCachedView(ViewIds.send_btn);
        imageView.setOnClickListener(new SendClickListener(this));
        ImageView imageView2 = imageView;
        EditText editText2 = (EmojiAppCompatEditText) findCachedView(ViewIds.input_field);
        Intrinsics.checkExpressionValueIsNotNull((Object) editText2, "input_field");
        CharSequence text2 = editText2.getText();
        boolean z = false;
        int length = text2 != null ? text2.length() : 0;
        if (length > 0) {
            z = true;
        }
        imageView2.setEnabled(z);
        ((ImageView) findCachedView(ViewIds.emoji_btn)).setOnClickListener(new EmojiButtonClickListener(this));
    }

    /**
     * Selecting the button makes the next emoji click hide the panel; replace swaps out any panel
     * already in bottom_panel instead of adding a second one.
     */
    private final void showEmojiPanel() {
        ImageView imageView = (ImageView) findCachedView(ViewIds.emoji_btn);
        Intrinsics.checkExpressionValueIsNotNull((Object) imageView, "emoji_btn");
        imageView.setSelected(true);
        hideKeyboard();
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.bottom_panel, EmotionFragment.Companion.newInstance(false, false));
        beginTransaction.commit();
    }

    /**
     * Like hideKeyboard, this needs an attached context.
     */
    private final void showKeyboard() {
        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull((Object) context, "context!!");
        Sdk25ServicesKt.getInputMethodManager(context).showSoftInput((EmojiAppCompatEditText) findCachedView(ViewIds.input_field), 0);
    }

    /**
     * Casts the stored callback to the String type that SendClickListener invokes.
     */
    public final Mapper<String, Unit> getResultCallback() {
        return (Mapper<String, Unit>) this.resultCallback;
    }

    /**
     * Setup waits for this callback so that the dialog and the views exist; readArguments must
     * come first because setUpInput reads guildInfo and draftKey.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        readArguments();
        setUpInput();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // The view is inflated without being attached; the fragment manager attaches it.
        return layoutInflater.inflate(R.layout.landscape_chat_input_content, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AtMemberInputWatcher atMemberInputWatcher = this.mentionHelper;
        // Without a guild there is no helper and nothing to release.
        if (atMemberInputWatcher != null) {
            atMemberInputWatcher.release();
        }
    }

    @Override
    public void onItemClick(EmotionCategory emotionCategory, Object obj) {
        Intrinsics.checkParameterIsNotNull(emotionCategory, "category");
        Intrinsics.checkParameterIsNotNull(obj, "item");
        // Items of any other type become null and are ignored.
        StatusHolder statusHolder = (StatusHolder) (!(obj instanceof StatusHolder) ? null : obj);
        if (statusHolder != null) {
            insertEmoji(statusHolder);
        }
    }

    /**
     * Saving on every pause keeps the stored draft in step with the field even when nothing is
     * sent.
     */
    @Override
    public void onPause() {
        super.onPause();
        String draftKey = this.draftKey;
        if (draftKey != null) {
            EditText editText = (EmojiAppCompatEditText) findCachedView(ViewIds.input_field);
            Intrinsics.checkExpressionValueIsNotNull((Object) editText, "input_field");
            int i;
            CharSequence text = editText.getText();
            if (text == null || text.length() == 0) {
                i = 1;
            } else {
                i = 0;
            }
            if (i == 0) {
                MessageDraftStore messageDraftStore = MessageDraftStore.INSTANCE;
                EditText editText2 = (EmojiAppCompatEditText) findCachedView(ViewIds.input_field);
                Intrinsics.checkExpressionValueIsNotNull((Object) editText2, "input_field");
                // The at-member list is null when there is no mention helper.
                MessageDraft messageDraft = new MessageDraft(String.valueOf(editText2.getText()), this.mentionHelper != null ? this.mentionHelper.getAtMembers() : null, true);
                messageDraftStore.saveDraft(draftKey, messageDraft);
                return;
            }
            // Empty text still writes an empty draft that replaces any earlier one, so a send,
            // which clears the field before dismissing, leaves no old draft behind.
            MessageDraftStore.INSTANCE.saveDraft(draftKey, new MessageDraft("", null, true));
        }
    }

    public final void setResultCallback(Mapper<? super String, Unit> mapper) {
        this.resultCallback = mapper;
    }

    /**
     * Returns null before the view is created or after it is gone. A lookup result is cached under
     * its id, but a cached null is looked up again on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = getView();
        if (view == null) {
            return null;
        }
        view = view.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    /**
     * Called from onDestroyView so that a recreated view hierarchy is never served views from the
     * old one.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
