/*
 * Holds the views of the video upload screen (an app bar area, FrameLayout containers, a
 * RelativeLayout with two progress bars and a TextView) and offers static factories that inflate
 * activity_upload_video or attach to an existing view. Each field is set once, from the
 * constructor argument of the same name, in declaration order. The overloads that take no
 * component use DataBindingUtil's default component. The inflating paths end in inflateInternal,
 * and bind ends in ViewDataBinding.bind.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import org.quaterel.mainbusiness.R;

public abstract class ActivityUploadVideoBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ImageView btnFinish;
    public final FrameLayout fvAddVideo;
    public final FrameLayout layoutCenter;
    public final RelativeLayout linProgress;
    public final RelativeLayout llTop;
    public final ProgressBar loadingBar;
    public final ProgressBar progressBarVideo;
    public final TextView tvProgressVideo;

    /**
     * Arguments are positional, and several share a type, so order matters; for example the two
     * ProgressBars must come as loadingBar, then progressBarVideo.
     */
    public ActivityUploadVideoBinding(Object __bindingComponent, View __root, int __localFieldCount
            , AppBarLayout appBar
            , ImageView btnFinish
            , FrameLayout fvAddVideo
            , FrameLayout layoutCenter
            , RelativeLayout linProgress
            , RelativeLayout llTop
            , ProgressBar loadingBar
            , ProgressBar progressBarVideo
            , TextView tvProgressVideo
    ) {
        super(__bindingComponent, __root, __localFieldCount);
        this.appBar = appBar;
        this.btnFinish = btnFinish;
        this.fvAddVideo = fvAddVideo;
        this.layoutCenter = layoutCenter;
        this.linProgress = linProgress;
        this.llTop = llTop;
        this.loadingBar = loadingBar;
        this.progressBarVideo = progressBarVideo;
        this.tvProgressVideo = tvProgressVideo;
    }

    public static ActivityUploadVideoBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_upload_video.
        return (ActivityUploadVideoBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_upload_video);
    }

    @NonNull
    public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUploadVideoBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflate overloads that take a parent end here; attachToRoot decides whether the new
        // view is added to root.
        return (ActivityUploadVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_video, root, attachToRoot, component);
    }

    public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view tree.
        return (ActivityUploadVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_video, null, false, component);
    }
}
