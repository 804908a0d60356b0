// Stand-in for Android-PickerView (com.bigkoo.pickerview): written from this app's calls only.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the chosen index of each level (0 for a level not shown) and the confirm button. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
