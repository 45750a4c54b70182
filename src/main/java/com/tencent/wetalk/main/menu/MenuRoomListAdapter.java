package com.tencent.wetalk.main.menu;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewExtensionsKt;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.widget.LoadMoreAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import kotlin.reflect.KProperty;

/**
 * Room list for the side menu. Each data item is a LiveData of a guild, and an optional "create
 * room" row follows the guild rows.
 */
public final class MenuRoomListAdapter
    extends LoadMoreAdapter<LiveData<GuildInfo>, MenuRoomListAdapter.MenuRoomViewHolder> {
  final Activity activity;

  private GuildInfo selectedGuild;

  private GuildInfo voiceGuild;

  /**
   * When true, one extra row follows the guild rows. getDataCount counts it, so the list can hold
   * that row even with no guilds.
   */
  private boolean createRoomItemVisible = true;

  public MenuRoomListAdapter(Activity activity) {
    super(activity);
    this.activity = activity;
    setLoadMode(LoadMode.Bottom);
  }

  /**
   * Positions inside the real data list are guild rows (type 1), and anything past them is the
   * create-room row (type 2). Example: 3 guilds with the row visible gives type 1 at positions 0-2
   * and type 2 at position 3.
   */
  @Override
  protected int getItemType(int position) {
    if (position < super.getDataCount()) {
      return 1;
    } else {
      return 2;
    }
  }

  private int getCreateRoomItemCount() {
    return createRoomItemVisible ? 1 : 0;
  }

  /**
   * Adds the create-room row to the real data size, so this count can be one more than getDataList
   * holds.
   */
  @Override
  public int getDataCount() {
    return super.getDataCount() + getCreateRoomItemCount();
  }

  public final void setSelectedGuild(GuildInfo selectedGuild) {
    this.selectedGuild = selectedGuild;
    notifyDataSetChanged();
  }

  /**
   * Sets the new-message flag in place on the guild with this id, then redraws every row. guildId
   * must not be null, and an unknown id does nothing.
   */
  public final void onRedDotEvent(String guildId, boolean visible) {
    int index = -1;
    int i = 0;
    for (LiveData<GuildInfo> guild : getItems()) {
      if (i < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      GuildInfo value = guild.getValue();
      // Later matches overwrite earlier ones, so with duplicate ids the last one wins.
      if (guildId.equals(value != null ? value.getGuildId() : null)) {
        index = i;
      }
      i++;
    }
    if (index < 0) {
      return;
    }

    GuildInfo guildInfo = getItems().get(index).getValue();
    if (guildInfo != null) {
      guildInfo.setHasNewMsg(visible);
    }
    notifyDataSetChanged();

  }

  public final GuildInfo getSelectedGuild() {
    return selectedGuild;
  }

  /**
   * Returns 0 both when nothing is selected and when the selected guild is not in the list, so 0
   * does not prove a match.
   */
  public final int getSelectedGuildPosition() {
    if (selectedGuild == null) {
      return 0;
    }
    int i = 0;
    for (LiveData<GuildInfo> liveData : getItems()) {
      if (i < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      GuildInfo value = liveData.getValue();
      String guildId = value != null ? value.getGuildId() : null;
      String selectedId = selectedGuild != null ? selectedGuild.getGuildId() : null;
      if (Intrinsics.areEqual((Object) guildId, (Object) selectedId)) {
        return i;
      }
      i++;
    }
    return 0;
  }

  public final void setVoiceGuild(GuildInfo voiceGuild) {
    this.voiceGuild = voiceGuild;
    notifyDataSetChanged();
  }

  public static final Activity access$getActivity$p(MenuRoomListAdapter adapter) {
    return adapter.activity;
  }

  public final GuildInfo getVoiceGuild() {
    return voiceGuild;
  }

  public final List<LiveData<GuildInfo>> getGuildList() {
    return getItems();
  }

  public final boolean isGuildListEmpty() {
    return getItems().isEmpty();
  }

  @Override
  protected MenuRoomViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    int layoutId;
    // Any view type other than 1 inflates the create-room layout.
    switch (viewType) {
      case 1:
        layoutId = R.layout.item_view_menu_room;
        break;
      default:
        layoutId = R.layout.item_view_create_room;
        break;
    }
    return new MenuRoomViewHolder(LayoutInflater.from(getContext()).inflate(layoutId,
        parent, false), getContext(), this);
  }

  /**
   * The create-room row has no guild behind it, so it gets a fresh empty LiveData instead of a
   * read past the end of the data list.
   */
  @Override
  public LiveData<GuildInfo> getDataItem(int position) {
    if (position < super.getDataCount()) {
      return super.getDataItem(position);
    } else {
      return new MutableLiveData<>();
    }
  }

  /**
   * Duplicates are found by LiveData equality, not by guild id. A new guild goes to the top, and
   * the return value is its position.
   */
  public final int addGuild(LiveData<GuildInfo> guild) {
    if (getItems().contains(guild)) {
      return getItems().indexOf(guild);
    }
    getItems().add(0, guild);
    notifyDataSetChanged();
    return 0;
  }

  /**
   * Uses the same last-match search as onRedDotEvent. guildId must not be null, and an unknown id
   * leaves the list untouched.
   */
  public final void removeGuild(String guildId) {
    int index = -1;
    int i = 0;
    for (LiveData<GuildInfo> guild : getItems()) {
      if (i < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      GuildInfo value = guild.getValue();
      if (guildId.equals(value != null ? value.getGuildId() : null)) {
        index = i;
      }
      i++;
    }

    if (index < 0) {
      return;
    }

    getItems().remove(index);
    notifyDataSetChanged();
  }


  /**
   * Drops the holder's guild binding when its view is recycled.
   */
  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    super.onViewRecycled(holder);
    if (holder instanceof MenuRoomViewHolder) {
      ((MenuRoomViewHolder) holder).unbind();
    }
  }

  /**
   * This does not notify the adapter, so the changed row count shows only at the next full
   * refresh.
   */
  public final void setCreateRoomItemVisible(boolean visible) {
    createRoomItemVisible = visible;
  }

  @Override
  protected void bindItemViewHolder(MenuRoomViewHolder holder, int position) {
    // The create-room row (type 2) binds no data.
    switch (getItemType(position)) {
      case 1: {
        LiveData<GuildInfo> data = getItem(position);
        if (data != null) {
          holder.bindGuildInfo(data);
        }
        break;
      }
      case 2:
        break;
    }
  }

  /**
   * Binding goes through the guild delegate property, and bindView draws one guild value into the
   * row's views.
   */
  public static final class MenuRoomViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final MenuRoomListAdapter adapter;

    private CardView cvCover;
    private ImageView roomIcon;
    private ImageView officialFlag;
    final Drawable defaultFlagDrawable;
    private ImageView voiceFlag;
    private View redDot;

    public MenuRoomViewHolder(View itemView, Context context, MenuRoomListAdapter adapter) {
      super(itemView);
      this.context = context;
      this.adapter = adapter;

      cvCover = itemView.findViewById(ViewIds.cvCover);
      if (cvCover != null) {
        roomIcon = cvCover.findViewById(ViewIds.roomIcon);
      }
      officialFlag = itemView.findViewById(ViewIds.guildFlag);
      defaultFlagDrawable = officialFlag != null ? officialFlag.getDrawable() : null;
      voiceFlag = itemView.findViewById(ViewIds.voiceFlag);
      redDot = itemView.findViewById(ViewIds.redDot);
      guildDelegate = new MenuRoomGuildLiveDataProperty(null, adapter, this);
    }

    Observer<GuildInfo> guildInfoObserver = new MenuRoomBinder<>(this);

    private final ReadWriteProperty guildDelegate;

    private LiveData<GuildInfo> getGuild() {
      KProperty[] properties = delegatedProperties;
      return (LiveData<GuildInfo>) this.guildDelegate.getValue(this, properties[0]);
    }

    private void setGuild(LiveData<GuildInfo> value) {
      KProperty[] properties = delegatedProperties;
      this.guildDelegate.setValue(this, properties[0], value);
    }

    public final void bindGuildInfo(LiveData<GuildInfo> data) {
      setGuild(data);
    }

    public final void unbind() {
      setGuild(null);
    }

    final void bindView(final GuildInfo guild) {
      // A null guild leaves the views as they were, so the row keeps whatever it showed before.
      if (guild == null) {
        return;
      }
      {
        ImageLoader.ImageRequest builder = ImageLoader.of(context).load((Object) guild.getGuildIcon());
        int placeholderId = R.drawable.ic_default_room_cover;
        builder.placeholder(placeholderId);
        builder.skipCache(true, false);
        builder.roundedCorners(4f, RoundedCornersTransformation.CornerType.ALL);
        // roomIcon is looked up only inside cvCover, so a layout without that card throws here.
        if (roomIcon == null) throw null;
        builder.into(roomIcon);
      }
      itemView.setSelected(Intrinsics.areEqual((Object) guild.getGuildId(), adapter.getSelectedGuild() != null ? (Object) adapter.getSelectedGuild().getGuildId() : null));


      // KOL guilds get the KOL flag drawable, others the layout's drawable back; the flag is
      // shown for both official and KOL guilds.
      if (guild.isKol()) {
        if (officialFlag != null) {
          org.jetbrains.anko.Sdk25PropertiesKt.setImageResource(officialFlag, R.drawable.ic_kol_flag);
        }
      } else if (officialFlag != null) {
        officialFlag.setImageDrawable(defaultFlagDrawable);
      }
      if (officialFlag != null) {
        ViewExtensionsKt.setVisibleOrGone(officialFlag, guild.isOfficial() || guild.isKol());
      }

      // The voice icon appears only on the row whose id matches the adapter's voiceGuild.
      if (voiceFlag != null) {
        ViewExtensionsKt.setVisibleOrGone(voiceFlag, Intrinsics.areEqual((Object) guild.getGuildId(), adapter.getVoiceGuild() != null ? (Object) adapter.getVoiceGuild().getGuildId() : null));
      }

      if (redDot != null) {
        ViewExtensionsKt.setVisibleOrGone(redDot, guild.getHasNewMsg());
      }
    }

    public final CardView getCvCover() {
      return cvCover;
    }

    public final void setCvCover(CardView cvCover) {
      this.cvCover = cvCover;
    }

    public final ImageView getRoomIcon() {
      return roomIcon;
    }

    public final void setRoomIcon(ImageView roomIcon) {
      this.roomIcon = roomIcon;
    }

    public final ImageView getOfficialFlag() {
      return officialFlag;
    }

    public final void setOfficialFlag(ImageView officialFlag) {
      this.officialFlag = officialFlag;
    }

    public final ImageView getVoiceFlag() {
      return voiceFlag;
    }

    public final void setVoiceFlag(ImageView voiceFlag) {
      this.voiceFlag = voiceFlag;
    }

    public final View getRedDot() {
      return redDot;
    }

    public final void setRedDot(View redDot) {
      this.redDot = redDot;
    }

    /**
     * Holds metadata for the guild delegate; index 0 is the "guild" property passed to getValue
     * and setValue.
     */
    static final KProperty[] delegatedProperties;

    static {
      PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MenuRoomViewHolder.class),
          "guild", "getGuild()Landroid/arch/lifecycle/LiveData;");
      Reflection.property1(property);
      delegatedProperties = new KProperty[]{property};
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
}
