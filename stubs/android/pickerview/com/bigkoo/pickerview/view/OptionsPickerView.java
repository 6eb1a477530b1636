// Stands in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView, not served on Maven
// Central): a bottom dialog with up to three wheels of items, reporting the selected indices.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a bottom Dialog from the builder's layout and treats every WheelView found in it, in
 * layout order, as a column. It fills the columns through setNPicker or the linked setPicker and
 * reports their indices through returnData. This stub always shows a Dialog, while the library by
 * default adds the picker to the activity's window and uses a dialog only when asked.
 */
public class OptionsPickerView<T> {

    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final List<WheelView> wheels = new ArrayList<>();

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        // The stub always inflates builder.layoutRes, so a picker built without setLayoutRes fails
        // here, while the library falls back to its own layout.
        View content = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null, false);
        if (builder.bgColor != 0) {
            content.setBackgroundColor(builder.bgColor);
        }
        collectWheels(content);
        for (int i = 0; i < wheels.size(); i++) {
            WheelView wheel = wheels.get(i);
            if (i < builder.labels.length) {
                wheel.setLabel(builder.labels[i]);
            }
            if (builder.textColorCenter != 0) {
                wheel.setTextColor(builder.textColorCenter);
            }
        }
        if (builder.customListener != null) {
            builder.customListener.customLayout(content);
        }
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void collectWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i));
            }
        }
    }

    /** Independent columns; a null list hides its column. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        List<?>[] columns = {options1, options2, options3};
        for (int i = 0; i < wheels.size(); i++) {
            WheelView wheel = wheels.get(i);
            List<?> items = i < columns.length ? columns[i] : null;
            wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
            wheel.setItems(items);
            wheel.setCurrentItem(i < builder.selectOptions.length ? builder.selectOptions[i] : 0);
        }
    }

    /** Linked columns: the second lists the children of the first's selection, the third those of the second's. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        setNPicker(options1, null, null);
        if (wheels.size() < 3) {
            return;
        }
        WheelView first = wheels.get(0);
        WheelView second = wheels.get(1);
        WheelView third = wheels.get(2);
        Runnable refreshThird = () -> {
            List<T> items = options3 == null ? null : options3.get(first.getCurrentItem()).get(second.getCurrentItem());
            third.setVisibility(items == null ? View.GONE : View.VISIBLE);
            third.setItems(items);
        };
        Runnable refreshSecond = () -> {
            List<T> items = options2 == null ? null : options2.get(first.getCurrentItem());
            second.setVisibility(items == null ? View.GONE : View.VISIBLE);
            second.setItems(items);
            refreshThird.run();
        };
        first.setOnValueChangedListener((picker, oldValue, newValue) -> refreshSecond.run());
        second.setOnValueChangedListener((picker, oldValue, newValue) -> refreshThird.run());
        refreshSecond.run();
        second.setCurrentItem(builder.selectOptions[1]);
        refreshThird.run();
        third.setCurrentItem(builder.selectOptions[2]);
    }

    /** Reports the current selection to the OnOptionsSelectListener. */
    public void returnData() {
        int[] selected = new int[3];
        for (int i = 0; i < wheels.size() && i < 3; i++) {
            WheelView wheel = wheels.get(i);
            selected[i] = wheel.getVisibility() == View.VISIBLE ? wheel.getCurrentItem() : 0;
        }
        if (builder.optionsSelectListener != null) {
            builder.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], null);
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
