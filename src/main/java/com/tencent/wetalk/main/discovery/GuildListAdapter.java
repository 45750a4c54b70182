/*
 * Shows a load-more list of guilds. createItemViewHolder inflates each row and GuildViewHolder
 * caches its child views. bindItemViewHolder fills those views from the GuildInfo at a position:
 * icon, name with the search keyword highlighted, topics, member and online counts, join label,
 * dividers and flag. Row clicks go to GuildRoomClickListener and join taps to JoinClickListener,
 * each made fresh per bind for the bound item. joinGuildWithProgress shows a progress dialog and
 * starts the join coroutine. searchKeyword is adapter-wide state, read on every bind.
 */
package com.tencent.wetalk.main.discovery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.TopicInfo;
import com.tencent.wetalk.widget.LoadMoreAdapter;

import java.util.Arrays;

import kotlinx.coroutines.GlobalScope;

import org.jetbrains.anko.Sdk25PropertiesKt;

import unnamed.BotDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogUtil;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import unnamed.NumberFormatter;
import kotlin.jvm.internal.StringCompanionObject;
import unnamed.StringUtils;

public final class GuildListAdapter extends LoadMoreAdapter<GuildInfo, GuildListAdapter.GuildViewHolder> {

    /**
     * Looks up each row view once; any of them may be null if the layout lacks the id, and every
     * bind step checks for that except roomIcon.
     */
    public static final class GuildViewHolder extends RecyclerView.ViewHolder {
        private ImageView roomIcon;
        private TextView roomName;
        private TextView roomTopic;
        private TextView roomMember;
        private View divider;
        private TextView onlineMember;
        private TextView joinBtn;
        private View dividerLine;
        private ImageView guildFlag;
        /**
         * Keeps the layout's initial flag image so that a recycled row that showed the Kol icon
         * can get it back.
         */
        final Drawable defaultFlagDrawable;

        public GuildViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            this.roomIcon = (ImageView) itemView.findViewById(ViewIds.roomIcon);
            this.roomName = (TextView) itemView.findViewById(ViewIds.roomName);
            this.roomTopic = (TextView) itemView.findViewById(ViewIds.roomTopic);
            this.roomMember = (TextView) itemView.findViewById(ViewIds.roomMember);
            this.divider = itemView.findViewById(ViewIds.divider);
            this.onlineMember = (TextView) itemView.findViewById(ViewIds.onlineMember);
            this.joinBtn = (TextView) itemView.findViewById(ViewIds.joinBtn);
            this.dividerLine = itemView.findViewById(ViewIds.dividerLine);
            this.guildFlag = (ImageView) itemView.findViewById(ViewIds.guildFlag);
            this.defaultFlagDrawable = this.guildFlag != null ? this.guildFlag.getDrawable() : null;
        }

        public final View getDivider() {
            return this.divider;
        }

        public final View getDividerLine() {
            return this.dividerLine;
        }

        public final ImageView getGuildFlag() {
            return this.guildFlag;
        }

        public final TextView getJoinBtn() {
            return this.joinBtn;
        }

        public final TextView getOnlineMember() {
            return this.onlineMember;
        }

        public final ImageView getRoomIcon() {
            return this.roomIcon;
        }

        public final TextView getRoomMember() {
            return this.roomMember;
        }

        public final TextView getRoomName() {
            return this.roomName;
        }

        public final TextView getRoomTopic() {
            return this.roomTopic;
        }

        public final void setDivider(View view) {
            this.divider = view;
        }

        public final void setDividerLine(View view) {
            this.dividerLine = view;
        }

        public final void setGuildFlag(ImageView imageView) {
            this.guildFlag = imageView;
        }

        public final void setJoinBtn(TextView textView) {
            this.joinBtn = textView;
        }

        public final void setOnlineMember(TextView textView) {
            this.onlineMember = textView;
        }

        public final void setRoomIcon(ImageView imageView) {
            this.roomIcon = imageView;
        }

        public final void setRoomMember(TextView textView) {
            this.roomMember = textView;
        }

        public final void setRoomName(TextView textView) {
            this.roomName = textView;
        }

        public final void setRoomTopic(TextView textView) {
            this.roomTopic = textView;
        }
    }

    private final Activity activity;
    private String searchKeyword;

    /**
     * Gives access to the adapter's shared static logger, which is tagged "GuildListAdapter".
     */
    public static final class Companion {
        private Companion() {}

        public final LogUtil.Logger getLogger() {
            return GuildListAdapter.getStaticLogger();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
    private static final LogUtil.Logger logger = new LogUtil.Logger("GuildListAdapter");

    /**
     * Static entry that forwards to the private joinGuildWithProgress, so other classes in the
     * package can start a join with its progress dialog.
     */
    public static final void access$joinGuild(GuildListAdapter adapter, GuildInfo guild) {
        adapter.joinGuildWithProgress(guild);
    }

    public static final LogUtil.Logger getStaticLogger() {
        return logger;
    }


    public GuildListAdapter(Activity activity) {
        super(activity);
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
        // Turns on the inherited uniqueItems flag; what it changes is decided in LoadMoreAdapter.
        this.uniqueItems = true;
    }



    public final Activity getActivity() {
        return this.activity;
    }

    /**
     * Does not refresh the list, so the new keyword shows only on rows bound after this; null
     * turns highlighting off.
     */
    public final void setSearchKeyword(String keyword) {
        this.searchKeyword = keyword;
    }

    @Override
    protected GuildViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_view_guild, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026      false\n            )");
        return new GuildViewHolder(view);
    }

    @Override
    protected void bindItemViewHolder(GuildViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // When no item exists at this position nothing is bound, and a recycled row keeps its
        // earlier content.
        final GuildInfo data = getDataItem(position);
        if (data != null) {
            // A new listener is made on every bind so that a recycled row always acts on the guild
            // it currently shows.
            holder.itemView.setOnClickListener(new GuildRoomClickListener(this, data));

            ImageLoader.ImageRequest load = ImageLoader.of(getContext()).load(data.getGuildIcon());
            load.placeholder(R.drawable.ic_default_room_cover);
            load.skipCache(true, false);
            load.roundedCorners(4f, RoundedCornersTransformation.CornerType.ALL);
            ImageView roomIcon = holder.getRoomIcon();
            // The icon view is required; a layout without it fails here with a
            // NullPointerException.
            if (roomIcon == null) {
                Intrinsics.throwNpe();
            }
            load.into(roomIcon);

            String str;
            // A null guild name empties roomName.
            if (data.getGuildName() != null) {
                CharSequence charSequence = searchKeyword;
                if (charSequence != null) {
                    if (charSequence == null) {
                        Intrinsics.throwNpe();
                    }
                    // Finds the keyword in the guild name from index 0; a negative result leaves
                    // the name unstyled but still set as a SpannableString.
                    int indexOf = StringUtils.indexOf(data.getGuildName(), (String)charSequence, 0, true);
                    charSequence = (CharSequence) new SpannableString(data.getGuildName());
                    if (indexOf >= 0) {
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#6abc0f"));
                        String str2 = searchKeyword;
                        if (str2 == null) {
                            Intrinsics.throwNpe();
                        }
                        ((SpannableString)charSequence).setSpan(foregroundColorSpan, indexOf, str2.length() + indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    TextView roomName = holder.getRoomName();
                    if(roomName != null) {
                        roomName.setText(charSequence);
                    }
                } else {
                    TextView roomName = holder.getRoomName();
                    if(roomName != null) {
                        roomName.setText(data.getGuildName());
                    }
                }
            } else if (holder.getRoomName() != null) {
                holder.getRoomName().setText("");
            }

            TextView roomTopic = holder.getRoomTopic();
            if( roomTopic!= null) {
                TopicInfo.Companion companion = TopicInfo.Companion;
                Context context = getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                // TopicInfo's companion joins the topic list into one text with the topic_divider
                // drawable between entries.
                roomTopic.setText(companion.buildTopicText(context, data.getTopicInfoList(), R.drawable.topic_divider));
            }

            TextView roomMember = holder.getRoomMember();
            if( roomMember!= null) {
                StringCompanionObject resourceHolder = StringCompanionObject.INSTANCE;
                Context context = getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                String string = context.getResources().getString(R.string.room_member_count);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.resources.getStr\u2026string.room_member_count)");
                Object[] objArr = new Object[1];
                // NumberFormatter shapes the raw count, and the result fills the one placeholder
                // in the room_member_count string.
                objArr[0] = NumberFormatter.format(data.getMemberCount());
                str = String.format(string, Arrays.copyOf(objArr, objArr.length));
                Intrinsics.checkExpressionValueIsNotNull(str, "java.lang.String.format(format, *args)");
                roomMember.setText(str);
            }


            TextView onlineMember = holder.getOnlineMember();
            if(onlineMember != null) {
                boolean booleanValue;
                // A negative online count hides the online text and, below, the divider; 0 still
                // shows them.
                if (data.getOnlineCount() >= 0) {
                    booleanValue = true;
                } else {
                    booleanValue = false;
                }
                ViewProfileExtensionsKt.setVisibleOrGone(onlineMember, booleanValue);
            }
            TextView onlineMember2 = holder.getOnlineMember();
            if(onlineMember2 != null) {
                StringCompanionObject resourceHolder2 = StringCompanionObject.INSTANCE;
                Context context = getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                str = context.getResources().getString(R.string.online_member_count);
                Intrinsics.checkExpressionValueIsNotNull(str, "context.resources.getStr\u2026ring.online_member_count)");
                Object[] objArr2 = new Object[1];
                objArr2[0] = NumberFormatter.format(data.getOnlineCount());
                str = String.format(str, Arrays.copyOf(objArr2, objArr2.length));
                Intrinsics.checkExpressionValueIsNotNull(str, "java.lang.String.format(format, *args)");
                // The text is set even when the view was just hidden, so it is ready if a later
                // bind shows it.
                onlineMember2.setText(str);
            }

            View divider = holder.getDivider();
            if(divider != null) {
                boolean booleanValue2;
                if (data.getOnlineCount() >= 0) {
                    booleanValue2 = true;
                } else {
                    booleanValue2 = false;
                }
                ViewProfileExtensionsKt.setVisibleOrGone(divider, booleanValue2);
            }

            TextView joinBtn = holder.getJoinBtn();
            if(joinBtn != null) {
                joinBtn.setText(getContext().getString(data.getHasJoined() ? R.string.has_joined_guild : R.string.add_guild));
            }
            TextView joinBtn2 = holder.getJoinBtn();
            if(joinBtn2 != null) {
                // Like the row listener, the join listener is rebuilt per bind for the current
                // item.
                joinBtn2.setOnClickListener(new JoinClickListener(this, data));
            }
            View dividerLine = holder.getDividerLine();
            if(dividerLine != null) {
                boolean booleanValue3;
                // Hiding the line on row 0 leaves lines only between rows.
                if (position != 0) {
                    booleanValue3 = true;
                } else {
                    booleanValue3 = false;
                }
                ViewProfileExtensionsKt.setVisibleOrGone(dividerLine, booleanValue3);
            }
            ImageView guildFlag = holder.getGuildFlag();
            if(guildFlag != null) {
                boolean booleanValue4;
                // The flag shows for official or Kol guilds. Kol guilds get the Kol icon, others
                // the layout's image back.
                if ((data.isOfficial()) || data.isKol()) {
                    booleanValue4 = true;
                } else {
                    booleanValue4 = false;
                }
                ViewProfileExtensionsKt.setVisibleOrGone(guildFlag, booleanValue4);
            }
            if (data.isKol()) {
                ImageView guildFlag2 = holder.getGuildFlag();
                if(guildFlag2 != null) {
                    Sdk25PropertiesKt.setImageResource(guildFlag2, R.drawable.ic_kol_flag);
                }
            } else if (guildFlag != null) {
                guildFlag.setImageDrawable(holder.defaultFlagDrawable);
            }
        }
    }

    /**
     * Shows the dialog first, then starts the join on the main dispatcher in GlobalScope, which
     * ties the coroutine to no lifecycle; dismissing the dialog is left to joinRoomAndNotify.
     */
    private final void joinGuildWithProgress(GuildInfo guild) {
        BotDialog dialog = new BotDialog(getContext());
        dialog.show();
        // Launches the join request as a coroutine; the dialog is handed over to it
        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> JoinRoomContinuationKt.joinRoomAndNotify(this, guild, dialog, continuation));
    }

}
