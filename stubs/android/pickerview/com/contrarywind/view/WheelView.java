// Stands in for Android-PickerView's WheelView (com.contrarywind:Android-PickerView, not served on Maven Central):
// a scrolling wheel of items, here the platform NumberPicker showing each item's text.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {

    private String label = "";

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
    }

    /** Shows the items, each as its text followed by the label. */
    public void setItems(List<?> items) {
        int count = items == null || items.isEmpty() ? 1 : items.size();
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = (items == null || items.isEmpty() ? "" : String.valueOf(items.get(i))) + label;
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(count - 1);
        setDisplayedValues(values);
        setWrapSelectorWheel(false);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(Math.max(getMinValue(), Math.min(index, getMaxValue())));
    }
}
