/*
 * Fills a notification row from one Notification: a title, a line combining created-at and user
 * name, and four badges of which at most one is visible, chosen by the news status.
 * setNotification stores the object, sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears the bits under the lock and, on the notification bit or the full-rebind bit 0x2,
 * recomputes and writes all six views together. The constructor ends with invalidateAll so the
 * first pass binds everything.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingIds;

import org.quaterel.lib_common.component.BackgroundTextView;
import org.quaterel.mainbusiness.model.Notification;

public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final BackgroundTextView mboundView2;
    @NonNull
    public final BackgroundTextView mboundView3;
    @NonNull
    public final BackgroundTextView mboundView4;
    @NonNull
    public final BackgroundTextView mboundView5;
    @NonNull
    public final TextView tvContent;

    // Pending change bits: 0x1 notification, 0x2 full rebind
    public long mDirtyFlags = -1;

    public ItemNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into a seven-slot array: slot 0 is the root, 1 the title, 2 to 5 the
        // badges and 6 tvContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag once mapBindings has located that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (BackgroundTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (BackgroundTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (BackgroundTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (BackgroundTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvContent = (TextView) bindings[6];
        this.tvContent.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a non-null value of another type fails on the cast.
        if (BindingIds.notification == variableId) {
            setNotification((Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable Notification Notification) {
        // Stored before the bit is set, so the next executeBindings reads this object.
        this.notification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.notification);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Clearing under the lock lets a setter called during this pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Notification notification = this.notification;
        // Starts null so that a null Notification leads to status 0 below.
        Integer newsStatus = null;
        String newsTitle = null;
        String newsStatusTextNotificationUserNameUserNameTvPendingAApproverAAndroidStringNotificationApprover;
        int mboundView2Visibility;
        int mboundView3Visibility;
        int mboundView4Visibility;
        int mboundView5Visibility;

        if ((dirtyFlags & 0x3L) != 0) {
                String notificationUserName;
                String notificationCreatedAt;
                if (notification != null) {
                    notificationUserName = notification.getUserName();
                    newsTitle = notification.getTitle();
                    notificationCreatedAt = notification.getCreatedAt();
                    newsStatus = notification.getNewsStatus();
                } else {
                    notificationUserName = null;
                    newsTitle = null;
                    notificationCreatedAt = null;
                }
                // safeUnbox maps a null status to 0, which matches none of 1 to 4, so all four
                // badges go GONE.
                int status = ViewDataBinding.safeUnbox(newsStatus);
                boolean newsStatusInt3 = status == 3;
                boolean newsStatusInt1 = status == 1;
                boolean newsStatusInt4 = status == 4;
                boolean newsStatusInt2 = status == 2;

                if((dirtyFlags & 0x3L) != 0) {
                    if(newsStatusInt3) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(newsStatusInt1) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(newsStatusInt4) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(newsStatusInt2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // Each status has its own badge: mboundView4 for 1, mboundView2 for 2, mboundView3
                // for 3 and mboundView5 for 4. Example: status 3 makes only mboundView3 VISIBLE.
                mboundView3Visibility = newsStatusInt3 ? View.VISIBLE : View.GONE;
                mboundView4Visibility = newsStatusInt1 ? View.VISIBLE : View.GONE;
                mboundView5Visibility = newsStatusInt4 ? View.VISIBLE : View.GONE;
                mboundView2Visibility = newsStatusInt2 ? View.VISIBLE : View.GONE;
                // status 1 labels the user as submitter, every other status as reviewer
                String createdAtWithLabel = notificationCreatedAt
                        + (newsStatusInt1 ? "  \u63d0\u4ea4\u4eba\uff1a" : "  \u5ba1\u6838\u4eba\uff1a");
                // The text is created-at, two spaces, the chosen label and then the user name;
                // Java concatenation writes a null created-at or user name as the text null, which
                // is also what a null Notification produces.
                newsStatusTextNotificationUserNameUserNameTvPendingAApproverAAndroidStringNotificationApprover =
                        createdAtWithLabel + notificationUserName;
        } else {
                newsStatusTextNotificationUserNameUserNameTvPendingAApproverAAndroidStringNotificationApprover = null;
                mboundView5Visibility = 0;
                mboundView2Visibility = 0;
                mboundView3Visibility = 0;
                mboundView4Visibility = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on the same mask as the computation above, so the values written here are
            // always freshly derived.
            TextViewBindingAdapter.setText(this.mboundView1, newsTitle);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
            TextViewBindingAdapter.setText(this.tvContent, newsStatusTextNotificationUserNameUserNameTvPendingAApproverAAndroidStringNotificationApprover);
        }
    }
}
