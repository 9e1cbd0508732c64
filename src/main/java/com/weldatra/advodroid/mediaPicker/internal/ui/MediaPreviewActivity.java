package com.weldatra.advodroid.mediaPicker.internal.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.weldatra.advodroid.mediaPicker.MediaPickerBuilder;
import com.weldatra.advodroid.mediaPicker.internal.entity.Item;
import com.weldatra.advodroid.mediaPicker.internal.model.SelectedItemCollection;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.ArrayList;

/**
 * Shows the picked items; Apply returns them (with "extra_result_apply") to the caller.
 */
public class MediaPreviewActivity extends AppCompatActivity {
    public static final String EXTRA_DEFAULT_BUNDLE = "extra_default_bundle";

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Item> items = (ArrayList<Item>) getIntent().getBundleExtra(EXTRA_DEFAULT_BUNDLE)
                .getSerializable(SelectedItemCollection.STATE_SELECTION);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        HorizontalScrollView scroller = new HorizontalScrollView(this);
        LinearLayout row = new LinearLayout(this);
        int size = getResources().getDisplayMetrics().widthPixels;
        for (Item item : items) {
            ImageView image = new ImageView(this);
            image.setLayoutParams(new ViewGroup.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT));
            MediaPickerBuilder.current.imageEngine.loadImage(this, image, item.getUri());
            row.addView(image);
        }
        scroller.addView(row);
        column.addView(scroller, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button apply = new Button(this);
        apply.setText(R.string.done);
        apply.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent()
                    .putExtra(MediaPickerBuilder.EXTRA_RESULT_APPLY, true)
                    .putExtra(MediaPickerBuilder.EXTRA_RESULT_SELECTION, items));
            finish();
        });
        column.addView(apply);
        setContentView(column);
    }
}
