/*
 * Lets the user browse phone media, pick items within per-source size and length limits, preview
 * them and return the selection. onCreate builds the ImageSelectAdapter with listeners holding
 * this activity, sets the selection mode from EXTRA_FROM, and then loads media through
 * MediaRepository LiveData observed by PhoneMediaObserver. The adapter, fromType, cancelItem and
 * mediaListData are shared across the preview round trip. startPreview sends the selection to
 * AlbumPreviewActivity, and onActivityResult restores what comes back before finishWithResult
 * packs it into the result Intent.
 */
package com.tencent.wetalk.main.chat.image;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.content.Intent;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.appbase.TextActionButton;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.main.chat.video.PhoneMedia;
import com.tencent.wetalk.repository.MediaRepository;
import com.tencent.wetalk.widget.AutoFitGridRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.anko.Sdk25PropertiesKt;

import org.jetbrains.anko.internals.AnkoInternals;
import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Pair2;
import kotlin.TuplesKt;

public final class GalleryActivity extends ActionBarBaseActivity {

	/**
	 * Created only when selection is enabled and null otherwise, which is why updateSendButton
	 * checks it.
	 */
	private TextActionButton cancelItem;

	@Override
	protected boolean isStatusBarTranslucent() {
		return false;
	}

	/**
	 * Set in onCreate from EXTRA_MAX_SELECTION, or the image_max_selection resource, and forwarded
	 * to the preview; -1 only until then.
	 */
	int maxSelection = -1;
	/**
	 * One of the FROM_* values; it picks the limits in caseLimit and the labels in
	 * updateSendButton, and is sent to the preview.
	 */
	private int fromType = FROM_CHAT;
	private final Lazy mediaTypeLazy = LazyKt.lazy(new MediaTypeProvider(this));
	/**
	 * Read by onActivityResult to map ids back to positions; a NullPointerException is thrown
	 * there if it is still null.
	 */
	List<PhoneMedia> mediaListData;

	ImageSelectAdapter phonePhotoAdapter;

	/**
	 * Returns true and shows a toast when the item at position breaks a limit. Videos from
	 * FROM_MOMENT get the larger caps: a 62914560-byte video passes the moment cap of 314572800
	 * but fails the chat cap of 52428800. Sizes are checked only when getMediaUri names an
	 * existing file, and items that are neither video nor image always pass.
	 */
	final boolean caseLimit(int position) {
		PhoneMedia media = phonePhotoAdapter.getMedia(position);
		if (media.getType() == PhoneMedia.Companion.getTypeVideo()) {
			boolean moment = fromType == FROM_MOMENT;
			int maxDuration = moment ? VIDEO_MAX_DURATION_MOMENT : VIDEO_MAX_DURATION;
			int maxSize = moment ? VIDEO_MAX_SIZE_MOMENT : VIDEO_MAX_SIZE;
			// The check uses >, so a value equal to the cap is still accepted.
			if (media.getOrientation() > maxDuration) {
				CommonToast.show(getString(moment ? R.string.over_video_max_duration_moment : R.string.over_video_max_duration));
				return true;
			} else if (new File(media.getMediaUri()).exists() && new File(media.getMediaUri()).length() > maxSize) {
				CommonToast.show(getString(moment ? R.string.over_video_max_size_moment : R.string.over_video_max_size));
				return true;
			}
		} else {
			if (media.getType() == PhoneMedia.Companion.getTypeImage()
					&& new File(media.getMediaUri()).exists() && new File(media.getMediaUri()).length() > IMAGE_MAX_SIZE) {
				CommonToast.show(getString(R.string.over_image_max_size));
				return true;
			}
		}

		return false;
	}

	/**
	 * MEDIA_TYPE_ALL and MEDIA_TYPE_IMAGE have their own queries; any other value falls through to
	 * video media.
	 */
	private void loadMedia(int mediaType) {
		final LiveData liveData;
		// mask 2: the second parameter takes its default value
		switch (mediaType) {
			case MEDIA_TYPE_ALL:
				liveData = MediaRepository.getAllMedia(MediaRepository.INSTANCE, getContext(), false, 2, null);
				break;
			case MEDIA_TYPE_IMAGE:
				liveData = MediaRepository.getImageMedia(MediaRepository.INSTANCE, getContext(), false, 2, null);
				break;
			default:
				liveData = MediaRepository.getVideoMedia(MediaRepository.INSTANCE, getContext(), false, 2, null);
				break;
		}
		liveData.observe(this, new PhoneMediaObserver<>(this));
	}


	/**
	 * Selection is on for FROM_CHAT, and for FROM_MOMENT only when showing images. FROM_STICKER,
	 * FROM_NOTICE, and moment with all or video media hide the bottom bar instead. Must run after
	 * phonePhotoAdapter exists.
	 */
	private void updateSelectionMode(int from) {
		fromType = from;
		if (from == FROM_CHAT || (from == FROM_MOMENT && getMediaType() == MEDIA_TYPE_IMAGE)) {
			Group bottomLayout = (Group) _$_findCachedViewById(ViewIds.bottomLayout);
			ViewProfileExtensionsKt.setVisibleOrGone(bottomLayout, true);
			TextActionButton item = new TextActionButton();
			item.setText(getString(R.string.cancel));
			item.setOnClickListener(new ClearSelectionClickListener(this));
			// Starts disabled because nothing is selected yet; updateSendButton enables it.
			item.setEnabledFlag(false);
			cancelItem = item;
			getActionBarView().addButton(item);
			phonePhotoAdapter.setSelectionEnabled(true);
		} else {
			// 取消底部操作栏
			Group bottomLayout = (Group) _$_findCachedViewById(ViewIds.bottomLayout);
			ViewProfileExtensionsKt.setVisibleOrGone(bottomLayout, false);
			phonePhotoAdapter.setSelectionEnabled(false);
		}
	}

	/**
	 * Always reports RESULT_OK, but the original flag and selected media are added only when
	 * something is selected, so an empty selection returns an Intent with no extras.
	 */
	final void finishWithResult() {
		Intent intent = new Intent();
		if (phonePhotoAdapter.getSelectedCount() > 0) {
			CheckBox originalImage = (CheckBox) _$_findCachedViewById(ViewIds.original_image);
			intent.putExtra(DATA_ORIGINAL_IMAGE, originalImage.isChecked());

			ArrayList<PhoneMedia> selectedMedias = new ArrayList<>(phonePhotoAdapter.getSelectedMedia());
			intent.putParcelableArrayListExtra(DATA_SELECTED_PHOTOS, selectedMedias);
		}
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	/**
	 * Keeps the send, preview and cancel buttons in step with the selection count. FROM_CHAT uses
	 * send labels and every other source uses finish labels; for example, three items selected in
	 * chat give send_with_count formatted with 3.
	 */
	final void updateSendButton() {
		TextView sendButton = (TextView) _$_findCachedViewById(ViewIds.send_btn);
		TextView previewButton = (TextView) _$_findCachedViewById(ViewIds.preview_btn);
		if (phonePhotoAdapter.getSelectedCount() > 0) {
			sendButton.setEnabled(true);
			int stringRes = fromType == FROM_CHAT ? R.string.send_with_count : R.string.finish_with_count;
			sendButton.setText(getString(stringRes, phonePhotoAdapter.getSelectedCount()));
			previewButton.setEnabled(true);
			TextActionButton item = cancelItem;
			if (item != null) {
				item.setEnabledFlag(true);
			}
		} else {
			sendButton.setEnabled(false);
			Sdk25PropertiesKt.setTextResource(sendButton, fromType == FROM_CHAT ? R.string.send : R.string.finish);
			previewButton.setEnabled(false);
			TextActionButton item = cancelItem;
			if (item != null) {
				item.setEnabledFlag(false);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The preview returns the keys startPreview sent, so both sides must use the same names.
		if (requestCode == REQUEST_PREVIEW) {
			if (data != null) {
				ArrayList<Integer> selectIdList = data.getIntegerArrayListExtra("selected_id_list");
				if (selectIdList != null) {
					phonePhotoAdapter.clearSelection();
					// map the returned media ids back to their positions in the media list
					List<Integer> positions = new ArrayList<>(selectIdList.size());
					// Linear search of mediaListData for each id; an id with no match leaves
					// position at -1, and that value is passed to selectPosition as it is.
					for (Integer id : selectIdList) {
						if (mediaListData == null) {
							Intrinsics.throwNpe();
						}
						int position = -1;
						int index = 0;
						for (PhoneMedia media : mediaListData) {
							if (id != null && media.getId() == id) {
								position = index;
								break;
							}
							index++;
						}
						positions.add(position);
					}
					for (int position : positions) {
						phonePhotoAdapter.selectPosition(position);
					}
					updateSendButton();
				}
			}

			if (data != null) {
				CheckBox originalImage = (CheckBox) _$_findCachedViewById(ViewIds.original_image);
				// Falls back to the checkbox's current state when the preview sent no flag.
				boolean original = data.getBooleanExtra("original", originalImage.isChecked());
				originalImage.setChecked(original);
			}

			// Selection and checkbox are restored first because finishWithResult reads both.
			if (resultCode == Activity.RESULT_OK) {
				finishWithResult();
			}
		}
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		setContentView(R.layout.activity_gallery);

		setTitle(getString(getMediaType() == MEDIA_TYPE_VIDEO ? R.string.all_videos : R.string.all_pictures));

		maxSelection = getIntent().getIntExtra(EXTRA_MAX_SELECTION,
				getResources().getInteger(R.integer.image_max_selection));
		// init view
		RecyclerView gallery = (AutoFitGridRecyclerView) _$_findCachedViewById(ViewIds.gallery);
		ImageSelectAdapter adapter = new ImageSelectAdapter(this);
		adapter.setOnItemClickListener(new GalleryItemClickListener(this));
		adapter.setOnSubItemClickListener(new GallerySubItemClickListener(this));
		phonePhotoAdapter = adapter;
		gallery.setAdapter(phonePhotoAdapter);
		gallery.setItemAnimator(null);

		CheckBox originalImage = (CheckBox) _$_findCachedViewById(ViewIds.original_image);
		originalImage.setChecked(false);
		// The original-image option is hidden when browsing videos only.
		ViewProfileExtensionsKt.setVisibleOrGone(originalImage, getMediaType() != MEDIA_TYPE_VIDEO);
		TextView sendButton = (TextView) _$_findCachedViewById(ViewIds.send_btn);
		sendButton.setEnabled(false);
		sendButton.setOnClickListener(new GalleryButtonClickListener(this));
		((TextView) _$_findCachedViewById(ViewIds.preview_btn)).setOnClickListener(new PreviewAllClickListener(this));
		// Runs before updateSelectionMode, so cancelItem is still null here and only the send and
		// preview buttons change.
		updateSendButton();

		updateSelectionMode(getIntent().getIntExtra(EXTRA_FROM, FROM_CHAT));

		loadMedia(getMediaType());
	}

	/**
	 * MediaTypeProvider runs once on first call, and Lazy caches its value.
	 */
	private int getMediaType() {
		return ((Number) mediaTypeLazy.getValue()).intValue();
	}

	/**
	 * Opens AlbumPreviewActivity under REQUEST_PREVIEW with the list, the start index, the source,
	 * the media type, the original flag, the max selection and the selected media's ids. The ids
	 * come back and are matched to positions in onActivityResult.
	 */
	final void startPreview(List<PhoneMedia> mediaList, int initPosition) {
		Pair2[] extras = new Pair2[7];
		extras[0] = TuplesKt.to("from", fromType);
		extras[1] = TuplesKt.to("media_type", getMediaType());
		extras[2] = TuplesKt.to("media_list", mediaList);
		extras[3] = TuplesKt.to("init_media_position", initPosition);
		CheckBox originalImage = (CheckBox) _$_findCachedViewById(ViewIds.original_image);
		extras[4] = TuplesKt.to("original", originalImage.isChecked());
		List<PhoneMedia> selectedMedia = phonePhotoAdapter.getSelectedMedia();
		List<Integer> selectedIds = new ArrayList<>(selectedMedia.size());
		for (PhoneMedia media : selectedMedia) {
			selectedIds.add(media.getId());
		}
		extras[5] = TuplesKt.to("selected_id_list", selectedIds);
		extras[6] = TuplesKt.to(EXTRA_MAX_SELECTION, maxSelection);
		AnkoInternals.internalStartActivityForResult(this, AlbumPreviewActivity.class, REQUEST_PREVIEW, extras);
	}

	public static final String EXTRA_MEDIA_TYPE = "media_type";
	public static final int MEDIA_TYPE_ALL = 1;
	public static final int MEDIA_TYPE_IMAGE = 2;
	public static final int MEDIA_TYPE_VIDEO = 3;

	public static final String EXTRA_FROM = "from";
	public static final int FROM_CHAT = 1;
	public static final int FROM_STICKER = 2;
	public static final int FROM_MOMENT = 3;
	public static final int FROM_NOTICE = 4;

	@SuppressWarnings("WeakerAccess")
	public static final int REQUEST_PREVIEW = 1;

	@SuppressWarnings("WeakerAccess")
	public static final String DATA_SELECTED_PHOTOS = "selected_photos";

	@SuppressWarnings("WeakerAccess")
	public static final String DATA_ORIGINAL_IMAGE = "original_image";

	/**
	 * Compared with File.length, so this is 10485760 bytes.
	 */
	public static final int IMAGE_MAX_SIZE = 10 * 1024 * 1024;

	public static final int VIDEO_MAX_DURATION = 60999;

	public static final int VIDEO_MAX_DURATION_MOMENT = 180999;

	/**
	 * 52428800 bytes for chat videos; moment videos allow 314572800.
	 */
	public static final int VIDEO_MAX_SIZE = 50 * 1024 * 1024;

	public static final int VIDEO_MAX_SIZE_MOMENT = 300 * 1024 * 1024;

	public static final String EXTRA_MAX_SELECTION = "max_selection";

	public static final Companion Companion = new Companion();
	private HashMap viewCache;

	public static final class Companion {
		private Companion() {
		}
	}

	/**
	 * Drops every cached view so later lookups call findViewById again.
	 */
	public void _$_clearFindViewByIdCache() {
		if (viewCache != null) viewCache.clear();
	}

	/**
	 * Caches findViewById results by id. A lookup that finds nothing stores null, and because get
	 * then returns null, the view is searched again on the next call.
	 */
	public View _$_findCachedViewById(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		View view = (View) this.viewCache.get(id);
		if (view == null) {
			view = this.findViewById(id);
			this.viewCache.put(id, view);
		}

		return view;
	}
}
