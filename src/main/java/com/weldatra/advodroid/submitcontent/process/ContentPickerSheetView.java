/*
 * Builds a bottom sheet view in code: a title above a horizontally scrolling row of square tiles
 * for the camera, the video picker and the device's most recent videos. Builder collects the
 * options, and build(maxItems) runs the constructor, which queries the MediaStore newest first.
 * Each video tile is handed to the ImageLoader. Every tile click goes to the
 * OnTileSelectedListener with a ContentPickerTile giving its kind and uri. show places the view in
 * the builder's BottomSheetLayout.
 */
package com.weldatra.advodroid.submitcontent.process;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flipboard.bottomsheet.BottomSheetLayout;

/**
 * Bottom sheet offering the camera, the gallery and the latest videos of the device.
 */
public class ContentPickerSheetView extends LinearLayout {

    public interface ImageLoader {
        /**
         * Fills view for imageUri; size is the tile size in pixels.
         */
        void loadImage(ImageView view, Uri imageUri, int size);
    }

    public interface OnTileSelectedListener {
        void onTileSelected(ContentPickerTile tile);
    }

    public static class ContentPickerTile {
        /**
         * Tile kinds; only FOLDER tiles carry a target uri, the other two pass null.
         */
        static final int CAMERA = 0;
        static final int VIDEO = 1;
        static final int FOLDER = 2;

        private final int kind;
        private final Uri target;

        ContentPickerTile(int kind, Uri target) {
            this.kind = kind;
            this.target = target;
        }

        public boolean isCamera() {
            return kind == CAMERA;
        }

        public boolean isVideo() {
            return kind == VIDEO;
        }

        /** A video of the device's media folder; target is its uri. */
        public boolean isFolder() {
            return kind == FOLDER;
        }

        public Uri getTarget() {
            return target;
        }
    }

    private final Builder builder;

    /**
     * Reachable only through Builder.build. Most builder fields are read here, while the listener
     * is read at click time and the bottom sheet in show.
     */
    private ContentPickerSheetView(Builder builder, int maxItems) {
        super(builder.context);
        this.builder = builder;
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
        TextView title = new TextView(builder.context);
        title.setText(builder.title);
        addView(title);
        LinearLayout tiles = new LinearLayout(builder.context);
        // Fixed tiles come first, camera then video, each only when enabled in the builder.
        if (builder.showCamera) {
            addTile(tiles, new ContentPickerTile(ContentPickerTile.CAMERA, null), android.R.drawable.ic_menu_camera);
        }
        if (builder.showVideo) {
            addTile(tiles, new ContentPickerTile(ContentPickerTile.VIDEO, null), builder.videoIcon);
        }
        // try-with-resources closes the cursor; a null cursor is allowed and simply adds no tiles.
        // Only _id is fetched, newest date_added first.
        try (Cursor cursor = builder.context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id"}, null, null, "date_added DESC")) {
            // maxItems-- is tested after moveToNext, so with maxItems 3 exactly the three newest
            // videos become tiles; 0 or less adds none.
            while (cursor != null && cursor.moveToNext() && maxItems-- > 0) {
                // Appends the row id to the external video collection uri to form the item's own
                // uri.
                Uri video = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                // addTile returns the tile's ImageView, which shows folderIcon; the loader gets
                // that view, the video uri and the tile size.
                builder.imageLoader.loadImage(addTile(tiles, new ContentPickerTile(ContentPickerTile.FOLDER, video), builder.folderIcon), video, tileSize());
            }
        }
        HorizontalScrollView scroller = new HorizontalScrollView(builder.context);
        scroller.addView(tiles);
        addView(scroller);
        int[] padding = builder.padding;
        // Padding entries are dimension resource ids in left, top, right, bottom order.
        setPadding(dimen(padding[0]), dimen(padding[1]), dimen(padding[2]), dimen(padding[3]));
    }

    private ImageView addTile(LinearLayout tiles, ContentPickerTile tile, int icon) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(icon);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setBackgroundColor(getContext().getResources().getColor(builder.itemBackground));
        // Each tile reports its own ContentPickerTile to whichever listener the builder holds at
        // click time.
        view.setOnClickListener(v -> builder.tileSelectedListener.onTileSelected(tile));
        LayoutParams params = new LayoutParams(tileSize(), tileSize());
        params.gravity = Gravity.CENTER_VERTICAL;
        // textSpacing is a dimension resource id used as the gap after each tile.
        params.setMarginEnd(dimen(builder.textSpacing));
        tiles.addView(view, params);
        return view;
    }

    private int tileSize() {
        // Example: maxHeight 80 dp at density 2.0 gives 160 px tiles, truncated toward zero.
        return (int) (builder.maxHeight * getResources().getDisplayMetrics().density);
    }

    private int dimen(int resId) {
        // Resource id 0 means zero pixels, with no lookup.
        return resId == 0 ? 0 : getResources().getDimensionPixelSize(resId);
    }

    public void show() {
        // Requires setBottomSheet to have been called; the sheet layout takes this view as its
        // content.
        builder.bottomSheet.showWithSheetView(this);
    }

    public static class Builder {
        private final Context context;
        private int maxHeight;
        private boolean showCamera;
        private boolean showVideo;
        private int videoIcon;
        private int folderIcon;
        private int itemBackground;
        private int textSpacing;
        private int[] padding = new int[4];
        private ImageLoader imageLoader;
        private OnTileSelectedListener tileSelectedListener;
        private String title;
        private BottomSheetLayout bottomSheet;

        public Builder(Context context) {
            this.context = context;
        }

        /** Height of the tiles, in dp. */
        public Builder setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public Builder setShowVideo(boolean showVideo) {
            this.showVideo = showVideo;
            return this;
        }

        public Builder setVideoIcon(int videoIcon) {
            this.videoIcon = videoIcon;
            return this;
        }

        public Builder setFolderIcon(int folderIcon) {
            this.folderIcon = folderIcon;
            return this;
        }

        public Builder setItemBackground(int itemBackground) {
            this.itemBackground = itemBackground;
            return this;
        }

        public Builder setTextSpacing(int textSpacing) {
            this.textSpacing = textSpacing;
            return this;
        }

        public Builder setPadding(int left, int top, int right, int bottom) {
            padding = new int[]{left, top, right, bottom};
            return this;
        }

        public Builder setOnImageLoad(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder setOnTileSelected(OnTileSelectedListener tileSelectedListener) {
            this.tileSelectedListener = tileSelectedListener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setBottomSheet(BottomSheetLayout bottomSheet) {
            this.bottomSheet = bottomSheet;
            return this;
        }

        /** @param maxItems how many of the latest videos to offer */
        public ContentPickerSheetView build(int maxItems) {
            // Each call builds a new view and queries the MediaStore again.
            return new ContentPickerSheetView(this, maxItems);
        }
    }
}
