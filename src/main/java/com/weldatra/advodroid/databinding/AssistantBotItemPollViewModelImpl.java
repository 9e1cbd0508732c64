/*
 * Binds an assistant poll item to a card that holds a title, a result text, and a poll icon inside
 * a container, and passes card taps to an item click handler. Two objects are observed: the item's
 * content in slot 0 and the first entry of its poll results in slot 1. Their change callbacks,
 * like the setters, only set dirtyFlags bits and request a rebind. executeBindings then reads the
 * current data, checks the first poll result for an icon, and shows either the icon container or
 * the result text.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.api.model.assistant.AssistantPollResult;
import com.weldatra.advodroid.api.model.assistant.AssistantResultModel;
import com.weldatra.advodroid.assistant.datamodel.AssistantItemModel;
import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler;
import com.weldatra.advodroid.generated.callback.OnClickListener;

import java.util.List;

public class AssistantBotItemPollViewModelImpl extends AssistantBotItemPollViewModel implements OnClickListener.Listener {

	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	public static final SparseIntArray viewsWithIds = null;

	public final CardView cardView        ;

	public final LinearLayout pollContainer        ;

	public final AppCompatImageView pollIcon        ;

	public final View.OnClickListener clickListener        ;

    /**
     * Bits: 0x1 content changed, 0x2 first poll result changed, 0x4 click handler set, 0x8 data
     * set, 0x10 full invalidation.
     */
    public long dirtyFlags = -1L;
    
    
    public AssistantBotItemPollViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    /**
     * bindings[0] is the card, [2] the poll container and [3] the icon, while indexes 1 and 4 are
     * the two text views handed to the base class. The local field count of 2 matches the two
     * observed slots.
     */
    public AssistantBotItemPollViewModelImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 2, (TextView) bindings[1], (TextView) bindings[4]);
        this.carouselPollResult.setTag(null);
        this.carouselPollTitle.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.pollContainer = (LinearLayout) bindings[2];
        this.pollContainer.setTag(null);
        this.pollIcon = (AppCompatImageView) bindings[3];
        this.pollIcon.setTag(null);
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Resetting to 0x10 alone overlaps the masks 0x10, 0x19 and 0x1b, so every view is rebound
        // on the next pass.
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setClickHandler((ItemClickHandler) variable);
        }
        else if (50 == variableId) {
            setData((AssistantItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x4 is in no mask in executeBindings, so a new handler updates no view; the handler is read
     * at tap time.
     */
    public void setClickHandler(ItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * 0x8 lies in both 0x19 and 0x1b, so the texts, the icon and both visibilities are refreshed.
     */
    public void setData(AssistantItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((AssistantResultModel) object, fieldId);
            case 1 :
                return onChangePollResult((AssistantPollResult) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, is handled. Changes to single properties of the
     * content return false and do not rebind.
     */
    public final boolean onChangeContent(AssistantResultModel Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in the first poll result sets 0x2, which lies in 0x1b but not in 0x19. The
     * visibilities are recomputed, while the texts and the icon image stay as they are.
     */
    public final boolean onChangePollResult(AssistantPollResult PollResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during the bind are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int pollContentVISIBLEPollContentGONE = 0;
        int carouselPollResultPollContentGONEPollContentVISIBLE = 0;
        String dataDesc = null;
        List<AssistantPollResult> dataContentPollResults = null;
        AssistantPollResult dataContentPollResultsPollResultsGet0 = null;
        boolean pollContent = false;
        AssistantResultModel dataContent = null;
        com.weldatra.advodroid.api.model.PollButtonImage pollIconUrl = null;
        AssistantItemModel data = mData;
        String dataTitle = null;
        // 0x1b covers the content, the first poll result, the data and a full invalidation.
        // Whenever it is pending, the content and the first result are read and registered again,
        // even when only the visibility will change.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (data != null) {
                    // read data.content
                    dataContent = data.content;
                }
            updateRegistration(0, dataContent);


            if ((dirtyFlags & 0x19L) != 0) {

                        if (dataContent != null) {
                            // read data.content.description
                            dataDesc = dataContent.getDescription();
                            // read data.content.title
                            dataTitle = dataContent.getTitle();
                        }
                }
            // read data.content.pollResults
            if (dataContent != null) {
                dataContentPollResults = dataContent.pollResults;
            }

            // The isEmpty check keeps get(0) from throwing on an empty list, and in that case slot
            // 1 is registered with null, which stops observing the old entry. Only element 0 is
            // ever observed, so changes to later entries bring no rebind.
            if (dataContentPollResults != null && !dataContentPollResults.isEmpty()) {
                // read data.content.pollResults[0]
                dataContentPollResultsPollResultsGet0 = dataContentPollResults.get(0);
            }
            updateRegistration(1, dataContentPollResultsPollResultsGet0);


            // pollIconUrl stays null unless a first entry exists. So pollContent, which tests for
            // a null icon, is true when there is no results list, an empty list, a null first
            // entry, or an entry without an icon. For example, an empty list gives a null entry
            // and then a null icon, so pollContent is true.
            if (dataContentPollResultsPollResultsGet0 != null) {
                // read data.content.pollResults[0].pollIcon
                pollIconUrl = dataContentPollResultsPollResultsGet0.getPollIcon();
            }


            // read data.content.pollResults[0].pollIcon == null
            pollContent = (pollIconUrl) == (null);
            if((dirtyFlags & 0x1bL) != 0) {
                if(pollContent) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

            // without a poll icon the poll container is hidden and the result text shown
            pollContentVISIBLEPollContentGONE = pollContent ? View.GONE : View.VISIBLE;
            // The two visibilities are always opposite, so exactly one of the result text and the
            // poll container is shown.
            carouselPollResultPollContentGONEPollContentVISIBLE = pollContent ? View.VISIBLE : View.GONE;
        }
        // The listener is attached only on a full invalidation, since the listener object is fixed
        // at construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.carouselPollResult.setVisibility(carouselPollResultPollContentGONEPollContentVISIBLE);
            this.pollContainer.setVisibility(pollContentVISIBLEPollContentGONE);
        }
        // loadPollIcon receives the whole content, not pollIconUrl; here pollIconUrl only decides
        // the visibilities. The description text goes into carouselPollResult.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.carouselPollResult, dataDesc);
            TextViewBindingAdapter.setText(this.carouselPollTitle, dataTitle);
            AssistantBinderAdapters.loadPollIcon(this.pollIcon, dataContent);

        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        ItemClickHandler clickHandler = mClickHandler;
        AssistantItemModel data = mData;

        dataJavaLangObjectNull = (data) != (null);
        if (clickHandler != null && dataJavaLangObjectNull) {
            clickHandler.onItemClick(data.content);
        }
    }
}
