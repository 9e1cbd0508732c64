/*
 * Shows the chosen album's media as a three-column grid in a full-screen dialog and lets the user
 * build a selection before moving on. onCreateView restores any earlier selection from the
 * arguments, queries the media store once through loadMedia, and builds the grid and the Next
 * button in code. Taps go through MediaAdapter to onItemClicked, which edits the shared selected
 * list; the adapter reads that same list to dim picked tiles. openPreview writes the selection
 * back into the arguments and hands them to the preview activity, or, with nothing picked, only
 * closes the dialog.
 */
package com.weldatra.advodroid.mediaPicker.internal.ui;

import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.mediaPicker.MediaPickerBuilder;
import com.weldatra.advodroid.mediaPicker.MimeType;
import com.weldatra.advodroid.mediaPicker.internal.entity.Album;
import com.weldatra.advodroid.mediaPicker.internal.entity.Item;
import com.weldatra.advodroid.mediaPicker.internal.model.SelectedItemCollection;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the album's images (and videos) to pick from, with a camera tile first when allowed.
 * Next opens the preview, whose result (request 23) carries the selection.
 */
public class MediaSelectionFragment extends DialogFragment {

    /**
     * The provider receives the live selected list, not a copy, so any change it makes alters this
     * fragment's selection.
     */
    public interface SelectionProvider {
        /** The camera tile was tapped; items are the ones picked so far. */
        void onMediaSelected(List<Item> items);
    }

    private static final int SPAN_COUNT = 3;

    private SelectionProvider selectionProvider;
    /**
     * Current picks in tap order; it is an ArrayList because openPreview stores it in a Bundle as
     * a Serializable.
     */
    private final ArrayList<Item> selected = new ArrayList<>();
    private final List<Item> media = new ArrayList<>();
    /**
     * Captured once, when the fragment object is constructed; a later reassignment of
     * MediaPickerBuilder.current is not seen here.
     */
    private final MediaPickerBuilder spec = MediaPickerBuilder.current;

    public static MediaSelectionFragment newInstance(Bundle bundle) {
        MediaSelectionFragment fragment = new MediaSelectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public MediaSelectionFragment setSelectionProvider(SelectionProvider selectionProvider) {
        this.selectionProvider = selectionProvider;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // A selection passed in under STATE_SELECTION seeds the list, so those tiles start dimmed.
        if (args.getSerializable(SelectedItemCollection.STATE_SELECTION) != null) {
            selected.addAll((List<Item>) args.getSerializable(SelectedItemCollection.STATE_SELECTION));
        }
        loadMedia(args.getParcelable("extra_album"));

        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        RecyclerView grid = new RecyclerView(requireContext());
        grid.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        grid.setAdapter(new MediaAdapter());
        // Height 0 with weight 1 gives the grid all the height the button leaves free.
        column.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button next = new Button(getContext());
        next.setText(R.string.done);
        next.setOnClickListener(v -> openPreview());
        column.addView(next);
        return column;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Widens the dialog window to full screen; it is done in onStart because the dialog and
        // its window exist by then.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void loadMedia(Album album) {
        // imagesOnly narrows the media-type filter to a single value; otherwise two media types
        // are accepted.
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + (spec.imagesOnly ? "=1" : " IN (1,3)");
        if (album != null && !album.isAll()) {
            // Albums other than the all-media one are limited to their bucket; sqlEscapeString
            // quotes the id so it goes in as a SQL string literal.
            selection += " AND bucket_id=" + DatabaseUtils.sqlEscapeString(album.id);
        }
        // The loop reads these by index, so the order must stay: 0 id, 1 mime type, 2 size, 3
        // duration, 4 width, 5 height.
        String[] columns = {"_id", "mime_type", "_size", "duration", "width", "height"};
        try (Cursor cursor = requireContext().getContentResolver().query(MediaStore.Files.getContentUri("external"),
                columns, selection, null, "date_added DESC")) {
            // A null cursor leaves media empty instead of failing; try-with-resources closes the
            // cursor in every case.
            while (cursor != null && cursor.moveToNext()) {
                Item item = new Item(cursor.getLong(0), cursor.getString(1), cursor.getLong(2), cursor.getLong(3));
                item.width = cursor.getInt(4);
                item.height = cursor.getInt(5);
                if (isShown(item.mimeType)) {
                    media.add(item);
                }
            }
        }
    }

    /**
     * A mime type is shown only if it equals one in spec.mimeTypes, and GIF passes only when
     * showGif is set; unlisted types are hidden.
     */
    private boolean isShown(String mimeType) {
        for (MimeType type : spec.mimeTypes) {
            if (type.mimeTypeName.equals(mimeType)) {
                return spec.showGif || type != MimeType.GIF;
            }
        }
        return false;
    }

    private void onItemClicked(Item item) {
        // Tapping a picked item unpicks it. With maxSelectable 1 or less a new tap replaces the
        // pick; otherwise items are added up to the limit, so with a limit of 3 and three picked,
        // a fourth tap changes nothing. The analytics event still fires in every case.
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (spec.maxSelectable <= 1) {
            selected.clear();
            selected.add(item);
        } else if (selected.size() < spec.maxSelectable) {
            selected.add(item);
        }
        if (spec.analytics != null) {
            spec.analytics.trackSelectPhoto();
        }
    }

    private void openPreview() {
        // With nothing picked, Next only closes the dialog.
        if (!selected.isEmpty()) {
            if (spec.analytics != null) {
                spec.analytics.trackAlbumNext(selected.size());
            }
            Bundle bundle = requireArguments();
            // The selection goes into the fragment's own arguments bundle, which is passed whole,
            // so every other argument reaches the preview too.
            bundle.putSerializable(SelectedItemCollection.STATE_SELECTION, selected);
            requireActivity().startActivityForResult(new Intent(getContext(), MediaPreviewActivity.class)
                    .putExtra(MediaPreviewActivity.EXTRA_DEFAULT_BUNDLE, bundle), 23);
        }
        dismiss();
    }

    private class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * 1 when the camera tile takes position 0, shifting each media index by one.
         */
        private final int offset = spec.allowCamera ? 1 : 0;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView tile = new ImageView(parent.getContext());
            // Square tiles a third of the screen width: a 1080 px wide screen gives 360 px.
            int size = parent.getResources().getDisplayMetrics().widthPixels / SPAN_COUNT;
            tile.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            tile.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(tile) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageView tile = (ImageView) holder.itemView;
            if (position < offset) {
                tile.setImageResource(android.R.drawable.ic_menu_camera);
                tile.setOnClickListener(v -> selectionProvider.onMediaSelected(selected));
                return;
            }
            // With the camera tile on, position 4 shows media.get(3).
            Item item = media.get(position - offset);
            // The requested size is the tile width times thumbnailScale, plus one: a 360 px tile
            // at scale 0.5 asks for 181 px.
            spec.imageEngine.loadThumbnail(tile.getContext(), (int) (tile.getLayoutParams().width * spec.thumbnailScale) + 1, tile, item.getUri());
            tile.setAlpha(selected.contains(item) ? 0.5f : 1f);
            tile.setOnClickListener(v -> {
                onItemClicked(item);
                // Rebinds every tile so the dimming matches the selection, including a tile that a
                // single-pick replacement just cleared.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return media.size() + offset;
        }
    }
}
