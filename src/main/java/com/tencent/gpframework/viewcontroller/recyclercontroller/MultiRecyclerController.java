/*
 * Recycler controller whose adapter is a MergedRecyclerAdapter; each attached AdapterController
 * becomes a child controller and contributes one child adapter. addController wraps a ViewEvent in
 * a ProvidedController whose adapter comes from an AdapterSupplier. removeController finds that
 * wrapper again by its ViewEvent. Every add or remove calls notifyDataSetChanged on the merged
 * adapter.
 */
package com.tencent.gpframework.viewcontroller.recyclercontroller;

import android.support.v7.widget.RecyclerView;

import unnamed.BaseController;
import unnamed.ViewEvent;

public class MultiRecyclerController extends BaseRecyclerController {

    private MergedRecyclerAdapter adapter;

    /**
     * Needs createAdapter to have run, since it uses the adapter field set there.
     */
    private void removeAdapter(RecyclerView.Adapter adapter) {
        this.adapter.removeAdapter(adapter);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new MergedRecyclerAdapter();
        return adapter;
    }

    public MergedRecyclerAdapter getAdapter() {
        return adapter;
    }

    /**
     * The adapter is read only after addChild, since the controller's onAttached stores it in the
     * controller's tag.
     */
    public void attachController(AdapterController controller) {
        addChild(controller);
        RecyclerView.Adapter adapter = controller.registerTreeListeners();
        addAdapter(adapter);
    }

    public void detachController(AdapterController controller) {
        RecyclerView.Adapter adapter = controller.registerTreeListeners();
        removeAdapter(adapter);
        removeChild(controller);
    }

    /**
     * Scans all children and keeps the last ProvidedController wrapping t, so with duplicates the
     * one added latest is removed. Returns null if none match.
     */
    private AdapterController findController(ViewEvent t) {
        BaseController[] children = getChildren();
        if (children.length == 0) {
            return null;
        }
        AdapterController c = null;
        for (int i = 0; i < children.length; i++) {
            BaseController child = children[i];
            if (child instanceof ProvidedController) {
                ProvidedController pc = (ProvidedController) child;
                if (pc.controller == t) {
                    c = (AdapterController) child;
                }
            }
        }
        return c;
    }

    public void addProvidedController(ViewEvent controller, AdapterProvider provider) {
        ProvidedController c = new ProvidedController(controller, provider);
        attachController(c);
    }

    public void addController(ViewEvent t) {
        AdapterSupplier supplier = new AdapterSupplier(this, t);
        addProvidedController(t, supplier);
    }

    private void addAdapter(RecyclerView.Adapter adapter) {
        this.adapter.addAdapter(adapter);
        this.adapter.notifyDataSetChanged();
    }

    public void removeController(ViewEvent t) {
        AdapterController controller = findController(t);
        if (controller != null) {
            detachController(controller);
        }
    }

    private static class ProvidedController extends AdapterController {

        private ViewEvent controller;

        private AdapterProvider provider;

        public ProvidedController(ViewEvent controller, AdapterProvider provider) {
            this.controller = controller;
            this.provider = provider;
        }

        @Override
        protected RecyclerView.Adapter getStyle() {
            // Runs when this wrapper attaches: the ViewEvent first becomes its child, then the
            // provider builds the adapter.
            addChild(controller);
            return provider.createAdapter();
        }
    }

    public interface AdapterProvider {

        RecyclerView.Adapter createAdapter();
    }
}
