/*
 * Payload base whose toString returns its Gson JSON form, built from the runtime type's fields.
 */
package com.tencent.wetalk.main.chat;

import com.google.gson.Gson;

public class MessagePayload extends BaseMessagePayload {
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
