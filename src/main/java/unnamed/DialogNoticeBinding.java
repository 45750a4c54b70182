/*
 * Data binding for the dialog_notice layout that holds its views and two variables, the notice and
 * the actions item. The setters are abstract; the getters read back the protected fields the
 * implementation fills. inflate creates the binding with no parent and unattached.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.NoticeInfo;

/**
 * Binding of dialog_notice (NoticeItemBinding is its implementation): the notice and its actions.
 */
public abstract class DialogNoticeBinding extends ViewDataBinding {

    public final TextView dismissView;
    public final View contentBottom;
    public final View contentTop;
    public final TextView header;
    public final FrameLayout imgContainer;
    public final TextView nickname;
    public final TextView noticeContent;
    public final TextView contentView;
    /** The dialog's NoticeDialogFragment.NoticeActions. */
    protected Object mNoticeItem;
    /**
     * Read back by getNotice and written by the implementing subclass.
     */
    protected NoticeInfo mNotice;

    /**
     * Called by the subclass with the views already found in the layout; _localFieldCount is
     * passed on to ViewDataBinding as the number of observed fields.
     */
    protected DialogNoticeBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView dismissView, View contentBottom, View contentTop, TextView header,
            FrameLayout imgContainer, TextView nickname, TextView noticeContent, TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissView = dismissView;
        this.contentBottom = contentBottom;
        this.contentTop = contentTop;
        this.header = header;
        this.imgContainer = imgContainer;
        this.nickname = nickname;
        this.noticeContent = noticeContent;
        this.contentView = contentView;
    }

    /**
     * Abstract so that the implementation can store the value and schedule a rebind; getNoticeItem
     * only reads the field back.
     */
    public abstract void setNoticeItem(Object noticeItem);

    public Object getNoticeItem() {
        return mNoticeItem;
    }

    public abstract void setNotice(NoticeInfo notice);

    public NoticeInfo getNotice() {
        return mNotice;
    }

    public static DialogNoticeBinding inflate(LayoutInflater inflater) {
        // A null parent and no attaching mean the caller must add the root view itself, for
        // example as the dialog's content.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_notice, null, false);
    }
}
