/*
 * BaseQuickAdapter that shows each keyword string in the tv_title view of the item_keyword layout.
 */
package org.quaterel.mainbusiness.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.quaterel.mainbusiness.R;

public class KeyWordAdapter  extends BaseQuickAdapter<String,BaseViewHolder>{
    public KeyWordAdapter(){super(R.layout.item_keyword);}

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title,item);

    }

    @Override
    public long getItemId(int i) {
        return i;
    }
}
