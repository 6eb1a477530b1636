// Stands in for com.ms.banner's BannerViewHolder (a fork of youth5201314/banner, not served on Maven Central).
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder<T> {

    /** Makes the page view for one item. */
    View createView(Context context, int position, T data);
}
