/*
 * Connects a news-manage row's views to one News object and a list position, and refreshes only
 * the views whose inputs changed. Each setter stores its value, ORs a bit into mDirtyFlags under
 * the object's lock and requests a rebind. executeBindings later takes and clears those bits,
 * derives texts and visibilities, and writes them to the views. The news-dependent views are
 * written on the news or full-rebind bit, while the timestamp label is written on any pending bit.
 * The constructor must end with invalidateAll so the first pass binds every view.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingIds;

import formatter.NewsTypeFormatter;
import formatter.OriginalFlagFormatter;

import org.quaterel.lib_common.component.BackgroundTextView;
import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.model.News;
import org.quaterel.mainbusiness.view.SimpleDropDownMenu;

/**
 * Binds one News item and its list position to a news-manage row. News drives the title, type
 * text, original-flag badge and top badge. Position only chooses which timestamp labelFirst shows.
 */
public class ItemNewsManageBindingImpl extends ItemNewsManageBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views the layout does not bind to slots 6 to 13 of the array mapBindings
     * fills, so the superclass still receives references to them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    // Pending change bits: 0x1 news, 0x2 position, 0x4 full rebind
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 6);
        sViewsWithIds.put(R.id.simple_drop_menu_type, 7);
        sViewsWithIds.put(R.id.simple_drop_menu_status, 8);
        sViewsWithIds.put(R.id.simple_drop_menu_from, 9);
        sViewsWithIds.put(R.id.iv_calendar, 10);
        sViewsWithIds.put(R.id.cl_parent, 11);
        sViewsWithIds.put(R.id.img_cover, 12);
        sViewsWithIds.put(R.id.img_menu, 13);
    }

    /**
     * Lets mapBindings walk the inflated tree into a 14-slot array, with slots 0 to 5 for the
     * bound views and 6 to 13 from sViewsWithIds, then hands that array to the other constructor.
     */
    public ItemNewsManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ItemNewsManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the view mapBindings placed there and the order of the
        // superclass constructor's parameters; the 0 is the count of observed local fields, which
        // is why onFieldChange has nothing to track.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[6]
                , (SimpleDropDownMenu) bindings[9]
                , (SimpleDropDownMenu) bindings[8]
                , (SimpleDropDownMenu) bindings[7]
                , (BackgroundTextView) bindings[3]
                , (BackgroundTextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (BackgroundTextView) bindings[4]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags the layout put on bound views, now that mapBindings has used them to
        // find each view.
        this.mboundView0.setTag(null);
        this.badgeFirst.setTag(null);
        this.badgeSecond.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        this.badgeThird.setTag(null);
        // invalidateAll replaces the initial -1 flags with the full-rebind bit and schedules the
        // first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 already falls under both the 0x5 and 0x7 masks,
            // so every view is rewritten on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell the variable is not declared here; a
        // non-null value of the wrong type fails with ClassCastException on the cast.
        if (BindingIds.news == variableId) {
            setNews((org.quaterel.mainbusiness.model.News) variable);
        } else if (BindingIds.position == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable org.quaterel.mainbusiness.model.News News) {
        // The field is written before the bit is set, so a pass that sees the bit also reads the
        // new News.
        this.mNews = News;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.news);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // A null position unboxes to 0 in executeBindings and therefore counts as not 1.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.position);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter called during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        News news = this.mNews;
        Integer position = this.mPosition;
        boolean positionIsOne = false;
        String newsTypeText;
        String newsTitle;
        String originalFlagText;
        int topBadgeVisibility;

        // Runs on the news bit or the full-rebind bit; a null News gives type 0, original flag 0,
        // not-top and a null title, and both formatters still run on those zeros.
        if ((dirtyFlags & 0x5L) != 0) {
            int newsType;
            int newsOriginalFlag;
            int newsIsTop;
            if (news != null) {
                newsType = news.getNews_type();
                newsTitle = news.getTitle();
                newsOriginalFlag = news.getOriginal_flag();
                newsIsTop = news.getTop_flag();
            } else {
                newsType = 0;
                newsTitle = null;
                newsIsTop = 0;
                newsOriginalFlag = 0;
            }

            newsTypeText = NewsTypeFormatter.format(newsType);
            originalFlagText = OriginalFlagFormatter.format(newsOriginalFlag);
            // Only a top flag of exactly 1 shows the badge; 0, 2 or any other value gives GONE.
            boolean isTop = newsIsTop == 1;

            if ((dirtyFlags & 0x5L) != 0) {
                if (isTop) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            topBadgeVisibility = isTop ? View.VISIBLE : View.GONE;
        } else {
            newsTypeText = null;
            newsTitle = null;
            topBadgeVisibility = 0;
            originalFlagText = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null position into 0. Example: position 1 sets bit 0x10 and later
            // selects getPublished_at, while position 0, 2 or null sets 0x8 and selects
            // getCreated_at.
            positionIsOne = ViewDataBinding.safeUnbox(position) == 1;
            if ((dirtyFlags & 0x7L) != 0) {
                if (positionIsOne) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        String publishedAt;
        String createdAt;
        // Only the getter chosen by the position bit is called; with a null News both times stay
        // null and labelFirst is cleared.
        if ((dirtyFlags & 0x18L) != 0) {
            publishedAt = (dirtyFlags & 0x10L) != 0 && news != null ? news.getPublished_at() : null;
            createdAt = (dirtyFlags & 0x8L) != 0 && news != null ? news.getCreated_at() : null;
        } else {
            createdAt = null;
            publishedAt = null;
        }
        String newsTimeStr;
        if ((dirtyFlags & 0x7L) != 0) {
            // position 1 shows the publish time, every other position the creation time
            newsTimeStr = positionIsOne ? publishedAt : createdAt;
        } else {
            newsTimeStr = null;
        }

        // A change of position alone (0x2) skips this block and updates only labelFirst.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.badgeFirst, originalFlagText);
            this.badgeSecond.setVisibility(topBadgeVisibility);
            TextViewBindingAdapter.setText(this.labelSecond, newsTitle);
            TextViewBindingAdapter.setText(this.badgeThird, newsTypeText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The time is read from the stored News, so a position-only change still shows that
            // News's time.
            TextViewBindingAdapter.setText(this.labelFirst, newsTimeStr);
        }
    }
}
