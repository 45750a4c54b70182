/*
 * Adapts a list of moment notification messages for a LoadMoreAdapter-based list, followed by an
 * optional footer row whose visibility and spinner follow footerState. getDataCount adds one slot
 * for the footer when it is not GONE, getItemType maps positions past the data to that footer, and
 * createItemViewHolder and bindItemViewHolder switch on the resulting type. A message row shows
 * the sender, the time, either a like flag or comment text, and a preview of the referenced moment
 * as text, its first image or a video thumbnail. Footer clicks reach the callback given to
 * setFooterClickListener through FooterClickListener.
 */
package com.tencent.wetalk.minepage.moment.newMsg;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.chat.image.ThumbnailImage;
import com.tencent.wetalk.main.chat.image.ViewImageInfo;
import com.tencent.wetalk.minepage.moment.MomentContentInfo;
import com.tencent.wetalk.minepage.moment.MomentImgInfo;
import com.tencent.wetalk.minepage.moment.MomentMsgInfo;
import com.tencent.wetalk.minepage.moment.MomentVideoInfo;
import com.tencent.wetalk.widget.LoadMoreAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.tencent.wetalk.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MomentMsgAdapter extends LoadMoreAdapter<MomentMsgInfo, SimpleViewHolder> {

    public static final Companion Companion = new Companion(null);

    /**
     * Callback run when the footer row is clicked; null means clicks on the footer do nothing.
     */
    @Nullable
    private Function1<? super View, Unit> footerClickListener;

    /**
     * Starts as GONE, so a fresh adapter lists only data rows until setFooterState shows the
     * footer.
     */
    private FooterState footerState = FooterState.GONE;

    /**
     * Shared by every loadImage call and overwritten on each one, so these two objects hold no
     * per-row state.
     */
    private final ThumbnailImage thumbnail = new ThumbnailImage();
    private final ViewImageInfo viewImageInfo = new ViewImageInfo("", 0, 0, 0L, ".jpg");

    public MomentMsgAdapter(@NotNull Context context) {
        super(context);
    }


    public final void setFooterClickListener(@Nullable Function1<? super View, Unit> mapper) {
        footerClickListener = mapper;
    }

    /**
     * Copies the incoming list, drops entries already present (by equals), and appends the rest in
     * their incoming order; for example, existing [a, b] plus new [b, c] appends only c.
     */
    public final void addNewMessages(@NotNull List<MomentMsgInfo> list) {

        List<MomentMsgInfo> dataList = CollectionsKt.toMutableList((Collection) list);
        List<MomentMsgInfo> dataList2 = getItems();
        dataList.removeAll(dataList2);

        addAll((Collection) dataList);
    }

    // 257 is a message row, 258 is the trailing "view history" footer
    @Override
    protected int getItemType(int pos) {
        // With 3 items and the footer shown, positions 0 to 2 give 257 and position 3 gives 258;
        // when the footer is GONE, every position gives 257, even one past the end.
        return ((footerState != FooterState.GONE) && pos >= getItems().size()) ? 258 : 257;
    }

    @Override
    public int getDataCount() {
        // The extra slot is what lets position items.size() exist and be bound as the footer.
        return super.getDataCount() + (footerState == FooterState.GONE ? 0 : 1);
    }

    @Nullable
    public final MomentMsgInfo getLastItem() {
        List<MomentMsgInfo> dataList = getItems();
        // Returns null on an empty list instead of throwing.
        return dataList.isEmpty() ? null : dataList.get(dataList.size() - 1);
    }

    @Nullable
    public final Function1<View, Unit> getFooterClickListener() {
        // Unchecked cast from the wildcard field type so FooterClickListener can invoke it with a
        // View.
        return (Function1<View, Unit>) footerClickListener;
    }

    private final String formatTime(long time) {
        // A new formatter per call, with month and day followed by 24-hour time; the long is read
        // as epoch milliseconds in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
        return sdf.format(Long.valueOf(time));
    }

    public final void setFooterState(@NotNull MomentMsgAdapter.FooterState value) {
        // Rebinding happens only on a real change; a full notifyDataSetChanged is used because
        // both the row count and the type of the last position can change.
        if (footerState != value) {
            footerState = value;
            notifyDataSetChanged();
        }

    }

    @Override
    protected SimpleViewHolder createItemViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Any view type other than 257 gets the history footer layout.
        return viewType == 257 ?
                new SimpleViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_moment_msg, parent, false))
                : new SimpleViewHolder(LayoutInflater.from(getContext())
                .inflate(R.layout.item_moment_view_history, parent, false));
    }


    @Override
    protected void bindItemViewHolder(@NotNull SimpleViewHolder holder, int position) {
        int itemType = getItemType(position);
        if (itemType == 257) {
            MomentMsgInfo item = getDataItem(position);
            // A message position must always resolve to an item; a null here fails fast instead of
            // binding an empty row.
            if (item == null) {
                throw new NullPointerException();
            }

            TextView userName = (TextView) holder.itemView.findViewById(ViewIds.userName);
            GuildMemberInfo userInfo = item.getUserInfo();
            // Without user info, the name is set to null.
            userName.setText(userInfo != null ? userInfo.displayName() : null);

            ImageView headIcon = (ImageView) holder.itemView.findViewById(ViewIds.headIcon);
            ImageLoader.Companion companion = ImageLoader.Companion;
            ImageLoader<Drawable> loader = companion.of(getContext());
            GuildMemberInfo iconOwner = item.getUserInfo();
            // With no user info, a null source is passed to the loader, and the default avatar is
            // set as the placeholder.
            ImageLoader.ImageRequest request = loader.load(iconOwner != null ? (Object) iconOwner.userIcon : (Object) null);
            request.placeholder(R.drawable.ic_default_avatar);
            request.circleCrop(0.0f, 0);
            request.into(headIcon);

            ImageView userFlag = (ImageView) holder.itemView.findViewById(ViewIds.userFlag);
            GuildMemberInfo flagOwner = item.getUserInfo();
            // The flag shows only when isKOL is exactly TRUE; a null user or a null flag hides it.
            ViewProfileExtensionsKt.setVisible(userFlag,
                    Boolean.TRUE.equals(flagOwner != null ? flagOwner.isKOL() : null));

            TextView time = (TextView) holder.itemView.findViewById(ViewIds.time);
            time.setText(formatTime(item.getInsertTime()));

            ImageView divider = (ImageView) holder.itemView.findViewById(ViewIds.divider);
            // The divider is hidden on the row just before a visible footer; with the footer GONE,
            // the next position still reports 257, so the last row keeps its divider.
            ViewProfileExtensionsKt.setVisible(divider, getItemType(position + 1) == 257);

            bindMomentMsg(item, holder);
        } else if (itemType == 258) {
            // A fresh listener on each bind; it looks up the adapter's callback only when clicked.
            holder.itemView.setOnClickListener(new FooterClickListener(this));
            ProgressBar loadingView = (ProgressBar) holder.itemView.findViewById(ViewIds.loadingView);
            TextView viewHistory = (TextView) holder.itemView.findViewById(ViewIds.viewHistory);
            // The spinner and the history text are shown one at a time: the spinner while loading,
            // the text otherwise.
            if (footerState == MomentMsgAdapter.FooterState.VISIBLE_AND_LOADING) {
                ViewProfileExtensionsKt.setVisible(loadingView, true);
                ViewProfileExtensionsKt.setVisible(viewHistory, false);
            } else {
                ViewProfileExtensionsKt.setVisible(loadingView, false);
                ViewProfileExtensionsKt.setVisible(viewHistory, true);
            }
        }
    }

    private final void bindMomentMsg(MomentMsgInfo item, SimpleViewHolder holder) {
        ImageView flagLike = (ImageView) holder.itemView.findViewById(ViewIds.flagLike);
        TextView comment = (TextView) holder.itemView.findViewById(ViewIds.comment);
        // Op types 1 and 2 show the like flag; every other op type shows the comment text instead.
        if (item.getOpType() != 1 && item.getOpType() != 2) {
            ViewProfileExtensionsKt.setVisible(flagLike, false);
            ViewProfileExtensionsKt.setVisible(comment, true);
            comment.setText(item.getCommentContent());
        } else {
            ViewProfileExtensionsKt.setVisible(flagLike, true);
            ViewProfileExtensionsKt.setVisible(comment, false);
        }

        ImageView refFlagVideo = (ImageView) holder.itemView.findViewById(ViewIds.refFlagVideo);
        ImageView refMedia = (ImageView) holder.itemView.findViewById(ViewIds.refMedia);
        TextView refText = (TextView) holder.itemView.findViewById(ViewIds.refText);
        // Op types 1 and 3 preview the parsed moment itself; any other op type shows the target
        // content as plain text. Combined with the check above: 1 is like plus moment preview, 2
        // is like plus target text, 3 is comment plus moment preview.
        if (item.getOpType() != 1 && item.getOpType() != 3) {
            ViewProfileExtensionsKt.setVisible(refFlagVideo, false);
            ViewProfileExtensionsKt.setVisible(refMedia, false);
            ViewProfileExtensionsKt.setVisible(refText, true);
            refText.setText(item.getTargetContent());
        } else {
            MomentContentInfo parsedMomentContent = item.getParsedMomentContent();
            String url = null;
            // A null parsed content gives a null type, which falls through to the text branch
            // below.
            Integer type = parsedMomentContent != null ? parsedMomentContent.getType() : null;
            if (type != null && type.intValue() == 2) {
                // image moment: show the first picture
                ViewProfileExtensionsKt.setVisible(refText, false);
                ViewProfileExtensionsKt.setVisible(refFlagVideo, false);
                ViewProfileExtensionsKt.setVisible(refMedia, true);
                // url stays null when the content or its image list is null, and loadImage then
                // turns it into an empty string.
                MomentContentInfo content = item.getParsedMomentContent();
                if (content != null) {
                    List<MomentImgInfo> imgList = content.getImgList();
                    if (imgList != null) {
                        MomentImgInfo firstImg = imgList.get(0);
                        if (firstImg != null) {
                            url = firstImg.getUrl();
                        }
                    }
                }
                // Loads the first image into the media slot with rounded corners.
                loadImage(refMedia, url);
            } else if (type != null && type.intValue() == 3) {
                // video moment: show the thumbnail with the video flag
                ViewProfileExtensionsKt.setVisible(refText, false);
                ViewProfileExtensionsKt.setVisible(refFlagVideo, true);
                ViewProfileExtensionsKt.setVisible(refMedia, true);
                MomentContentInfo content = item.getParsedMomentContent();
                if (content != null) {
                    MomentVideoInfo videoInfo = content.getVideoInfo();
                    if (videoInfo != null) {
                        // Only the thumbnail is loaded; the video flag overlay marks it as a
                        // video.
                        url = videoInfo.getThumbUrl();
                    }
                }
                loadImage(refMedia, url);
            } else {
                ViewProfileExtensionsKt.setVisible(refFlagVideo, false);
                ViewProfileExtensionsKt.setVisible(refMedia, false);
                ViewProfileExtensionsKt.setVisible(refText, true);
                MomentContentInfo content = item.getParsedMomentContent();
                // url is still null at this point, so a null parsed content sets null text.
                refText.setText(content != null ? content.getMsg() : url);
            }
        }
    }

    private final void loadImage(ImageView target, String url) {
        // A null url becomes an empty string before being copied into the shared thumbnail, whose
        // url is then what gets loaded.
        viewImageInfo.setUrl(url == null ? "" : url);
        thumbnail.copyFrom(viewImageInfo);
        ImageLoader.Companion companion = ImageLoader.Companion;
        ImageLoader.ImageRequest request = companion.of(getContext()).load((Object) thumbnail.getUrl());
        // All four corners get a 3-unit radius.
        request.roundedCorners(3.0f, RoundedCornersTransformation.CornerType.ALL);
        request.into(target);
    }

    /**
     * GONE means no footer row; VISIBLE shows the history text; VISIBLE_AND_LOADING shows the
     * progress bar in its place.
     */
    public static enum FooterState {
        GONE,
        VISIBLE,
        VISIBLE_AND_LOADING;
    }

    /**
     * Holds no members; it only gives the class its static Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor just delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
