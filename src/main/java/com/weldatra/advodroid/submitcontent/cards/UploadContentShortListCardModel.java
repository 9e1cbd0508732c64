/*
 * Keeps the list of active upload rows and mirrors it into a view group by hand.
 * bindContentListCardModel rebuilds the rows and registers an EntryChangeListener; after that,
 * additions and removals on the observable list add or remove child views. Upload events go
 * through addOrUpdatelistCardModels, which finds or creates the row for the event's job and drops
 * rows that report finished. When the list empties, the listener unregisters itself and calls
 * NoActiveUploadsCallback.
 */
package com.weldatra.advodroid.submitcontent.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.submitcontent.UploadVideoClickHandler;
import com.weldatra.advodroid.submitcontent.UploadingContentCardClickHandler;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class UploadContentShortListCardModel extends BaseObservable implements UploadVideoClickHandler, OrderedModel {
    public static final String TAG = "UPLOAD_TAG";
    /**
     * Child views of the bound target follow the order of this list; the listener's removal by
     * index depends on that.
     */
    public final ObservableArrayList<UploadContentShortListCardDataModel> mShortlistCardModels;
    public final UploadingContentCardClickHandler mContentCardClickHandler;
    private final int mModelOrderPosition;
    public ApplicationConstants.ShortListType mShortLisType;
    public String mProfileId;

    /**
     * Created lazily by getEntryChangeListener and reused by every later bind; the listener
     * unregisters this same instance.
     */
    private EntryChangeListener entryChangeListener;
    private final NoActiveUploadsCallback mNoActiveUploadsCallback;

    public UploadContentShortListCardModel(
            ApplicationConstants.ShortListType shortLisType,
            String profileId,
            UploadingContentCardClickHandler contentCardClickHandler,
            NoActiveUploadsCallback callback,
            int modelOrderPosition) {
        mShortLisType = shortLisType;
        mProfileId = profileId;
        mNoActiveUploadsCallback = callback;
        mContentCardClickHandler = contentCardClickHandler;
        mModelOrderPosition = modelOrderPosition;
        mShortlistCardModels = new ObservableArrayList<>();
    }

    /**
     * Views are rebuilt from the list after the listener is added, so the target shows every
     * current row and later changes arrive through the listener.
     */
    public static void bindContentListCardModel(SCMultiStateView multiStateView, UploadContentShortListCardModel cardModel) {
        final ViewGroup target = multiStateView.findViewById(R.id.dataList);
        multiStateView.setViewState(0);

        if (cardModel.mShortlistCardModels.size() == 0) {
            target.removeAllViews();
        }

        EntryChangeListener listener = cardModel.getEntryChangeListener(target, R.layout.uploading_short_list_row, cardModel);
        ObservableArrayList<UploadContentShortListCardDataModel> bindingList = cardModel.mShortlistCardModels;
        bindingList.addOnListChangedCallback(listener);
        cardModel.resetViews(target, R.layout.uploading_short_list_row, bindingList);
    }

    /**
     * Matches rows by job tag against the event caption, which is the value update(event) stores
     * as the job tag. Repeated events for one upload therefore update the same row;
     * StringUtils.equals treats two nulls as equal.
     */
    private UploadContentShortListCardDataModel getCurrentModel(UploadingContentEvent event) {
        UploadContentShortListCardDataModel currentModel = null;
        for (UploadContentShortListCardDataModel shortlistCardModel : mShortlistCardModels) {
            if (StringUtils.equals(shortlistCardModel.getJobTag(), event.getCaption())) {
                currentModel = shortlistCardModel;
                break;
            }
        }
        // A new row is filled before it is added, so the insertion callback binds a model that
        // already carries the event's data.
        if (currentModel == null) {
            currentModel = new UploadContentShortListCardDataModel();
            currentModel.update(event);
            mShortlistCardModels.add(currentModel);
        } else {
            currentModel.update(event);
        }
        return currentModel;
    }

    /**
     * A layout id of 0 leaves the target empty. Otherwise one row is inflated per entry and
     * appended in list order, with its index bound as position.
     */
    private void resetViews(ViewGroup target, int layoutId, List<?> bindingList) {
        target.removeAllViews();

        if (layoutId == 0) {
            return;
        }

        final LayoutInflater inflater =
                (LayoutInflater) target.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewDataBinding binding = null;
        for (int i = 0; i < bindingList.size(); i++) {
            final Object entry = bindingList.get(i);
            binding = bindLayout(inflater, target, layoutId, entry, i);
            target.addView(binding.getRoot());
        }
    }


    /**
     * A finished event for a job not yet in the list still adds the row first and then removes it,
     * firing the listener's insert and then its remove.
     */
    public void addOrUpdatelistCardModels(UploadingContentEvent event) {
        UploadContentShortListCardDataModel dataModel = getCurrentModel(event);
        if (dataModel.isFinished() && mShortlistCardModels.contains(dataModel)) {
            mShortlistCardModels.remove(dataModel);
        }
    }

    /**
     * Inflates without attaching to the target, so callers must add the root themselves. If the
     * layout lacks a data variable, a warning is logged and the binding is still returned with
     * handler and position set.
     */
    public ViewDataBinding bindLayout(LayoutInflater inflater, ViewGroup target,
                                      int layoutId, Object entry, int position) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, target, false);
        // Binding variable ids: 50 = data, 29 = click handler, 133 = position
        if (!binding.setVariable(BR.data, entry)) {
            Timber.w("There is no variable 'data' in layout %s",
                    target.getResources().getResourceEntryName(layoutId));
        }
        binding.setVariable(BR.cardClickHandler, this);
        binding.setVariable(BR.position, position);
        return binding;
    }

    /**
     * Only the first call builds the listener. Later calls return it unchanged, keeping the
     * target, layout and card model given the first time.
     */
    public EntryChangeListener getEntryChangeListener(ViewGroup target, int layoutId,
                                                      UploadContentShortListCardModel cardModel) {
        if (entryChangeListener == null) {
            entryChangeListener = new EntryChangeListener(target, layoutId, cardModel);
        }
        return entryChangeListener;
    }

    @Override
    public int getModelOrderPosition() {
        return mModelOrderPosition;
    }

    @Override
    public void onCancelUploadingClick(View v, UploadContentShortListCardDataModel model) {
        mShortlistCardModels.remove(model);
        mContentCardClickHandler.onDelete(model);
    }

    @Override
    public void onRemoveFromUplodingListClick(View v, UploadContentShortListCardDataModel model) {
        mShortlistCardModels.remove(model);
        mContentCardClickHandler.onRetry(model);
    }

    @Override
    public void onRetryUploadingClick(View view, UploadContentShortListCardDataModel model) {
        // Checks isModelValid first, so a row whose file is gone and which holds no content URIs
        // gets a long toast instead of reaching the click handler.
        if (model.isModelValid()) {
            mContentCardClickHandler.onCancel(model);
        } else {
            ToastUtil.showToastResId(view.getContext(), R.string.retry_upload_error, Toast.LENGTH_LONG);
        }
    }

    public interface NoActiveUploadsCallback {
        void noActiveUploads();
    }

    /**
     * Declared as an inner class, so it reads the enclosing card's entryChangeListener and
     * NoActiveUploadsCallback.
     */
    public class EntryChangeListener extends ObservableList.OnListChangedCallback {
        private final ViewGroup mTarget;
        private final int mLayoutId;
        private final UploadContentShortListCardModel mCardModel;

        public EntryChangeListener(ViewGroup target, int layoutId, UploadContentShortListCardModel cardModel) {
            mTarget = target;
            mLayoutId = layoutId;
            mCardModel = cardModel;
        }

        @Override
        public void onChanged(ObservableList sender) {
            if (sender.size() == 0) {
                sender.removeOnListChangedCallback(entryChangeListener);
                mNoActiveUploadsCallback.noActiveUploads();
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            if (mLayoutId == 0) {
                return;
            }

            final LayoutInflater inflater =
                    (LayoutInflater) mTarget.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Each inserted entry gets a fresh row appended to the end of the target, with its
            // list index bound as position.
            for (int i = itemCount + positionStart - 1; i >= positionStart; i--) {
                final Object entry = sender.get(i);
                final ViewDataBinding binding = mCardModel.bindLayout(inflater, mTarget, mLayoutId, entry, i);
                mTarget.addView(binding.getRoot());
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition,
                                     int itemCount) {
            // Do nothing
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            // Do nothing
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            if (mLayoutId == 0) {
                return;
            }

            // Child indexes shift down after each removal, so removing at positionStart itemCount
            // times deletes the whole block. For example, positionStart 1 and itemCount 2 on four
            // rows removes the second and third views.
            for (int i = 0; i < itemCount; i++) {
                mTarget.removeViewAt(positionStart);
            }
            // When the last row goes, the listener detaches itself and reports that no uploads
            // remain; a later bind registers it again.
            if (sender.size() == 0) {
                sender.removeOnListChangedCallback(entryChangeListener);
                mNoActiveUploadsCallback.noActiveUploads();
            }
        }
    }
}
