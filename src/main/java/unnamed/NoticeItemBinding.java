/*
 * Data binding for a notice dialog item. Two variables, a NoticeActions item and a NoticeInfo,
 * fill a nickname text, a content text and two click listeners. Setters record a dirty bit under
 * the object lock and request a rebind. executeBindings later takes and clears the bits atomically
 * and updates only the views whose inputs changed. Bit 0 tracks the item, bit 1 the notice and bit
 * 2 a full invalidation, so masks 0x5 and 0x6 select the item-driven and notice-driven views.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.NoticeInfo;
import com.tencent.wetalk.notice.NoticeDialogFragment;

public class NoticeItemBinding extends DialogNoticeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views without binding expressions to slots 5 to 9 of the bindings array,
     * after the expression-bound views that the constructor casts from slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.content_top, 6);
        sViewsWithIds.put(R.id.notice_content, 7);
        sViewsWithIds.put(R.id.img_container, 8);
        sViewsWithIds.put(R.id.content_bottom, 9);
    }
    // views
    private final android.support.constraint.ConstraintLayout mRootView;
    private final android.widget.ImageView mAvatarView;
    // variables
    private AvatarClickListener mSecondListener;
    private ItemClickListener mFirstListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticeItem
        flag 1 (0x2L): notice
        flag 2 (0x4L): null
    flag mapping end*/


    public NoticeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects ten views into one array, and the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NoticeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.dismissView.setTag(null);
        this.mRootView = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mAvatarView = (android.widget.ImageView) bindings[1];
        this.mAvatarView.setTag(null);
        this.nickname.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the pending bits, rather than adding to them, with the full-invalidation bit. Both
     * masks in executeBindings include that bit, so every view is refreshed.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Binding variable ids 1 and 9 route to the item and notice setters. Any other id returns
     * false and changes nothing, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setNoticeItem((NoticeDialogFragment.NoticeActions) variable);
        }
        else if (9 == variableId) {
            setNotice((NoticeInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNoticeItem(Object NoticeItem) {
        this.mNoticeItem = NoticeItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setNotice(NoticeInfo Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset under the lock, so a setter that marks a bit during
        // binding causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoticeDialogFragment.NoticeActions noticeItem = (NoticeDialogFragment.NoticeActions) mNoticeItem;
        NoticeInfo notice = mNotice;
        java.lang.String noticeUserNick = null;
        java.lang.String noticeItemContentText = null;
        AvatarClickListener androidViewViewOnClickListenerImplSetNoticeItemOnClickViewAllAndroidViewViewJavaLangObjectNull = null;
        ItemClickListener androidViewViewOnClickListenerImplSetNoticeItemOnClickCloseAndroidViewViewJavaLangObjectNull = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, all three values stay null, so the content text is cleared and
                // both views lose their click listeners.
                if (noticeItem != null) {
                    // read noticeItem.updateTimeText
                    noticeItemContentText = noticeItem.getUpdateTimeText();
                    // read noticeItem::onClickViewAll
                    androidViewViewOnClickListenerImplSetNoticeItemOnClickViewAllAndroidViewViewJavaLangObjectNull = (((mSecondListener == null) ? (mSecondListener = new AvatarClickListener()) : mSecondListener).setValue(noticeItem));
                    // read noticeItem::onClickClose
                    androidViewViewOnClickListenerImplSetNoticeItemOnClickCloseAndroidViewViewJavaLangObjectNull = (((mFirstListener == null) ? (mFirstListener = new ItemClickListener()) : mFirstListener).setValue(noticeItem));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (notice != null) {
                    // read notice.userNick
                    noticeUserNick = notice.getUserNick();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.dismissView.setOnClickListener(androidViewViewOnClickListenerImplSetNoticeItemOnClickCloseAndroidViewViewJavaLangObjectNull);
            this.mAvatarView.setOnClickListener(androidViewViewOnClickListenerImplSetNoticeItemOnClickViewAllAndroidViewViewJavaLangObjectNull);
            TextViewUtils.setTextIfChanged(this.contentView, noticeItemContentText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewUtils.setTextIfChanged(this.nickname, noticeUserNick);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private NoticeDialogFragment.NoticeActions value;
        /**
         * Each listener is created lazily once and reused, and setValue swaps the item it forwards
         * to. setValue returns null for a null item, so the view gets no listener rather than one
         * without a target.
         */
        public ItemClickListener setValue(NoticeDialogFragment.NoticeActions value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Set on the dismiss view, so close clicks reach the item's onClickClose.
            this.value.onClickClose(view);
        }
    }
    public static class AvatarClickListener implements android.view.View.OnClickListener{
        private NoticeDialogFragment.NoticeActions value;
        public AvatarClickListener setValue(NoticeDialogFragment.NoticeActions value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Set on the avatar view, so its clicks reach the item's onClickViewAll.
            this.value.onClickViewAll(view);
        }
    }

    /**
     * No observable fields are bound, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
