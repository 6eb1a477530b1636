/*
 * ViewPager adapter with one page per image URL. Each page inflates item_image, loads the URL into
 * its ScaleImageView with Glide and is added to the container. The inflated view itself is the
 * page key: isViewFromObject compares it by identity and destroyItem removes it.
 */
package org.quaterel.mainbusiness.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.view.ScaleImageView;

public class ImageAdapter extends PagerAdapter {

    public List<String> images;

    public Context context;
    public LayoutInflater inflater;

    public ImageAdapter(List<String> images, Context context) {
        this.images = images;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View photoView = inflater.inflate(R.layout.item_image, container, false);
        ScaleImageView imageView = (ScaleImageView) photoView.findViewById(R.id.iv_image);
        // A null or empty URL skips loading and leaves the page blank, but the page is still
        // added.
        if (!TextUtils.isEmpty(images.get(position))){
            // Anything thrown by the Glide call is printed and does not stop the page from being
            // added.
            try{
                Glide.with(context).load(images.get(position)).into(imageView);
                Log.e("地址设置",images.get(position)+"------");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // The view is attached here before it is returned as the page key.
        container.addView(photoView);
        return photoView;
    }

}
