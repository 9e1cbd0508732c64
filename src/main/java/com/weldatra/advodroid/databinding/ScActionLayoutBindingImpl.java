/*
 * Binds a feed item's bottom action bar to an ScBottomActionBar model and sends its clicks to an
 * SCActionClickHandler. The setters store the model or the handler, set low bits in mDirtyFlags
 * and request a rebind. The observed model reports property changes through onFieldChange, which
 * sets further bits. executeBindings later takes and clears those bits, recomputes colors,
 * visibilities and texts only for the groups whose masks match, and pushes the results to the
 * views. The click listeners are built with this binding as listener and a source id from 1 to 8;
 * _internalCallbackOnClick switches on that id.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.util.BindingAdapters;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class ScActionLayoutBindingImpl extends ScActionLayoutBinding  implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array;
     * only the guideline is mapped, to slot 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_sc_action, 13);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Publication status text; it is shown only for a present feed that is not published.
     */
    public final com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView mboundView2;
    /**
     * Comment container; it is visible only when the feed is commentable.
     */
    public final android.widget.LinearLayout mboundView6;
    // click listeners
    public final View.OnClickListener mCallback9;
    /**
     * Field names differ from source ids: mCallback5 carries id 3 (like list), mCallback6 id 4
     * (comments), mCallback7 id 5 (translate), mCallback8 id 6 (share), mCallback9 id 7 (bookmark)
     * and mCallback10 id 8 (overflow), while mCallback1 and mCallback2 carry ids 1 (acknowledge)
     * and 2 (like).
     */
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback8;

    /**
     * mapBindings walks the inflated root and fills a 14-slot array, which the second constructor
     * unpacks by index; slot 13 comes from sViewsWithIds.
     */
    public ScActionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ScActionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only slot 0, the bar model, is registered,
        // in setBottomBarData.
        super(bindingComponent, root, 1
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.weldatra.advodroid.customviews.LikeButton) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.acknowledgeButton.setTag(null);
        this.bookmarkIcon.setTag(null);
        this.commentCount.setTag(null);
        this.commentIcon.setTag(null);
        this.likeCount.setTag(null);
        this.likeIcon.setTag(null);
        this.ltLike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.overflowIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.translate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 6);
        // Sets bit 0x200, which every mask in executeBindings contains, so the first pass binds
        // every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x200 alone already selects every group.
                // Bits from 0x400 upward never reach this field; executeBindings sets them only on
                // its local copy.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or model change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller learns this layout has no such variable.
        if (19 == variableId) {
            setBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) variable);
        }
        else if (18 == variableId) {
            setBottomBarButtonHandler((com.weldatra.advodroid.customviews.SCActionClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData) {
        // Registers the model as observed local field 0 so that its property changes reach
        // onFieldChange; a model set earlier is replaced in that slot.
        updateRegistration(0, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            // Bit 0x1 is in every recompute mask, so a new model refreshes the whole bar.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 19 changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setBottomBarButtonHandler(com.weldatra.advodroid.customviews.SCActionClickHandler BottomBarButtonHandler) {
        // The handler is not observed and is read at click time, so its bit 0x2 appears in no mask
        // in executeBindings and a new handler updates no view.
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData, int fieldId) {
        // Field id 0 means all properties changed, so it sets the same bit as replacing the model.
        // An unknown id falls through to false, and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    // Bit 0x4 (id 15) feeds only the background color, mask 0x205.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    // Bit 0x8 (id 73) reruns the feed-driven groups: masks 0x329, 0x209, 0x289,
                    // 0x219 and 0x229.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    // Bit 0x10 (id 162) feeds only the acknowledge group, mask 0x219.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    // Bit 0x20 (id 93) feeds the tint groups: masks 0x329, 0x229 and 0x221.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    // Bit 0x40 (id 149) feeds only the like count group, mask 0x241.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    // Bit 0x80 (id 91) feeds only the translate visibility, mask 0x289.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    // Bit 0x100 (id 94) is in mask 0x329 only, which the share button binding
                    // uses.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once so the whole pass works from one reference.
        ScBottomActionBar bottomBarData = mBottomBarData;
        int backgroundColor;
        int tintColor;
        int reactionColor;
        boolean hasFeed;
        int commentContainerVisibility;
        String likeCountDescription;
        String likeCountText;
        int likeCountVisibility;
        boolean notTranslated;
        boolean acknowledgeEnabled;
        Feed feed;

        // 0x3fd holds every low bit except 0x2, so a change of handler alone skips all
        // recomputation.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // The background uses mask 0x205 (0x200, 0x4, 0x1); a null model gives color 0.
            backgroundColor = (dirtyFlags & 0x205L) != 0 && bottomBarData != null ? bottomBarData.getBackgroundColor() : 0;
            if ((dirtyFlags & 0x329L) != 0) {
                int commentTintRes;
                int reactionTintRes;
                if (bottomBarData != null) {
                    commentTintRes = bottomBarData.getCommentTint();
                    reactionTintRes = bottomBarData.getReactionTint();
                    feed = bottomBarData.getFeed();
                } else {
                    feed = null;
                    commentTintRes = 0;
                    reactionTintRes = 0;
                }
                // Resolves the comment and reaction tint resource ids into color ints through the
                // root's context.
                tintColor = ContextCompat.getColor(getRoot().getContext(), commentTintRes);
                reactionColor = ContextCompat.getColor(getRoot().getContext(), reactionTintRes);
                if ((dirtyFlags & 0x209L) != 0) {
                    boolean commentable;
                    if (feed != null) {
                        commentable = feed.getCommentable();
                    } else {
                        // A null feed counts as not commentable, so the comment container becomes
                        // GONE.
                        commentable = false;
                    }
                    if (commentable) {
                            // Bits from 0x400 up record branch outcomes in this local copy and
                            // decide which later blocks run; they never go back into mDirtyFlags.
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                    hasFeed = feed != null;
                    // A present feed sets 0x2000 and 0x8000. Together with 0x800 and 0x800000,
                    // these bits gate the publication, acknowledge and translate block at mask
                    // 0x80a800.
                    if (hasFeed) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    commentContainerVisibility = commentable ? View.VISIBLE : View.GONE;
                } else {
                    commentContainerVisibility = 0;
                    hasFeed = false;
                }
            } else {
                feed = null;
                tintColor = 0;
                reactionColor = 0;
                commentContainerVisibility = 0;
                hasFeed = false;
            }
            if ((dirtyFlags & 0x241L) != 0) {
                int likes;
                if (bottomBarData != null) {
                    // Example: 3 likes give the text "3", VISIBLE, and a description from the
                    // plural resource for quantity 3. 0 likes give "0" but GONE.
                    likes = bottomBarData.getLikeCount();
                } else {
                    likes = 0;
                }
                likeCount.getResources().getQuantityString(R.plurals.like_text, likes, Integer.valueOf(likes));
                likeCountDescription = likeCount.getResources().getQuantityString(R.plurals.like_text, likes, Integer.valueOf(likes));
                boolean hasLikes = likes != 0;
                likeCountText = Integer.toString(likes);
                if (hasLikes) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                likeCountVisibility = hasLikes ? View.VISIBLE : View.GONE;
            } else {
                likeCountDescription = null;
                likeCountText = null;
                likeCountVisibility = 0;
            }
            if ((dirtyFlags & 0x289L) != 0) {
                // A null model counts as not translated, which sets 0x800000.
                notTranslated = !(bottomBarData != null ? bottomBarData.isTranslated() : false);
                if (notTranslated) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            } else {
                notTranslated = false;
            }
            if ((dirtyFlags & 0x219L) != 0) {
                if (bottomBarData != null) {
                    // Only an enabled acknowledge sets 0x800; the feed's own answer is read later,
                    // under mask 0x80a800.
                    acknowledgeEnabled = bottomBarData.isAcknowledgeEnabled();
                } else {
                    acknowledgeEnabled = false;
                }
                if (acknowledgeEnabled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            } else {
                acknowledgeEnabled = false;
            }
        } else {
            likeCountDescription = null;
            likeCountText = null;
            feed = null;
            backgroundColor = 0;
            notTranslated = false;
            tintColor = 0;
            reactionColor = 0;
            commentContainerVisibility = 0;
            hasFeed = false;
            likeCountVisibility = 0;
            acknowledgeEnabled = false;
        }

        boolean feedTranslatable;
        boolean notPublished;
        boolean showAcknowledgeButton;
        boolean published;
        // 0x80a800 is 0x800 (acknowledge enabled), 0x2000 and 0x8000 (feed present) and 0x800000
        // (not translated); this block runs only when one of those outcomes was recorded above.
        if ((dirtyFlags & 0x80a800L) != 0) {
            if (bottomBarData != null) {
                // The feed is fetched again here because the block above fetched it only under
                // mask 0x329. For example, a pass driven only by 0x10 reaches this point with the
                // feed still null.
                feed = bottomBarData.getFeed();
            }
            if ((dirtyFlags & 0x800L) != 0 && feed != null) {
                showAcknowledgeButton = feed.showAcknowledgeButton();
            } else {
                showAcknowledgeButton = false;
            }
            feedTranslatable = (dirtyFlags & 0x800000L) != 0 && feed != null ? feed.isTranslatable() : false;
            if ((dirtyFlags & 0xa000L) != 0) {
                Attributes attributes;
                if (feed != null) {
                    attributes = feed.getAttributes();
                } else {
                    attributes = null;
                }
                // StringUtils.equals is null-safe, so missing attributes or a null state give
                // false; only the exact string "published" counts.
                published = StringUtils.equals("published", attributes != null ? attributes.getPublicationState() : null);
                if ((dirtyFlags & 0x2000L) != 0) {
                    notPublished = !published;
                } else {
                    notPublished = false;
                }
            } else {
                published = false;
                notPublished = false;
            }
        } else {
            published = false;
            notPublished = false;
            feedTranslatable = false;
            showAcknowledgeButton = false;
        }

        int acknowledgeVisibility;
        if ((dirtyFlags & 0x219L) != 0) {
            // The acknowledge button shows only when the model enables it and the feed also asks
            // for it.
            if (!acknowledgeEnabled) {
                showAcknowledgeButton = false;
            }
            if (showAcknowledgeButton) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
            acknowledgeVisibility = showAcknowledgeButton ? View.VISIBLE : View.GONE;
        } else {
            acknowledgeVisibility = 0;
        }

        int descriptionVisibility;
        if ((dirtyFlags & 0x209L) != 0) {
            // Without a feed, both publication flags are forced false. This hides both the status
            // text and ltLike.
            if (!hasFeed) {
                notPublished = false;
            }
            if (!hasFeed) {
                published = false;
            }
            if (notPublished) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            descriptionVisibility = notPublished ? View.VISIBLE : View.GONE;
        } else {
            descriptionVisibility = 0;
            published = false;
        }

        // Kept so that the final block uses the same mask result.
        long translateFlags = dirtyFlags & 0x289L;
        boolean translateVisible;
        if (translateFlags != 0) {
            // The translate button shows only when the content is not yet translated and the feed
            // is translatable; for example, translated false and translatable true makes it
            // visible.
            translateVisible = notTranslated ? feedTranslatable : false;
        } else {
            translateVisible = false;
        }

        // Listeners are attached only on a full invalidation. They read the model and handler at
        // click time, so later changes need no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {
                this.acknowledgeButton.setOnClickListener(mCallback1);
                this.bookmarkIcon.setOnClickListener(mCallback9);
                this.commentIcon.setOnClickListener(mCallback6);
                this.likeCount.setOnClickListener(mCallback5);
                this.likeIcon.setOnClickListener(mCallback2);
                this.overflowIcon.setOnClickListener(mCallback10);
                this.shareIcon.setOnClickListener(mCallback8);
                this.translate.setOnClickListener(mCallback7);
        }
        // Bindings that depend only on the feed and its presence, under mask 0x209.
        if ((dirtyFlags & 0x209L) != 0) {
                BindingAdapters.bindAcknowledgeButton(this.acknowledgeButton, feed);
                ScBottomActionBar.bindLikeButton(this.likeIcon, feed);
                BindingAdapters.setViewVisible(this.ltLike, published);
                this.mboundView2.setVisibility(descriptionVisibility);
                ScBottomActionBar.bindPublicationStatus(this.mboundView2, feed);
                this.mboundView6.setVisibility(commentContainerVisibility);
        }
        if ((dirtyFlags & 0x219L) != 0) {
                this.acknowledgeButton.setVisibility(acknowledgeVisibility);
        }
        // Feed buttons that also take the comment tint color.
        if ((dirtyFlags & 0x229L) != 0) {
                ScBottomActionBar.bindBookmarkButton(this.bookmarkIcon, feed, tintColor);
                ScBottomActionBar.bindCommentCounter(commentCount, feed, tintColor);
                ScBottomActionBar.bindReactionCounter(likeCount, feed, tintColor);
                ScBottomActionBar.bindOverflowButton(overflowIcon, feed, tintColor);
                ScBottomActionBar.bindTranslateButton(translate, feed, tintColor);
        }
        // Tint-only bindings, which run without reading the feed.
        if ((dirtyFlags & 0x221L) != 0) {
                ScBottomActionBar.bindCommentButton(commentIcon, tintColor);
                this.likeIcon.setLikeResourceColor(tintColor);
                ScBottomActionBar.bindPublishedTextColor(mboundView2, tintColor);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // The content description is set only when the build SDK level is 4 or above.
            if (getBuildSdkInt() >= 4) {
                likeCount.setContentDescription(likeCountDescription);
            }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, likeCountText);
                ScBottomActionBar.animateVisibility(this.likeCount, likeCountVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {
                this.mboundView0.setBackgroundColor(backgroundColor);
        }
        if ((dirtyFlags & 0x329L) != 0) {
                // Share is the only binding that uses both the comment and reaction colors, so it
                // uses the wider mask 0x329.
                ScBottomActionBar.bindShareButton(shareIcon, feed, tintColor, reactionColor);
        }
        if (translateFlags != 0) {
                BindingAdapters.setViewVisible(this.translate, translateVisible);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ScBottomActionBar bottomBarData = mBottomBarData;
                SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
                if (bottomBarButtonHandler != null && bottomBarData != null) {
                    Feed bottomBarDataFeed = bottomBarData.getFeed();
                    // Source id 1 belongs to acknowledgeButton, which is cast to AppCompatButton
                    // here.
                    bottomBarButtonHandler.bindAcknowledgeButton(((AppCompatButton) callbackArg_0), bottomBarDataFeed);
                }
                break;
            }
            case 2: {
                ScBottomActionBar bottomBarData = mBottomBarData;
                SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
                if (bottomBarButtonHandler != null && bottomBarData != null) {
                    // The like click passes the whole model plus its position, unlike the other
                    // cases, which pass only the feed.
                    bottomBarButtonHandler.onLikeClicked(callbackArg_0, bottomBarData, bottomBarData.getPosition());
                }
                break;
            }
            case 3: {
                ScBottomActionBar bottomBarData = mBottomBarData;
                SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
                if (bottomBarButtonHandler != null && bottomBarData != null) {
                    bottomBarButtonHandler.onLikesListClicked(callbackArg_0, bottomBarData.getFeed());
                }
                break;
            }
            case 4: {
                ScBottomActionBar bottomBarData = mBottomBarData;
                SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
                if (bottomBarButtonHandler != null && bottomBarData != null) {
                    bottomBarButtonHandler.onCommentsClicked(callbackArg_0, bottomBarData.getFeed(), bottomBarData.getPosition());
                }
                break;
            }
            case 5: {
                ScBottomActionBar bottomBarData = mBottomBarData;
                SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
                if (bottomBarButtonHandler != null && bottomBarData != null) {
                    Feed bottomBarDataFeed = bottomBarData.getFeed();
                    int bottomBarDataCommentTint = bottomBarData.getCommentTint();
                    // Translate and bookmark resolve the comment tint at click time, which matches
                    // the color executeBindings passes to their bind calls.
                    int tintColor = ContextCompat.getColor(getRoot().getContext(), bottomBarDataCommentTint);
                    bottomBarButtonHandler.onTranslateClicked(((ImageView) callbackArg_0), bottomBarDataFeed, tintColor);
                }
                break;
            }
            case 6: {
                ScBottomActionBar bottomBarData = mBottomBarData;
                SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
                if (bottomBarButtonHandler != null && bottomBarData != null) {
                    Feed bottomBarDataFeed = bottomBarData.getFeed();
                    int bottomBarDataPosition = bottomBarData.getPosition();
                    // Share and overflow also pass ltLike to the handler.
                    bottomBarButtonHandler.onShareClicked(callbackArg_0, bottomBarDataFeed, ltLike, bottomBarDataPosition);
                }
                break;
            }
            case 7: {
                ScBottomActionBar bottomBarData = mBottomBarData;
                SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
                if (bottomBarButtonHandler != null && bottomBarData != null) {
                    Feed bottomBarDataFeed = bottomBarData.getFeed();
                    int bottomBarDataCommentTint = bottomBarData.getCommentTint();
                    bottomBarButtonHandler.onBookmarkClicked(callbackArg_0, bottomBarDataFeed, ContextCompat.getColor(getRoot().getContext(), bottomBarDataCommentTint), bottomBarData.getPosition());
                }
                break;
            }
            case 8: {
                ScBottomActionBar bottomBarData = mBottomBarData;
                SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
                if (bottomBarButtonHandler != null && bottomBarData != null) {
                    Feed bottomBarDataFeed = bottomBarData.getFeed();
                    int bottomBarDataPosition = bottomBarData.getPosition();
                    bottomBarButtonHandler.onOverflowMenuClicked(callbackArg_0, bottomBarDataFeed, ltLike, bottomBarDataPosition);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
