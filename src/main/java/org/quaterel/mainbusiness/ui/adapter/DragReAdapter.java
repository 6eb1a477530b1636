/*
 * Shows the upload photos followed by one extra add tile, so the adapter reports one more position
 * than there are items. Long-pressing a photo hands its holder to the supplied ItemTouchHelper to
 * start a drag, and tapping it opens CheckPicActivity on every photo URL. The caption label opens
 * an edit dialog that writes title and description into the UploadPicItem, and the delete icon
 * opens a confirmation dialog that removes the item. Tapping the add tile only calls
 * AddPermissionListener. Both dialogs share the dialog and dialogView fields, which each show call
 * replaces.
 */
package org.quaterel.mainbusiness.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import upload.UploadPicItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.listener.AddPermissionListener;
import org.quaterel.mainbusiness.listener.OnRecyclerViewAdapterItemClickListener;
import org.quaterel.mainbusiness.ui.activity.CheckPicActivity;

public class DragReAdapter extends RecyclerView.Adapter<DragReAdapter.ItemViewHolder> {

    public Context context;
    public List<UploadPicItem> items;
    public LayoutInflater inflater;
    public ItemTouchHelper itemTouchHelper;
    /**
     * Holds the dialog shown most recently; the dialog buttons dismiss through this field, not
     * through a local reference.
     */
    public Dialog dialog;
    public LinearLayout dialogView;
    public AddPermissionListener addPermissionListener;
    public OnRecyclerViewAdapterItemClickListener itemClickListener;

    /**
     * The list is kept by reference, so removals and caption edits made here change the caller's
     * list as well.
     */
    public DragReAdapter(Context c, List<UploadPicItem> objects, ItemTouchHelper itemTouchHelper
            , AddPermissionListener addPermissionListener) {
        context = c;
        this.items = objects;
        this.itemTouchHelper = itemTouchHelper;
        this.addPermissionListener = addPermissionListener;

        inflater = LayoutInflater.from(c);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_drag_photo, parent, false);
        final ItemViewHolder viewHolder = new ItemViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder,final int position) {
        // Position items.size() is the trailing add tile; for example, with 3 photos, positions 0
        // to 2 are photos and 3 is the tile.
        if (position == items.size()) {
            // 最后一项为添加图片按钮
            Glide.with(context).load(R.drawable.ic_add_drag).into(holder.photoView);
            holder.textView.setVisibility(View.GONE);
            holder.deleteView.setVisibility(View.GONE);
            // addPermissionListener is called without a null check, so the constructor must be
            // given a non-null listener.
            holder.photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addPermissionListener.onAddPermission();
                }
            });
        } else {
            Glide.with(context).load(items.get(position).getUrl()).into(holder.photoView);

            holder.photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning false leaves the long click unconsumed; ItemTouchHelper starts the
                    // drag itself.
                    itemTouchHelper.startDrag(holder);
                    return false;
                }
            });
            holder.textView.setVisibility(View.VISIBLE);
            if (null!=items){
                // The label text doubles as state: the edit prompt appears only when both title
                // and description are empty, and the view-and-edit label appears otherwise.
                if (TextUtils.isEmpty(items.get(position).getTitle())&&TextUtils.isEmpty(items.get(position).getDescription())){
                    holder.textView.setText("点击编辑描述");
                }else {
                    holder.textView.setText("点击查看编辑");
                }
            }

            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured at this bind; after a removal, the full rebind
                    // refreshes every captured position.
                    showDeleteDialog(position);
                }
            });
            holder.photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Collects every photo's URL in list order, so the viewer can open at this
                    // photo's index through pos.
                    List<String> picList=new ArrayList<>();
                    for (int a=0;a<items.size();a++){
                        picList.add(items.get(a).getUrl());
                        Log.e("地址",picList.size()+"------"+items.get(a).getUrl());
                    }
                    Intent intent = new Intent(context, CheckPicActivity.class);
                    intent.putExtra("picList",(Serializable)picList);
                    intent.putExtra("pos",position);
                    context.startActivity(intent);
                }
            });
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog mode is chosen by comparing label text, so this string must stay
                    // identical to the one set during binding and in showEditDialog.
                    if (holder.textView.getText().toString().equals("点击查看编辑")){
                        showEditDialog(holder,position,true, items.get(position));
                    }else {
                        showEditDialog(holder,position,false, items.get(position));
                    }

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // One extra position holds the add tile, so an empty list still shows the tile.
        return items.size() + 1;
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setItems(List<UploadPicItem> objects) {
        this.items = objects;
        notifyDataSetChanged();
    }

    public final void showDeleteDialog(final int position){
        dialog = new Dialog(context,R.style.ActionDialogStyle);
        dialogView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_del_pic, null);
        TextView confirmTv = (TextView) dialogView.findViewById(R.id.tv_confirm);
        TextView cancelTv = (TextView)dialogView.findViewById(R.id.tv_cancel);
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the item at the bind-time position and rebinds the whole list, so later
                // photos and the add tile each move up one position.
                items.remove(position);
                notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialogView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is applied to the window's own attributes after setContentView, so the
        // centered dialog spans the full width.
        lp.width =  WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    public final void showEditDialog(final ItemViewHolder holder,final int position, boolean isRead, final UploadPicItem item){
        dialog = new Dialog(context,R.style.ActionDialogStyle);
        dialogView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_edit, null);
        final EditText titleView = (EditText) dialogView.findViewById(R.id.et_title);
        final EditText wordView = (EditText)dialogView.findViewById(R.id.et_word);
        TextView confirmTv = (TextView)dialogView.findViewById(R.id.tv_confirm);
        // Fields are prefilled only in view mode; in edit mode, both fields start empty.
        if (isRead){
            titleView.setText(item.getTitle());
            wordView.setText(item.getDescription());
        }
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty title discards all input, description included, and closes the dialog
                // without touching the item.
                if (TextUtils.isEmpty(titleView.getText().toString())){
                    dialog.dismiss();
                }else {
                    // Sets the label directly and changes the item in place, so this row needs no
                    // adapter notify, and the next tap opens in view mode.
                    holder.textView.setText("点击查看编辑");
                    item.setTitle(titleView.getText().toString());
                    item.setDescription(wordView.getText().toString());
                    dialog.dismiss();
                }
            }
        });
        TextView cancelTv = (TextView)dialogView.findViewById(R.id.tv_cancel);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(dialogView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width =  WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
    public void setOnItemClickListener(OnRecyclerViewAdapterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;
        public ImageView deleteView;
        public TextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            photoView = (ImageView) itemView.findViewById(R.id.iv_photo);
            deleteView=(ImageView)itemView.findViewById(R.id.iv_del);
            textView=(TextView)itemView.findViewById(R.id.tv_text);
        }
    }
}
