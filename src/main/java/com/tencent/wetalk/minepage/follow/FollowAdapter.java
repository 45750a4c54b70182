/*
 * Shows a paged list of users in a RecyclerView, one row per LiveData of UserFollowInfo held by
 * the base LoadMoreAdapter. Each row's stable id is the hash of its user id. createLiveDataList
 * turns that id back into the row's LiveData, and onBindLiveData fills the row from the current
 * value through bindFollowInfo. Tapping the avatar or the info block opens that user's personal
 * page. On the signed-in user's own list, a status icon also starts a follow or unfollow coroutine
 * scoped to lifecycleOwner. The access$ methods let the package's click listeners reach the
 * private follow, unfollow and icon logic.
 */
package com.tencent.wetalk.minepage.follow;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.widget.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.anko.Sdk25PropertiesKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;

public final class FollowAdapter extends LoadMoreAdapter<LiveData<UserFollowInfo>, SimpleViewHolder> {

  /**
   * Context used both for inflating rows and for the image loader.
   */
  private final Activity                       activity;
  /**
   * Scope that the follow and unfollow coroutines are launched under.
   */
  private final LifecycleOwner                 lifecycleOwner;
  /**
   * Owner of the shown list. bindFollowInfo compares it with AppInfoKt.getUserId() to decide
   * whether these are the signed-in user's own rows, which get the follow button and keep the
   * new-follower mark.
   */
  private final String                         userId;

  public static final Companion Companion = new Companion(null);

  public FollowAdapter(Activity activity, LifecycleOwner lifecycleOwner, String userId) {
    super(activity);
    this.activity = activity;
    this.lifecycleOwner = lifecycleOwner;
    this.userId = userId;
    setEnabledFlags(false, true);
    // Rows are bound through their LiveData, which the base adapter keys by the stable row id.
    setHasStableIds(true);
  }

  @Override
  protected SimpleViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    return new SimpleViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_view_follow, parent, false));
  }

  @Override
  public long getItemId(int position) {
    // Any missing link (no item, no value, or a null user id) gives 0, which createLiveDataList
    // treats as no data. Otherwise the id is the String hash of the user id, so user id "a" gives
    // 97.
    LiveData<UserFollowInfo> info = getDataItem(position);
    if (info != null) {
      UserFollowInfo value = info.getValue();
      if (value != null) {
        String userId = value.getUserId();
        return userId != null ? userId.hashCode() : 0;
      }
    }
    return 0;
  }

  @Override
  protected List<LiveData<?>> createLiveDataList(long itemId) {
    List list;
    if (itemId != 0) {
      LiveData[] liveDataArr = new LiveData[1];
      LiveData liveData = getLiveDataList(itemId);
      if (liveData == null) {
        Intrinsics.throwNpe();
        throw null;
      }
      Intrinsics.checkExpressionValueIsNotNull((Object) liveData, "getItemForItemId(itemId)!!");
      liveDataArr[0] = liveData;
      list = CollectionsKt.mutableListOf(liveDataArr);
    } else {
      list = new ArrayList();
    }
    return list;
  }

  @Override
  protected void bindItemViewHolder(SimpleViewHolder holder, int position) {
  }

  @Override
  protected void onBindLiveData(RecyclerView.ViewHolder holder, int position, List<LiveData<?>> data) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(data, "data");
    super.onBindLiveData(holder, position, data);
    // Only the first LiveData is read, and CollectionsKt.first throws NoSuchElementException on an
    // empty list. A value that is not a UserFollowInfo, or a holder that is not a
    // SimpleViewHolder, leaves the row untouched.
    Object value = CollectionsKt.first(data).getValue();
    UserFollowInfo info = value instanceof UserFollowInfo ? (UserFollowInfo) value : null;
    if (info != null) {
      SimpleViewHolder simpleViewHolder = holder instanceof SimpleViewHolder ? (SimpleViewHolder) holder : null;
      if (simpleViewHolder != null) {
        bindFollowInfo(simpleViewHolder, info);
      }
    }
  }

  /**
   * Views are looked up by id on every bind, and each click listener captures this info object, so
   * a rebound row always acts on the data it was last bound with.
   */
  private final void bindFollowInfo(SimpleViewHolder holder, UserFollowInfo info) {
    // The avatar is loaded circle-cropped, with the default avatar drawable as placeholder.
    ImageLoader.ImageRequest requestBuilder = ImageLoader.of(this.activity).load((Object) info.getUserIcon());
    requestBuilder.circleCrop(0.0f, 0);
    requestBuilder.placeholder(R.drawable.ic_default_avatar);
    ImageView imageView = (ImageView) holder.itemView.findViewById(ViewIds.userIcon);
    Intrinsics.checkExpressionValueIsNotNull((Object) imageView, "holder.itemView.userIcon");
    requestBuilder.into(imageView);
    ((LinearLayout) holder.itemView.findViewById(ViewIds.followInfo)).setOnClickListener(new FollowInfoClickListener(this, info));
    ((ImageView) holder.itemView.findViewById(ViewIds.userIcon)).setOnClickListener(new UserIconClickListener(this, info));
    TextView textView = (TextView) holder.itemView.findViewById(ViewIds.userName);
    if (textView != null) {
      // A null nickname is shown as an empty string.
      String userNick = info.getUserNick();
      if (userNick == null) {
        userNick = "";
      }
      textView.setText(userNick);
      // The name's compound drawables are removed unless both conditions hold: the list is the
      // signed-in user's own and this user is a new follower. Only that case keeps whatever
      // drawable the row layout set.
      if (!Intrinsics.areEqual((Object) this.userId, (Object) AppInfoKt.getUserId()) || !info.isNewFollower()) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      }
    }
    ImageView imageView2 = (ImageView) holder.itemView.findViewById(ViewIds.msgUserFlag);
    if (imageView2 != null) {
      ViewProfileExtensionsKt.setVisible((View) imageView2, info.isKol());
    }
    // The subtitle prefers the KOL tag, then the signature, else nothing. For example, kolTag "  "
    // with sign "hi" shows "hi", and both blank gives "", which hides the view below.
    CharSequence str = "";
    if (!StringUtils.isBlank((CharSequence) info.getKolTag())) {
      str = info.getKolTag();
    } else if (!StringUtils.isBlank((CharSequence) info.getSign())) {
      str = info.getSign();
    }
    TextView textView2 = (TextView) holder.itemView.findViewById(ViewIds.userSignature);
    Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "holder.itemView.userSignature");
    ViewProfileExtensionsKt.setVisible((View) textView2, str.length() > 0);
    TextView textView3 = (TextView) holder.itemView.findViewById(ViewIds.userSignature);
    if (textView3 != null) {
      textView3.setText(str);
    }
    ImageView imageView3 = (ImageView) holder.itemView.findViewById(ViewIds.followStatus);
    // Only on the signed-in user's own list does the status icon get an image and a click handler.
    // The early return skips the hide at the end.
    if (Intrinsics.areEqual((Object) this.userId, (Object) AppInfoKt.getUserId())) {
      Sdk25PropertiesKt.setImageResource(imageView3, getFollowIcon(info));
      imageView3.setOnClickListener(new FollowStatusClickListener(this, info, holder));
      return;
    }
    ViewProfileExtensionsKt.setVisible((View) imageView3, false);
  }

  private final int getFollowIcon(UserFollowInfo info) {
    if (info.isFollowed() && info.isFollowingMe()) {
      return R.drawable.ic_follow_both;
    }
    if (info.isFollowed()) {
      return R.drawable.ic_following;
    }
    return R.drawable.ic_follow_plus;
  }

  /**
   * Forwards to getFollowIcon so FollowStatusClickListener can reset the row's icon after a tap.
   */
  public static final /* synthetic */ int access$getFollowIcon(FollowAdapter followAdapter, UserFollowInfo info) {
    return followAdapter.getFollowIcon(info);
  }

  /**
   * Starts the follow request on the UI thread under lifecycleOwner. The request body lives in
   * FollowAdapterFollowAction, around which FollowSuccessHandler and FollowFailHandler are built.
   */
  private final void follow(String userId) {
    LifecycleCoroutinesKt.launchOnUIThread(this.lifecycleOwner, (scope, completion) -> new FollowAdapterFollowAction(this, userId).run(completion));
  }

  public static final /* synthetic */ void access$follow(FollowAdapter followAdapter, String userId) {
    followAdapter.follow(userId);
  }

  /**
   * Same pattern as follow, running FollowAdapterUnFollowAction instead.
   */
  private final void unfollow(String userId) {
    LifecycleCoroutinesKt.launchOnUIThread(this.lifecycleOwner, (scope, completion) -> new FollowAdapterUnFollowAction(this, userId).run(completion));
  }

  public static final /* synthetic */ void access$unfollow(FollowAdapter followAdapter, String userId) {
    followAdapter.unfollow(userId);
  }

  /**
   * Has no members; adapters are created directly through the constructor.
   */
  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

}
