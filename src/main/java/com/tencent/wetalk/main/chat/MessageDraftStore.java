/*
 * Keeps one draft per target id in the message_draft preferences, stored as Gson JSON.
 */
package com.tencent.wetalk.main.chat;

import com.tencent.wetalk.core.CoreContext;

import com.google.gson.Gson;
import unnamed.Preferences;

public final class MessageDraftStore {
    public static final MessageDraftStore INSTANCE = new MessageDraftStore();

    private MessageDraftStore() {}

    private final Preferences getPref() {
        return CoreContext.getPreferenceManager().getPreferences("message_draft");
    }

    public final void removeDraft(String targetId) {
        getPref().remove(targetId);
    }

    public final void saveDraft(String targetId, MessageDraft draft) {
        // A null draft is saved as an empty string rather than removing the key.
        getPref().put(targetId, draft == null ? "" : new Gson().toJson(draft));
    }

    public final MessageDraft loadDraft(String targetId) {
        // A missing key reads back as an empty string, the same value that a saved null draft
        // stores.
        String json = getPref().getString(targetId, "");
        MessageDraft draft;
        // Any parse failure, including corrupt stored JSON, returns null instead of throwing.
        try {
            draft = new Gson().fromJson(json, MessageDraft.class);
        } catch (Throwable e) {
            draft = null;
        }
        return draft;
    }
}
