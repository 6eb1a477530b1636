/*
 * Gives direct, non-null references to the children of the include_news_bottom_flowlayout layout,
 * whose root is a FlowLayout. The children are five checkboxes and the five LinearLayouts around
 * them. Both inflate methods end in bind, which looks up every child under the root. If all ten
 * are present it builds the binding; otherwise it throws for the first missing id in lookup order.
 * There is no observable state or rebinding, so once built the object is just a fixed set of view
 * references.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;

import org.quaterel.mainbusiness.R;

public final class IncludeNewsBottomFlowlayoutBinding implements ViewBinding {
    @NonNull
    public final FlowLayout rootView;

    @NonNull
    public final CheckBox cbComment;

    @NonNull
    public final CheckBox cbHideTitle;

    @NonNull
    public final CheckBox cbInteractivePoster;

    @NonNull
    public final CheckBox cbWater;

    @NonNull
    public final CheckBox cbZan;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llHideTitle;

    @NonNull
    public final LinearLayout llInteractivePoster;

    @NonNull
    public final LinearLayout llWaterMark;

    @NonNull
    public final LinearLayout llZan;

    /**
     * Takes the views without checks. bind is what guarantees every one is non-null.
     */
    public IncludeNewsBottomFlowlayoutBinding(@NonNull FlowLayout rootView,
            @NonNull CheckBox cbComment, @NonNull CheckBox cbHideTitle,
            @NonNull CheckBox cbInteractivePoster, @NonNull CheckBox cbWater,
            @NonNull CheckBox cbZan, @NonNull LinearLayout llComment,
            @NonNull LinearLayout llHideTitle, @NonNull LinearLayout llInteractivePoster,
            @NonNull LinearLayout llWaterMark, @NonNull LinearLayout llZan) {
        this.rootView = rootView;
        this.cbComment = cbComment;
        this.cbHideTitle = cbHideTitle;
        this.cbInteractivePoster = cbInteractivePoster;
        this.cbWater = cbWater;
        this.cbZan = cbZan;
        this.llComment = llComment;
        this.llHideTitle = llHideTitle;
        this.llInteractivePoster = llInteractivePoster;
        this.llWaterMark = llWaterMark;
        this.llZan = llZan;
    }

    @Override
    @NonNull
    public FlowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeNewsBottomFlowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the result is a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeNewsBottomFlowlayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the return value is this layout's own root
        // rather than the parent, while the parent still supplies layout params. It is then added
        // by hand. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.include_news_bottom_flowlayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeNewsBottomFlowlayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // A break leaves the block early. At that point id still holds the id of the view that was
        // not found, and the message below is built from it.
        missingId: {
            id = R.id.cb_comment;
            CheckBox cbComment = ViewBindings.findChildViewById(rootView, id);
            if (cbComment == null) {
                break missingId;
            }

            id = R.id.cb_hide_title;
            CheckBox cbHideTitle = ViewBindings.findChildViewById(rootView, id);
            if (cbHideTitle == null) {
                break missingId;
            }

            id = R.id.cb_interactive_poster;
            CheckBox cbInteractivePoster = ViewBindings.findChildViewById(rootView, id);
            if (cbInteractivePoster == null) {
                break missingId;
            }

            id = R.id.cb_water;
            CheckBox cbWater = ViewBindings.findChildViewById(rootView, id);
            if (cbWater == null) {
                break missingId;
            }

            id = R.id.cb_zan;
            CheckBox cbZan = ViewBindings.findChildViewById(rootView, id);
            if (cbZan == null) {
                break missingId;
            }

            // Checkboxes are looked up before layouts, so if both cb_zan and ll_zan are missing,
            // cb_zan is the one reported.
            id = R.id.ll_comment;
            LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.ll_hide_title;
            LinearLayout llHideTitle = ViewBindings.findChildViewById(rootView, id);
            if (llHideTitle == null) {
                break missingId;
            }

            id = R.id.ll_interactive_poster;
            LinearLayout llInteractivePoster = ViewBindings.findChildViewById(rootView, id);
            if (llInteractivePoster == null) {
                break missingId;
            }

            id = R.id.ll_water_mark;
            LinearLayout llWaterMark = ViewBindings.findChildViewById(rootView, id);
            if (llWaterMark == null) {
                break missingId;
            }

            id = R.id.ll_zan;
            LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
            if (llZan == null) {
                break missingId;
            }

            // Reached only when all ten children were found. The cast requires the root to be a
            // FlowLayout and throws ClassCastException otherwise.
            return new IncludeNewsBottomFlowlayoutBinding((FlowLayout) rootView, cbComment,
                    cbHideTitle, cbInteractivePoster, cbWater, cbZan, llComment, llHideTitle,
                    llInteractivePoster, llWaterMark, llZan);
        }
        // getResourceName returns the full package:type/entry name, so a missing cb_water is
        // reported by its resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
