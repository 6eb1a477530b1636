/*
 * Abstract data-binding base for the QR scan screen. It keeps one final reference per view and
 * offers static bind and inflate entry points. Every inflate overload ends in inflateInternal and
 * every bind overload ends in the library's bind, both keyed by R.layout.activity_qrcode_scan. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * library then builds ActivityQrcodeScanBindingImpl, which hands the views it found to the
 * constructor here.
 */
package org.quaterel.mainbusiness.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.zxing.view.ViewfinderView;

/**
 * Holds direct references to the views in activity_qrcode_scan: the camera surface, the
 * viewfinder drawn over it, and the toolbar with the torch and album actions.
 */
public abstract class ActivityQrcodeScanBinding extends ViewDataBinding {
  @NonNull
  public final TextView albumText;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView lightText;

  @NonNull
  public final ImageView qrScanLight;

  @NonNull
  public final ImageView scannerToolbarBack;

  @NonNull
  public final SurfaceView scannerView;

  @NonNull
  public final ViewfinderView viewfinderContent;

  /**
   * Called by ActivityQrcodeScanBindingImpl with views it looked up by id. _localFieldCount is the
   * number of observable fields the subclass tracks, which is 0 there.
   */
  public ActivityQrcodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView albumText, LinearLayout layoutMain, TextView lightText, ImageView qrScanLight,
      ImageView scannerToolbarBack, SurfaceView scannerView, ViewfinderView viewfinderContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumText = albumText;
    this.layoutMain = layoutMain;
    this.lightText = lightText;
    this.qrScanLight = qrScanLight;
    this.scannerToolbarBack = scannerToolbarBack;
    this.scannerView = scannerView;
    this.viewfinderContent = viewfinderContent;
  }

  /**
   * Binds a view that was already inflated from activity_qrcode_scan, using the default component.
   */
  public static ActivityQrcodeScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library picks the binding class from the layout id, and the result is then cast to this
   * type.
   */
  public static ActivityQrcodeScanBinding bind(@NonNull View view, Object component) {
    return (ActivityQrcodeScanBinding)bind(component, view, R.layout.activity_qrcode_scan);
  }

  /**
   * With attachToRoot true, the inflated views are added to root; root also supplies the layout
   * params for the inflated root view.
   */
  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityQrcodeScanBinding)inflateInternal(inflater, R.layout.activity_qrcode_scan, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view's layout_ attributes are not resolved against one, and
   * the caller must attach the returned root itself.
   */
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return (ActivityQrcodeScanBinding)inflateInternal(inflater, R.layout.activity_qrcode_scan, null, false, component);
  }
}
