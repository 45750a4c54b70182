/*
 * Copies layout ids from the generated R class so that core code can name them through one class.
 * Each value is whatever R.layout assigns at build time. Because each field is a direct reference,
 * renaming or deleting one of these layout files fails the build here.
 */
package com.tencent.wetalk.core;

import com.tencent.wetalk.R;

/** Layout resource ids of the core screens. */
public final class LayoutIds {
    public static final int activity_actionbar_base = R.layout.activity_actionbar_base;
    public static final int activity_base_head_cover = R.layout.activity_base_head_cover;
    public static final int view_pane_vod = R.layout.view_pane_vod;
    public static final int dialog_base_progress_layout = R.layout.dialog_base_progress_layout;
    public static final int toast_common = R.layout.toast_common;
    public static final int default_tab_item_view = R.layout.default_tab_item_view;
    public static final int item_tag = R.layout.item_tag;
    public static final int item_tag_bot_list = R.layout.item_tag_bot_list;
    public static final int item_tag_game_info = R.layout.item_tag_game_info;
    public static final int item_view_tag_preference = R.layout.item_view_tag_preference;
}
