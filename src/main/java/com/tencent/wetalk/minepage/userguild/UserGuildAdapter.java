/*
 * RecyclerView adapter that lists a user's guilds in two sections, created first and joined
 * second. Each section is an optional title row, its guild rows and an optional load-more row. A
 * flat position is mapped to a section by summing the row counts of the earlier parts, once in
 * getItemViewType and again in onBindViewHolder, so both must stay in step with getItemCount.
 * updateCreateList and updateJoinList fill the backing lists, totals and more-flags, then redraw
 * every row. Title rows compare userId with the app's current user id: they either format the
 * count at once or observe that user's cached profile to pick a gendered wording.
 */
package com.tencent.wetalk.minepage.userguild;

import kotlinx.coroutines.CoroutineStart;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.TopicInfo;
import com.tencent.wetalk.repository.CachedRepository;
import com.tencent.wetalk.repository.Db;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.anko.Sdk25PropertiesKt;

import unnamed.AppLogger;
import unnamed.BotDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DefaultHolder;
import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NumberFormatter;
import kotlin.properties.ReadWriteProperty;
import unnamed.ReflectedProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KProperty;
import unnamed.UserProfile;

public final class UserGuildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * Shared tag logger exposed through getLogger; the adapter code shown never writes to it.
     */
    private static final AppLogger.TaggedLogger logger = new AppLogger.TaggedLogger("UserGuildAdapter");
    /**
     * Whether a load-more row follows the created guilds; updateCreateList sets it, and it counts
     * as 0 or 1 row.
     */
    private boolean hasCreateMore;
    /**
     * Same as hasCreateMore, for the row after the joined guilds.
     */
    private boolean hasJoinMore;
    private final Activity activity;
    /**
     * Created guilds in display order. A page is appended to the end, and a refresh clears the
     * list first.
     */
    private final ArrayList<GuildInfo> createGuildList = new ArrayList();
    /**
     * Count shown in the created title. It is taken from the total passed to updateCreateList, not
     * from the list size, which stays smaller while more pages remain.
     */
    private int createTotal;
    private final LifecycleOwner lifecycleOwner;
    /**
     * May be null; only setListener assigns it.
     */
    private GuildActionListener listener;
    private final ArrayList<GuildInfo> joinGuildList = new ArrayList();
    /**
     * Count shown in the joined title, from the total passed to updateJoinList.
     */
    private int joinTotal;
    /**
     * Whose guilds are shown. Comparing it with AppInfoKt.getUserId() separates the viewer's own
     * page from another user's, which changes the titles, the join button and the private-room
     * tip.
     */
    private final String userId;

    public interface GuildActionListener {
        void onLoadMoreCreate();

        void onLoadMoreJoin();
    }

    /**
     * Views of a load-more row. Both lookups may be null, and every use in onBindViewHolder checks
     * for that.
     */
    public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        private TextView loadingTip;
        private View loadingView;

        public LoadMoreViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            this.loadingTip = (TextView) view.findViewById(ViewIds.loadingTip);
            // The progress bar is looked up as a ProgressBar but stored and exposed as a plain
            // View, since only its visibility is changed.
            this.loadingView = (ProgressBar) view.findViewById(ViewIds.loadingView);
        }

        public final TextView getLoadingTip() {
            return this.loadingTip;
        }

        public final View getLoadingView() {
            return this.loadingView;
        }

        public final void setLoadingTip(TextView textView) {
            this.loadingTip = textView;
        }

        public final void setLoadingView(View view) {
            this.loadingView = view;
        }
    }

    /**
     * Caches the views of one guild row. Each lookup may return null; bindGuildItem checks every
     * one except roomIcon, which it requires.
     */
    public final class UserGuildViewHolder extends RecyclerView.ViewHolder {
        private View divider;
        private View dividerLine;
        private ImageView guildFlag;
        private TextView joinBtn;
        private TextView onlineMember;
        private View privateRoomTip;
        private ImageView roomIcon;
        private TextView roomMember;
        private TextView roomName;
        private TextView roomTopic;
        /**
         * The flag image the layout starts with, captured before any bind. It lets a recycled row
         * that last showed a KOL guild get its original image back.
         */
        final Drawable defaultFlagDrawable;

        public UserGuildViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            this.roomIcon = (ImageView) view.findViewById(ViewIds.roomIcon);
            this.roomName = (TextView) view.findViewById(ViewIds.roomName);
            this.roomTopic = (TextView) view.findViewById(ViewIds.roomTopic);
            this.roomMember = (TextView) view.findViewById(ViewIds.roomMember);
            this.divider = view.findViewById(ViewIds.divider);
            this.onlineMember = (TextView) view.findViewById(ViewIds.onlineMember);
            this.joinBtn = (TextView) view.findViewById(ViewIds.joinBtn);
            this.dividerLine = view.findViewById(ViewIds.dividerLine);
            this.guildFlag = (ImageView) view.findViewById(ViewIds.guildFlag);
            // Without a guildFlag view there is nothing to restore, so the default stays null.
            this.defaultFlagDrawable = this.guildFlag != null ? this.guildFlag.getDrawable() : null;
            this.privateRoomTip = (TextView) view.findViewById(ViewIds.privateRoomTip);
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

        public final View getPrivateRoomTip() {
            return this.privateRoomTip;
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

        public final void setPrivateRoomTip(View view) {
            this.privateRoomTip = view;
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

    /**
     * Title row for either section. The three resource ids are format strings that take the guild
     * count: one for the viewer's own page and two gendered ones for other users.
     */
    public final class TitleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kotlin property metadata for userInfo, built once per class and passed to the delegate
         * on every get and set.
         */
        static final KProperty[] propertyDelegates;
        /**
         * Count from the last bindTitle. It is kept so UserProfileObserver can format the title
         * when the profile arrives later, after bindTitle has returned.
         */
        int guildCount;
        /**
         * Wording used when the page belongs to the current user. The male and female ids are used
         * only through UserProfileObserver.
         */
        private final int mineTitleRes;
        final int maleTitleRes;
        final int femaleTitleRes;
        private TextView title;
        /**
         * Backs the userInfo property. After each assignment it moves userProfileObserver from the
         * old LiveData to the new one.
         */
        private final ReadWriteProperty userInfoDelegate;
        /**
         * One observer per holder, so the delegate can remove exactly this instance when userInfo
         * changes.
         */
        final Observer<UserProfile> userProfileObserver;
        // Outer adapter, reachable from the delegate and observer classes
        final UserGuildAdapter owner = UserGuildAdapter.this;

        static {
            KProperty[] sources = new KProperty[1];
            // The getter signature describes a property that returns LiveData, matching what
            // getUserInfo casts the delegate's value to.
            ReflectedProperty property = new ReflectedProperty(Reflection.getOrCreateKotlinClass(TitleViewHolder.class), "userInfo", "getUserInfo()Landroid/arch/lifecycle/LiveData;");
            Reflection.property1(property);
            sources[0] = property;
            propertyDelegates = sources;
        }

        public TitleViewHolder(View view, int mineTitleRes, int maleTitleRes, int femaleTitleRes) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            this.mineTitleRes = mineTitleRes;
            this.maleTitleRes = maleTitleRes;
            this.femaleTitleRes = femaleTitleRes;
            this.title = (TextView) view.findViewById(ViewIds.title);
            DefaultHolder defaultHolder = DefaultHolder.INSTANCE;
            // Starts with a null value, so nothing is observed until bindTitle assigns a LiveData
            // for another user.
            this.userInfoDelegate = new UserInfoDelegate(null, null, this);
            this.userProfileObserver = new UserProfileObserver<>(this);
        }

        /**
         * Stores the count first, so both branches and any later profile update use the same
         * value.
         */
        public final void bindTitle(int i) {
            this.guildCount = i;
            TextView textView;
            // Own page: the text is formatted at once and no profile is loaded, so any earlier
            // userInfo subscription on this holder stays in place.
            if (Intrinsics.areEqual((Object) UserGuildAdapter.this.getUserId(), (Object) AppInfoKt.getUserId())) {
                textView = this.title;
                if (textView != null) {
                    StringCompanionObject resourceHolder = StringCompanionObject.INSTANCE;
                    String string = UserGuildAdapter.this.getActivity().getString(this.mineTitleRes);
                    Intrinsics.checkExpressionValueIsNotNull(string, "activity.getString(mineTitleRes)");
                    Object[] objArr = new Object[]{Integer.valueOf(this.guildCount)};
                    // Example: a count of 3 fills the single format argument of mineTitleRes.
                    textView.setText(String.format(string, Arrays.copyOf(objArr, objArr.length)));
                    return;
                }
                return;
            }
            // Another user's page: the text is not set here. Assigning userInfo swaps the observer
            // onto this user's profile LiveData, and UserProfileObserver writes the title when
            // data is delivered under the lifecycle owner.
            setUserInfo(CachedRepository.load$default(Db.userRepository, UserGuildAdapter.this.getUserId(), false, 2, null));
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final void setTitle(TextView textView) {
            this.title = textView;
        }

        /**
         * Reads and writes both go through userInfoDelegate, so every set runs the observer swap
         * in UserInfoDelegate.afterChange.
         */
        private final LiveData<UserProfile> getUserInfo() {
            return (LiveData<UserProfile>) this.userInfoDelegate.getValue(this, propertyDelegates[0]);
        }

        private final void setUserInfo(LiveData<UserProfile> liveData) {
            this.userInfoDelegate.setValue(this, propertyDelegates[0], liveData);
        }
    }

    /**
     * All three arguments must be non-null. lifecycleOwner later scopes the profile observers that
     * title rows attach.
     */
    public UserGuildAdapter(Activity activity, LifecycleOwner lifecycleOwner, String userId) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.userId = userId;
    }

    // Lets the join button listener start joining a guild
    public static final void access$startJoinGuild(UserGuildAdapter adapter, GuildInfo guildInfo) {
        adapter.startJoinGuild(guildInfo);
    }

    public static final AppLogger.TaggedLogger getLogger() {
        return logger;
    }

    /**
     * Binds one guild row. i is the row's index within its own section list, not the adapter
     * position, and is used only to hide dividerLine for the first row of each section.
     */
    private final void bindGuildItem(UserGuildViewHolder userGuildViewHolder, GuildInfo guildInfo, int i) {
        // A new listener is created on every bind, so a recycled row always opens the guild it
        // currently shows.
        userGuildViewHolder.itemView.setOnClickListener(new RoomClickListener(this, guildInfo));
        ImageView roomIcon = userGuildViewHolder.getRoomIcon();
        // roomIcon is required: a layout without it throws NullPointerException here, before
        // anything else in the row is set.
        if (roomIcon == null) {
            Intrinsics.throwNpe();
        }
        // Loads the guild icon through ImageLoader with the default room cover as placeholder and
        // a radius of 4 into roomIcon.
        ImageLoader.ImageRequest requestBuilder = ImageLoader.of(this.activity).load((Object) guildInfo.getGuildIcon());
        requestBuilder.placeholder(R.drawable.ic_default_room_cover);
        requestBuilder.setFlags(true, false);
        requestBuilder.setRadius(4);
        requestBuilder.into(roomIcon);
        // When the guild name is null, the name view is not touched.
        if (guildInfo.getGuildName() != null) {
            TextView roomName = userGuildViewHolder.getRoomName();
            if (roomName != null) {
                roomName.setText(guildInfo.getGuildName());
            }
        }
        TextView roomTopic = userGuildViewHolder.getRoomTopic();
        TopicInfo.Companion companion = TopicInfo.Companion;
        Activity activity = this.activity;
        List topicInfoList = guildInfo.getTopicInfoList();
        int i2 = R.drawable.topic_divider;
        if (roomTopic != null) {
            // Topic text is built from the guild's topic list, with the activity and the
            // topic_divider drawable id passed along.
            roomTopic.setText(companion.buildTopicText(activity, topicInfoList, i2));
        }
        TextView roomMember = userGuildViewHolder.getRoomMember();
        if (roomMember != null) {
            StringCompanionObject resourceHolder = StringCompanionObject.INSTANCE;
            String string = this.activity.getResources().getString(R.string.room_member_count);
            Intrinsics.checkExpressionValueIsNotNull(string, "activity.resources.getSt\u2026string.room_member_count)");
            // The member count goes through NumberFormatter.formatCount and is then placed in the
            // room_member_count format.
            Object[] objArr = new Object[]{NumberFormatter.formatCount(guildInfo.getMemberCount())};
            roomMember.setText(String.format(string, Arrays.copyOf(objArr, objArr.length)));
        }
        roomMember = userGuildViewHolder.getOnlineMember();
        if (roomMember != null) {
            // A negative online count hides this label and, further down, the divider; 0 or more
            // shows both.
            ViewProfileExtensionsKt.setVisibleOrGone((View) roomMember, guildInfo.getOnlineCount() >= 0);
        }
        roomMember = userGuildViewHolder.getOnlineMember();
        if (roomMember != null) {
            StringCompanionObject resourceHolder2 = StringCompanionObject.INSTANCE;
            String string2 = this.activity.getResources().getString(R.string.online_member_count);
            Intrinsics.checkExpressionValueIsNotNull(string2, "activity.resources.getSt\u2026ring.online_member_count)");
            Object[] objArr2 = new Object[]{NumberFormatter.formatCount(guildInfo.getOnlineCount())};
            // The text is set even when the label was just hidden.
            roomMember.setText(String.format(string2, Arrays.copyOf(objArr2, objArr2.length)));
        }
        View divider = userGuildViewHolder.getDivider();
        if (divider != null) {
            ViewProfileExtensionsKt.setVisibleOrGone(divider, guildInfo.getOnlineCount() >= 0);
        }
        roomMember = userGuildViewHolder.getJoinBtn();
        if (roomMember != null) {
            // Shown only on another user's page. On the own page setVisibleOrInvisible hides it
            // instead of removing it.
            ViewProfileExtensionsKt.setVisibleOrInvisible((View) roomMember, !Intrinsics.areEqual((Object) this.userId, (Object) AppInfoKt.getUserId()));
        }
        roomMember = userGuildViewHolder.getJoinBtn();
        if (roomMember != null) {
            // The label depends on getHasJoined, and the click listener below is attached either
            // way.
            roomMember.setText(this.activity.getString(guildInfo.getHasJoined() ? R.string.has_joined_guild : R.string.add_guild));
        }
        roomMember = userGuildViewHolder.getJoinBtn();
        if (roomMember != null) {
            roomMember.setOnClickListener(new JoinClickListener(this, guildInfo));
        }
        View dividerLine = userGuildViewHolder.getDividerLine();
        if (dividerLine != null) {
            // Hidden for index 0 and shown from index 1 on. For example, the first created guild
            // and the first joined guild both lack the line.
            ViewProfileExtensionsKt.setVisibleOrGone(dividerLine, i != 0);
        }
        View privateRoomTip = userGuildViewHolder.getPrivateRoomTip();
        if (privateRoomTip != null) {
            // Shown only on the viewer's own page and only for a guild whose joinType is not 0.
            ViewProfileExtensionsKt.setVisibleOrGone(privateRoomTip, Intrinsics.areEqual((Object) this.userId, (Object) AppInfoKt.getUserId()) && guildInfo.getJoinType() != 0);
        }
        ImageView guildFlag = userGuildViewHolder.getGuildFlag();
        if (guildFlag != null) {
            // Shown for official or KOL guilds. KOL guilds get the KOL image, others the layout's
            // image back.
            ViewProfileExtensionsKt.setVisibleOrGone((View) guildFlag, guildInfo.isOfficial() || guildInfo.isKol());
        }
        if (guildInfo.isKol()) {
            guildFlag = userGuildViewHolder.getGuildFlag();
            if (guildFlag != null) {
                Sdk25PropertiesKt.setImageResource(guildFlag, R.drawable.ic_kol_flag);
            }
        } else if (guildFlag != null) {
            guildFlag.setImageDrawable(userGuildViewHolder.defaultFlagDrawable);
        }
    }

    /**
     * These four helpers each return 0 or 1 row: a load-more row when hasMore was passed as true,
     * and a title row when the section's list has items.
     */
    private final int getCreateMoreCount() {
        return this.hasCreateMore ? 1 : 0;
    }

    /**
     * An empty list with hasMore true still gets a load-more row but no title, because the two
     * counts are independent.
     */
    private final int getCreateSectionCount() {
        return this.createGuildList.isEmpty() ? 0 : 1;
    }

    private final int getJoinMoreCount() {
        return this.hasJoinMore ? 1 : 0;
    }

    private final int getJoinSectionCount() {
        return this.joinGuildList.isEmpty() ? 0 : 1;
    }

    /**
     * Shows a BotDialog before the request starts, then passes the dialog to
     * JoinGuildContinuation; this method does not dismiss it.
     */
    private final void startJoinGuild(GuildInfo guildInfo) {
        BotDialog botDialog = new BotDialog(this.activity);
        botDialog.show();
        // Runs on the main dispatcher in GlobalScope, so the coroutine is not cancelled with the
        // activity or the lifecycle owner.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new JoinGuildContinuation(this, guildInfo, botDialog, null));
    }

    public final Activity getActivity() {
        return this.activity;
    }

    /**
     * Number of created guilds loaded so far, which may be lower than createTotal.
     */
    public final int getCreateCount() {
        return this.createGuildList.size();
    }

    public final int getJoinCount() {
        return this.joinGuildList.size();
    }

    public final LifecycleOwner getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    public final GuildActionListener getListener() {
        return this.listener;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public int getItemCount() {
        // Example: 3 created guilds with more pages and no joined guilds give 1 + 3 + 1 + 0 + 0 +
        // 0 = 5 rows.
        return (((((getCreateSectionCount() + getCreateCount()) + getCreateMoreCount()) + getJoinSectionCount()) + getJoinCount()) + getJoinMoreCount());
    }

    // 0: created title, 1: created guild, 2: load more created,
    // 3: joined title, 4: joined guild, 5: load more joined
    @Override
    public int getItemViewType(int i) {
        // Each check adds one more part to the running sum. Example: 2 created guilds without
        // more, and 1 joined guild with more, make positions 0 to 5 map to types 0, 1, 1, 3, 4, 5.
        if (i < getCreateSectionCount()) {
            return 0;
        }
        if (i < getCreateSectionCount() + getCreateCount()) {
            return 1;
        }
        if (i < (getCreateSectionCount() + getCreateCount()) + getCreateMoreCount()) {
            return 2;
        }
        if (i < ((getCreateSectionCount() + getCreateCount()) + getCreateMoreCount()) + getJoinSectionCount()) {
            return 3;
        }
        if (i < (((getCreateSectionCount() + getCreateCount()) + getCreateMoreCount()) + getJoinSectionCount()) + getJoinCount()) {
            return 4;
        }
        // Any position past the joined guilds falls to type 5, the joined load-more row.
        return 5;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The casts below depend on the holder having been created by onCreateViewHolder for the
        // same view type.
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // Title rows bind the stored totals, not the loaded list sizes.
        switch (getItemViewType(i)) {
            case 0:
                ((TitleViewHolder) viewHolder).bindTitle(this.createTotal);
                return;
            case 1:
                // Skips the created title row. With a title present, position 1 becomes index 0 of
                // createGuildList.
                i -= getCreateSectionCount();
                bindGuildItem((UserGuildViewHolder) viewHolder, (GuildInfo) this.createGuildList.get(i), i);
                return;
            // A load-more row is reset on every bind: the get_more tip is shown, the spinner is
            // hidden, and a new click listener bound to this holder is attached.
            case 2: {
                LoadMoreViewHolder holder = (LoadMoreViewHolder) viewHolder;
                TextView loadingTip = holder.getLoadingTip();
                if (loadingTip != null) {
                    loadingTip.setText(this.activity.getString(R.string.get_more));
                }
                loadingTip = holder.getLoadingTip();
                if (loadingTip != null) {
                    ViewProfileExtensionsKt.setVisibleOrGone((View) loadingTip, true);
                }
                View loadingView = holder.getLoadingView();
                if (loadingView != null) {
                    ViewProfileExtensionsKt.setVisibleOrGone(loadingView, false);
                }
                loadingTip = holder.getLoadingTip();
                if (loadingTip != null) {
                    loadingTip.setOnClickListener(new LoadMoreCreateClickListener(this, holder));
                }
                return;
            }
            case 3:
                ((TitleViewHolder) viewHolder).bindTitle(this.joinTotal);
                return;
            case 4:
                // Subtracts every row before the joined guilds. Example: title, 3 created,
                // load-more and joined title make 6, so position 6 becomes joinGuildList index 0.
                i = (((i - getCreateSectionCount()) - getCreateCount()) - getCreateMoreCount()) - getJoinSectionCount();
                bindGuildItem((UserGuildViewHolder) viewHolder, (GuildInfo) this.joinGuildList.get(i), i);
                return;
            // Type 5 gets the same reset as type 2, but its listener is LoadMoreJoinClickListener.
            default: {
                LoadMoreViewHolder holder = (LoadMoreViewHolder) viewHolder;
                TextView loadingTip = holder.getLoadingTip();
                if (loadingTip != null) {
                    loadingTip.setText(this.activity.getString(R.string.get_more));
                }
                loadingTip = holder.getLoadingTip();
                if (loadingTip != null) {
                    ViewProfileExtensionsKt.setVisibleOrGone((View) loadingTip, true);
                }
                View loadingView = holder.getLoadingView();
                if (loadingView != null) {
                    ViewProfileExtensionsKt.setVisibleOrGone(loadingView, false);
                }
                loadingTip = holder.getLoadingTip();
                if (loadingTip != null) {
                    loadingTip.setOnClickListener(new LoadMoreJoinClickListener(this, holder));
                }
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View inflate;
        // Type 2 has no case of its own and falls to default, so both load-more types inflate
        // item_view_load_more. Types 0 and 3 share the title layout and differ only in their three
        // string ids.
        switch (i) {
            case 0:
                Object delegates = TitleViewHolder.propertyDelegates;
                inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_view_user_room_title, viewGroup, false);
                Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(acti\u2026, false\n                )");
                // The first id is the own-page wording; the other two are used for another user,
                // by gender.
                return new TitleViewHolder(inflate, R.string.create_room_user, R.string.create_room_count_he, R.string.create_room_count_she);
            case 1:
                inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_view_user_guild, viewGroup, false);
                Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(acti\u2026, false\n                )");
                return new UserGuildViewHolder(inflate);
            case 3:
                delegates = TitleViewHolder.propertyDelegates;
                inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_view_user_room_title, viewGroup, false);
                Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(acti\u2026, false\n                )");
                return new TitleViewHolder(inflate, R.string.join_room, R.string.join_room_count_he, R.string.join_room_count_she);
            case 4:
                inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_view_user_guild, viewGroup, false);
                Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(acti\u2026, false\n                )");
                return new UserGuildViewHolder(inflate);
            default:
                inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_view_load_more, viewGroup, false);
                Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(acti\u2026, false\n                )");
                return new LoadMoreViewHolder(inflate);
        }
    }

    public final void setListener(GuildActionListener guildActionListener) {
        this.listener = guildActionListener;
    }

    /**
     * With refresh the list is replaced, otherwise the page is appended. hasMore and total are
     * overwritten on every call. notifyDataSetChanged redraws all rows, which is needed because
     * joined positions shift whenever the created rows change.
     */
    public final void updateCreateList(List<? extends GuildInfo> guildInfoList, boolean hasMore, int total, boolean refresh) {
        Intrinsics.checkParameterIsNotNull(guildInfoList, "guildInfoList");
        if (refresh) {
            this.createGuildList.clear();
        }
        this.createGuildList.addAll(guildInfoList);
        this.hasCreateMore = hasMore;
        this.createTotal = total;
        notifyDataSetChanged();
    }

    /**
     * Same as updateCreateList, for the joined section. Created rows come first, so their
     * positions are not affected.
     */
    public final void updateJoinList(List<? extends GuildInfo> guildInfoList, boolean hasMore, int total, boolean refresh) {
        Intrinsics.checkParameterIsNotNull(guildInfoList, "guildInfoList");
        if (refresh) {
            this.joinGuildList.clear();
        }
        this.joinGuildList.addAll(guildInfoList);
        this.hasJoinMore = hasMore;
        this.joinTotal = total;
        notifyDataSetChanged();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
