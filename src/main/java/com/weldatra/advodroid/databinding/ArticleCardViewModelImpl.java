/*
 * Binds an ArticleCardModel and its click handlers into an article card, sharing the work between
 * four included section bindings and the card's own views. Each setter or observed change ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * applies only the view updates whose masks they hit, and then runs the included bindings. The
 * data and bottom-bar objects are observed under local field ids 4 and 3, so their property
 * changes come back in through onFieldChange. A tap on the card root returns through
 * _internalCallbackOnClick to the card click handler.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.AspectRatioImageView;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class ArticleCardViewModelImpl extends ArticleCardViewModel implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. Slot 0 is the card root, whose four includes fill slots 2 to 5 in
        // the listed order. Slot 1 is the background image, and slots 6 and 7 are the image
        // container and progress bar, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"article_attribution_section", "article_bubble_text_section", "article_text_section", "sc_action_layout"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.article_attribution_section, R.layout.article_bubble_text_section, R.layout.article_text_section, R.layout.sc_action_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bg_image_card, 6);
        sViewsWithIds.put(R.id.loading, 7);
    }
    /**
     * Bit map of pending work. Bits 0x1 to 0x20 track changes in cardtextsection,
     * bubbletextlayout, bottomactionbar, bottomBarData, data and attribution. Bits 0x40, 0x80 and
     * 0x100 track the position and the two handler setters. Bits 0x200 and 0x400 track data field
     * ids 184 and 73, and 0x800 means a full invalidate. The field starts at -1 until the
     * constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    /**
     * Shared listener for the card root; it passes source id 1 back into _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback27;

    public ArticleCardViewModelImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated view tree into an eight-slot array, then hands it to the array
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ArticleCardViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field ids are reserved, matching the six cases handled in onFieldChange.
        super(bindingComponent, root, 6
                , (ArticleAttributionSectionBinding) bindings[2]
                , (AspectRatioImageView) bindings[1]
                , (ScActionLayoutBinding) bindings[5]
                , (ArticleBubbleTextSectionBinding) bindings[3]
                , (LinearLayout) bindings[0]
                , (ArticleTextSectionBinding) bindings[4]
                , (RelativeLayout) bindings[6]
                , (ProgressBar) bindings[7]
                );
        // Included sections are attached as contained bindings, while the two plain views have the
        // tags used during mapping cleared.
        setContainedBinding(this.attribution);
        this.backgroundCard.setTag(null);
        setContainedBinding(this.bottomactionbar);
        setContainedBinding(this.bubbletextlayout);
        this.cardBase.setTag(null);
        setContainedBinding(this.cardtextsection);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings, which sees bit 0x800, can
        // attach it to cardBase.
        mCallback27 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x800, so
                // this alone forces every view update on the next pass.
                mDirtyFlags = 0x800L;
        }
        // The included sections are invalidated as well, so they rebind fully when
        // executeBindingsOn runs them.
        attribution.invalidateAll();
        bubbletextlayout.invalidateAll();
        cardtextsection.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this card or any of the four included sections still has unapplied changes.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (attribution.hasPendingBindings()) {
            return true;
        }
        if (bubbletextlayout.hasPendingBindings()) {
            return true;
        }
        if (cardtextsection.hasPendingBindings()) {
            return true;
        }
        if (bottomactionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            setPosition((Integer) variable);
        }
        else if (26 == variableId) {
            setButtonHandler((BaseArticleCardClickHandler) variable);
        }
        else if (19 == variableId) {
            setBottomBarData((ScBottomActionBar) variable);
        }
        else if (50 == variableId) {
            setData((ArticleCardModel) variable);
        }
        else if (18 == variableId) {
            setBottomBarButtonHandler((SCActionClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(ArticleCardModel Data) {
        // Re-registering under local id 4 moves observation to the new model, so its property
        // changes arrive in onChangeData.
        updateRegistration(4, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        // Position is only read by the click callback. Bit 0x40 appears in no executeBindings
        // mask, so this pass updates none of this card's own views.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    public void setBottomBarButtonHandler(SCActionClickHandler BottomBarButtonHandler) {
        // Bit 0x100 reaches only the bottom action bar binding.
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setButtonHandler(BaseArticleCardClickHandler ButtonHandler) {
        // Bit 0x80 hands this handler to both text sections; the card click reads the field
        // directly.
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setBottomBarData(ScBottomActionBar BottomBarData) {
        // Observed under local id 3. Both this setter and a field-0 change on the object set bit
        // 0x8.
        updateRegistration(3, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardText((ArticleTextSectionBinding) object, fieldId);
            case 1 :
                return onChangeBubbleText((ArticleBubbleTextSectionBinding) object, fieldId);
            case 2 :
                return onChangeBottomActionBar((ScActionLayoutBinding) object, fieldId);
            case 3 :
                return onChangeBottomBarData((ScBottomActionBar) object, fieldId);
            case 4 :
                return onChangeData((ArticleCardModel) object, fieldId);
            case 5 :
                return onChangeAttribution((ArticleAttributionSectionBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAttribution(ArticleAttributionSectionBinding AttributionObj, int fieldId) {
        // Only field id 0, a whole-object change, marks the card dirty; any other field id from
        // this section is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomActionBar(ScActionLayoutBinding BottomActionBarObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBubbleText(ArticleBubbleTextSectionBinding BubbleTextObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomBarData(ScBottomActionBar BottomBarDataObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x10, which reruns everything that depends on data. Field 184
     * sets 0x200, which reruns only the content description. Field 73 sets 0x400, which reruns
     * only the section visibility.
     */
    public final boolean onChangeData(ArticleCardModel DataObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCardText(ArticleTextSectionBinding CardTextObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bound values are read once into locals, so every update in this pass sees the same
        // objects.
        BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        ScBottomActionBar bottomBarData = mBottomBarData;
        ArticleCardModel data = mData;
        SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        String contentDescription = null;
        int bubbleTextVisibility = 0;
        int cardTextVisibility = 0;

        // 0xe10 covers data, its two observed fields and a full invalidate; the inner masks narrow
        // this to what each computed value depends on.
        if ((dirtyFlags & 0xe10L) != 0) {
            if ((dirtyFlags & 0xc10L) != 0) {
                // A null model or feed item gives a null type, which StringUtils.equals treats as
                // unequal, so the plain text section shows. For example, type content_image gives
                // bubble VISIBLE and card text GONE, and any other type gives the reverse.
                Feed feedItem = data != null ? data.mFeedItem : null;
                // image cards show the bubble text section instead of the plain text section
                boolean isContentImage = StringUtils.equals("content_image", feedItem != null ? feedItem.getType() : null);
                if ((dirtyFlags & 0xc10L) != 0) {
                    if (isContentImage) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                cardTextVisibility = isContentImage ? View.GONE : View.VISIBLE;
                bubbleTextVisibility = isContentImage ? View.VISIBLE : View.GONE;
            }
            // With null data the description stays null, and that null is still written to
            // cardBase.
            if ((dirtyFlags & 0xa10L) != 0 && data != null) {
                contentDescription = data.getTitleText();
            }
        }
        // A model change goes to the three sections that read it and to the square background
        // loader, which also receives the progress bar.
        if ((dirtyFlags & 0x810L) != 0) {

                this.attribution.setData(data);
                ArticleCardSquareModel.setSquareBackGroundImage(backgroundCard, loading, data);
                this.bubbletextlayout.setData(data);
                this.cardtextsection.setData(data);
        }
        if ((dirtyFlags & 0x900L) != 0) {

                this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x808L) != 0) {

                this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

                this.bubbletextlayout.getRoot().setVisibility(bubbleTextVisibility);
                this.cardtextsection.getRoot().setVisibility(cardTextVisibility);
        }
        if ((dirtyFlags & 0x880L) != 0) {

                this.bubbletextlayout.setButtonHandler(buttonHandler);
                this.cardtextsection.setButtonHandler(buttonHandler);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            // setContentDescription exists from API level 4, hence the check against the build
            // SDK.
            if (getBuildSdkInt() >= 4) {

                    this.cardBase.setContentDescription(contentDescription);
                }
        }
        // The listener is attached only on a full invalidate, since the same instance is used for
        // the card's whole life.
        if ((dirtyFlags & 0x800L) != 0) {

                this.cardBase.setOnClickListener(mCallback27);
        }
        // Included bindings run last, so they see the values just handed to them.
        executeBindingsOn(this.attribution);
        executeBindingsOn(this.bubbletextlayout);
        executeBindingsOn(this.cardtextsection);
        executeBindingsOn(this.bottomactionbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // localize variables for thread safety
        int position = mPosition;
        // The click acts only when both a card handler and bottom-bar data are set. The feed item
        // comes from the bottom-bar data rather than mData, and backgroundCard is passed as the
        // view instead of callbackArg0.
        BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        ScBottomActionBar bottomBarData = mBottomBarData;
        boolean buttonHandlerJavaLangObjectNull = false;
        boolean bottomBarDataJavaLangObjectNull = false;

        buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
        bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
        if (((buttonHandlerJavaLangObjectNull) && (bottomBarDataJavaLangObjectNull))) {

            Feed feedItem = bottomBarData.getFeed();

            buttonHandler.onCardClick(backgroundCard, feedItem, position);
        }
    }
}
