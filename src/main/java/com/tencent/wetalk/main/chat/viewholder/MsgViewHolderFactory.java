/*
 * Turns an integer view type into a chat message row. A static table maps each view type to a
 * holder class. createHolder passes the type and the factory's context to
 * Companion.createViewHolder. That method looks up the class, falls back to UnknownMsgViewHolder
 * when the type has no entry, and builds the holder by reflection. Every class in the table must
 * therefore declare a public constructor taking (Context, ViewGroup).
 */
package com.tencent.wetalk.main.chat.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.wetalk.main.chat.MessageTypeKt;
import com.tencent.wetalk.main.chat.at.AtMsgViewHolder;
import com.tencent.wetalk.main.chat.bot.BotMsgViewHolder;
import com.tencent.wetalk.main.chat.bot.CommonBotMsgViewHolder;
import com.tencent.wetalk.main.chat.bot.CommonListBotMsgViewHolder;
import com.tencent.wetalk.main.chat.image.ImageMsgViewHolder;
import com.tencent.wetalk.main.chat.lego.LegoMsgViewHolder;
import com.tencent.wetalk.main.chat.lottery.LotteryMsgViewHolder;
import com.tencent.wetalk.main.chat.markdown.MarkdownMsgViewHolder;
import com.tencent.wetalk.main.chat.share.ShareMsgViewHolder;
import com.tencent.wetalk.main.chat.video.VideoMsgViewHolder;
import com.tencent.wetalk.main.chat.weibo.WeiboMsgViewHolder;
import com.tencent.wetalk.notice.NoticeMsgViewHolder;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MsgViewHolderFactory {

    private Context context;
    /**
     * Built once in the static block and shared by all factories. Keys are view types, some built
     * with combineTypeMask. Several keys may point at the same holder class, for example both 30
     * and 31 map to BotMsgViewHolder.
     */
    private static final Map<Integer,Class<? extends MsgViewHolder>> holderClasses;
    public static final MsgViewHolderFactory.Companion Companion = new MsgViewHolderFactory.Companion(null);

    public static final Map<Integer, Class<? extends MsgViewHolder>> getHolderClasses() {
        return holderClasses;
    }

    /**
     * The context given at construction is used for every holder this factory creates. Only the
     * view type and parent vary per call.
     */
    public final MsgViewHolder createHolder(int type, ViewGroup parent) {
        return Companion.createViewHolder(type, this.context, parent);
    }

    public MsgViewHolderFactory(Context context) {
        this.context = context;
    }

    static {
        // Each pair is a view type and the holder class for it. A type missing here is not an
        // error; it renders as an unsupported message. If two pairs had equal keys, mapOf would
        // keep only the later class.
        holderClasses = (Map) MapsKt.mapOf(
                TuplesKt.to(1, TextMsgViewHolder.class),
                TuplesKt.to(MessageTypeKt.combineTypeMask(23, 1), AtMsgViewHolder.class),
                TuplesKt.to(23, MarkdownMsgViewHolder.class),
                TuplesKt.to(6, ImageMsgViewHolder.class),
                TuplesKt.to(32, VideoMsgViewHolder.class),
                TuplesKt.to(27, WeiboMsgViewHolder.class),
                TuplesKt.to(29, LegoMsgViewHolder.class),
                TuplesKt.to(8, WelcomeMsgViewHolder.class),
                TuplesKt.to(MessageTypeKt.combineTypeMask(8, 1),
                       WelcomeMsgViewHolder.class),
                TuplesKt.to(33, LotteryMsgViewHolder.class),
                TuplesKt.to(35, ShareMsgViewHolder.class),
                TuplesKt.to(36, NoticeMsgViewHolder.class),
                TuplesKt.to(31, BotMsgViewHolder.class),
                TuplesKt.to(30, BotMsgViewHolder.class),
                TuplesKt.to(38, CommonBotMsgViewHolder.class),
                TuplesKt.to(39, CommonListBotMsgViewHolder.class)
        );
    }

    public static final class Companion {

        /**
         * Example: viewType 6 finds ImageMsgViewHolder and calls its (Context, ViewGroup)
         * constructor with context and layout. A type with no entry gets UnknownMsgViewHolder
         * built the same way.
         */
        public final MsgViewHolder createViewHolder(int viewType, Context context, ViewGroup layout) {
            try {
                Class cls = (Class) MsgViewHolderFactory.getHolderClasses().get(viewType);
                // types without a registered holder are shown as unsupported messages
                Object holder = (cls == null ? UnknownMsgViewHolder.class : cls)
                        .getDeclaredConstructor(Context.class, ViewGroup.class).newInstance(context, layout);
                return (MsgViewHolder) holder;
            } catch (Throwable thrown) {
                // A missing constructor, a failing constructor or a failed cast reaches the caller
                // as the original throwable, not wrapped in a RuntimeException.
                throw sneakyThrow(thrown);
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // rethrows checked reflection exceptions without wrapping them
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
