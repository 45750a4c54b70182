/*
 * Screen base that hosts a MultiRecyclerController and lets subclasses customize it by overriding
 * activity methods instead of subclassing the controller. Each factory and bind hook goes from the
 * controller to the activity. The activity's default version calls back into a private controller
 * helper that invokes the controller's own super implementation, so the base behavior is kept when
 * nothing is overridden.
 */
package com.tencent.wetalk.core.appbase;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.gpframework.viewcontroller.recyclercontroller.AdapterController;
import com.tencent.gpframework.viewcontroller.recyclercontroller.MultiRecyclerController;

import unnamed.ViewEvent;

public class ContainerRecyclerBaseActivity extends VCBaseActivity {

    ContainerRecyclerController controller = new ContainerRecyclerController();

    protected void onBindRecyclerView(@NonNull RecyclerView recyclerView) {
        // Subclasses overriding this should call super so the controller's own binding still runs.
        controller.callSuperOnBind(recyclerView);
    }

    public void addAdapterController(@NonNull AdapterController adapterController) {
        controller.attachController(adapterController);
    }

    public void addViewController(@NonNull ViewEvent viewEvent) {
        controller.addController(viewEvent);
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        return controller.getRecyclerView2();
    }

    @Nullable
    protected RecyclerView createRecyclerView() {
        // For example, with no override, the controller's createRecyclerView calls this, which
        // calls getBaseRecyclerView, which returns the result of MultiRecyclerController's own
        // createRecyclerView.
        return controller.getBaseRecyclerView();
    }

    @Nullable
    protected RecyclerView.LayoutManager createLayoutManager() {
        return controller.getBaseLayoutManager();
    }

    @Nullable
    protected RecyclerView createHeaderRecyclerView() {
        // Paired with the controller's buildRecyclerView.
        return controller.getBaseSecondaryRecyclerView();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View emptyView = new View(this);
        // An empty placeholder view becomes the content, and the controller is handed together
        // with it to the inherited two-argument addViewController.
        this.setContentView(emptyView);
        super.addViewController(controller, emptyView);
    }

    private class ContainerRecyclerController extends MultiRecyclerController {

        private RecyclerView getBaseRecyclerView() {
            // super reaches the base implementation; calling createRecyclerView directly would
            // land in the override below and loop forever through the activity.
            return super.createRecyclerView();
        }

        private RecyclerView.LayoutManager getBaseLayoutManager() {
            return super.createLayoutManager();
        }

        private RecyclerView getBaseSecondaryRecyclerView() {
            return super.buildRecyclerView();
        }

        @Nullable
        @Override
        protected RecyclerView createRecyclerView() {
            return ContainerRecyclerBaseActivity.this.createRecyclerView();
        }

        @Nullable
        @Override
        protected RecyclerView.LayoutManager createLayoutManager() {
            return ContainerRecyclerBaseActivity.this.createLayoutManager();
        }

        @Nullable
        @Override
        protected RecyclerView buildRecyclerView() {
            return ContainerRecyclerBaseActivity.this.createHeaderRecyclerView();
        }

        private void callSuperOnBind(@NonNull RecyclerView recyclerView) {
            super.onBindRecyclerView(recyclerView);
        }

        @Override
        protected void onBindRecyclerView(@NonNull RecyclerView recyclerView) {
            ContainerRecyclerBaseActivity.this.onBindRecyclerView(recyclerView);
        }
    }
}
