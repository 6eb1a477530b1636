// Stands in for Android-PickerView's OnOptionsSelectListener (com.contrarywind:Android-PickerView, not served on Maven Central).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** The selected index of each column; a hidden column reports 0. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
