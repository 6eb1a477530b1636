// Stands in for Android-PickerView's CustomListener (com.contrarywind:Android-PickerView, not served on Maven Central).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    /** Called with the inflated custom layout, so the caller can wire its own buttons. */
    void customLayout(View v);
}
