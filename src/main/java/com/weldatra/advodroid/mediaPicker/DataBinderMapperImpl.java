/*
 * Maps layout resource ids and view tags to the binding classes for two layouts,
 * select_sticker_activity and sticker_item. layoutIds turns a resource id into a local number, 1
 * or 2. getDataBinder then checks the root view's tag against the expected tag string and builds
 * either StickerSelectViewModelImpl or StickerItemViewModelImpl. getLayoutId does the reverse
 * lookup from tag to resource id, and convertBrIdToString turns a BR variable id back into its
 * name.
 */
package com.weldatra.advodroid.mediaPicker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.mediaPicker.databinding.StickerItemViewModelImpl;
import com.weldatra.advodroid.mediaPicker.databinding.StickerSelectViewModelImpl;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a resource id to a local number; SparseIntArray.get returns 0 for an unknown id, and
     * both getDataBinder overloads treat 0 as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    public static class InnerLayoutIdLookup {
        private InnerLayoutIdLookup() {
        }

        /**
         * Maps a tag string to a layout resource id, read by getLayoutId.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(2);

        static {
            sKeys.put("layout/select_sticker_activity_0", R.layout.select_sticker_activity);
            sKeys.put("layout/sticker_item_0", R.layout.sticker_item);
        }
    }


    static {
        layoutIds.put(R.layout.select_sticker_activity, 1);
        layoutIds.put(R.layout.sticker_item, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Adds the base adapters mapper as a dependency, which lets it resolve layouts this mapper
        // does not list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The array overload returns null for null or empty input before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked here; neither known layout builds a binding from a
        // view array, so this overload returns null or throws.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.sticker_item maps to 2, so a view tagged layout/sticker_item_0
            // yields a StickerItemViewModelImpl; any other tag throws IllegalArgumentException.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/select_sticker_activity_0".equals(tag)) {
                        return new StickerSelectViewModelImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for select_sticker_activity is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/sticker_item_0".equals(tag)) {
                        return new StickerItemViewModelImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sticker_item is invalid. Received: " + tag);
                }
            }
        }
        // Unknown layout ids give null rather than an exception.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, the same "no layout" value that layoutIds uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for an id that is not in InnerBrLookup.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        /**
         * Keys 50 and 133 equal BR.data and BR.position, and key 0 is named _all.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(50, "data");
            sKeys.put(133, "position");
        }
    }

}
