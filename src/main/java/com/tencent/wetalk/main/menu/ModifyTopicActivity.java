/*
 * Screen for editing an existing room's topics, built on the shared topic-picking activity. It
 * keeps a copy of the list it was launched with and compares it to the live selection. That
 * comparison enables the commit button and decides whether leaving needs a confirmation. Commit
 * shows progress and launches a coroutine against this activity. The Launcher starts this screen
 * for a result with request code 10001.
 */
package com.tencent.wetalk.main.menu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.CommonTextActionBarItem;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.TopicInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;
import kotlin.reflect.KProperty;

public final class ModifyTopicActivity extends TopicActivity {
  /**
   * Both action bar items are created on first access, which happens in setupActionBar.
   */
  private final Lazy cancelActionBarItem = LazyKt.lazy(new ModifyTopicCancelLazy(this));
  private final Lazy commitActionBarItem = LazyKt.lazy(new ModifyTopicFinishLazy(this));
  /**
   * Copy of the launch list. A missing extra gives an empty list, so any non-empty selection then
   * counts as a change.
   */
  private final Lazy srcSelectedTopic = LazyKt.lazy(() -> {
    ArrayList<TopicInfo> selected = getIntent().getParcelableArrayListExtra("selected_topic");
    return selected != null ? new ArrayList<>(selected) : new ArrayList<TopicInfo>();
  });
  private final Lazy guildInfo = LazyKt.lazy(() -> ModifyTopicGuildInfoLazyKt.getGuildInfo(this));

  private final CommonTextActionBarItem getCancelActionBarItem() {
    Lazy lazy = cancelActionBarItem;
    KProperty property = delegatedProperties[0];
    return (CommonTextActionBarItem) lazy.getValue();
  }

  private final CommonTextActionBarItem getCommitActionBarItem() {
    Lazy lazy = commitActionBarItem;
    KProperty property = delegatedProperties[1];
    return (CommonTextActionBarItem) lazy.getValue();
  }

  private final ArrayList<TopicInfo> getSrcSelectedTopic() {
    Lazy lazy = srcSelectedTopic;
    KProperty property = delegatedProperties[2];
    return (ArrayList<TopicInfo>) lazy.getValue();
  }

  final GuildInfo getGuildInfo() {
    Lazy lazy = guildInfo;
    KProperty property = delegatedProperties[3];
    return (GuildInfo) lazy.getValue();
  }

  /**
   * The comparison depends on order: the lists differ when their sizes differ or when any position
   * holds an unequal topic. For example, [A,B] compared with [B,A] counts as changed.
   */
  private final boolean hasTopicChanged() {
    if (getSelectedTopic().size() != getSrcSelectedTopic().size()) {
      return true;
    }

    int index = 0;
    for (TopicInfo topicInfo : getSelectedTopic()) {
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      TopicInfo src = getSrcSelectedTopic().get(index);
      // areEqual falls back to equals, so TopicInfo's equality decides what counts as a change.
      if (!Intrinsics.areEqual((Object) topicInfo, (Object) src)) {
        return true;
      }
      index++;
    }

    return false;
  }

  @Override
  protected void finishWithSelection() {
    // When there are unsaved changes, a confirmation dialog appears instead of the screen closing
    // at once.
    if (hasTopicChanged()) {
      DialogBuilder dialog = DialogBuilder.create(getContext());
      dialog.setMessage(getString(R.string.give_up_modify_title));
      dialog.setPositiveClickListener(new CancelTopicDialogListener(this));
      dialog.setNegativeClickListener(DismissDialogListener.INSTANCE);
      dialog.show();
    } else {
      // Nothing changed, so the caller gets RESULT_CANCELED with no data.
      setResult(RESULT_CANCELED);
      finish();
    }
  }

  public static final class Launcher {
    private Launcher() {
    }

    public Launcher(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * The topic list uses the key that srcSelectedTopic reads back. 10001 is the request code the
     * calling activity receives in its result callback.
     */
    public final void launch(Activity activity,
                             List<TopicInfo> originTopicList,
                             GuildInfo guildInfo) {
      AnkoInternals.internalStartActivityForResult(activity, ModifyTopicActivity.class, 10001,
          new Pair[]{
          TuplesKt.to("selected_topic", originTopicList),
          TuplesKt.to("guild_info", guildInfo)});
    }

  }

  final void commitModify() {
    showProgress();

    // On success, the request's handler shows a toast and calls finishWithResult; on failure it
    // shows an error toast and the activity stays open.
    LifecycleCoroutinesKt.launchLifecycle(this, (scope, continuation) -> ModifyTopicRoomCoroutineKt.modifyTopicRoomCoroutineFunc(this, continuation));
  }

  final void finishWithResult() {
    Intent intent = new Intent();
    // Returns the live selection under the same key used for input, so the caller reads it the
    // same way as the launch extra.
    intent.putParcelableArrayListExtra("selected_topic", getSelectedTopic());
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  protected void setupActionBar() {
    setActionBarTitle(getString(R.string.modify_room_topic_title));
    // The back arrow is hidden. The left cancel item takes its place and goes through
    // finishWithSelection, so unsaved changes still trigger the prompt.
    getActionBarView().setBackButtonVisible(false);

    getCancelActionBarItem().setClickListener(
        new View.OnClickListener() {
          public final void onClick(View it) {
            ModifyTopicActivity.this.finishWithSelection();
          }
        }
    );
    getActionBarView().addLeftItem(getCancelActionBarItem());
    getCommitActionBarItem().setClickListener(
        new View.OnClickListener() {
          public final void onClick(View it) {
            ModifyTopicActivity.this.commitModify();
          }
        }
    );
    getActionBarView().addRightItem(getCommitActionBarItem());
    // Commit starts disabled. refreshSelectedTopicViews enables it only while the selection
    // differs from the launch list.
    getCommitActionBarItem().setEnabledFlag(false);
  }

  @Override
  protected void refreshSelectedTopicViews() {
    // Runs after the parent has updated its views, so the commit button's state follows the
    // current selection.
    super.refreshSelectedTopicViews();
    getCommitActionBarItem().setEnabledFlag(hasTopicChanged());
  }

  private HashMap _$_findViewCache;

  /**
   * Caches view lookups by id. A missing id stores null, so every later lookup for that id calls
   * findViewById again.
   */
  @Override
  public View _$_findCachedViewById(int id) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View) this._$_findViewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this._$_findViewCache.put(id, view);
    }

    return view;
  }


  @Override
  public void _$_clearFindViewByIdCache() {
    if(this._$_findViewCache != null) {
      this._$_findViewCache.clear();
    }
  }

  /**
   * Reflection descriptors for the four lazy properties, in the order the getters index them: 0 is
   * cancel, 1 is commit, 2 is the source topics and 3 is the guild info.
   */
  static final KProperty[] delegatedProperties;


  static {
    PropertyReference1Impl cancelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ModifyTopicActivity.class),
        "cancelActionBarItem",
        "getCancelActionBarItem()Lcom/tencent/wetalk/core/appbase/CommonTextActionBarItem;");
    Reflection.property1(cancelProperty);
    PropertyReference1Impl commitProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ModifyTopicActivity.class), "commitActionBarItem","getCommitActionBarItem()Lcom/tencent/wetalk/core/appbase/CommonTextActionBarItem;");
    Reflection.property1(commitProperty);
    PropertyReference1Impl srcSelectedTopicProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ModifyTopicActivity.class), "srcSelectedTopic", "getSrcSelectedTopic()Ljava/util/ArrayList;");
    Reflection.property1(srcSelectedTopicProperty);
    PropertyReference1Impl guildInfoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ModifyTopicActivity.class), "guildInfo", "getGuildInfo()Lcom/tencent/wetalk/httpservice/model/GuildInfo;");
    Reflection.property1(guildInfoProperty);
    delegatedProperties = new KProperty[] {cancelProperty, commitProperty, srcSelectedTopicProperty, guildInfoProperty};
    // Companion holds the Launcher, so callers start this screen through
    // ModifyTopicActivity.Companion.launch.
    Companion = new ModifyTopicActivity.Launcher((DefaultConstructorMarker) null);
  }

  public static final ModifyTopicActivity.Launcher Companion;
}
