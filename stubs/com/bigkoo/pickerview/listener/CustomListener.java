// Stand-in for the Android-PickerView library: binds the picker's own layout (its buttons).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
