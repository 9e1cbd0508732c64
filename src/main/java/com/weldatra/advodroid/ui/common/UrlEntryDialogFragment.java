/*
 * Shows an AlertDialog in which the user types a link URL and, when the show-title argument is
 * set, a title. newInstance stores the starting values in the arguments bundle. onCreateDialog
 * inflates the data-bound layout, fills it from those arguments and wires the clear buttons and
 * the keyboard done action. onStart replaces the confirm button's click handling, so submit, which
 * the done action also reaches, can reject a blank or malformed entry without closing the dialog.
 * A valid entry dismisses the dialog and is handed to the listener, which is also told about
 * cancellation.
 */
package com.weldatra.advodroid.ui.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.databinding.UrlEntryDataBinding;
import com.weldatra.advodroid.model.UrlLinkModel;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

/**
 * This dialog fragment displays the url entry view used to add a link.
 */
@Instrumented
public class UrlEntryDialogFragment extends DialogFragment implements TraceFieldInterface{

    public static final String TAG = UrlEntryDialogFragment.class.getSimpleName();
    private static final String KEY_URL = "url_to_display";
    private static final String KEY_TITLE = "title_to_display";
    private static final String KEY_EDIT_MODE = "edit_mode";
    private static final String KEY_SHOW_TITLE = "show_title";

    /**
     * Set in onCreateDialog. The entry listeners and submit dereference it, so they must run only
     * after the dialog has been created.
     */
    public UrlEntryDataBinding binding;
    /**
     * Copied from the arguments and passed back unchanged in the entered link model, so the caller
     * can tell an edit from a new link.
     */
    public boolean editMode;

    /**
     * Held only as a field and not in the arguments, so a fragment the system recreates has no
     * listener until setListener is called again. Every use checks it for null.
     */
    public OnLinkEnteredListener listener;

    @Override
    public void _nr_setTrace(Trace trace) {
        // No per-instance trace is kept.
    }

    /**
     * A null model stores only the show-title flag, so the dialog opens with an empty URL and edit
     * mode false.
     */
    public static UrlEntryDialogFragment newInstance(UrlLinkModel linkModel, boolean requireTitle) {
        UrlEntryDialogFragment fragment = new UrlEntryDialogFragment();

        Bundle bundle = new Bundle();
        if (linkModel != null) {
            bundle.putString(KEY_URL, linkModel.url);
            bundle.putString(KEY_TITLE, linkModel.title);
            bundle.putBoolean(KEY_EDIT_MODE, linkModel.editing);
        }

        bundle.putBoolean(KEY_SHOW_TITLE, requireTitle);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Prefills only the URL: the title is empty, edit mode is off and the title field stays hidden
     * and is not required.
     */
    public static UrlEntryDialogFragment newInstanceForUrl(String url) {
        UrlEntryDialogFragment fragment = UrlEntryDialogFragment.newInstance(
                new UrlLinkModel("", url, false),
                false
        );
        return fragment;
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    public UrlEntryDialogFragment setListener(OnLinkEnteredListener listener) {
        this.listener = listener;
        return this;
    }

    private void clearUrlEntry(View v) {
        binding.urlEntry.setText("");
    }

    private void clearTitleEntry(View v) {
        binding.titleEntry.setText("");
    }

    /**
     * Requires binding to be inflated first; onCreateDialog calls it right after filling the
     * fields.
     */
    public final void setupEntryListeners() {
        binding.clearUrlEntry.setOnClickListener(v -> clearUrlEntry(v));
        binding.clearTitleEntry.setOnClickListener(v -> clearTitleEntry(v));
        binding.urlEntry.setOnEditorActionListener((v, actionId, event) -> onUrlEditorAction(v, actionId, event));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Cancelling through the dialog itself, rather than through the Cancel button, still notifies
     * the listener.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        if (listener != null) {
            listener.onLinkEntryCancelled();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_dialog_url_entry, null, false);

        if (getArguments() != null) {
            editMode = getArguments().getBoolean(KEY_EDIT_MODE);
            binding.urlEntry.setText(getArguments().getString(KEY_URL, ""));
            // The title field is shown only on request. When it already holds a non-blank title,
            // focus moves to the URL field.
            if (getArguments().getBoolean(KEY_SHOW_TITLE)) {
                binding.titleContainer.setVisibility(View.VISIBLE);
                binding.titleEntry.setText(getArguments().getString(KEY_TITLE, ""));
                if (StringUtils.isNotBlank(binding.titleEntry.getText())) {
                    binding.urlEntry.requestFocus();
                }
            }

        }
        setupEntryListeners();

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme);
        builder.setCancelable(false);
        builder.setTitle(R.string.add_a_link);
        builder.setView(binding.getRoot());
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> onCancelClicked(dialog, which));
        // The click is handled in onStart so that an invalid entry keeps the dialog open
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {

        });

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // super.onStart shows the dialog, so the positive button can be fetched only after that
        // call. Setting its click listener here bypasses the automatic dismiss of AlertDialog.
        final AlertDialog dialog = (AlertDialog) getDialog();

        if (dialog != null) {

            Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            button.setOnClickListener(v -> onSubmitClicked(dialog, v));
        }
    }

    private boolean onUrlEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the done action submits. Returning false for any other action leaves the default
        // editor behaviour in place.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submit(getDialog());
            handled = true;
        }
        return handled;
    }

    /**
     * Handles the negative button: it records the tap, hides the keyboard, dismisses the dialog
     * and then notifies the listener.
     */
    private void onCancelClicked(DialogInterface dialog, int which) {
        BehaviorAnalytics.track("ADV:Submit:AddLink:Cancel:tap");
        UIUtil.hideKeyboardFromView(binding.urlEntry);
        dismiss();
        if (listener != null) {
            listener.onLinkEntryCancelled();
        }
    }

    private void onSubmitClicked(AlertDialog dialog, View v) {
        submit(dialog);
    }

    /**
     * The checks run in order, and the first failure sets an error on its field and returns with
     * the dialog still open: first a blank URL, then a blank title while the title field is
     * visible, then a URL the web pattern rejects. Both values are trimmed first, so "
     * example.com " is checked as "example.com". The tap is tracked before validation, so failed
     * attempts are counted too.
     */
    public final void submit(Dialog dialog){
        BehaviorAnalytics.track("ADV:Submit:AddLink:AddLink:tap");
        String url = StringUtils.trim(binding.urlEntry.getText().toString());
        String title = StringUtils.trim(binding.titleEntry.getText().toString());
        if (StringUtils.isBlank(url)) {
            binding.urlEntry.setError(getResources().getString(R.string.missing_link));
            return;
        }

        // The title is required only when its container is visible. Otherwise whatever the hidden
        // field holds is passed on, trimmed.
        if (binding.titleContainer.getVisibility() == View.VISIBLE && StringUtils.isBlank(title)) {
            binding.titleEntry.setError(getResources().getString(R.string.edittext_title_hint_required));
            return;
        }

        if (isValidUrl(url)){
            // When no dialog is passed, nothing is dismissed, but the listener is still given the
            // link.
            if (dialog != null) {
                UIUtil.hideKeyboardFromView(binding.urlEntry);
                dialog.dismiss();
            }
            if (listener != null) {
                listener.onLinkEntered(new UrlLinkModel(
                        title,
                        url,
                        editMode
                ));
            }
        } else {
            BehaviorAnalytics.track("ADV:Submit:AddLink:error");
            binding.urlEntry.setError(getResources().getString(R.string.invalid_link));
        }
    }

    /**
     * matches requires the whole string to fit the pattern, so a valid URL followed by extra words
     * separated by a space fails.
     */
    public final boolean isValidUrl(String url) {
        return Patterns.WEB_URL.matcher(url).matches();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Implemented by the caller. onLinkEntered receives a new model built from the trimmed entries
     * and the edit-mode flag taken from the arguments.
     */
    public interface OnLinkEnteredListener {
        void onLinkEntered(@NonNull UrlLinkModel linkModel);

        void onLinkEntryCancelled();
    }
}
