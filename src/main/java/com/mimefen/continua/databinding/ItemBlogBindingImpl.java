/*
 * Concrete binding for item_blog: it finds the card root and its three children by their binding
 * tags and keeps them in private fields. setArticle stores the article, sets bit 0x1 and requests
 * a rebind. executeBindings later reads the image, title and publication date from the article and
 * pushes them into the image loader and the two texts. Bit 0x2 stands for a full rebind and is the
 * only bit the constructor sets, so the first pass binds whatever article is present, even none.
 */
package com.mimefen.continua.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the article picture (loadImage), its title and its publication date.
 */
public class ItemBlogBindingImpl extends ItemBlogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemBlogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the card, 1 the image, 2 the title text and 3 the date text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBlogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears each lookup tag once the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
        // 4 is the id that setArticle announces. The cast throws ClassCastException for a
        // non-Article value, while null passes through.
        if (4 == variableId) {
            setArticle((com.prof.rssparser.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.prof.rssparser.Article Article) {
        this.mArticle = Article;
        // Bit 0x1 marks the article as changed; it is ORed in so a pending full rebind is kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock; a setArticle arriving afterwards sets a
            // new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prof.rssparser.Article article = mArticle;
        java.lang.String articleImage = null;
        java.lang.String articleTitle = null;
        java.lang.String articlePubDate = null;

        // Mask 0x3 covers both the article bit and the full rebind bit; with no article, all three
        // values stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (article != null) {
                articleImage = article.getImage();
                articleTitle = article.getTitle();
                articlePubDate = article.getPubDate();
            }
        }
        // Uses the same mask as above, so values are pushed exactly when they were read. Example:
        // after setArticle(a) the mask is 0x1, 0x1 & 0x3 is nonzero, and a's image, title and date
        // are bound.
        if ((dirtyFlags & 0x3L) != 0) {
            com.mimefen.utils.BindingAdapterUtils.loadImage(this.mboundView1, articleImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, articleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, articlePubDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
