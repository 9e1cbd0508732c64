/*
 * Shows each color string as a round dot and keeps one color selected. A tap on a dot stores it as
 * selected, passes it to the listener and rebinds every row, so the ring moves to the new dot.
 * With the carousel enabled, the list also scrolls to that dot.
 */
package com.weldatra.advodroid.submitcontent.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

/**
 * Row of color dots for a note card; the tapped color is the selected one.
 */
public class NoteColorPaletteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ColorClickListener {
        void onClick(String colorRef);
    }

    private final List<String> colors;
    private final boolean enableCarousel;
    private final ColorClickListener listener;
    private String selectedColor;
    private RecyclerView recyclerView;

    public NoteColorPaletteAdapter(List<String> colors, String selectedColor, boolean enableCarousel, ColorClickListener listener) {
        this.colors = colors;
        // Without a given color the first one is selected; with an empty list and none given it
        // stays null, and no dot gets a ring.
        this.selectedColor = selectedColor == null && !colors.isEmpty() ? colors.get(0) : selectedColor;
        this.enableCarousel = enableCarousel;
        this.listener = listener;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Kept only for the carousel scroll; until the adapter is attached it is null and the
        // scroll is skipped.
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View dot = new View(parent.getContext());
        int size = parent.getResources().getDimensionPixelSize(R.dimen.color_palette_item_size);
        dot.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        return new RecyclerView.ViewHolder(dot) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String color = colors.get(position);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        dot.setColor(Color.parseColor(color));
        if (StringUtils.equals(color, selectedColor)) {
            // The selected dot gets a 6 px dark-gray ring; the other dots get none.
            dot.setStroke(6, Color.DKGRAY);
        }
        holder.itemView.setBackground(dot);
        holder.itemView.setOnClickListener(v -> {
            selectedColor = color;
            listener.onClick(color);
            notifyDataSetChanged();
            if (enableCarousel && recyclerView != null) {
                // Uses the holder's current adapter position rather than the position captured at
                // bind time.
                recyclerView.smoothScrollToPosition(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }
}
