/*
 * Resolves Android data binding requests for eight layouts. A layout resource id is first turned
 * into a small code through a static table. The root view's tag is then checked against the
 * expected "layout/<name>_0" string before the matching binding class is built. Layouts missing
 * from the table give null here and are left to the mapper listed by collectDependencies. The
 * table is filled once in the static initializer and is only read afterwards.
 */
package com.tencent.wetalk;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.NoticeItemBinding;
import unnamed.EmotionCategoryBinding;
import unnamed.PreviewMediaBinding;
import unnamed.UserItemBinding;
import unnamed.VoiceLockMemberBinding;
import unnamed.ChannelItemBindingImpl;
import unnamed.VoiceMemberItemBinding;
import unnamed.VoiceTypeBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource ids to codes 1 to 8. SparseIntArray.get returns 0 for an id that was
     * never put, and getDataBinder treats 0 as unknown.
     */
    private static final SparseIntArray layoutIdToCode;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(8);
        layoutIdToCode = sparseIntArray;
        sparseIntArray.put(R.layout.dialog_notice, 1);
        layoutIdToCode.put(R.layout.item_emotion_category, 2);
        layoutIdToCode.put(R.layout.item_preview_media, 3);
        layoutIdToCode.put(R.layout.item_voice_empty_member, 4);
        layoutIdToCode.put(R.layout.item_voice_lock_member, 5);
        layoutIdToCode.put(R.layout.item_voice_mic_member, 6);
        layoutIdToCode.put(R.layout.item_voice_owner_holder_member, 7);
        layoutIdToCode.put(R.layout.item_voice_type, 8);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.item_voice_type yields 8, while an id not in the table yields 0 and
        // the method returns null.
        int internalCode = layoutIdToCode.get(layoutId);
        if (internalCode <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A known layout whose root view carries no tag cannot be matched, so this throws instead
        // of returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only the _0 tag of its layout. For code 8, "layout/item_voice_type_0"
        // builds VoiceTypeBinding, while a tag such as "layout/item_voice_type_1" throws
        // IllegalArgumentException naming the received tag.
        switch (internalCode) {
            case 1:
                if ("layout/dialog_notice_0".equals(tag)) {
                    return new NoticeItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
            case 2:
                if ("layout/item_emotion_category_0".equals(tag)) {
                    return new EmotionCategoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_emotion_category is invalid. Received: " + tag);
            case 3:
                if ("layout/item_preview_media_0".equals(tag)) {
                    return new PreviewMediaBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_preview_media is invalid. Received: " + tag);
            case 4:
                if ("layout/item_voice_empty_member_0".equals(tag)) {
                    return new UserItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_voice_empty_member is invalid. Received: " + tag);
            case 5:
                if ("layout/item_voice_lock_member_0".equals(tag)) {
                    return new VoiceLockMemberBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_voice_lock_member is invalid. Received: " + tag);
            case 6:
                if ("layout/item_voice_mic_member_0".equals(tag)) {
                    return new ChannelItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_voice_mic_member is invalid. Received: " + tag);
            case 7:
                if ("layout/item_voice_owner_holder_member_0".equals(tag)) {
                    return new VoiceMemberItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_voice_owner_holder_member is invalid. Received: " + tag);
            case 8:
                if ("layout/item_voice_type_0".equals(tag)) {
                    return new VoiceTypeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_voice_type is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unknown layout, or a first view that has a
        // tag. It never builds a binding from several views, and it throws only when the layout is
        // known and the first view lacks a tag.
        if (views == null || views.length == 0 || layoutIdToCode.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The base adapters mapper is the single dependency, so the data binding runtime can also
        // look up layouts this table does not cover.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
