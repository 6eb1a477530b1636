/*
 * Fills six text views of fragment_article_arg from one AllTypeGetResponse: the news digest, topic
 * title and publish time, labels for the cover type and original flag, and the mp name.
 * setResponse stores the object, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x4. executeBindings takes and clears the bits under the lock and, when either bit is set, reads
 * the nested fields with null checks and writes all six texts together. mapBindings supplies ten
 * slots: 0 to 6 are the bound views and 7 to 9 are the views found by id.
 */
package org.quaterel.mainbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BindingIds;

import formatter.CoverTypeFormatter;
import formatter.OriginalFlagFormatter;

import org.quaterel.mainbusiness.R;
import org.quaterel.mainbusiness.model.AllTypeGetResponse;
import org.quaterel.mainbusiness.model.BaseMp;
import org.quaterel.mainbusiness.model.BaseNews;

public class FragmentArticleArgBindingImpl extends FragmentArticleArgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 7 to 9, after the bound views in slots 0 to 6, which is why
        // mapBindings is asked for ten entries.
        sViewsWithIds.put(R.id.ll_topic, 7);
        sViewsWithIds.put(R.id.tv_tags, 8);
        sViewsWithIds.put(R.id.tv_channel, 9);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    public final android.widget.TextView mboundView1;
    @Nullable
    public final android.widget.TextView mboundView2;
    @Nullable
    public final android.widget.TextView mboundView3;
    @Nullable
    public final android.widget.TextView mboundView4;
    @Nullable
    public final android.widget.TextView mboundView5;
    @Nullable
    public final android.widget.TextView mboundView6;

    public FragmentArticleArgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentArticleArgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 (tv_channel) comes before slot 8 (tv_tags) to match the superclass order of
        // llTopic, tvChannel, tvTags.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; it falls inside the 0x5 mask that executeBindings tests, so
                // a full pass follows.
                mDirtyFlags = 0x4L;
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
        // Any id other than response or position returns false, telling the caller that this
        // binding does not declare that variable.
        if (BindingIds.response == variableId) {
            setResponse((AllTypeGetResponse) variable);
        }
        else if (BindingIds.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable AllTypeGetResponse Response) {
        this.mResponse = Response;
        synchronized(this) {
            // Bit 0x1 is ORed in, so a pending 0x4 from invalidateAll is kept; both bits fall
            // inside the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.response);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // Only the field is stored: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mPosition = position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset in one locked step, so a setResponse that arrives during
        // the pass sets a fresh bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on a single response object.
        AllTypeGetResponse response = mResponse;
        java.lang.String responseMpName = null;
        java.lang.String stringValueOfCoverType = null;
        BaseNews responseNews = null;
        java.lang.String digest = null;
        java.lang.String publishedAt = null;
        java.lang.String stringValueOfOriginalFlag = null;
        java.lang.Integer originalFlag = null;
        BaseMp responseMp = null;
        java.lang.String topicTitle = null;
        java.lang.Integer coverType = null;

        // 0x5 joins the response bit 0x1 and the invalidate bit 0x4. For example, after
        // construction dirtyFlags is 0x4, and 0x4 & 0x5 is 4, so the fields are read; a pass with
        // dirtyFlags 0 skips everything.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null response leaves mp and news null, and the checks below then leave the
                // digest, title, time and name strings null.
                if (response != null) {
                    // read response.mp
                    responseMp = response.getMp();
                    // read response.news
                    responseNews = response.getNews();
                }


                if (responseMp != null) {
                    // read response.mp.name
                    responseMpName = responseMp.getName();
                }
                if (responseNews != null) {
                    // read response.news.digest
                    digest = responseNews.getDigest();
                    // read response.news.originalFlag
                    originalFlag = responseNews.getOriginalFlag();
                    // read response.news.coverType
                    coverType = responseNews.getCoverType();
                    // read response.news.topicTitle
                    topicTitle = responseNews.getTopicTitle();
                    // read response.news.publishedAt
                    publishedAt = responseNews.getPublishedAt();
                }

            // safeUnbox maps a null Integer to 0. When news is null, both labels are therefore
            // computed as OriginalFlagFormatter.format(0) and CoverTypeFormatter.format(0).
            stringValueOfOriginalFlag = OriginalFlagFormatter.format(ViewDataBinding.safeUnbox(originalFlag));
            stringValueOfCoverType = CoverTypeFormatter.format(ViewDataBinding.safeUnbox(coverType));
        }
        // The same mask guards the writes, so the texts change only in passes where the values
        // above were recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null value is set as empty text, so a missing news or mp clears the related views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, digest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, topicTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, publishedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfCoverType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfOriginalFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, responseMpName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 2 (0x4L): null
    flag mapping end*/
}
