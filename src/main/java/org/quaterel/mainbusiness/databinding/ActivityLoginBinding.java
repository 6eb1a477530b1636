/*
 * Declares the login screen's views as final fields, with static inflate and bind overloads for
 * R.layout.activity_login. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate, so every path ends in inflateInternal or
 * bind with that layout, and the result is cast to this type. The constructor only stores the nine
 * views a subclass hands it, in parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;

/**
 * Holds direct references to the views in activity_login: the mobile field, the password and
 * image-captcha fields of the password login, the code field and send button of the SMS login, and the one-key
 * (carrier) login button.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnOneLogin;

  @NonNull
  public final TextView btnSendVerifyCode;

  @NonNull
  public final EditText etImgCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivImgCode;

  @NonNull
  public final TextView tvChangeLoginType;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding; the views are
   * stored unchanged.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, TextView btnOneLogin, TextView btnSendVerifyCode, EditText etImgCode, EditText etMobile,
      EditText etPsd, EditText etVerifyCode, ImageView ivImgCode, TextView tvChangeLoginType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnOneLogin = btnOneLogin;
    this.btnSendVerifyCode = btnSendVerifyCode;
    this.etImgCode = etImgCode;
    this.etMobile = etMobile;
    this.etPsd = etPsd;
    this.etVerifyCode = etVerifyCode;
    this.ivImgCode = ivImgCode;
    this.tvChangeLoginType = tvChangeLoginType;
  }

  /**
   * Delegates with the default component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view, Object component) {
    // Wraps an already inflated activity_login root and casts the untyped bind result.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // params.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // There is no parent, so the root's layout_ attributes are not applied and the caller attaches
    // the view.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }
}
