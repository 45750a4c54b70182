/*
 * Base for view-model classes tied to a ViewController. The constructor registers each instance as
 * a lifecycle observer of its owner, and bindTo hands the instance to the binder.
 */
package unnamed;

import com.tencent.gpframework.viewcontroller.LifecycleObserver;
import com.tencent.gpframework.viewcontroller.ViewController;

public abstract class BaseViewController extends BaseViewModel implements Binder.Client<ViewController>, LifecycleObserver {
    public BaseViewController(ViewController owner) {
        super(owner);
        owner.addObserver(this);
    }

    public void bindTo(BindTarget binding) {
        getBinder().bind(binding, this);
    }
}
