/*
 * Declares the ContentChannel queries and one concrete routine, markNewContent, which replaces
 * every stored channel and works out each channel's new-content flag from the channel it replaces.
 */
package com.weldatra.advodroid.dataprovider.dao;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.weldatra.advodroid.api.model.ContentChannel;

import io.reactivex.Observable;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Database access for ContentChannel related operations.
 */
public abstract class ContentChannelDao implements BaseDao<ContentChannel> {

    public abstract List<ContentChannel> getAll();

    public abstract LiveData<List<ContentChannel>> observeAll();

    public abstract void deleteAll();

    public abstract ContentChannel getById(String contentChannelId);

    public abstract DataSource.Factory<Integer, ContentChannel> getPaged(String querySearch);

    /**
     * Mark new {@link ContentChannel} for updated data
     * @param updatedChannels the channels to store
     */
    @SuppressLint("CheckResult")
    public void markNewContent(List<ContentChannel> updatedChannels){
        // Read before deleteAll so the previous flags and dates are still there to compare
        // against.
        List<ContentChannel> originalChannels = getAll();
        deleteAll();

        // fromIterable without a scheduler emits on the calling thread, so every flag is set
        // before insertAll runs.
        Observable.fromIterable(updatedChannels).subscribe( updatedChannel -> {
            // If no original data, mark all new content else compare
            if (originalChannels.isEmpty()) {
                updatedChannel.setNewContent(StringUtils.isNotBlank(updatedChannel.getLastContentPublisedAt()));
            } else {

                // Ids are matched with StringUtils.equals, which accepts nulls; when nothing
                // matches, blockingGet on the empty result returns null.
                ContentChannel originalChannel = Observable.fromIterable(originalChannels).filter( oc ->
                        StringUtils.equals(updatedChannel.getId(), oc.getId())
                ).firstElement().blockingGet();

                // Retain last new content if channel exists, else mark all as new content
                if( originalChannel == null ) {
                    updatedChannel.setNewContent(StringUtils.isNotBlank(updatedChannel.getLastContentPublisedAt()));
                } else {
                    boolean originalHasNewContent =  originalChannel.getNewContent();
                    boolean updatedHasNewContentDate = !StringUtils.equals(updatedChannel.getLastContentPublisedAt(),
                            originalChannel.getLastContentPublisedAt());

                    // Keeps a set flag or sets it when the date changed: original false with dates
                    // "A" then "B" gives true, and original false with the same date stays false.
                    updatedChannel.setNewContent(originalHasNewContent || updatedHasNewContentDate);
                }
            }
        });

        // The channels, now carrying their flags, are written back after the delete.
        insertAll(updatedChannels);
    }
}
