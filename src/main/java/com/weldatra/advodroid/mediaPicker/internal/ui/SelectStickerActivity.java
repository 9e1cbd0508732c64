/*
 * Lets the user pick one sticker from a paged grid and returns its thumbnail url to the caller.
 * onCreate binds the layout, builds a paging adapter whose bind step wires each tile's tap, and
 * attaches it to a three-column grid. A StickersLoadingManager built on the picker's sticker
 * source observes the activity's lifecycle, and each paged list it emits is submitted to the
 * adapter.
 */
package com.weldatra.advodroid.mediaPicker.internal.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.weldatra.advodroid.mediaPicker.BR;
import com.weldatra.advodroid.mediaPicker.MediaPickerBuilder;
import com.weldatra.advodroid.mediaPicker.databinding.StickerItemViewModel;
import com.weldatra.advodroid.mediaPicker.databinding.StickerSelectViewModel;
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel;
import com.weldatra.advodroid.mediaPicker.stickers.paging.BaseDataBoundPagingAdapter;
import com.weldatra.advodroid.mediaPicker.stickers.paging.DataBoundViewHolder;
import com.weldatra.advodroid.mediaPicker.stickers.paging.DiffCallbackStickersModel;
import com.weldatra.advodroid.mediaPicker.stickers.paging.ItemsLoadListener;
import com.weldatra.advodroid.mediaPicker.stickers.paging.StickersLoadingManager;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.List;

/**
 * Pages the stickers of the picker's {@link com.weldatra.advodroid.mediaPicker.stickers.StickersProvider};
 * the tapped sticker's url is the result.
 */
public class SelectStickerActivity extends AppCompatActivity implements ItemsLoadListener<PagedList<StickerModel>> {
    public static final String EXTRA_STICKER_URL = "extra_sticker_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StickerSelectViewModel binding = DataBindingUtil.setContentView(this, R.layout.select_sticker_activity);
        BaseDataBoundPagingAdapter<StickerModel, StickerItemViewModel> adapter =
                new BaseDataBoundPagingAdapter<StickerModel, StickerItemViewModel>(new DiffCallbackStickersModel()) {
                    @Override
                    public int getLayoutId(int position) {
                        return R.layout.sticker_item;
                    }

                    @Override
                    public void onPartialBind(@NonNull DataBoundViewHolder<StickerItemViewModel> holder, int position, @NonNull List<?> payloads) {
                        StickerModel sticker = getItem(position);
                        // The sticker may be null here; the layout receives it as is, and the tap
                        // guard below deals with that case.
                        holder.getBinding().setVariable(BR.data, sticker);
                        holder.itemView.setOnClickListener(v -> {
                            // Taps on a tile without a sticker, attributes or thumbnail are
                            // ignored and the screen stays open.
                            if (sticker == null || sticker.getAttributes() == null || sticker.getAttributes().getThumbnail() == null) {
                                return;
                            }
                            // The thumbnail url, which may itself be null, is the only result
                            // extra; finish then hands it back to the caller.
                            setResult(RESULT_OK, new Intent().putExtra(EXTRA_STICKER_URL, sticker.getAttributes().getThumbnail().getUrl()));
                            finish();
                        });
                    }
                };
        binding.stickersRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.stickersRecyclerView.setAdapter(adapter);
        StickersLoadingManager manager = new StickersLoadingManager(MediaPickerBuilder.current.stickers, this);
        // Lets the manager follow this activity's lifecycle events.
        getLifecycle().addObserver(manager);
        manager.getPagedListLiveData().observe(this, stickers -> {
            // Hidden when the first list arrives, even an empty one; later lists keep it hidden.
            binding.stickersProgress.setVisibility(View.GONE);
            adapter.submitList(stickers);
        });
    }
}
