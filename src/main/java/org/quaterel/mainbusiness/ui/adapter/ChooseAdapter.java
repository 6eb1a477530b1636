/*
 * Binds CMSUser rows that show a name and a phone number with a single-choice checkbox. A row tap
 * only reports its position to the item click listener. The checked row changes only when
 * setSelectedPosition is called, which rebinds every row. There is no constructor, so users and
 * inflater must be assigned before the list is first laid out.
 */
package org.quaterel.mainbusiness.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.listener.OnRecyclerViewAdapterItemClickListener;
import org.quaterel.mainbusiness.model.CMSUser;

public class ChooseAdapter extends RecyclerView.Adapter<ChooseAdapter.ViewHolder> {

    public List<CMSUser> users;
    public LayoutInflater inflater;
    public OnRecyclerViewAdapterItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CMSUser user = users.get(position);
        // Falls back to the nickname when the real name is null or empty.
        if (TextUtils.isEmpty(user.getRealName())){
            holder.nameView.setText(user.getNickName());
        }else {
            holder.nameView.setText(user.getRealName());
        }
        if (!TextUtils.isEmpty(user.getMobile())){
            holder.telView.setText(user.getMobile());
        }else {
            // The explicit blank clears a number left over from the row this recycled holder
            // showed before.
            holder.telView.setText("");
        }

        // Binding also writes the selection back to the model: the row at selectedPosition gets
        // selected=true and every other bound row gets false.
        if (selectedPosition == position) {
            holder.checkBox.setChecked(true);
            user.setSelected(true);
        } else {
            holder.checkBox.setChecked(false);
            user.setSelected(false);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_cms_user_choose, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The position is read at click time, so it stays correct after the holder has
                    // been reused for another row.
                    int position = holder.getLayoutPosition();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        return holder;
    }
    /**
     * Starts at 0, so the first user is checked until another position is set.
     */
    public int selectedPosition = 0;
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full rebind lets the old row uncheck; for example, moving from 0 to 3 redraws row 0
        // unchecked and row 3 checked.
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return users.size();
    }
    public void setNewItemClickListener(OnRecyclerViewAdapterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public TextView nameView;
        public TextView telView;
        public CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            itemLayout = (LinearLayout) view.findViewById(R.id.lin_item);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            telView = (TextView) view.findViewById(R.id.tv_tel);
            checkBox= (CheckBox) view.findViewById(R.id.cb_user);
        }
    }
}
