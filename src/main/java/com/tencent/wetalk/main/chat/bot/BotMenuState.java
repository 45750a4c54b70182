/*
 * Mutable holder for one bot menu entry. Title and summary start as empty strings, count starts at
 * zero, and tags start as an empty ArrayList. Tags have no setter, so callers add them by changing
 * the list that getTags returns.
 */
package com.tencent.wetalk.main.chat.bot;

import java.util.ArrayList;
import java.util.List;

public final class BotMenuState {
    private String title = "";

    public final String getSummary() {
        return this.summary;
    }

    public final String getTitle() {
        return this.title;
    }

    private int count;
    private String summary = "";
    private List<String> tags;

    public final void setTitle(String title) {

        this.title = title;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final int getCount() {
        return this.count;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public BotMenuState() {
        List list = (List)(new ArrayList());
        this.tags = list;
    }
}
