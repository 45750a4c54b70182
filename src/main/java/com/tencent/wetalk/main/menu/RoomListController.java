/*
 * Runs the side-menu list of guilds. onViewCreated builds the list, adapter, pull-to-refresh and
 * skeleton placeholder, and requestRoomList loads pages in a main-dispatcher coroutine handed to
 * RoomListRequestContinuation. To enter a guild, enterRoomInternal picks a target and
 * playEnterAnimation may bounce the clicked card; both end in openRoom, which records the
 * selection and notifies the RoomListListener and MenuCallback. EventBus events on the main thread
 * add guilds on join requests and remove them on exit, falling back to the first guild or to menu
 * state 0. Menu states that arrive while paused are held and replayed in onResume. Paging and
 * loading flags are exposed to other classes through static access$ methods.
 */
package com.tencent.wetalk.main.menu;

import kotlinx.coroutines.CoroutineStart;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.AppCore;
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter;
import com.tencent.wetalk.core.view.GCReboundRefreshLayout;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.widget.LoadMoreAdapter;

import java.util.Iterator;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GuildEvent;
import unnamed.GuildJoinRequest;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger3;
import unnamed.MatchType;
import com.tencent.wetalk.repository.GuildInfoRepository;
import com.tencent.wetalk.repository.events.GuildEnterEvent;
import kotlin.Pair;
import kotlin.TuplesKt;
import unnamed.ViewEvent;

public final class RoomListController extends ViewEvent implements LoadMoreAdapter.OnLoadMoreListener,
		BaseRecyclerViewAdapter.OnItemClickListener {

  public static final RoomListController.Companion Companion = new RoomListController.Companion(null);

  /**
   * A tagged logger, also reachable through getLogTag() and Companion.getLogTag().
   */
  static final Logger3.TaggedLogger logTag = new Logger3.TaggedLogger("RoomListController");

  private DrawerLayout drawerLayout;

  /**
   * Assigned in onViewCreated. Guarded reads throw UninitializedPropertyAccessException if it is
   * still null.
   */
  RecyclerView roomList;

  /**
   * Created in onViewCreated. Every guarded read before that throws
   * UninitializedPropertyAccessException.
   */
  MenuRoomListAdapter roomListAdapter;

  /**
   * Only attached inside onViewCreated, so setScrollListener must be called before the view is
   * created for it to take effect.
   */
  private RecyclerView.OnScrollListener scrollListener;

  /**
   * A new screen is built on each showSkeleton call; skeletonShowing records whether it is
   * currently visible.
   */
  private ViewSkeletonScreen skeletonView;

  private RoomListController.RoomListListener listener;

  /**
   * Paging offset for the next request. Every request that is not LOAD_MORE resets it to 0.
   */
  int startIndex;

  private MenuCallback menuCallback;

  /**
   * Set true when a request starts, which blocks further requests. Inside this class, only
   * access$setLoading can set it back.
   */
  boolean isLoading = false;

  /**
   * Starts true. In this class it is only read and written through the access$ methods.
   */
  boolean hasMore = true;

  /**
   * The last state passed to applyMenuState, initially 3. reloadIfMenuVisible only acts for states
   * 1 or 2.
   */
  private int menuState = 3;

  /**
   * True between onPause and onResume; while it is set, applyMenuState only records the state.
   */
  private boolean paused;

  /**
   * Set when applyMenuState runs while paused, so onResume reapplies menuState exactly once.
   */
  private boolean menuStatePending;

  /**
   * Records that state 0 arrived while the drawer was closed, in place of showing
   * CreateRoomGuideDialog. It is read and reset only through the access$ methods.
   */
  private boolean pendingDrawerOpen;

  private boolean skeletonShowing;

  /**
   * The bounce currently in flight. A new click detaches this bounce's listeners and ends it
   * before a new one starts.
   */
  private AnimatorSet cardAnimator;

  /**
   * Held in a field so the same instance can be removed from the drawer in onViewDestroyed.
   */
  private final DrawerOpenListener drawerListener = new DrawerOpenListener(this);

  public static final Logger3.TaggedLogger getLogTag() {
    return logTag;
  }

  /**
   * Does nothing unless the skeleton is showing, so repeated calls are harmless.
   */
  final void hideSkeleton() {
    if (this.skeletonShowing) {
      ViewSkeletonScreen skeleton = this.skeletonView;
      if (skeleton == null) {
        Intrinsics.throwUninitializedPropertyAccessException("skeletonView");
      }
      skeleton.hide();
      this.skeletonShowing = false;
    }
  }

  /**
   * A missing drawer layout counts as closed. Only the START edge is checked.
   */
  private final boolean isDrawerOpen() {
    DrawerLayout drawer = this.drawerLayout;
    return drawer != null ? drawer.isDrawerOpen(GravityCompat.START) : false;
  }

  /**
   * Empties the adapter and clears the selection. The discovery icon keeps its state, because
   * setSelectedGuild only changes the icon for a non-null guild.
   */
  final void resetRoomList() {
    MenuRoomListAdapter adapter = this.roomListAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("roomListAdapter");
    }
    adapter.clearItems();
    this.setSelectedGuild((GuildInfo) null);
  }

  /**
   * Binds a fresh skeleton without shimmer over the refresh layout. The flag stops a second
   * skeleton from being stacked while the first is visible.
   */
  private final void showSkeleton() {
    if (!this.skeletonShowing) {
      View contentView = this.getContentView();
      Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
      ViewSkeletonScreen.Builder builder = Skeleton.bind((GCReboundRefreshLayout) contentView.findViewById(ViewIds.refreshLayout));
      builder.shimmer(false);
      builder.load(R.layout.skeleton_room_list);
      ViewSkeletonScreen skeleton = builder.show();
      Intrinsics.checkExpressionValueIsNotNull(skeleton, "Skeleton.bind(contentVie\u2026)\n                .show()");
      this.skeletonView = skeleton;
      this.skeletonShowing = true;
    }
  }

  /**
   * Static access$ methods expose private fields and methods to other classes that hold this
   * controller. The list and adapter getters throw if they are called before onViewCreated.
   */
  public static final void access$openRoom(RoomListController controller, LiveData data, String channelId, MatchType msg,
      boolean startFromApp, Long guildId) {
    controller.openRoom(data, channelId, msg, startFromApp, guildId);
  }

  public static final boolean access$getHasMore(RoomListController controller) {
    return controller.hasMore;
  }

  public static final boolean access$getPendingDrawerOpen(RoomListController controller) {
    return controller.pendingDrawerOpen;
  }

  public static final RecyclerView access$getRoomList(RoomListController controller) {
    RecyclerView list = controller.roomList;
    if (list == null) {
      Intrinsics.throwUninitializedPropertyAccessException("roomList");
    }
    return list;
  }

  public static final MenuRoomListAdapter access$getRoomListAdapter(RoomListController controller) {
    MenuRoomListAdapter adapter = controller.roomListAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("roomListAdapter");
    }
    return adapter;
  }

  public static final int access$getStartIndex(RoomListController controller) {
    return controller.startIndex;
  }

  public static final void access$hideSkeleton(RoomListController controller) {
    controller.hideSkeleton();
  }

  public static final boolean access$isDrawerOpen(RoomListController controller) {
    return controller.isDrawerOpen();
  }

  public static final void access$resetRoomList(RoomListController controller) {
    controller.resetRoomList();
  }

  public static final DrawerLayout access$getDrawerLayout(RoomListController controller) {
    return controller.drawerLayout;
  }

  public static final void access$setLoading(RoomListController controller, boolean loading) {
    controller.isLoading = loading;
  }

  public static final void access$setPendingDrawerOpen(RoomListController controller, boolean pending) {
    controller.pendingDrawerOpen = pending;
  }

  public static final String access$readChannelCache(RoomListController controller, String key) {
    return controller.readChannelCache(key);
  }

  public static final void access$setStartIndex(RoomListController controller, int startIndex) {
    controller.startIndex = startIndex;
  }

  public static final void access$applyMenuState(RoomListController controller, int state) {
    controller.applyMenuState(state);
  }

  public static final void access$requestRoomList(RoomListController controller, LoadType loadType, String guildIdToEnter,
      String channelIdToEnter) {
    controller.requestRoomList(loadType, guildIdToEnter, channelIdToEnter);
  }

  public static final void access$setHasMore(RoomListController controller, boolean hasMore) {
    controller.hasMore = hasMore;
  }

  public final MenuCallback getCallback() {
    return this.menuCallback;
  }

  // flags bit 1: view, bit 2: match type, bit 3: startFromApp and bit 4: the Long id fall back to defaults
  static void enterRoomInternal$default(RoomListController controller, LiveData data, String guildIdToEnter,
      String channelIdToEnter, View view, MatchType appStartRoomMsg, boolean startFromApp, Long guildId, int flags,
      Object unused) {
    // Each set mask bit replaces its argument with a default: 8 the view, 0x10 the match type,
    // 0x20 startFromApp (false), 0x40 the Long id. The data and both ids always pass through. For
    // example, flags 0x68 keeps only the caller's match type.
    controller.enterRoomInternal(data, guildIdToEnter, channelIdToEnter, (flags & 8) != 0 ? null : view,
        (flags & 0x10) != 0 ? null : appStartRoomMsg, (flags & 0x20) != 0 ? false : startFromApp,
        (flags & 0x40) != 0 ? null : guildId);
  }

  /**
   * Chooses the guild to enter and passes it to playEnterAnimation. An empty list stops with a
   * warning. A non-null data argument wins outright; otherwise the guild whose id equals
   * guildIdToEnter is used, with the first guild as the fallback.
   */
  final void enterRoomInternal(LiveData<GuildInfo> data, String guildIdToEnter, String channelIdToEnter, View view,
      MatchType appStartRoomMsg, boolean startFromApp, Long guildId) {
    MenuRoomListAdapter adapter = this.roomListAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("roomListAdapter");
    }

    // This check comes first because the fallback below reads index 0.
    if (adapter.isGuildListEmpty()) {
      logTag.warn("data list is empty, can not enter room");
      return;
    }

    if (data != null) {
      this.playEnterAnimation(data, channelIdToEnter, view, appStartRoomMsg, startFromApp, guildId);
      return;
    }

    adapter = this.roomListAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("roomListAdapter");
    }

    // look up the guild by id; without a match the first guild in the list is entered
    Iterator<LiveData<GuildInfo>> iterator = adapter.getGuildList().iterator();
    LiveData target = null;
    // The loop never breaks, so if ids repeat, the last match wins. A null guildIdToEnter matches
    // entries whose value or guild id is null.
    while (iterator.hasNext()) {
      LiveData<GuildInfo> item = iterator.next();
      GuildInfo value = item.getValue();
      if (Intrinsics.areEqual(value != null ? (Object) value.getGuildId() : (Object) null, (Object) guildIdToEnter)) {
        target = item;
      }
    }

    if (target == null) {
      adapter = this.roomListAdapter;
      if (adapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("roomListAdapter");
      }
      target = (LiveData) adapter.getGuildList().get(0);
    }

    // Index 0 exists because the empty case returned earlier, so this only fires when that entry
    // itself is null.
    if (target == null) {
      Intrinsics.throwNpe();
    }

    this.playEnterAnimation(target, channelIdToEnter, view, appStartRoomMsg, startFromApp, guildId);
  }

  /**
   * Hides the create-room item and the voice guild before emptying the list. reloadRoomList shows
   * the create item again.
   */
  public final void clearRoomList() {
    MenuRoomListAdapter adapter = this.roomListAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("roomListAdapter");
    }

    adapter.setCreateRoomItemVisible(false);
    adapter = this.roomListAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("roomListAdapter");
    }

    adapter.setVoiceGuild((GuildInfo) null);
    this.resetRoomList();
  }

  /**
   * The last step of entering a guild: it selects the guild, notifies the listener with the
   * channel, match type and id, then the menu callback, and finally deselects the discovery icon.
   */
  private final void openRoom(LiveData<GuildInfo> data, String channelId, MatchType msg, boolean startFromApp, Long guildId) {
    this.setSelectedGuild(data.getValue());
    RoomListController.RoomListListener roomListener = this.listener;
    if (roomListener != null) {
      roomListener.onRoomSelected(data, channelId, msg, guildId);
    }

    MenuCallback callback = this.menuCallback;
    if (callback != null) {
      GuildInfo guild = data.getValue();
      // When a callback is set, the LiveData must hold a value or this throws. setSelectedGuild
      // above accepts null without complaint.
      if (guild == null) {
        Intrinsics.throwNpe();
      }
      Intrinsics.checkExpressionValueIsNotNull(guild, "guild.value!!");
      callback.onRoomItemClick(guild, startFromApp);
    }

    View contentView = this.getContentView();
    Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
    ImageView discovery = (ImageView) contentView.findViewById(ViewIds.discovery);
    Intrinsics.checkExpressionValueIsNotNull(discovery, "contentView.discovery");
    discovery.setSelected(false);
  }

  private final String readChannelCache(String key) {
    // Returns null when the key is absent; that null is passed on as "no guild or channel to
    // enter".
    return AppCore.getStorage().getPreferences("preference_channel_cache").getString(key, null);
  }

  /**
   * Other states, including the initial 3, are ignored here.
   */
  public final void reloadIfMenuVisible() {
    int state = this.menuState;
    if (state == 1 || state == 2) {
      this.requestRoomList(LoadType.NORMAL, this.readChannelCache("guild_id"), this.readChannelCache("channel_id"));
    }
  }

  /**
   * Unlike reloadIfMenuVisible, this always reloads, and it first re-shows the create-room item
   * that clearRoomList hides.
   */
  public final void reloadRoomList() {
    MenuRoomListAdapter adapter = this.roomListAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("roomListAdapter");
    }

    adapter.setCreateRoomItemVisible(true);
    this.requestRoomList(LoadType.NORMAL, this.readChannelCache("guild_id"), this.readChannelCache("channel_id"));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(GuildJoinRequest event) {
    Intrinsics.checkParameterIsNotNull(event, "event");
    Logger3.TaggedLogger log = logTag;
    StringBuilder builder = new StringBuilder().append("add guild, id = ");
    GuildInfo guild = event.getGuild().getValue();
    log.info(builder.append(guild != null ? guild.getGuildId() : null).append(", fromApp = ").append(event.isAutoJoin())
        .toString());
    if (!event.isAutoJoin()) {
      MenuRoomListAdapter adapter = this.roomListAdapter;
      if (adapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("roomListAdapter");
      }

      adapter.addGuild(event.getGuild());
      return;
    }

    Activity launcher = this.getActivity();
    Activity activity = this.getActivity();
    Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
    Intent intent = AnkoInternals.createIntent(activity, MainActivity.class,
        new Pair[]{TuplesKt.to("clear_top", Boolean.valueOf(true))});
    // SINGLE_TOP together with CLEAR_TOP reuses an existing MainActivity and drops the activities
    // above it instead of stacking a new copy.
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    launcher.startActivity(intent);
    MenuRoomListAdapter adapter = this.roomListAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("roomListAdapter");
    }

    // The position returned by addGuild becomes the scroll target.
    int position = adapter.addGuild(event.getGuild());
    RecyclerView list = this.roomList;
    if (list == null) {
      Intrinsics.throwUninitializedPropertyAccessException("roomList");
    }

    list.scrollToPosition(position);
    // The data is passed directly, so the id lookup is skipped. The view is null, so no bounce
    // plays and the room opens at once.
    this.enterRoomInternal(event.getGuild(), (String) null, event.getSidToken(), (View) null, event.getJoinType(), false,
        event.getInvitorId());
    MenuCallback callback = this.menuCallback;
    if (callback != null) {
      callback.onAddOrDeleteRoom();
    }
  }

  /** GuildInfoRepo's name for the join request above: handed on as one, through the drawer's guild cache. */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(GuildEnterEvent event) {
    // A null join type becomes MatchType.NONE and any other value becomes GANG_UP_MATCH; the third
    // argument is always null.
    GuildInfoRepository.INSTANCE.pushGuildEvent(event.getGuild(), event.getTargetChannel(), null,
        event.getJoinType() == null ? MatchType.NONE : MatchType.GANG_UP_MATCH);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(GuildEvent event) {
    Intrinsics.checkParameterIsNotNull(event, "event");
    logTag.info("exit guild, id = " + event.getGuildId() + ", type = " + event.getType());
    // The notifier runs before the guild is removed from the adapter.
    new RoomListEventNotifier(this, event).notifyEvent();
    MenuRoomListAdapter adapter = this.roomListAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("roomListAdapter");
    }

    // The guild is removed before the empty check, so leaving the last guild takes the branch
    // below.
    adapter.removeGuild(event.getGuildId());
    adapter = this.roomListAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("roomListAdapter");
    }

    // Empty list: the discovery icon is selected, the menu switches to state 0, and the listener
    // and callback are told before returning.
    if (adapter.isGuildListEmpty()) {
      View contentView = this.getContentView();
      Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
      ImageView discovery = (ImageView) contentView.findViewById(ViewIds.discovery);
      Intrinsics.checkExpressionValueIsNotNull(discovery, "contentView.discovery");
      discovery.setSelected(true);
      this.applyMenuState(0);
      RoomListController.RoomListListener roomListener = this.listener;
      if (roomListener != null) {
        roomListener.onRoomListEmptied();
      }

      MenuCallback callback = this.menuCallback;
      if (callback != null) {
        callback.onAddOrDeleteRoom();
      }
      return;
    }

    // If a guild other than the selected one was left, the selection stays and nothing more
    // happens.
    String exitedGuildId = event.getGuildId();
    adapter = this.roomListAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("roomListAdapter");
    }

    GuildInfo selected = adapter.getSelectedGuild();
    // the guild being shown was left, so switch to the first one
    if (Intrinsics.areEqual((Object) exitedGuildId, selected != null ? (Object) selected.getGuildId() : (Object) null)) {
      adapter = this.roomListAdapter;
      if (adapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("roomListAdapter");
      }

      // Index 0 exists because the empty case returned above. No view is passed, so the first
      // guild opens without a bounce, and scrolling to 0 keeps it in view.
      this.enterRoomInternal((LiveData) adapter.getGuildList().get(0), (String) null, (String) null, (View) null,
          (MatchType) null, false, (Long) null);
      RecyclerView list = this.roomList;
      if (list == null) {
        Intrinsics.throwUninitializedPropertyAccessException("roomList");
      }

      list.scrollToPosition(0);
      MenuCallback callback = this.menuCallback;
      if (callback != null) {
        callback.onAddOrDeleteRoom();
      }
    }
  }

  @Override
  public void onItemClicked(int position, RecyclerView recyclerView, View itemView) {
    Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    MenuRoomListAdapter adapter = this.roomListAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("roomListAdapter");
    }

    // item type 1 is a guild; any other item opens room creation
    if (adapter.getItemType(position) != 1) {
      Activity activity = this.getActivity();
      Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
      AnkoInternals.internalStartActivity(activity, CreateRoomActivity.class, new Pair[0]);
      return;
    }

    adapter = this.roomListAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("roomListAdapter");
    }

    LiveData data = (LiveData) adapter.getItem(position);
    if (data != null) {
      GuildInfo guild = (GuildInfo) data.getValue();
      MenuRoomListAdapter roomAdapter = this.roomListAdapter;
      if (roomAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("roomListAdapter");
      }

      // Clicking the guild that is already selected does nothing, because data is nulled when its
      // value equals the current selection.
      if (Intrinsics.areEqual(guild, roomAdapter.getSelectedGuild())) {
        data = null;
      }

      if (data != null) {
        // Passing the clicked item view lets playEnterAnimation bounce that item's cover card
        // before the room opens.
        this.enterRoomInternal(data, (String) null, (String) null, itemView, (MatchType) null, false, (Long) null);
      }
    }
  }

  @Override
  public void onLoadMore(LoadMoreAdapter.LoadDirection direction) {
    Intrinsics.checkParameterIsNotNull(direction, "direction");
    this.requestRoomList(LoadType.LOAD_MORE, (String) null, (String) null);
  }

  @Override
  protected void onViewCreated() {
    super.onViewCreated();
    this.setContentView(R.layout.controller_room_list);
    // Registered here and unregistered in onViewDestroyed, so events are delivered only while the
    // view exists.
    EventBus.getDefault().register(this);
    View contentView = this.getContentView();
    Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
    ((ImageView) contentView.findViewById(ViewIds.discovery)).setOnClickListener(new DiscoveryClickListener(this));
    Activity activity = this.getActivity();
    Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
    MenuRoomListAdapter adapter = new MenuRoomListAdapter(activity);
    adapter.setThreshold(10);
    adapter.setLoadMoreListener((LoadMoreAdapter.OnLoadMoreListener) this);
    adapter.setItemClickListener((BaseRecyclerViewAdapter.OnItemClickListener) this);
    this.roomListAdapter = adapter;
    contentView = this.getContentView();
    Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
    RecyclerView list = (RecyclerView) contentView.findViewById(ViewIds.roomList);
    Intrinsics.checkExpressionValueIsNotNull(list, "contentView.roomList");
    this.roomList = list;
    list = this.roomList;
    if (list == null) {
      Intrinsics.throwUninitializedPropertyAccessException("roomList");
    }

    Context context = this.getContext();
    list.setLayoutManager(new LinearLayoutManager(context));
    list = this.roomList;
    if (list == null) {
      Intrinsics.throwUninitializedPropertyAccessException("roomList");
    }

    MenuRoomListAdapter listAdapter = this.roomListAdapter;
    if (listAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("roomListAdapter");
    }

    list.setAdapter(listAdapter);
    // Only a scroll listener set before this point is attached.
    RecyclerView.OnScrollListener listener = this.scrollListener;
    if (listener != null) {
      list = this.roomList;
      if (list == null) {
        Intrinsics.throwUninitializedPropertyAccessException("roomList");
      }

      list.addOnScrollListener(listener);
    }

    contentView = this.getContentView();
    Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
    BidiSwipeRefreshLayout refreshLayout = (GCReboundRefreshLayout) contentView.findViewById(ViewIds.refreshLayout);
    Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "contentView.refreshLayout");
    refreshLayout.setRefreshEnabled(true);
    contentView = this.getContentView();
    Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
    refreshLayout = (GCReboundRefreshLayout) contentView.findViewById(ViewIds.refreshLayout);
    Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "contentView.refreshLayout");
    // Pull-to-refresh is enabled and the layout's own load gesture is disabled; further pages come
    // from the adapter's onLoadMore callback.
    refreshLayout.setLoadEnabled(false);
    contentView = this.getContentView();
    Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
    ((GCReboundRefreshLayout) contentView.findViewById(ViewIds.refreshLayout))
        .setOnRefreshListener(new GuildRefreshListener(this));
    // The drawer is looked up in the activity's layout and may be absent, so every use checks it
    // for null.
    this.drawerLayout = (DrawerLayout) this.getActivity().findViewById(R.id.drawer_layout);
    DrawerLayout drawer = this.drawerLayout;
    if (drawer != null) {
      drawer.addDrawerListener(this.drawerListener);
    }

    // The first load targets the guild and channel last saved in the channel cache, if there are
    // any.
    this.requestRoomList(LoadType.NORMAL, this.readChannelCache("guild_id"), this.readChannelCache("channel_id"));
  }

  @Override
  protected void onViewDestroyed() {
    super.onViewDestroyed();
    EventBus.getDefault().unregister(this);
    DrawerLayout drawer = this.drawerLayout;
    if (drawer != null) {
      drawer.removeDrawerListener(this.drawerListener);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    this.paused = true;
  }

  @Override
  protected void onResume() {
    super.onResume();
    this.paused = false;
    if (this.menuStatePending) {
      this.menuStatePending = false;
      this.applyMenuState(this.menuState);
    }
  }

  // while paused the state is only remembered and applied on resume
  final void applyMenuState(int state) {
    this.menuState = state;
    if (!this.paused) {
      // State 0 shows CreateRoomGuideDialog at once when the drawer is open and otherwise sets
      // pendingDrawerOpen. Every state is then forwarded to the callback.
      if (state == 0) {
        if (this.isDrawerOpen()) {
          Context context = this.getContext();
          Intrinsics.checkExpressionValueIsNotNull(context, "context");
          DrawerLayout drawer = this.drawerLayout;
          new CreateRoomGuideDialog(context, drawer).show();
        } else {
          this.pendingDrawerOpen = true;
        }
      }

      MenuCallback callback = this.menuCallback;
      if (callback != null) {
        callback.onMenuState(state, true);
      }
    } else {
      this.menuStatePending = true;
    }
  }

  /**
   * A null guild only clears the adapter's selection; the discovery icon is deselected only when a
   * real guild is set.
   */
  public final void setSelectedGuild(GuildInfo guild) {
    MenuRoomListAdapter adapter = this.roomListAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("roomListAdapter");
    }

    adapter.setSelectedGuild(guild);
    if (guild != null) {
      View contentView = this.getContentView();
      Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
      ImageView discovery = (ImageView) contentView.findViewById(ViewIds.discovery);
      Intrinsics.checkExpressionValueIsNotNull(discovery, "contentView.discovery");
      discovery.setSelected(false);
    }
  }

  // flags bit 0: load type, bit 1: guild id and bit 2: channel id fall back to defaults
  static void requestRoomList$default(RoomListController controller, LoadType loadType, String guildIdToEnter,
      String channelIdToEnter, int flags, Object unused) {
    // For example, flags 6 keeps the caller's load type but replaces both ids with null.
    controller.requestRoomList((flags & 1) != 0 ? LoadType.NORMAL : loadType, (flags & 2) != 0 ? null : guildIdToEnter,
        (flags & 4) != 0 ? null : channelIdToEnter);
  }

  /**
   * Runs at most one request at a time: while isLoading is set, calls only log and return. NORMAL
   * shows the skeleton, NORMAL and REFRESH restart from index 0, and LOAD_MORE keeps startIndex.
   * The page work runs in a GlobalScope coroutine on the main dispatcher through
   * RoomListRequestContinuation.
   */
  private final void requestRoomList(LoadType loadType, String guildIdToEnter, String channelIdToEnter) {
    logTag.info("request room list, startIndex = " + this.startIndex + ", count = 20, guildIdToEnter = " + guildIdToEnter
        + ", channelIdToEnter = " + channelIdToEnter + ", isLoading = " + this.isLoading);
    if (this.isLoading) {
      return;
    }

    this.isLoading = true;
    if (loadType == LoadType.NORMAL) {
      this.showSkeleton();
    }

    if (loadType != LoadType.LOAD_MORE) {
      this.startIndex = 0;
    }

    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new RoomListRequestContinuation(this, loadType, guildIdToEnter, channelIdToEnter).requestRoomList(continuation));
  }

  public final void setListener(RoomListController.RoomListListener listener) {
    this.listener = listener;
  }

  public final void setMenuCallback(MenuCallback menuCallback) {
    this.menuCallback = menuCallback;
  }

  /**
   * Only replaces the adapter's voice guild; no reload is requested.
   */
  public final void updateGuildInfo(GuildInfo voiceGuild) {
    MenuRoomListAdapter adapter = this.roomListAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("roomListAdapter");
    }

    adapter.setVoiceGuild(voiceGuild);
  }

  public final void setScrollListener(RecyclerView.OnScrollListener scrollListener) {
    this.scrollListener = scrollListener;
  }

  // a click on a card plays a short bounce first and opens the room when it ends
  private final void playEnterAnimation(LiveData<GuildInfo> data, String channelIdToEnter, View clickCard,
      MatchType msgToEnterRoom, boolean startFromApp, Long guildId) {
    // Without a clicked view that contains the cover card, the room opens immediately.
    if (clickCard != null && (CardView) clickCard.findViewById(ViewIds.cvCover) != null) {
      AnimatorSet animator = this.cardAnimator;
      if (animator != null) {
        // Listeners are removed before end() so that the previous bounce's end callback does not
        // open its room as well.
        animator.removeAllListeners();
      }

      animator = this.cardAnimator;
      if (animator != null) {
        animator.end();
      }

      // The radius goes 4, 50, 4 over 400 ms, and both scales go 1, 1.1, 1 over 100 ms each.
      ObjectAnimator aniRadius = ObjectAnimator.ofFloat((CardView) clickCard.findViewById(ViewIds.cvCover), "radius",
          new float[]{4.0F, 50.0F, 4.0F});
      Intrinsics.checkExpressionValueIsNotNull(aniRadius, "aniRadius");
      aniRadius.setDuration(400L);
      ObjectAnimator aniScaleX = ObjectAnimator.ofFloat((CardView) clickCard.findViewById(ViewIds.cvCover), "scaleX",
          new float[]{1.0F, 1.1F, 1.0F});
      Intrinsics.checkExpressionValueIsNotNull(aniScaleX, "aniScaleX");
      aniScaleX.setDuration(100L);
      ObjectAnimator aniScaleY = ObjectAnimator.ofFloat((CardView) clickCard.findViewById(ViewIds.cvCover), "scaleY",
          new float[]{1.0F, 1.1F, 1.0F});
      Intrinsics.checkExpressionValueIsNotNull(aniScaleY, "aniScaleY");
      aniScaleY.setDuration(100L);
      this.cardAnimator = new AnimatorSet();
      animator = this.cardAnimator;
      if (animator != null) {
        animator.addListener(new MenuAnimatorEndListener(this, data, channelIdToEnter, msgToEnterRoom, startFromApp, guildId));
      }

      animator = this.cardAnimator;
      if (animator != null) {
        // The radius runs first, then both scales together, so about 400 + 100 = 500 ms pass
        // before MenuAnimatorEndListener fires.
        AnimatorSet.Builder builder = animator.play(aniScaleX);
        if (builder != null) {
          AnimatorSet.Builder withBuilder = builder.with(aniScaleY);
          if (withBuilder != null) {
            withBuilder.after(aniRadius);
          }
        }
      }

      animator = this.cardAnimator;
      if (animator != null) {
        animator.start();
      }
    } else {
      this.openRoom(data, channelIdToEnter, msgToEnterRoom, startFromApp, guildId);
    }
  }

  /**
   * openRoom calls onRoomSelected before the menu callback; onRoomListEmptied is called when
   * removing a guild leaves the list empty.
   */
  public interface RoomListListener {

    void onRoomSelected(LiveData<GuildInfo> data, String channelId, MatchType matchType, Long guildId);

    void onRoomListEmptied();
  }

  /**
   * NORMAL shows the skeleton and restarts at 0, REFRESH restarts at 0 without the skeleton, and
   * LOAD_MORE continues from startIndex.
   */
  public static enum LoadType {
    NORMAL,
    REFRESH,
    LOAD_MORE;
  }

  public static final class Companion {

    private Companion() {
    }

    public final Logger3.TaggedLogger getLogTag() {
      return RoomListController.getLogTag();
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
