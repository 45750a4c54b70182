/*
 * Gson-mapped payload of an at-mention message: at maps each mentioned id to a Detail, whose
 * nameCard field is read from the "name_card" JSON key. MentionReplacer looks ids up in this map,
 * and @Keep stops shrinking from removing these names.
 */
package com.tencent.wetalk.main.chat.at;

import android.support.annotation.Keep;

import com.tencent.wetalk.main.chat.MessagePayload;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

@Keep
public final class AtMessagePayload extends MessagePayload {

    @Keep
    public final static class Detail {
        @SerializedName("name_card") 
        private String nameCard;

        public final String getNameCard() {
            return nameCard;
        }

        public final void setNameCard(String nameCard) {
            this.nameCard = nameCard;
        }
    }

    private Map<String, Detail> at;

    public final Map<String, Detail> getAt() {
        return at;
    }

    public final void setAt(Map<String, Detail> at) {
        this.at = at;
    }
}
