/*
 * Watches a chat EditText for @-mentions: typing a single '@' opens the member picker, and each
 * picked member is inserted as formatted nickname text while an AtMemberSpan records where that
 * mention ends. Every text change runs updateAtMembers, which shifts the recorded offsets and
 * flags spans that an edit cut into (dirty) or swallowed (removed). Deleting the last character of
 * a mention removes the whole mention through a posted AtDeleteRunnable. disable() switches the
 * '@' trigger off, and a delayed post after member and text insertions switches it back on;
 * release() detaches the watcher from the EditText.
 */
package com.tencent.wetalk.main.chat.at;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.AppCore;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 输入框输入@成员处理
 *
 * 通过[insertMember]方法，插入@成员到输入框中
 * 通过[insertText]方法，插入任意文本到输入框中
 * 通过[getAtMembers]方法，获取当前输入框中所有的@成员
 * 通过[setAtMembers]方法，设置输入框中所有的@成员
 */
public final class AtMemberInputWatcher implements TextWatcher {

    private Activity activity;
    private final EditText editText;
    private final GuildInfo guildInfo;

    // @成员列表，记录编辑过程中正在@的member index列表
    private final List<AtMemberSpan> atMembers = new ArrayList<>();

    /**
     * Gates only the '@' trigger in isAtTrigger; offset tracking in updateAtMembers runs whether
     * or not the watcher is enabled.
     */
    private boolean enabled = true;

    public AtMemberInputWatcher(@NotNull Activity activity, @NotNull EditText editText, @NotNull GuildInfo guildInfo) {
        Intrinsics.checkParameterIsNotNull(activity, "context");
        Intrinsics.checkParameterIsNotNull(editText, "editText");
        Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
        this.activity = activity;
        this.editText = editText;
        this.guildInfo = guildInfo;
        // Because the watcher registers in the constructor, every edit passes through
        // onTextChanged, including this class's own insertions and posted deletions.
        editText.addTextChangedListener(this);
    }

    /**
     * These static accessors give AtDeleteRunnable access to the private fields.
     */
    public static final Activity getActivity(AtMemberInputWatcher watcher) {
        return watcher.activity;
    }

    public static final EditText getEditText(AtMemberInputWatcher watcher) {
        return watcher.editText;
    }

    public final void enable() {
        enabled = true;
    }

    /**
     * Returns a new list that holds only intact mentions. It leaves out spans flagged removed,
     * spans whose index has gone negative, and spans made dirty by an edit inside their text.
     */
    public final List<AtMemberSpan> getAtMembers() {
        List<AtMemberSpan> result = new ArrayList<>();
        for (AtMemberSpan member : atMembers) {
            if (!member.isRemoved() && !member.isDirty()) {
                result.add(member);
            }
        }
        return result;
    }

    public final void onEvent(@NotNull AtMemberEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        String userId = event.getUserId();
        String userName = event.getUserName();
        // Events with a missing or empty user id, or a missing name, are dropped. An accepted
        // event re-enables the '@' trigger 300 ms after the insertion.
        if (userId == null || userId.length() == 0 || userName == null) {
            return;
        }
        insertMember(userId, userName, event.isSelectable(), 300);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A single typed '@' opens the picker for this guild.
        if (isAtTrigger(s, start, before, count)) {
            AtMemberSelectActivity.Companion.start(activity, guildInfo);
        } else if (before == 1 && count == 0) {
            // Runs when exactly one character was deleted and nothing was typed; only spans not
            // yet removed are checked.
            List<AtMemberSpan> validSpans = new ArrayList<>();
            for (AtMemberSpan span : atMembers) {
                if (!span.isRemoved()) {
                    validSpans.add(span);
                }
            }
            for (AtMemberSpan member : validSpans) {
                // onTextChanged runs after the edit, so the cursor sits where the deleted
                // character was. A span whose end index is one past the cursor has lost its last
                // character, and the whole mention is removed. Example: a span ending at 12, after
                // a backspace at 12 the cursor is at 11, which matches.
                if (member.getIndex() == editText.getSelectionStart() + 1) {
                    removeAtSpan(member);
                }
            }
        }

        // This runs after the removal check, so a span removed just above is filtered out and is
        // not shifted.
        updateAtMembers(start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public final void setAtMembers(List<AtMemberSpan> atMembers) {
        this.atMembers.clear();

        if (atMembers != null) {
            CollectionsKt.toCollection(atMembers, this.atMembers);
        }
    }

    public final void disable() {
        enabled = false;
    }

    /**
     * 是否触发@成员
     */
    private boolean isAtTrigger(CharSequence s, int start, int before, int count) {
       // While disabled, a typed '@' is ignored until enable() runs, for example from
       // scheduleReenable.
       if (!enabled) {
           return false;
       }

        // Only a one-character insertion counts, so pasting text that contains '@' does not open
        // the picker. The inserted character is at s[start].
        if (count == 1) {
            return s != null && '@' == s.charAt(start);
        }

        return false;
    }

    /**
     * 插入@成员到输入框中
     */
    private void insertAtMember(String userId, String userName, boolean selectable) {
        // 插入@成员文字
        EditText ew = editText;
        Editable et = ew.getEditableText();
        // The text goes in at the start of the selection; a selected range is not replaced.
        int selection = editText.getSelectionStart();

        // Inserting fires onTextChanged before the new span exists, so existing spans are shifted
        // and the new span is not shifted by its own text.
        et.insert(selection, AtMessageFormatter.INSTANCE.formatNickname(userName, selectable));

        // 添加到成员列表
        editText.requestFocus();

        AtMemberSpan span = new AtMemberSpan();
        span.setUserId(userId);
        span.setUserName(userName);
        // The prefix is always formatted as selectable, whatever flag the displayed text used. Its
        // length decides where getStart() places the mention's first character.
        span.setPrefix(AtMessageFormatter.INSTANCE.formatNickname(userName, true));
        // After the insertion the cursor sits past the inserted text, so index is the offset where
        // the mention ends.
        span.setIndex(editText.getSelectionStart());
        atMembers.add(span);
    }

    /**
     * 删除@成员
     */
    private void removeAtSpan(AtMemberSpan member) {
        Editable editable = editText.getEditableText();
        Intrinsics.checkExpressionValueIsNotNull(editable, "editText.editableText");
        // Searches backward from the character before the cursor for the nearest '@', which is
        // treated as the mention's first character.
        final int start = StringsKt.lastIndexOf(editable, '@', editText.getSelectionStart() - 1, false);
        // If no '@' is found, nothing is deleted, but the span is still flagged removed below.
        if (start >= 0) {
            // The deletion is posted because the text must not be changed inside onTextChanged.
            // When it runs later, it triggers its own onTextChanged, which shifts the other spans.
            editText.post(new AtDeleteRunnable(this, start));
        }
        member.setRemoved(true);
    }

    /**
     * 更新@成员的index、removed和dirty标记
     */
    private void updateAtMembers(int start, int before, int count) {
        List<AtMemberSpan> validSpans = new ArrayList<>();
        for (AtMemberSpan span : atMembers) {
            if (!span.isRemoved()) {
                validSpans.add(span);
            }
        }
        for (AtMemberSpan member : validSpans) {
            // Pure insertion. Example: a span with index 10 and start 5; typing 2 characters at 7
            // marks it dirty and moves the index to 12, while typing at 5 only moves it.
            if (before == 0 && count > 0) {
                if (start < member.getIndex()) {
                    // 插入位置在@成员结尾之前，@成员需要后移
                    if (start > member.getStart()) {
                        // 插入点落在@成员内部时标记为dirty
                        member.setDirty(true);
                    }
                    member.setIndex(member.getIndex() + count);
                }
            } else if (before > 0 && count == 0) {
                // Pure delete. Spans ending after start are touched. Deleting the
                // last character alone (start = index - 1) is left to onTextChanged. Deleting 3
                // characters at 1 moves index 10 to 7.
                if (start <= member.getIndex() - 2 || (start == member.getIndex() - 1 && before > 1)) {
                    int end = start + before;
                    if (end >= member.getIndex()) {
                        member.setRemoved(true);
                    } else if (end > member.getStart()) {
                        // 删除的结尾落在@成员内部时标记为dirty
                        member.setDirty(true);
                    }
                    member.setIndex(member.getIndex() - before);
                }
            } else {
                // Replacement, where both before and count are nonzero. A span whose end falls
                // inside the replaced range is removed, a span cut into is marked dirty, and the
                // index moves by the net change. Example: index 10, start 5, replacing 2
                // characters at 3 with 4 gives an end of 5, which is not past 5, so only the index
                // moves, to 12.
                if (start < member.getIndex()) {
                    int end = start + before;
                    if (end >= member.getIndex()) {
                        member.setRemoved(true);
                    } else if (end > member.getStart()) {
                        member.setDirty(true);
                    }
                    member.setIndex(member.getIndex() + (count - before));
                }
            }
        }
    }

    /**
     * Posts enable() on the EditText's queue after delay milliseconds; a delay of 0 still runs on
     * a later pass, not inline.
     */
    private void scheduleReenable(long delay) {
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                enable();
            }
        }, delay);
    }

    /**
     * 插入@成员
     */
    public final boolean insertFromView(@NotNull View headView) {
        Intrinsics.checkParameterIsNotNull(headView, "headView");
        // Reads the user id and name that AtTagHelper stored under the R.string.ok and
        // R.string.cancel keys. A missing or non-string tag makes the method return false.
        Object userIdTag = headView.getTag(R.string.ok);
        String userId = userIdTag instanceof String ? (String) userIdTag : null;
        Object userNameTag = headView.getTag(R.string.cancel);
        String userName = userNameTag instanceof String ? (String) userNameTag : null;
        if (userId == null || userId.length() == 0 || userName == null) {
            return false;
        }
        // Mask 8 sets the delay to 0, so the trigger is re-enabled on the next queue pass.
        return insertMember$default(this, userId, userName, true, 0L, 8, null);
    }

    /**
     * 插入@成员，mask含8时delay取0
     */
    public static boolean insertMember$default(AtMemberInputWatcher watcher, String userId, String userName, boolean selectable, long delay, int mask, Object marker) {
        // Only bit 8 of mask is read. When it is set, the given delay is replaced by 0; for
        // example, mask 8 with delay 500 gives 0.
        return watcher.insertMember(userId, userName, selectable, (mask & 8) != 0 ? 0L : delay);
    }

    public final boolean insertMember(@NotNull String userId, @NotNull String userName, boolean selectable, long delay) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(userName, "userName");
        WGAuthManager manager = AppCore.getAuthManager();
        Intrinsics.checkExpressionValueIsNotNull(manager, "CoreContext.getWGAuthManager()");
        // A mention of the signed-in user is refused: nothing is inserted, no re-enable is
        // scheduled, and the method returns false.
        if (Intrinsics.areEqual(userId, manager.getUserId())) {
            return false;
        }
        insertAtMember(userId, userName, selectable);
        scheduleReenable(delay);
        return true;
    }

    public final boolean insertMemberWithText(@NotNull String userId, @NotNull String userName, @NotNull String text ) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(userName, "userName");
        Intrinsics.checkParameterIsNotNull(text, "text");
        // The text follows the mention at the cursor, and the method returns true whatever
        // insertMember returned.
        insertMember(userId, userName, true, 200);
        editText.getEditableText().insert(editText.getSelectionStart(), text);
        // The cursor then moves to the end of the whole text, not just past the inserted text.
        editText.setSelection(editText.getText().length());
        return true;
    }

    /**
     * 插入文字
     */
    public final void insertText(@NotNull String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        editText.getEditableText().insert(editText.getSelectionStart(), text);
        editText.setSelection(editText.getText().length());
        // Re-enables the '@' trigger 200 ms later, the same delay insertMemberWithText uses.
        scheduleReenable(200);
    }

    public final void release() {
        // After release the watcher no longer sees edits, and getAtMembers returns an empty list.
        editText.removeTextChangedListener(this);
        atMembers.clear();
    }

    /**
     * @成员标记点击helper
     */
    public static final class AtTagHelper {
        private AtTagHelper() {
        }

        public final void setOkTag(@NotNull View view, String tag) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            // These keys match the ones insertFromView reads: R.string.ok holds the user id and
            // R.string.cancel holds the name.
            view.setTag(R.string.ok, tag);
        }

        public final void setCancelTag(@NotNull View view, String tag) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            view.setTag(R.string.cancel, tag);
        }
    }

    /**
     * @成员列表选中的成员insert事件
     */
    public static final class AtMemberEvent {
        private String userId;
        private String userName;
        private boolean selectable;

        public AtMemberEvent(String userId, String userName, boolean selectable) {
            this.userId = userId;
            this.userName = userName;
            this.selectable = selectable;
        }

        public AtMemberEvent(String userId, String userName, boolean selectable, int mask, DefaultConstructorMarker marker) {
            // If bit 4 of mask is set, selectable is forced to true and the passed value is
            // ignored.
            this(userId, userName, ((mask & 4) !=0) ? true : selectable);
        }

        public final String getUserId() {
            return userId;
        }

        public final String getUserName() {
            return userName;
        }

        public final boolean isSelectable() {
            return selectable;
        }
    }

    public static final AtTagHelper companion = new AtTagHelper();
}
