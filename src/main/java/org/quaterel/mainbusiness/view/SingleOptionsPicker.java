/*
 * Wraps the pickerview library's OptionsPickerView as a picker of one to three columns with a
 * custom layout and fixed colours. Each constructor stores the activity, the lists and the
 * starting indexes, then calls buildPickerView, which reads those fields, so they must be set
 * first. The two static helpers build and show a picker and, on confirmation, write the chosen
 * items into a TextView; the single-column helper also reports the choice through a GetListener.
 * The library's selection callback is forwarded to optionsClickListener, and the layout's confirm
 * view triggers it by asking the picker to return its data before closing it.
 */
package org.quaterel.mainbusiness.view;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

import com.bigkoo.pickerview.view.OptionsPickerView;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.listener.GetListener;

public class SingleOptionsPicker {

    /**
     * This picker's own view, set when its custom layout is set up. An instance field, so no static
     * reference keeps a finished Activity reachable.
     */
    public TextView chooseDegreeView;
    public OnPickerOptionsClickListener optionsClickListener;
    public OptionsPickerView pickerView;
    /**
     * Column lists; the second and third stay null for a single-column picker and are passed on to
     * setNPicker as they are.
     */
    public List firstItems;
    public List secondItems;
    public List thirdItems;
    public List secondLinkedItems;
    public List thirdLinkedItems;

    /**
     * Starting index for each column, given to setSelectOptions; 0 selects the first item.
     */
    public int option1Index = 0;
    public int option2Index = 0;
    public int option3Index = 0;
    public Activity activity;

    public static void showThreeLevelPicker(Activity activity, final List itemOnes, final List itemTwos, final List itemThress, final TextView textView
            , int option1Index, int option2Index, int option3Index) {
        // Each list must hold Strings, since the chosen entries are cast; items "A", "B", "C" are
        // shown as "A B:C".
        new SingleOptionsPicker(activity, option1Index, option2Index, option3Index, itemOnes, itemTwos, itemThress, new OnPickerOptionsClickListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                textView.setText((String) itemOnes.get(options1) + " " + (String) itemTwos.get(option2) + ":" + (String) itemThress.get(options3));
            }
        }).show();
    }

    public static void showSingleLevelPicker(final Activity activity, final List itemOne, final TextView textView,
                                             final String key, final GetListener listener) {
        // The view's current text picks the starting row; if no item equals it, the first item
        // stays selected.
        String currentString = textView.getText().toString();
        SingleOptionsPicker picker = new SingleOptionsPicker(activity, currentString, itemOne, new OnPickerOptionsClickListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                textView.setText((CharSequence) itemOne.get(options1));
                // Passes the chosen string, the caller's key and its index, so one listener can
                // serve several fields told apart by key.
                listener.onGet((String) itemOne.get(options1), key, options1);
            }
        });
        picker.show();
    }

    public SingleOptionsPicker(Activity activity, String currentString, List items, OnPickerOptionsClickListener optionsClickListener) {
        this.activity = activity;
        this.optionsClickListener = optionsClickListener;
        firstItems = items;
        boolean isNotFound = true;
        // Stops at the first equal item, so with duplicates the earliest is preselected;
        // String.equals never matches a non-String item.
        for (int i = 0; i < items.size() && isNotFound; i++) {
            if (currentString.equals(items.get(i))) {
                this.option1Index = i;
                isNotFound = false;
            }
        }
        buildPickerView(false);
    }

    public SingleOptionsPicker(Activity activity, int currentIndex1, int currentIndex2, int currentIndex3, List items1, List items2, List items3, OnPickerOptionsClickListener optionsClickListener) {
        this.activity = activity;
        this.optionsClickListener = optionsClickListener;
        this.option1Index = currentIndex1;
        this.option2Index = currentIndex2;
        this.option3Index = currentIndex3;
        firstItems = items1;
        secondItems = items2;
        thirdItems = items3;
        buildPickerView(false);
    }


    public final OptionsPickerView buildPickerView(boolean isLinked) {
        pickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (optionsClickListener != null) {
                    optionsClickListener.onOptionsSelect(options1, option2, options3, v);
                }
            }
        })
                .setSubmitColor(Color.parseColor("#BBBBBB"))//修改确定和取消文字颜色
                .setBgColor(Color.parseColor("#F5F5F5"))//修改背景颜色
                .setLineSpacingMultiplier(1.8f)//间隔
                .setTextColorCenter(Color.parseColor("#333333"))
                .setOutSideCancelable(true)//点击外部关闭弹窗
                .setLabels("", "", "")//修改每行标题文字
                .setTitleText("标题文字")
                .setSelectOptions(option1Index, option2Index, option3Index)
                .setLayoutRes(R.layout.item_picker_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        chooseDegreeView = (TextView) v.findViewById(R.id.tv_choose_degree);
                        TextView confirmView = (TextView) v.findViewById(R.id.tv_confirm);
                        confirmView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the library call the OnOptionsSelectListener
                                // above with the current wheel positions, which then reach
                                // optionsClickListener; dismiss closes the picker afterwards.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                .build();
        // Linked mode makes the later columns depend on the choice in the first; otherwise
        // setNPicker shows independent columns.
        if (isLinked) {
            pickerView.setPicker(firstItems, secondLinkedItems, thirdLinkedItems);
        } else {
            pickerView.setNPicker(firstItems, secondItems, thirdItems);
            Log.e("", firstItems + "--111" + secondItems + "--2222" + thirdItems + "--3333");
        }
        return pickerView;
    }

    public void show() {
        // Skips the call while the picker is already open, so repeated taps do not show it twice.
        if (pickerView != null && !pickerView.isShowing()) {
            pickerView.show();
        }
    }

    public interface OnPickerOptionsClickListener {
        void onOptionsSelect(int pos1, int pos2, int pos3, View v);
    }
}
