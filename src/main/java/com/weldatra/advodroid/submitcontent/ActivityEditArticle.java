/*
 * Edits HTML in the layout's article editor, with this activity set as the formatting bar's
 * actionHandler so that onArticleAction can format text, ask for a link, pick an image or return
 * the HTML. A picked image is not inserted directly: onActivityResult queues an upload job tagged
 * with a fresh UUID. onEvent inserts the returned text once an ARTICLE upload event with that tag
 * arrives on the main thread. The subscription exists only between onStart and onStop, so upload
 * events posted while the activity is stopped are not delivered here.
 */
package com.weldatra.advodroid.submitcontent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.databinding.ArticleEditingViewModel;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.UploadImageArticleJob;
import com.weldatra.advodroid.mediaPicker.internal.utils.PathUtils;
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel;
import com.weldatra.advodroid.util.Util;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Rich text editor for the body of an article; Done returns the HTML as "extra_html".
 */
@AndroidEntryPoint
public class ActivityEditArticle extends Hilt_ActivityEditArticle {
    /**
     * Request code that ties the image picker's result to onActivityResult.
     */
    public static final int REQUEST_PICK_IMAGE = 3454;

    @Inject
    public ApiJobManagerHandler apiJobManagerHandler;

    public ArticleEditingViewModel binding;
    /**
     * Tag of the latest image upload; a new pick replaces it, so a result for an earlier pick no
     * longer matches in onEvent.
     */
    public String imageJobTag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article_editing);
        binding.articleActions.setVariable(BR.actionHandler, this);
        binding.article.setText(getIntent().getStringExtra("extra_html"));
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Dispatches on the clicked view's id; an id not listed here does nothing.
     */
    public void onArticleAction(View view) {
        int id = view.getId();
        if (id == R.id.action_text_size) {
            binding.article.setHeading();
        } else if (id == R.id.action_quote) {
            binding.article.setBlockquote();
        } else if (id == R.id.action_list_unordered) {
            binding.article.insertUnorderedList();
        } else if (id == R.id.action_link) {
            askForLink();
        } else if (id == R.id.action_add) {
            binding.article.setBold();
        } else if (id == R.id.action_insert_image) {
            Util.prepareExternalActivityLaunch();
            // Util.prepareExternalActivityLaunch runs before the picker opens, and the pick comes
            // back to onActivityResult under REQUEST_PICK_IMAGE.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE);
        } else if (id == R.id.action_done) {
            // The current HTML goes back under the same extra name it arrived with, so the caller
            // reads it the way it wrote it.
            setResult(RESULT_OK, new Intent().putExtra("extra_html", binding.article.getHtml()));
            finish();
        }
    }

    private void askForLink() {
        EditText url = new EditText(this);
        url.setHint("https://");
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.link)
                .setView(url)
                .setPositiveButton(R.string.done, (dialog, which) -> {
                    // Blank input is ignored; otherwise the text is trimmed before it is inserted.
                    if (StringUtils.isNotBlank(url.getText())) {
                        binding.article.insertLink(url.getText().toString().trim());
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    // The picked image is uploaded; its public link comes back with the upload event.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries a URI starts an upload; cancelled or empty results
        // are dropped.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri image = data.getData();
            imageJobTag = UUID.randomUUID().toString();
            // The model carries the picked file's path as its single item and the ARTICLE type.
            SubmitContentModel model = new SubmitContentModel(new ArrayList<>(), SubmitContentType.ARTICLE, "", "",
                    new ArrayList<>(Collections.singletonList(PathUtils.getPath(this, image))), false, false, false, null);
            apiJobManagerHandler.getJobManager().addJobInBackground(new UploadImageArticleJob(model, imageJobTag));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UploadingContentEvent event) {
        // Three checks: the event is for an article, its caption equals the current imageJobTag,
        // and its message text is not blank; that text is then inserted as the image.
        if (event.getContentType() == SubmitContentType.ARTICLE && StringUtils.equals(event.getCaption(), imageJobTag)
                && StringUtils.isNotBlank(event.getErrorMessage())) {
            binding.article.insertImage(event.getErrorMessage());
        }
    }
}
