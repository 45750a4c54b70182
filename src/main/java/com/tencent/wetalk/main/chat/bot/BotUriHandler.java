/*
 * Routes bot links from chat messages by their host to one enum constant each, which reads its
 * inputs from the Uri and from tags on the clicked view. BotDispatcher.handleUri parses the URL,
 * matches the host against each constant's type and calls that constant's handleLink. The cardinfo
 * and toast links fetch a bot response in a coroutine on the main dispatcher while a loading
 * dialog is shown, and dismissing the dialog cancels the fetch. A typetext click stores bot, guild
 * and channel ids in static fields, so reportBotContent can later report one matching sent message
 * and then clear them.
 */
package com.tencent.wetalk.main.chat.bot;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.tencent.qqgamemi.log.ALog;
import com.google.gson.JsonObject;
import com.tencent.wetalk.R;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.httpservice.WeTalkCall;
import com.tencent.wetalk.httpservice.HttpServices;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import com.tencent.wetalk.core.httpservice.ApiResponse;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import unnamed.AtEvent;
import kotlin.jvm.internal.Ref.BooleanRef;
import unnamed.BotDialog;
import unnamed.ChannelNavigationEvent;
import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OpenWebEvent;
import kotlin.Pair;
import unnamed.PureTextEvent;
import unnamed.ReplyDoubleAtMsgEvent;
import unnamed.StringUtils;

/**
 * Each constant's type string is the Uri host it answers to; when isStack is true, replymsg and
 * typetext return without doing anything.
 */
public enum BotUriHandler implements LinkActionHandler {
    CardInfo("cardinfo") {
        @Override
        public void handleLink(boolean isStack, View view, Uri uri, Bundle extra) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(uri, "uri");
            Context context = view.getContext();

            // The Boolean is true only when the BotExtra had to be built from the Uri and tags
            // instead of being found on the view.
            final Pair<BotExtra, Boolean> botExtraBooleanPair = Companion.resolveBot(view, uri);
            BotExtra botExtra = botExtraBooleanPair.getFirst();
            boolean fromConstruction = botExtraBooleanPair.getSecond();

            // async returns the Deferred at once; the request it runs is what the dismiss listener
            // cancels and what handleCardInfoLink later consumes.
            Deferred call = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (CoroutineScope scope, Continuation<? super BotResp> cont) -> CardInfoCallFetcherKt.fetchCardInfo(uri, botExtra, extra, cont));
            BotDialog loadingDialog = new BotDialog(context);
            // The listener is set before show, so any dismissal of the loading dialog cancels the
            // pending fetch.
            loadingDialog.setOnDismissListener(new JobCancelOnDismissListener(call));
            loadingDialog.show();

            // A second coroutine hands the Deferred, the dialog and the construction flag to
            // handleCardInfoLink, which is where the fetched result is used.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, cont) -> CardInfoLinkHandlerKt.handleCardInfoLink(call, loadingDialog, fromConstruction, context, view, botExtra, cont));

            // The click report is sent right away, without waiting for either coroutine.
            Companion.handleClick(view, extra, BotDispatcher.ClickType.CardInfo);
        }
    },
    ToastMsg("toast") {
        @Override
        public void handleLink(boolean isStack, View view, Uri uri, Bundle extra) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(uri, "uri");
            Context context = view.getContext();
            Pair<BotExtra, Boolean> botExtraBooleanPair = Companion.resolveBot(view, uri);
            BotExtra botExtra = botExtraBooleanPair.getFirst();
            // Same fetch-and-dialog sequence as cardinfo, but the result goes to
            // handleToastMsgLink, no construction flag is passed and no click is reported.
            Deferred call = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (CoroutineScope scope, Continuation<? super BotResp> cont) -> ToastMsgCallFetcherKt.fetchToastMsg(uri, botExtra, extra, cont));
            BotDialog loadingDialog = new BotDialog(context);
            loadingDialog.setOnDismissListener(new DismissJobCanceller(call));
            loadingDialog.show();

            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, cont) -> ToastMsgLinkHandlerKt.handleToastMsgLink(call, loadingDialog, context, cont));
        }
    },
    ToTopic("totopic") {
        @Override
        public void handleLink(boolean isStack, View view, Uri uri, Bundle extra) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(uri, "uri");
            String topicId = uri.getQueryParameter("id");
            // Only a missing id is rejected; an empty one such as "?id=" is still posted as a
            // navigation event.
            if (topicId != null) {
                ALog.d("BotUriHandler", "navigate to channel: "+topicId);
                EventBus.getDefault().post(new ChannelNavigationEvent(topicId));
            } else {
                ALog.w("BotUriHandler", "invalid topic uri: "+uri);
            }
        }
    },
    ReplyMsg("replymsg") {
        @Override
        public void handleLink(boolean isStack, View view, Uri uri, Bundle extra) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(uri, "uri");

            // Clicks that come from a stack entry are ignored for this link type.
            if (isStack) return;

            String func = uri.getQueryParameter("func");
            // Only func=at is supported; anything else, including a missing func, logs and shows a
            // toast with the raw value, which reads "null" when the parameter is absent.
            if (func == null || !func.equals("at")) {
                ALog.w("BotUriHandler", "invalid func: "+func);
                CommonToast.showToast("不支持的类型:" + func);
                return;
            }

            Object senderIdTag = view.getTag(R.id.tag_sender_id);
            String senderId = senderIdTag instanceof String ? (String) senderIdTag : null;
            if (senderId == null) {
                senderId = "";
            }

            Object senderNameTag = view.getTag(R.id.tag_sender_name);
            String senderName = senderNameTag instanceof String ? (String) senderNameTag : null;
            if (senderName == null) {
                senderName = "";
            }

            String content = uri.getQueryParameter("param");
            if (content == null) {
                content = "";
            }

            String atUserId = uri.getQueryParameter("atbotid");
            if (atUserId == null) {
                atUserId = "";
            }

            String atUserName = uri.getQueryParameter("atbotname");
            if (atUserName == null) {
                atUserName = "";
            }

            // The two lists stay parallel: index 0 is always the message sender, and the target
            // bot is added at index 1 only when both its id and name are non-empty. For example,
            // atbotid=7 with no atbotname gives a single entry, the sender.
            List<String> atUserIds = new ArrayList<>();
            List<String> atUserNames = new ArrayList<>();
            atUserIds.add(senderId);
            atUserNames.add(senderName);
            boolean hasAtUserId = atUserId.length() > 0;
            boolean hasAtUserName = atUserName.length() > 0;
            if (hasAtUserId && hasAtUserName) {
                atUserIds.add(atUserId);
                atUserNames.add(atUserName);
            }
            EventBus.getDefault().post(new ReplyDoubleAtMsgEvent(atUserIds, atUserNames, content));
            // Reported as an auto-send click after the event has been posted.
            Companion.handleClick(view, extra, BotDispatcher.ClickType.ClickLink_AutoSend);
        }
    },
    OpenWeb("openweb") {
        @Override
        public void handleLink(boolean isStack, View view, Uri uri, Bundle extra) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(uri, "uri");
            String uri1 = uri.getQueryParameter("param");
            // The parameter is decoded with Uri.decode before the null and blank check, and a
            // missing or blank link posts nothing.
            uri1 = Uri.decode(uri1);
            boolean isEmpty = (uri1 == null || StringUtils.isBlank(uri1));
            if (!isEmpty) {
                EventBus.getDefault().post(new OpenWebEvent(uri1));
            }
        }
    },
    TypeText("typetext") {
        @Override
        public void handleLink(boolean isStack, View view, Uri uri, Bundle extra) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(uri, "uri");

            // Stack clicks are ignored here too, so the report fields below keep their previous
            // values.
            if (isStack) return;

            String func = uri.getQueryParameter("func");
            // Cleared first, so a report pending from an earlier typetext click is dropped; only
            // the input and at branches set it back to true.
            isSendBotReport = false;
            Object senderIdTag = view.getTag(R.id.tag_sender_id);
            String senderId = senderIdTag instanceof String ? (String) senderIdTag : null;
            if (senderId == null) {
                senderId = "";
            }
            switch (func != null ? func : "") {
                case "input": {
                    // For input, text tagged on the view (a stack entry's chosen tag) wins, and
                    // the link's param is used only when that text is missing or empty.
                    Object msgTag = view.getTag(R.id.tag_msg);
                    String text = msgTag instanceof String ? (String) msgTag : null;
                    if (text == null) {
                        text = "";
                    }
                    if (text.length() == 0) {
                        text = uri.getQueryParameter("param");
                        if (text == null) {
                            text = "";
                        }
                    }
                    EventBus.getDefault().post(new PureTextEvent(text));
                    isSendBotReport = true;
                    break;
                }
                case "at": {
                    Object senderNameTag = view.getTag(R.id.tag_sender_name);
                    String senderName = senderNameTag instanceof String ? (String) senderNameTag : null;
                    if (senderName == null) {
                        senderName = "";
                    }
                    String text = uri.getQueryParameter("param");
                    if (text == null) {
                        text = "";
                    }
                    // For at, the event names the message sender as the target and carries the
                    // link's param as the text.
                    EventBus.getDefault().post(new AtEvent(senderId, senderName, text));
                    isSendBotReport = true;
                    break;
                }
                // An unknown or missing func still falls through to the field updates and the
                // InputEdit report below, with the flag left false.
                default:
                    ALog.w("BotUriHandler", "invalid func: "+func);
                    CommonToast.showToast("不支持的类型:" + func);
                    break;
            }
            Log.d("Bot_Test", "   isSendBotReport == " + isSendBotReport);
            // These overwrite the previous click's values. The guild id may stay null, which makes
            // reportBotContent return early, while a missing channel id becomes an empty string.
            botIdOfReport = senderId;
            guildIdOfReport = extra != null ? extra.getString("guild_id") : null;
            String channelId = extra != null ? extra.getString("channel_id") : null;
            channelIdOfReport = channelId != null ? channelId : "";
            Companion.handleClick(view, extra, BotDispatcher.ClickType.ClickLink_InputEdit);
        }
    };

    /**
     * Single dispatcher instance that every constant uses to resolve bots and report clicks.
     */
    public static final BotDispatcher Companion = new BotDispatcher();
    /**
     * Report state with one value per process, shared by all constants: written by typetext and
     * read and cleared by reportBotContent.
     */
    private static String botIdOfReport;
    private static String guildIdOfReport;
    private static String channelIdOfReport;
    private static boolean isSendBotReport = false;
    private final String type;

    BotUriHandler(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }

    public static final class BotDispatcher {
        private BotDispatcher() {
        }

        /**
         * Linear search over the constants in declaration order; the first equal type wins, and an
         * unknown type gives null.
         */
        private final BotUriHandler findBotByType(String type) {
            for (BotUriHandler item : BotUriHandler.values()) {
                if (Intrinsics.areEqual(item.getType(), type)) {
                    return item;
                }
            }
            return null;
        }

        public final void handleUri(boolean isStack, View view, String url, Bundle extra) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(url, "url");
            Uri uri = Uri.parse(url);
            Intrinsics.checkExpressionValueIsNotNull((Object) uri, "uri");
            String host = uri.getHost();
            if (host != null) {
                LinkActionHandler handler = findBotByType(host);
                if (handler != null) {
                    handler.handleLink(isStack, view, uri, extra);
                }
            }
        }

        private final Pair<BotExtra, Boolean> resolveBot(View view, Uri uri) {
            // Stays false unless BotInfoFactory runs and sets it.
            BooleanRef fromConstruction = new BooleanRef();
            fromConstruction.element = false;
            Object bot = view.getTag(R.id.tag_bot_extra);
            BotExtra bot2 = (bot instanceof BotExtra) ? (BotExtra) bot : null;
            // A BotExtra tagged on the view takes precedence, and one is built from the Uri and
            // the other tags only when none is present.
            BotExtra botExtra = bot2 == null ? new BotInfoFactory(uri, view, fromConstruction).invoke() : bot2;
            return new Pair<BotExtra, Boolean>(botExtra, fromConstruction.element);
        }

        public final WeTalkCall<BotResp> sendBotRequest(Uri uri, BotExtra botExtra, Bundle extra) {
            String botHost = uri.getHost();
            if (botHost == null) {
                botHost = "";
            }
            // A missing func or param is sent as an empty string, and the host is passed into the
            // request alongside them.
            String func = uri.getQueryParameter("func");
            if (func == null) {
                func = "";
            }
            String content = uri.getQueryParameter("param");
            if (content == null) {
                content = "";
            }

            // The sig travels wrapped in a JSON object; for example, sig abc is sent as
            // {"sig":"abc"}.
            JsonObject argus = new JsonObject();
            argus.addProperty("sig", botExtra.getSig());
            String botId = botExtra.getBotId();
            String botName = botExtra.getBotName();
            int fromId = AppInfoKt.getClientType();
            String argusStr = argus.toString();
            Intrinsics.checkExpressionValueIsNotNull((Object) argusStr, "sigObject.toString()");
            // Guild and channel ids are passed as found, so they are null when the bundle or the
            // key is absent.
            String guildId = extra != null ? extra.getString("guild_id") : null;
            String channelId = extra != null ? extra.getString("channel_id") : null;
            // msgContent keeps its default, the empty string
            BotReq botReq = new BotReq(botId, fromId,
                    func, content, botHost, argusStr, guildId, channelId, "", botName);
            return HttpServices.getWeTalkService().requestBot(botReq);
        }

        public final String getBotIdOfReport() {
            return botIdOfReport;
        }

        public final void setBotIdOfReport(String botId) {
            botIdOfReport = botId;
        }

        public final String getGuildIdOfReport() {
            return guildIdOfReport;
        }

        public final void setGuildIdOfReport(String guildId) {
            guildIdOfReport = guildId;
        }

        public final String getChannelIdOfReport() {
            return channelIdOfReport;
        }

        public final void setChannelIdOfReport(String channelId) {
            channelIdOfReport = channelId;
        }

        public final boolean isSendBotReport() {
            return isSendBotReport;
        }

        public final void setSendBotReport(boolean isSend) {
            isSendBotReport = isSend;
        }

        /**
         * Reports an input-edit-and-send at most once per typetext click: the flag must be set,
         * every id and the content present, and the recorded guild and channel must equal the ones
         * the message was sent to.
         */
        public final void reportBotContent(String content, String concernGuildId, String concernChannelId) {
            Log.d("Bot_Test", "content == " + content + "   isSendBotReport == " + isSendBotReport() + "   guildId == " + concernGuildId + "   channelId == " + concernChannelId + "   guildIdOfReport == " + getGuildIdOfReport() + "   channelIdOfReport == " + getChannelIdOfReport());
            if (!isSendBotReport()) {
                return;
            }
            if (getGuildIdOfReport() == null) {
                return;
            }
            if (getChannelIdOfReport() == null) {
                return;
            }
            if (concernGuildId == null) {
                return;
            }
            if (concernChannelId == null) {
                return;
            }
            if (content == null) {
                return;
            }
            String guildIdOfReport = getGuildIdOfReport();
            if (guildIdOfReport == null || !guildIdOfReport.equals(concernGuildId)) {
                return;
            }
            String channelIdOfReport = getChannelIdOfReport();
            if (channelIdOfReport == null || !channelIdOfReport.equals(concernChannelId)) {
                return;
            }
            // The bot id is not among the checks above, so a null one is sent as empty to satisfy
            // reportClick's non-null checks.
            String botId = getBotIdOfReport();
            if (botId == null) botId = "";
            String botGuildId = getGuildIdOfReport();
            if (botGuildId == null) botGuildId = "";
            String botChannelId = getChannelIdOfReport();
            if (botChannelId == null) botChannelId = "";
            reportClick(botId, botGuildId, botChannelId, ClickType.ClickLink_InputEditAndSend);

            // Clearing the flag and both ids afterwards keeps a second sent message from being
            // reported for the same click.
            setSendBotReport(false);
            setGuildIdOfReport(null);
            setChannelIdOfReport(null);
        }

        /**
         * Reports a click for the sender tagged on the view; a missing sender, guild or channel is
         * reported as an empty string rather than skipped.
         */
        public final void handleClick(View view, Bundle extra, ClickType clickType) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(clickType, "clickType");
            Object tag = view.getTag(R.id.tag_sender_id);
            String botId = tag instanceof String ? (String) tag : null;
            if (botId == null) {
                botId = "";
            }

            String guildId = extra != null ? extra.getString("guild_id") : null;
            if (guildId == null) {
                guildId = "";
            }

            String channelId = extra != null ? extra.getString("channel_id") : null;
            if (channelId == null) {
                channelId = "";
            }

            Log.d("Bot_Test", "handleLink -  botId = " + botId + "   guilId = " + guildId + "   channelId = " + channelId);

            reportClick(botId, guildId, channelId, clickType);
        }

        public final void reportClick(String botId,
                                      String roomId,
                                      String channelId,
                                      ClickType clickType) {
            Intrinsics.checkParameterIsNotNull(botId, "botId");
            Intrinsics.checkParameterIsNotNull(roomId, "roomId");
            Intrinsics.checkParameterIsNotNull(channelId, "channelId");
            Intrinsics.checkParameterIsNotNull(clickType, "clickType");

            // The returned Deferred is discarded, and because the context names no dispatcher, the
            // report runs on the default dispatcher.
            BuildersKt.async(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (CoroutineScope scope, Continuation<? super ApiResponse<?>> cont) -> BotClickReporterKt.reportBotClick(botId, roomId, channelId, clickType, cont));
        }

        /**
         * CardInfo comes from cardinfo links, AutoSend from replymsg, InputEdit from each
         * non-stack typetext click, and InputEditAndSend from reportBotContent.
         */
        public enum ClickType {
            CardInfo,
            ClickLink_AutoSend,
            ClickLink_InputEdit,
            ClickLink_InputEditAndSend
        }
    }
}
