package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

/** The host of view controllers: its lifecycle state, views and the activity or fragment it is. */
public interface ViewSource {
    boolean isCreated();

    boolean isStarted();

    boolean isResumedState();

    ActionTarget getActionTarget();

    View getContentView();

    Activity getActivity();

    Fragment getFragment();
}
