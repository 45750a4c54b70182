/*
 * RecyclerView adapter for the media picker grid. It holds the media list and an ordered list of
 * selected adapter positions. Each bind loads the thumbnail, shows a GIF or video-time label, and
 * marks selected cells with their 1-based pick order and an overlay. Selection changes go through
 * selectPosition, isValidPosition (which removes a position) and clearSelection, each notifying
 * the affected rows so order numbers are redrawn. Whether the checkbox is shown is a delegated
 * property that starts as true.
 */
package com.tencent.wetalk.main.chat.image;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.main.chat.video.PhoneMedia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.properties.Delegates;
import unnamed.DurationFormatter;
import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;
import unnamed.StringUtils;

public final class ImageSelectAdapter
  extends BaseRecyclerViewAdapter<SimpleViewHolder>
{
  /**
   * Property metadata for isSelectionEnabled, passed to the delegate on every get and set.
   */
  static final KProperty[] $$delegatedProperties;
  /**
   * Backing data; setMediaList replaces its contents rather than the list object.
   */
  private final ArrayList<PhoneMedia> mediaList;
  private final ReadWriteProperty selectionDelegate;
  /**
   * Selected adapter positions in the order they were picked. A position's index plus one is the
   * number drawn on its checkbox. Each value appears at most once because selectPosition skips
   * duplicates.
   */
  private final LinkedList<Integer> selectedPositions;
  
  static
  {
    KProperty[] arrayOfKProperty = new KProperty[1];
    PropertyReference localPropertyReference = new PropertyReference(Reflection.getKotlinClass(ImageSelectAdapter.class), "isSelectionEnabled", "isSelectionEnabled()Z");
    Reflection.mutableProperty(localPropertyReference);
    arrayOfKProperty[0] = localPropertyReference;
    $$delegatedProperties = arrayOfKProperty;
  }
  
  public ImageSelectAdapter(Context paramContext)
  {
    super(paramContext);
    this.selectedPositions = new LinkedList();
    this.mediaList = new ArrayList();
    Delegates localDelegates = Delegates.INSTANCE;
    Boolean localBoolean = Boolean.valueOf(true);
    // The delegate starts with selection enabled and receives this adapter.
    this.selectionDelegate = new SelectionEnabledDelegate(localBoolean, localBoolean, this);
  }
  
  /**
   * Empties the selection and rebinds every row that was selected.
   */
  public final void clearSelection()
  {
    LinkedList localLinkedList = this.selectedPositions;
    // The positions are copied before clearing so each formerly selected row can still be notified
    // and rebound as unselected.
    Object localObject = (Iterable)new ArrayList(localLinkedList);
    this.selectedPositions.clear();
    localObject = ((Iterable)localObject).iterator();
    while (((Iterator)localObject).hasNext())
    {
      Integer localInteger = (Integer)((Iterator)localObject).next();
      Intrinsics.checkExpressionValueIsNotNull(localInteger, "it");
      notifyItemChanged(localInteger.intValue());
    }
  }
  
  @Override
  public int getItemCount()
  {
    return this.mediaList.size();
  }
  
  /**
   * Throws IndexOutOfBoundsException for a position outside the current list.
   */
  public final PhoneMedia getMedia(int paramInt)
  {
    Object localObject = this.mediaList.get(paramInt);
    Intrinsics.checkExpressionValueIsNotNull(localObject, "dataList[position]");
    return (PhoneMedia)localObject;
  }
  
  public final int getSelectedCount()
  {
    return this.selectedPositions.size();
  }
  
  /**
   * Maps selected positions to media in pick order, e.g. positions [4, 1] yield item 4 then item
   * 1; each position must still lie within the media list.
   */
  public final List<PhoneMedia> getSelectedMedia()
  {
    Iterable localIterable = (Iterable)this.selectedPositions;
    Collection localCollection = (Collection)new ArrayList(CollectionsKt.collectionSizeOrDefault(localIterable, 10));
    Iterator localIterator = localIterable.iterator();
    while (localIterator.hasNext())
    {
      Number localNumber = (Number)localIterator.next();
      localCollection.add(getMedia(localNumber.intValue()));
    }
    return (List)localCollection;
  }
  
  /**
   * No-op for a position that is not selected. Otherwise the position is removed by value, as an
   * Integer object, and its row is rebound.
   */
  public final void isValidPosition(int paramInt)
  {
    if (!this.selectedPositions.contains(Integer.valueOf(paramInt))) {
      return;
    }
    this.selectedPositions.remove(Integer.valueOf(paramInt));
    notifyItemChanged(paramInt);
    // remaining selections shift their order numbers, so rebind them too
    Iterator localIterator = ((Iterable)this.selectedPositions).iterator();
    while (localIterator.hasNext()) {
      notifyItemChanged(((Number)localIterator.next()).intValue());
    }
  }
  
  public final boolean isPositionSelected(int paramInt)
  {
    return this.selectedPositions.contains(Integer.valueOf(paramInt));
  }
  
  @Override
  public void onBindViewHolder(SimpleViewHolder paramSimpleViewHolder, final int paramInt)
  {
    Intrinsics.checkParameterIsNotNull(paramSimpleViewHolder, "holder");
    super.onBindViewHolder(paramSimpleViewHolder, paramInt);
    Object localObject1 = paramSimpleViewHolder.itemView;
    Intrinsics.checkExpressionValueIsNotNull(localObject1, "holder.itemView");
    Object localObject2 = (TextView)((View)localObject1).findViewById(ViewIds.checkbox);
    Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView.checkbox");
    // Checkbox visibility follows isSelectionEnabled as read at bind time.
    ViewProfileExtensionsKt.setVisibleOrGone((View)localObject2, isSelectionEnabled());
    localObject1 = getMedia(paramInt);
    localObject2 = ImageLoader.Companion;
    Context localContext = getContext();
    Intrinsics.checkExpressionValueIsNotNull(localContext, "context");
    localObject2 = ((ImageLoader.Companion)localObject2).of(localContext).load(((PhoneMedia)localObject1).getMediaUri());
    // Videos get a configured request, images whose format ends in "gif" load as GIFs, and
    // anything else loads as a plain image.
    if (((PhoneMedia)localObject1).getType() == PhoneMedia.Companion.getTypeVideo())
    {
      ((ImageLoader.ImageRequest)localObject2).configure(false, true);
    }
    else if (StringUtils.endsWith(((PhoneMedia)localObject1).getFormat(), "gif", true))
    {
      // asGif returns a request that replaces the original, so the later fullSize and into calls
      // act on it.
      localObject2 = ((ImageLoader.ImageRequest)localObject2).asGif();
    }
    ((ImageLoader.ImageRequest)localObject2).fullSize();
    Object localObject3 = paramSimpleViewHolder.itemView;
    Intrinsics.checkExpressionValueIsNotNull(localObject3, "holder.itemView");
    localObject3 = (ImageView)((View)localObject3).findViewById(ViewIds.gallery_item);
    Intrinsics.checkExpressionValueIsNotNull(localObject3, "holder.itemView.gallery_item");
    ((ImageLoader.ImageRequest)localObject2).into((ImageView)localObject3);
    // The corner label shows "GIF" for GIF images, is hidden for other images and shows a
    // formatted time for videos. Rows of any other type keep whatever label state the reused view
    // had.
    int i = ((PhoneMedia)localObject1).getType();
    if (i == PhoneMedia.Companion.getTypeImage()) {
      if (StringUtils.endsWith(((PhoneMedia)localObject1).getFormat(), "gif", true))
      {
        localObject2 = paramSimpleViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView");
        localObject2 = (TextView)((View)localObject2).findViewById(ViewIds.txvDuration);
        Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView.txvDuration");
        ViewProfileExtensionsKt.setVisibleOrGone((View)localObject2, true);
        localObject2 = paramSimpleViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView");
        localObject2 = (TextView)((View)localObject2).findViewById(ViewIds.txvDuration);
        Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView.txvDuration");
        String localString = "gif".toUpperCase();
        Intrinsics.checkExpressionValueIsNotNull(localString, "(this as java.lang.String).toUpperCase()");
        ((TextView)localObject2).setText(localString);
      }
      else
      {
        localObject2 = paramSimpleViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView");
        localObject2 = (TextView)((View)localObject2).findViewById(ViewIds.txvDuration);
        Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView.txvDuration");
        ViewProfileExtensionsKt.setVisibleOrGone((View)localObject2, false);
        localObject2 = paramSimpleViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView");
        localObject2 = (TextView)((View)localObject2).findViewById(ViewIds.txvDuration);
        Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView.txvDuration");
        ((TextView)localObject2).setText((CharSequence)null);
      }
    }
    else if (i == PhoneMedia.Companion.getTypeVideo())
    {
      // The getOrientation value is divided by 1000 with integer division before formatting, e.g.
      // 65432 becomes 65.
      localObject2 = paramSimpleViewHolder.itemView;
      Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView");
      localObject2 = (TextView)((View)localObject2).findViewById(ViewIds.txvDuration);
      Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView.txvDuration");
      ViewProfileExtensionsKt.setVisibleOrGone((View)localObject2, true);
      localObject2 = paramSimpleViewHolder.itemView;
      Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView");
      localObject2 = (TextView)((View)localObject2).findViewById(ViewIds.txvDuration);
      Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView.txvDuration");
      ((TextView)localObject2).setText((CharSequence)DurationFormatter.format(((PhoneMedia)localObject1).getOrientation() / 1000));
    }
    // Selected rows show their pick order: with positions [7, 2, 5] selected, row 5 shows "3".
    // Unselected rows clear the text and hide the overlay.
    if (this.selectedPositions.contains(Integer.valueOf(paramInt)))
    {
      localObject2 = paramSimpleViewHolder.itemView;
      Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView");
      localObject2 = (TextView)((View)localObject2).findViewById(ViewIds.checkbox);
      Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView.checkbox");
      ((TextView)localObject2).setSelected(true);
      localObject2 = paramSimpleViewHolder.itemView;
      Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView");
      localObject2 = (TextView)((View)localObject2).findViewById(ViewIds.checkbox);
      Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView.checkbox");
      LinkedList localLinkedList = this.selectedPositions;
      ((TextView)localObject2).setText((CharSequence)String.valueOf(localLinkedList.indexOf(Integer.valueOf(paramInt)) + 1));
      localObject2 = paramSimpleViewHolder.itemView;
      Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView");
      localObject2 = ((View)localObject2).findViewById(ViewIds.item_overlay);
      Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView.item_overlay");
      ((View)localObject2).setVisibility(0);
    }
    else
    {
      localObject2 = paramSimpleViewHolder.itemView;
      Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView");
      localObject2 = (TextView)((View)localObject2).findViewById(ViewIds.checkbox);
      Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView.checkbox");
      ((TextView)localObject2).setSelected(false);
      localObject2 = paramSimpleViewHolder.itemView;
      Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView");
      localObject2 = (TextView)((View)localObject2).findViewById(ViewIds.checkbox);
      Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView.checkbox");
      ((TextView)localObject2).setText((CharSequence)null);
      localObject2 = paramSimpleViewHolder.itemView;
      Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView");
      localObject2 = ((View)localObject2).findViewById(ViewIds.item_overlay);
      Intrinsics.checkExpressionValueIsNotNull(localObject2, "holder.itemView.item_overlay");
      ((View)localObject2).setVisibility(8);
    }
    localObject1 = paramSimpleViewHolder.itemView;
    Intrinsics.checkExpressionValueIsNotNull(localObject1, "holder.itemView");
    // The checkbox is registered as a clickable sub-item through the base adapter on each bind.
    bindSubItemClick(true, paramSimpleViewHolder, (TextView)((View)localObject1).findViewById(ViewIds.checkbox));
  }
  
  @Override
  public SimpleViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    Intrinsics.checkParameterIsNotNull(paramViewGroup, "p0");
    // Every row uses item_gallery_item; the view type is ignored.
    return new SimpleViewHolder(paramViewGroup, R.layout.item_gallery_item);
  }
  
  /**
   * Appends to the end of the pick order and rebinds only that row; no maximum is checked here.
   */
  public final void selectPosition(int paramInt)
  {
    if (this.selectedPositions.contains(Integer.valueOf(paramInt))) {
      return;
    }
    this.selectedPositions.add(Integer.valueOf(paramInt));
    notifyItemChanged(paramInt);
  }
  
  /**
   * A null list simply empties the adapter. The selected positions are kept unchanged, and
   * notifyDataSetChanged rebinds every row.
   */
  public final void setMediaList(List<PhoneMedia> paramList)
  {
    this.mediaList.clear();
    if (paramList != null)
    {
      ArrayList localArrayList = this.mediaList;
      CollectionsKt.addAll((Collection)localArrayList, (Iterable)paramList);
    }
    notifyDataSetChanged();
  }
  
  /**
   * Goes through the delegate with the property metadata; the initial value is true.
   */
  public final void setSelectionEnabled(boolean paramBoolean)
  {
    this.selectionDelegate.setValue(this, $$delegatedProperties[0], Boolean.valueOf(paramBoolean));
  }
  
  public final boolean isSelectionEnabled()
  {
    return ((Boolean)this.selectionDelegate.getValue(this, $$delegatedProperties[0])).booleanValue();
  }
}
