/*
 * Adapter listener that keeps a reference to the ListAdapterFactory that built it and overrides no
 * methods.
 */
package com.tencent.wetalk.lottery;

public final class AdminActionListener implements AdapterListener {
    final ListAdapterFactory this$0;

    AdminActionListener(ListAdapterFactory listAdapterFactory) {
        this.this$0 = listAdapterFactory;
    }
}
