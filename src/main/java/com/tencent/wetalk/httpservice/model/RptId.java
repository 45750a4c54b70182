/*
 * Gives each tracked click, display or result event a fixed integer id for reporting; the
 * constructor stores the id and getId reads it back.
 */
package com.tencent.wetalk.httpservice.model;

public enum RptId {
    /**
     * The ids do not run in sequence: no constant takes 3 to 5 or 7 to 10, so an id can never be
     * worked out from a constant's position.
     */
    INVALID(0),
    // 机器人：详情
    CLK_BOT_DETAIL(1),
    // 机器人：更多
    CLK_BOT_MORE(2),
    // 群活动日历：菜单：点击活动日历按钮
    CLK_ACTIVITY_CALENDAR(6),

    // 频道详情：系统推送：点击
    CLK_GANG_UP_PUSH_CARD(11),
    CLK_GANG_UP_PUSH_CARD_DIALOG(12),

    // 精选频道：显示：当日精选房间列表
    CLK_GANG_UP_VOICE_LIST(13),
    CLK_GANG_UP_VOICE_LIST_DIALOG(14),

    // 频道房间：显示：从精选房间进入的频道房间
    RST_GANG_UP_VOICE_ROOM(15),
    // 频道房间：显示：精选房间中的游戏
    RST_GANG_UP_GAME(16),
    // 频道房间：点击：精选房间
    CLK_GANG_UP_PLUGIN(17),
    // 频道房间：点击：精选房间视频
    CLK_GANG_UP_VIDEO(18),
    // 频道房间：点击：精选视频全屏
    CLK_GANG_UP_VIDEOFULLSCR(19),

    // 查看我的签到页面时,签到记录入口展示
    SHOW_CHECK_IN_RECORD_ENTRY(20),
    // 点击签到记录入口
    CLICK_CHECK_IN_RECORD(21),
    // 查看我的签到页面时,签到规则入口展示
    SHOW_CHECK_IN_RULES_ENTRY(22),
    // 点击签到规则
    CLICK_CHECK_IN_RULES(23),

    // 点击频道"动态"TAB
    CLICK_GUILD_MOMENT(24),
    // 在频道"动态"TAB页点击发布动态
    CLICK_CREATE_MOMENT_FROM_GUILD(25),
    // 点击主页面"动态"Tab
    CLICK_MINE_PAGE_ENTRY(26),
    // 点击主页面"动态"Tab页面运营坑位
    CLICK_MINE_PAGE_OPERATE_ENTRY(27),
    // 主人进入个人主页
    ENTER_OWNER_PERSONAL_PAGE(28),
    // 主人点击个人主页运营坑位入口
    CLICK_OWNER_PERSONAL_PAGE_OPERATE_ENTRY(29),
    // 非主人进入个人主页
    ENTER_OTHER_PERSONAL_PAGE(30),
    // 非主人点击个人主页运营坑位入口
    CLICK_OTHER_PERSONAL_PAGE_OPERATE_ENTRY(31),
    // 用户回复动态
    REPLY_MOMENT(32),
    // 用户创建语音频道
    RST_GANG_UP_CREATE_VOICE_CHANNEL(33),
    // 广告弹窗
    ADS_APP_POPUP_ADS(34);

    /**
     * Declaration order and id differ: CLK_ACTIVITY_CALENDAR has ordinal 3 but id 6, so code that
     * needs the numeric value must call getId rather than ordinal().
     */
    private final int id;

    RptId(int id) {
        this.id = id;
    }

    /**
     * Because the method is final, a constant that has its own body cannot override it.
     */
    public final int getId() {
        return id;
    }
}
