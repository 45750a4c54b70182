/*
 * Adapter for the bot list, built on a wrapper that appends a load-more footer after the content
 * rows. It keeps two lists: displayedBots, the rows in display order, and allBots, the bots
 * already joined to the guild. Binding looks a row up by position in displayedBots but prefers the
 * allBots entry with the same bot id, and a bot counts as added when allBots contains it. The
 * activity feeds both lists through setBots, setJoinedBots, addJoinedBot, removeBot and
 * updateJoinedGuildNum, and each of these triggers a full rebind.
 */
package com.tencent.wetalk.bot;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.view.TagAdapterFactory;
import com.tencent.wetalk.core.view.TagViewGroup;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.httpservice.model.TopicInfo;
import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NumberFormatter;

public final class BotDiscoveryAdapter extends LoadMoreWrapperAdapter implements View.OnClickListener {

    /**
     * Both callbacks receive the row position together with the bot shown in that row.
     */
    public interface ItemActionListener {

        void onAddClicked(int i, BotInfo botInfo);

        void onItemClicked(int i, BotInfo botInfo);
    }

    /**
     * Looks up the row's views once per holder. Only botTopics is checked for null here; the other
     * views may be null, and binding skips any that are.
     */
    public static final class BotViewHolder extends RecyclerView.ViewHolder {
        private View contentView;
        private ImageView botAvatar;
        private TextView botName;
        private TextView authorName;
        private TextView joinRoomCount;
        private TextView addButton;
        private TagViewGroup botTopicLayout;

        public BotViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            this.contentView = view;
            this.botAvatar = (ImageView) view.findViewById(ViewIds.botAvatar);
            this.botName = (TextView) view.findViewById(ViewIds.txvBotName);
            this.authorName = (TextView) view.findViewById(ViewIds.txvAuthor);
            this.joinRoomCount = (TextView) view.findViewById(ViewIds.joinRoomCount);
            this.addButton = (TextView) view.findViewById(ViewIds.addButton);
            TagViewGroup tagViewGroup = (TagViewGroup) view.findViewById(ViewIds.botTopics);
            Intrinsics.checkExpressionValueIsNotNull((Object) tagViewGroup, "itemView.botTopics");
            this.botTopicLayout = tagViewGroup;
        }

        public final TextView getAddButton() {
            return this.addButton;
        }

        public final TextView getAuthorName() {
            return this.authorName;
        }

        public final ImageView getBotAvatar() {
            return this.botAvatar;
        }

        public final TextView getBotName() {
            return this.botName;
        }

        public final TagViewGroup getBotTopicLayout() {
            return this.botTopicLayout;
        }

        public final View getContentView() {
            return this.contentView;
        }

        public final TextView getJoinRoomCount() {
            return this.joinRoomCount;
        }

        public final void setAddButton(TextView textView) {
            this.addButton = textView;
        }

        public final void setAuthorName(TextView textView) {
            this.authorName = textView;
        }

        public final void setBotAvatar(ImageView imageView) {
            this.botAvatar = imageView;
        }

        public final void setBotName(TextView textView) {
            this.botName = textView;
        }

        public final void setBotTopicLayout(TagViewGroup tagViewGroup) {
            Intrinsics.checkParameterIsNotNull(tagViewGroup, "<set-?>");
            this.botTopicLayout = tagViewGroup;
        }

        public final void setContentView(View view) {
            this.contentView = view;
        }

        public final void setJoinRoomCount(TextView textView) {
            this.joinRoomCount = textView;
        }
    }

    /**
     * Bots already joined to the guild. Membership uses BotInfo.equals through contains and
     * remove, while the lookups in this class match on getBotId.
     */
    private final List<BotInfo> allBots = new ArrayList();
    private boolean loadMoreEnabled2;
    private ItemActionListener itemActionListener;
    /**
     * Rows in display order; getContentCount reports its size to the wrapper.
     */
    private final List<BotInfo> displayedBots = new ArrayList();

    public BotDiscoveryAdapter(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public final void setListener(ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    public final boolean isBotAdded(BotInfo botInfo) {
        Intrinsics.checkParameterIsNotNull(botInfo, "botInfo");
        return this.allBots.contains(botInfo);
    }

    /**
     * Stores the flag and rebinds every row.
     */
    public final void setLoadMoreEnabled2(boolean z) {
        this.loadMoreEnabled2 = z;
        notifyDataSetChanged();
    }

    /**
     * Copies the new joined-guild count onto the first joined bot with the same id; it does
     * nothing if no joined bot matches. For example, a joined bot showing 5 becomes 6 when the
     * incoming bot carries 6.
     */
    public final void updateJoinedGuildNum(BotInfo botInfo) {
        Intrinsics.checkParameterIsNotNull(botInfo, "botInfo");
        BotInfo joinedBot = null;
        for (BotInfo botInfo2 : this.allBots) {
            if (Intrinsics.areEqual((Object) botInfo2.getBotId(), (Object) botInfo.getBotId())) {
                joinedBot = botInfo2;
                break;
            }
        }
        if (joinedBot != null) {
            joinedBot.setJoinedGuildNum(botInfo.getJoinedGuildNum());
            notifyDataSetChanged();
        }
    }

    @Override
    public int getContentCount() {
        return this.displayedBots.size();
    }

    /**
     * Returns null for an index outside displayedBots, for example i equal to its size. Otherwise
     * it returns the joined-list instance with the same id when one exists, so that instance's
     * counts are the ones shown.
     */
    public final BotInfo getBotAt(int i) {
        BotInfo botInfo = CollectionsKt.getOrNull(this.displayedBots, i);
        if (botInfo != null) {
            for (BotInfo botInfo2 : this.allBots) {
                if (Intrinsics.areEqual((Object)botInfo2.getBotId(), (Object)botInfo.getBotId())) {
                    return botInfo2;
                }
            }
        }
        return botInfo;
    }

    public final ItemActionListener getItemActionListener() {
        return this.itemActionListener;
    }

    /**
     * With z true the rows are replaced. With z false, incoming bots equal to rows already shown
     * are removed from the passed list, which changes the caller's list, and the rest are
     * appended. For example, shown [A, B] plus incoming [B, C] gives [A, B, C].
     */
    public final void setBots(ArrayList<BotInfo> arrayList, boolean z) {
        if (z) {
            this.displayedBots.clear();
            if (arrayList != null) {
                CollectionsKt.toCollection((Iterable)arrayList, (Collection)this.displayedBots);
            }
        } else if (arrayList != null) {
            arrayList.removeAll((Collection)this.displayedBots);
            this.displayedBots.addAll(arrayList);
        }
        notifyDataSetChanged();
    }

    /**
     * Acts only on a joined bot. After it leaves allBots, getBotAt falls back to the displayedBots
     * entry, so that entry's count is updated first to keep the row's number current.
     */
    public final void removeBot(BotInfo botInfo) {
        Intrinsics.checkParameterIsNotNull(botInfo, "botInfo");
        if (isBotAdded(botInfo)) {
            this.allBots.remove(botInfo);
            BotInfo displayedBot = null;
            for (BotInfo botInfo2 : this.displayedBots) {
                if (Intrinsics.areEqual((Object) botInfo2.getBotId(), (Object) botInfo.getBotId())) {
                    displayedBot = botInfo2;
                    break;
                }
            }
            if (displayedBot != null) {
                displayedBot.setJoinedGuildNum(botInfo.getJoinedGuildNum());
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void bindContentViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        BotViewHolder botViewHolder = (BotViewHolder) viewHolder;
        BotInfo botAt = getBotAt(i);
        if (botAt != null) {
            ImageLoader.ImageRequest request = ImageLoader.of(getContext()).load((Object) botAt.getHeadUrl());
            request.placeholder(R.drawable.default_bot_avatar);
            request.circleCrop(0.0f, 0);
            ImageView botAvatar = botViewHolder.getBotAvatar();
            if (botAvatar == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            request.into(botAvatar);
            TextView botName = botViewHolder.getBotName();
            if (botName != null) {
                botName.setText(botAt.getBotName());
            }
            TextView authorName = botViewHolder.getAuthorName();
            if (authorName != null) {
                authorName.setText(getContext().getString(R.string.bot_author_format, new Object[]{botAt.getAuthorName()}));
            }
            TextView joinRoomCount = botViewHolder.getJoinRoomCount();
            if (joinRoomCount != null) {
                joinRoomCount.setText(Html.fromHtml(getContext().getString(R.string.bot_join_room_count_format_html, new Object[]{NumberFormatter.format(botAt.getJoinedGuildNum())})));
            }
            // Joined bots get the added label, muted colour, no background and no clicks. Setting
            // an OnClickListener makes a view clickable again, so a reused holder that was
            // disabled for a joined bot becomes tappable when it is bound to a bot not yet added.
            if (isBotAdded(botAt)) {
                TextView addButton = botViewHolder.getAddButton();
                if (addButton != null) {
                    addButton.setText(addButton.getContext().getString(R.string.added));
                    Context context = addButton.getContext();
                    Intrinsics.checkExpressionValueIsNotNull((Object) context, "context");
                    org.jetbrains.anko.Sdk25PropertiesKt.setTextColor(addButton, context.getResources().getColor(R.color.secondary_text_color));
                    addButton.setBackground(null);
                    addButton.setClickable(false);
                }
            } else {
                TextView addButton2 = botViewHolder.getAddButton();
                if (addButton2 != null) {
                    addButton2.setText(addButton2.getContext().getString(R.string.add));
                    Context context2 = addButton2.getContext();
                    Intrinsics.checkExpressionValueIsNotNull((Object) context2, "context");
                    org.jetbrains.anko.Sdk25PropertiesKt.setTextColor(addButton2, context2.getResources().getColor(R.color.white));
                    addButton2.setBackgroundResource(R.drawable.bg_common_positive_btn_round15);
                    addButton2.setOnClickListener(new BotAddClickListener(botAt, this, botViewHolder, i));
                }
            }
            View contentView = botViewHolder.getContentView();
            if (contentView != null) {
                // The whole row gets its own listener, built from the same bot, holder and
                // position.
                contentView.setOnClickListener(new BotRemoveClickListener(botAt, this, botViewHolder, i));
            }
            TagViewGroup botTopicLayout = botViewHolder.getBotTopicLayout();
            boolean z = false;
            // Each topic name is cut down with a limit of 13, and the tags are kept to one line.
            // The tag layout stays visible only when at least one topic exists, so a null or empty
            // list hides it.
            List<TopicInfo> topicInfoList = botAt.getTopicInfoList();
            if (topicInfoList != null) {
                List<String> arrayList = new ArrayList<>();
                for (TopicInfo topicInfo : topicInfoList) {
                    arrayList.add(TopicInfo.Companion.abbreviateTopicName(topicInfo.getTopicName(), 13));
                }
                if (!arrayList.isEmpty()) {
                    z = true;
                }
                if (!z) {
                    arrayList = null;
                }
                if (arrayList != null) {
                    botViewHolder.getBotTopicLayout().setMaxLines(1);
                    botViewHolder.getBotTopicLayout().setAdapter(TagAdapterFactory.INSTANCE.createBottomTagAdapter(getContext(), arrayList));
                    z = true;
                }
            }
            ViewProfileExtensionsKt.setVisibleOrGone((View) botTopicLayout, z);
        }
    }

    /**
     * Replaces the joined list; a null list leaves it empty.
     */
    public final void setJoinedBots(List<BotInfo> list) {
        this.allBots.clear();
        if (list != null) {
            CollectionsKt.toCollection((Iterable)list, (Collection)this.allBots);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_bot_discovery, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) view, "LayoutInflater.from(cont\u2026discovery, parent, false)");
        return new BotViewHolder(view);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * A bot already in the joined list, by equals, is ignored and causes no rebind.
     */
    public final void addJoinedBot(BotInfo botInfo) {
        Intrinsics.checkParameterIsNotNull(botInfo, "botInfo");
        if (!isBotAdded(botInfo)) {
            this.allBots.add(botInfo);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getContentViewType(int i) {
        return 1;
    }
}
