/*
 * Builds a preview screen in code: one screen-wide page per Item from the default bundle, laid
 * side by side in a horizontal scroller, with an optional stickers button and an apply button
 * below. The stickers button opens SelectStickerActivity with request code 24. Its result adds an
 * ImageEntity to the item whose page is scrolled into view and overlays the sticker image on that
 * page. Apply finishes with the same Item list, now carrying any added entities.
 */
package com.weldatra.advodroid.mediaPicker.internal.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.weldatra.advodroid.mediaPicker.MediaPickerBuilder;
import com.weldatra.advodroid.mediaPicker.internal.entity.Item;
import com.weldatra.advodroid.mediaPicker.internal.model.SelectedItemCollection;
import com.weldatra.advodroid.mediaPicker.stickers.widget.entity.ImageEntity;
import com.weldatra.advodroid.mediaPicker.stickers.widget.layers.Layer;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.ArrayList;

/**
 * Shows the picked items; with image effects on, stickers can be placed on the shown one.
 * Apply returns them (with "extra_result_apply") to the caller.
 */
public class MediaPreviewActivity extends AppCompatActivity {
    public static final String EXTRA_DEFAULT_BUNDLE = "extra_default_bundle";

    private ArrayList<Item> items;
    private final ArrayList<FrameLayout> pages = new ArrayList<>();
    private HorizontalScrollView scroller;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(EXTRA_DEFAULT_BUNDLE);
        // Expects the bundle shape that SelectedItemCollection.getBundle builds; the
        // EXTRA_DEFAULT_BUNDLE extra is required.
        items = (ArrayList<Item>) bundle.getSerializable(SelectedItemCollection.STATE_SELECTION);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        scroller = new HorizontalScrollView(this);
        LinearLayout row = new LinearLayout(this);
        // Each page is exactly one screen width wide, which onActivityResult relies on to turn the
        // scroll offset into a page index.
        int size = getResources().getDisplayMetrics().widthPixels;
        for (Item item : items) {
            FrameLayout page = new FrameLayout(this);
            ImageView image = new ImageView(this);
            MediaPickerBuilder.current.imageEngine.loadImage(this, image, item.getUri());
            page.addView(image);
            pages.add(page);
            row.addView(page, new ViewGroup.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        scroller.addView(row);
        // Zero height with weight 1 lets the scroller fill whatever space the buttons leave.
        column.addView(scroller, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // The button needs both the image-effects flag and a sticker provider on the current
        // builder.
        if (bundle.getBoolean(SelectedItemCollection.STATE_IMAGE_EFFECTS) && MediaPickerBuilder.current.stickers != null) {
            Button stickers = new Button(this);
            stickers.setText(R.string.stickers);
            stickers.setOnClickListener(v -> startActivityForResult(new Intent(this, SelectStickerActivity.class), 24));
            column.addView(stickers);
        }
        Button apply = new Button(this);
        apply.setText(R.string.done);
        apply.setOnClickListener(v -> {
            // Items travel as a Serializable extra, so Item.writeObject packs each item's stickers
            // into the result.
            setResult(RESULT_OK, new Intent()
                    .putExtra(MediaPickerBuilder.EXTRA_RESULT_APPLY, true)
                    .putExtra(MediaPickerBuilder.EXTRA_RESULT_SELECTION, items));
            finish();
        });
        column.addView(apply);
        setContentView(column);
    }

    /** Places the chosen sticker at the top left of the shown item, where the upload draws it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 24 && resultCode == RESULT_OK) {
            // max(1, width) avoids dividing by zero before layout, and min clamps to the last
            // item; e.g. width 1080 and scrollX 2200 give 2, clamped to 1 for two items.
            int shown = Math.min(items.size() - 1, scroller.getScrollX() / Math.max(1, scroller.getWidth()));
            Item item = items.get(shown);
            String url = data.getStringExtra(SelectStickerActivity.EXTRA_STICKER_URL);
            // The entity takes the item's stored width and height, which stay 0 unless set
            // elsewhere.
            item.entities.add(new ImageEntity(new Layer(), item.width, item.height, url));
            ImageView sticker = new ImageView(this);
            MediaPickerBuilder.current.imageEngine.loadImage(this, sticker, Uri.parse(url));
            pages.get(shown).addView(sticker, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
