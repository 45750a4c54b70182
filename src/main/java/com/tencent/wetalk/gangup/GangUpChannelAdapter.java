/*
 * Shows a paged list of voice channels, optionally preceded by one header card that holds a
 * start-game picture. The header exists only while a GangUpPicture is set through
 * setStartGameListener. While it exists, hasHeader and getHeaderCount shift every adapter position
 * by one, so getDataCount, getItemType, getDataItem and bindItemViewHolder all translate between
 * adapter positions and list indexes the same way. Each channel row gets a game-name badge
 * coloured from a rotating set of gradients, an owner avatar, gender and flag icons, member counts
 * and a row of tags built from the game config.
 */
package com.tencent.wetalk.gangup;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.GameCfg;
import com.tencent.wetalk.httpservice.model.GameCfgDetail;
import com.tencent.wetalk.httpservice.model.PersonalChannelInfo;
import com.tencent.wetalk.widget.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.anko.Sdk25PropertiesKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DisplayUtils;
import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NumberFormatter;

public final class GangUpChannelAdapter extends LoadMoreAdapter<PersonalChannelInfo, SimpleViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * Four start/end colour pairs; channel rows cycle through them in list order.
     */
    private final GradientPair[] gradientColors;

    public GangUpChannelAdapter(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.gradientColors = new GradientPair[]{new GradientPair("#55cc74", "#6fca25"),
                new GradientPair("#fdbb5e", "#fb947d"), new GradientPair("#a1afca", "#93a3c1"),
                new GradientPair("#53d1f5", "#59b7f5")};
    }

    /**
     * Holds one pair of colour strings; Color.parseColor only reads them when a drawable is built,
     * so a malformed string fails at bind time rather than at construction.
     */
    private final class GradientPair {
        private final String startColor;
        private final String endColor;

        public GradientPair(String startColor, String endColor) {
            Intrinsics.checkParameterIsNotNull(startColor, "startColor");
            Intrinsics.checkParameterIsNotNull(endColor, "endColor");
            this.startColor = startColor;
            this.endColor = endColor;
        }

        /**
         * Builds a new left-to-right two-colour gradient with 8dp corners on each call, so no two
         * rows share one drawable instance.
         */
        public final Drawable createGradientDrawable() {
            int[] colors = {Color.parseColor(startColor), Color.parseColor(endColor)};

            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            gradientDrawable.setCornerRadius(DisplayUtils.dpToPx(getContext(), 8f));
            return gradientDrawable;
        }
    }

    /**
     * Fills one channel row from the item at this adapter position; getDataItem already subtracts
     * the header, so the raw position is passed to it unchanged.
     */
    private void bindChannelItem(SimpleViewHolder holder, int position) {
        PersonalChannelInfo userInfo = getDataItem(position);
        ((TextView) holder.itemView.findViewById(ViewIds.gameName)).setText(userInfo.getGameName());
        TextView textView = (TextView) holder.itemView.findViewById(ViewIds.gameName);
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.itemView.gameName");
        // The colour index is the list index modulo 4. For example, with a header, adapter
        // position 5 is list index 4, and 4 % 4 = 0 selects the first pair.
        textView.setBackground(gradientColors[(position - getHeaderCount()) % gradientColors.length].createGradientDrawable());
        ((TextView) holder.itemView.findViewById(ViewIds.channelName)).setText(userInfo.getChannelName());
        ImageLoader.Companion loader = ImageLoader.Companion;
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        ImageLoader.ImageRequest builder = loader.of(context).load((Object) userInfo.getHeadIcon());
        // The avatar is cropped to a circle and uses the default avatar drawable as its
        // placeholder.
        builder.circleCrop(0.0f, 0);
        ImageLoader.ImageRequest requestBuilder = builder;
        requestBuilder.placeholder(R.drawable.ic_default_avatar);
        ImageView imageView = (ImageView) holder.itemView.findViewById(ViewIds.ownerHeadIcon);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.itemView.ownerHeadIcon");
        requestBuilder.into(imageView);
        ImageView imageView2 = (ImageView) holder.itemView.findViewById(ViewIds.ownerGender);
        Intrinsics.checkExpressionValueIsNotNull(imageView2, "holder.itemView.ownerGender");
        Sdk25PropertiesKt.setImageResource(imageView2, userInfo.isFemale() ? R.drawable.ic_gang_up_female_small : R.drawable.ic_gang_up_male_small);
        ImageView imageView3 = (ImageView) holder.itemView.findViewById(ViewIds.kolFlag);
        Intrinsics.checkExpressionValueIsNotNull(imageView3, "holder.itemView.kolFlag");
        ViewProfileExtensionsKt.setVisibleOrGone(imageView3, userInfo.isKol());
        TextView textView2 = (TextView) holder.itemView.findViewById(ViewIds.onlineCount);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "holder.itemView.onlineCount");
        String onlineText;
        // With a positive user limit, the text holds both the online count and the limit through
        // the voice_member_online format string; a limit of zero or less shows the online count
        // alone.
        if (userInfo.getUserLimit() > 0) {
            String format = getContext().getString(R.string.voice_member_online);
            Intrinsics.checkExpressionValueIsNotNull(format, "context.getString(R.string.voice_member_online)");
            Object[] args = {NumberFormatter.format(userInfo.getOnlineCnt()), NumberFormatter.format(userInfo.getUserLimit())};
            onlineText = String.format(format, Arrays.copyOf(args, args.length));
            Intrinsics.checkExpressionValueIsNotNull(onlineText, "java.lang.String.format(format, *args)");
        } else {
            onlineText = NumberFormatter.format(userInfo.getOnlineCnt());
        }
        textView2.setText(onlineText);
        TextView textView3 = (TextView) holder.itemView.findViewById(ViewIds.femaleCount);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "holder.itemView.femaleCount");
        textView3.setText(NumberFormatter.format(userInfo.getFemaleCnt()));
        TextView textView4 = (TextView) holder.itemView.findViewById(ViewIds.maleCount);
        Intrinsics.checkExpressionValueIsNotNull(textView4, "holder.itemView.maleCount");
        textView4.setText(NumberFormatter.format(userInfo.getMaleCnt()));
        ((LinearLayout) holder.itemView.findViewById(ViewIds.channelTag)).removeAllViews();
        GameCfg cfg = userInfo.getGameCfg();
        // A null config or a null config list leaves the tag row empty.
        if (cfg != null) {
            List<GameCfgDetail> cfgList = cfg.getCfgList();
            List<String> tags = new ArrayList<>();
            if (cfgList != null) {
                // The first option of each config becomes a tag
                for (GameCfgDetail detail : cfgList) {
                    List<String> options = detail.getCfgOptionList();
                    // Configs with a null or empty option list add no tag, so there can be fewer
                    // tags than configs.
                    String tag = options != null && !options.isEmpty() ? options.get(0) : null;
                    if (tag != null) {
                        tags.add(tag);
                    }
                }
                int index = 0;
                for (Object item$iv : tags) {
                    // Throws if the index wraps negative after more than Integer.MAX_VALUE tags.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    String tag = (String) item$iv;
                    View v = LayoutInflater.from(getContext()).inflate(R.layout.item_tag_gang_up, null);
                    // Each tag is 15dp high and as wide as its content. Every tag after the first
                    // gets a 4dp start margin, so tags 0, 1 and 2 get margins of 0, 4 and 4dp.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPxSystem(15f));
                    if (index != 0) {
                        params.setMarginStart(DisplayUtils.dpToPxSystem(4.0f));
                    }
                    v.setLayoutParams(params);
                    TextView textView5 = (TextView) v.findViewById(ViewIds.tagName);
                    Intrinsics.checkExpressionValueIsNotNull(textView5, "this.tagName");
                    textView5.setText(tag);
                    ((LinearLayout) holder.itemView.findViewById(ViewIds.channelTag)).addView(v);
                    index++;
                }
            }
        }
    }

    /**
     * A header row exists exactly when a start-game picture has been set.
     */
    private final boolean hasHeader() {
        return startGameListener != null;
    }

    private final int getHeaderCount() {
        return hasHeader() ? 1 : 0;
    }

    private GangUpPicture startGameListener;

    public final void setStartGameListener(GangUpPicture startGameListener) {
        this.startGameListener = startGameListener;
    }

    @Override
    protected int getItemType(int position) {
        // The header is view type 1001 and sits only at position 0; every other position is
        // channel type 1.
        if (hasHeader() && position == 0) {
            return 1001;
        }
        return 1;
    }

    @Override
    public int getDataCount() {
        // Adds the header slot to the list size; for example, 10 channels plus a header report 11.
        return super.getDataCount() + getHeaderCount();
    }

    @Override
    protected void bindItemViewHolder(SimpleViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Uses the same view-type test as getDataItem, so binding and data lookup always agree on
        // which position is the header.
        if (getItemType(position) == 1001) {
            bindStartGameButton(holder);
        } else {
            bindChannelItem(holder, position);
        }
    }

    @Override
    protected SimpleViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Type 1 inflates the channel layout; any other type, here only 1001, inflates the
        // start-game layout.
        return new SimpleViewHolder(parent, viewType == 1 ?
                R.layout.item_view_gang_up : R.layout.item_view_start_game);
    }

    @Override
    public PersonalChannelInfo getDataItem(int position) {
        // The header position has no backing data, so it gets a fresh empty PersonalChannelInfo;
        // other positions shift back by the header count before reading the list.
        if (getItemType(position) == 1001) {
            return new PersonalChannelInfo();
        } else {
            return super.getDataItem(position - getHeaderCount());
        }
    }

    /**
     * Loads the picture URL into the start-game image with all four corners rounded by 5. With no
     * picture set, the view is left as inflated.
     */
    private void bindStartGameButton(SimpleViewHolder holder) {
        GangUpPicture activityCard = startGameListener;
        if (activityCard != null) {
            ImageLoader.Companion loader = ImageLoader.Companion;
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            ImageLoader.ImageRequest builder = loader.of(context).load((Object) activityCard.getPicUrl());
            builder.roundedCorners(5f, RoundedCornersTransformation.CornerType.ALL);
            ImageView imageView = (ImageView) holder.itemView.findViewById(ViewIds.startGameBtn);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.itemView.startGameBtn");
            builder.into(imageView);
        }
    }

    /**
     * Has no members beyond its constructors; the marker constructor only delegates to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
