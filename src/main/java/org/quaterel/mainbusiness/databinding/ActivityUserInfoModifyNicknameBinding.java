/*
 * Declares the views of the nickname-editing screen (an EditText, an ImageView, an androidx
 * Toolbar and two TextViews) and the static factories that inflate
 * activity_user_info_modify_nickname or bind an existing view to it. The constructor stores each
 * argument into its field. Its parameters come in a different order from the field declarations.
 * The overloads that take no component use DataBindingUtil's default component.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

public abstract class ActivityUserInfoModifyNicknameBinding extends ViewDataBinding {

    public final ImageView ivClear;
    public final EditText etNickname;
    public final Toolbar toolbar;
    public final TextView tvConfirm;
    public final TextView tvHint;

    /**
     * The parameter order is tvHint, ivClear, etNickname, toolbar, tvConfirm, not the field order.
     * An implementing class must pass its views in this order, and swapping the two TextViews
     * would still compile but assign each view to the other field.
     */
    public ActivityUserInfoModifyNicknameBinding(Object __bindingComponent, View __root, int __localFieldCount
            , TextView tvHint
            , ImageView ivClear
            , EditText etNickname
            , Toolbar toolbar
            , TextView tvConfirm
    ) {
        super(__bindingComponent, __root, __localFieldCount);
        this.ivClear = ivClear;
        this.etNickname = etNickname;
        this.toolbar = toolbar;
        this.tvConfirm = tvConfirm;
        this.tvHint = tvHint;
    }

    public static ActivityUserInfoModifyNicknameBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_user_info_modify_nickname.
        return (ActivityUserInfoModifyNicknameBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_user_info_modify_nickname);
    }

    @NonNull
    public static ActivityUserInfoModifyNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserInfoModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserInfoModifyNicknameBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserInfoModifyNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflate overloads that take a parent end here.
        return (ActivityUserInfoModifyNicknameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info_modify_nickname, root, attachToRoot, component);
    }

    public static ActivityUserInfoModifyNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityUserInfoModifyNicknameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info_modify_nickname, null, false, component);
    }
}
