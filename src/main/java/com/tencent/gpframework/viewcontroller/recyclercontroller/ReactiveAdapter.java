/*
 * Shows a controller's content view as a list of zero or one item, so the list shows the view only
 * once the controller has made it.
 */
package com.tencent.gpframework.viewcontroller.recyclercontroller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.gpframework.viewcontroller.ViewController;

/** One list item: a controller's content view, once it has one. */
class ReactiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ViewController controller;

    ReactiveAdapter(ViewController controller) {
        this.controller = controller;
    }

    @Override
    public int getItemCount() {
        return controller.getContentView() == null ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = controller.getContentView();
        // A view can have only one parent, and adding one that still has a parent throws. So the
        // view is taken out of its old parent before the holder takes it.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
