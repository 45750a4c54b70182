package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * The root controller of an activity or fragment: lifecycle events sent through it reach every
 * controller added under it.
 */
public class ViewDriver extends ViewEvent implements FragmentHost {
    private final ViewSource source;
    private View view;

    public ViewDriver(ViewSource source) {
        this.source = source;
        onAttach(source.getActivity());
    }

    @Override
    public ViewSource getController() {
        return source;
    }

    @Override
    public Activity getActivity() {
        return source.getActivity();
    }

    @Override
    public Fragment getFragment() {
        return source.getFragment();
    }

    public void setView(View view) {
        this.view = view;
    }

    /** The fragment's view once set, else the host's content view. */
    @Override
    public View getContentView() {
        return view != null ? view : source.getContentView();
    }

    public void release() {
        view = null;
        detach();
    }

    public void dispatchAction(Event event) {
        removeEvent(event);
    }

    public void dispatchEventWithCode(ViewEvent child, int parentId) {
        addChild(child, parentId);
    }

    public void dispatchEventOnView(ViewEvent child, View parent) {
        addChild(child, parent);
    }

    public void dispatchEvent(ViewEvent child) {
        addChild(child);
    }
}
