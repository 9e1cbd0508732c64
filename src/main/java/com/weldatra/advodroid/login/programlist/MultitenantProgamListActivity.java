/*
 * Screen listing the programs a user can open and routing to the chosen one. onCreate and
 * onNewIntent read the handleBackButton flag and call refreshPrograms. That runs loadPrograms,
 * which fetches programs for the saved emails and passes them to showProgramList. When the flag is
 * set, it also runs loadLoggedPrograms, which binds cached programs to a second list.
 * showProgramList either closes the screen, opens a single program directly, or binds the list,
 * and the flag decides between these. Subscriptions collect in disposables until onDestroy, and
 * the flag survives recreation through onSaveInstanceState.
 */
package com.weldatra.advodroid.login.programlist;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.birbit.android.jobqueue.TagConstraint;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.databinding.MultitenantProgramListBinding;
import com.weldatra.advodroid.datarepository.programs.ProgramsDataRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.adminactions.LogoutJob;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginViewController;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel;
import com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class MultitenantProgamListActivity extends Hilt_MultitenantProgamListActivity {

    @Inject
    public transient AdminService mAdminService;
    @Inject
    public ProgramsDataRepository mProgramsDataRepository;
    @Inject
    public transient ApiJobManagerHandler mApiJobManagerHandler;
    @Inject
    public EventQueue mEventQueue;
    @Inject
    public ErrorHandler errorHandler;

    public MultitenantProgramListBinding binding;

    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Created in onCreate. Shown by loadPrograms and dismissed on both the success and the error
     * path.
     */
    public ProgressDialog progressDialog;
    public AlertDialog alertDialog = null;
    /**
     * When false, an empty result closes the screen and a one-item result opens that program. When
     * true, the list is always shown and cached logged programs are loaded too.
     */
    public boolean handleBackButton;

    private static final String EXTRA_HANDLE_BACK_BUTTON = "handle_back_button";

    public static Intent createIntent(Context context, boolean handleBackButton) {
        Intent intent = new Intent(context, MultitenantProgamListActivity.class);
        intent.putExtra(EXTRA_HANDLE_BACK_BUTTON, handleBackButton);
        // NEW_TASK allows starting from a non-activity context. CLEAR_TOP removes activities
        // stacked above an existing instance of this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }


    public MultitenantProgamListActivity() {
    }

    private void onProgramsLoaded(List<MultitenantProgramDataModel> programDataModels) throws Exception {
        // Dismissed before showing the list, because showProgramList may finish the activity or
        // start another one.
        progressDialog.dismiss();
        showProgramList(programDataModels);
    }

    private void onProgramsError(Throwable t) throws Exception {
        // The error handler reports the failure to handleApiError as an ApiErrorResponse.
        errorHandler.handleError(t, this::handleApiError);
    }

    private void handleApiError(ApiErrorResponse errorResponse) {
        progressDialog.dismiss();
        // 1000 shows a no-network snackbar. 1001 shows a timeout snackbar whose action calls
        // loadPrograms again. 1002 treats the result as an empty list, which finishes the screen
        // unless handleBackButton is set. Any other code only dismisses the progress dialog.
        switch (errorResponse.errorCode) {
            case 1000:
                SnackBarUtils.showNoNetwork(this, true);
                break;
            case 1001:
                SnackBarUtils.showTimeoutSnackbarFor(this, this::loadPrograms);
                break;
            case 1002:
                showProgramList(new ArrayList<>());
            default:
                break;
        }
    }

    private void onStartOverConfirmed(DialogInterface dialog, int which) {
        // Queued jobs are cancelled first. The session and app-state ids are then read for the
        // LogoutJob before AccountUtils.logout runs.
        mApiJobManagerHandler.getJobManager().cancelJobsInBackground(null, TagConstraint.ALL);
        mApiJobManagerHandler.getJobManager().addJobInBackground(
                new LogoutJob(
                        StateManager.getSessionId(
                                getApplicationContext()),
                        StateManager.getAppStateId(
                                getApplicationContext()),
                        true
                )
        );
        AccountUtils.logout(getApplicationContext(), true);
        dialog.dismiss();
        finish();
    }

    private void onCardClicked(MultitenantProgramDataModel model) {
        // EventQueue decides whether this CARD_CLICK fires; a rejected click does nothing.
        if (mEventQueue.shouldFire(EventQueue.CARD_CLICK)) {
            // Logged-program cards switch program through AccountUtils, while rows in the main
            // list go through openProgram.
            AccountUtils.switchProgram(this, model.getProgram().getId(), true);
        }
    }

    /**
     * Event handler for click event of a row in the program list.
     *
     * @param model Model behind row that was clicked.
     */
    private void openProgramModel(MultitenantProgramDataModel model) {
        this.openProgram(model.getProgram());
    }

    public void openProgram(Program program) {
        startActivity(AssetsLoadingActivity.createSwitchProgramIntent(this, program, true));
    }

    /**
     * Opens the login screen.
     */
    public void startLogin() {
        startActivity(MultiTenantLoginActivity.createIntent(this, LoginViewController.CODE_DEFAULT, ""));
    }


    public void showStartOverDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setTitle(R.string.start_over);
        builder.setMessage(R.string.start_over_description);
        // The dialog is kept in alertDialog so onPause can dismiss it.
        builder.setPositiveButton(R.string.start_over, this::onStartOverConfirmed);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        this.alertDialog = builder.show();
    }

    public final void bindLoggedPrograms(List<MultitenantProgramDataModel> programDataModels) {
        // An empty cached list leaves the logged-programs list unbound.
        if (programDataModels.isEmpty()) {
            return;
        }
        ActionCallback<MultitenantProgramDataModel> callback = this::onCardClicked;
        setupList(binding.programListLogged, programDataModels, callback);
    }

    public final void bindPrograms(List<MultitenantProgramDataModel> programDataModels) {
        ActionCallback<MultitenantProgramDataModel> callback = this::openProgramModel;
        setupList(binding.programList, programDataModels, callback);
    }

    public final void loadPrograms() {
        String[] emails = AppStateManger.getSavedEmails();

        // Programs are requested only when exactly three saved emails exist. For example, null or
        // two emails skip the request and show an empty list, which closes the screen unless
        // handleBackButton is set.
        if (emails != null && emails.length == 3) {
            progressDialog.show();
            disposables.add(
                    mProgramsDataRepository
                            .loadPrograms(emails, null, this.handleBackButton)
                            .subscribe(
                                    this::onProgramsLoaded,
                                    this::onProgramsError));
        } else {
            showProgramList(new ArrayList<>());
        }
    }

    public final void loadLoggedPrograms() {
        if (this.handleBackButton) {
            // Cached programs are read only when handleBackButton is set; otherwise the logged
            // list stays empty.
            disposables.add(
                    mProgramsDataRepository
                            .getCachedPrograms()
                            .subscribe(this::bindLoggedPrograms));
        }
    }

    public final void setupList(
            RecyclerView view,
            List<MultitenantProgramDataModel> model,
            ActionCallback<MultitenantProgramDataModel> callback) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.program_list_divider));
        view.addItemDecoration(dividerItemDecoration);
        // A new adapter replaces any previous one, so a refresh rebinds the list and callback it
        // was given.
        view.setAdapter(new MultitenantProgramListAdapter(callback, model));
        ViewCompat.setNestedScrollingEnabled(binding.programList, false);
    }

    public final void refreshPrograms() {
        this.loadPrograms();
        this.loadLoggedPrograms();
    }

    public final void showProgramList(List<MultitenantProgramDataModel> programModelList) {

        int programCount = programModelList.size();
        // With handleBackButton false, zero programs close the screen and one program is opened
        // and the screen closed. With the flag set, or with two or more programs, the list is
        // bound. For example, flag false with three programs reaches the else branch.
        if (programModelList.isEmpty() && !this.handleBackButton) {
            finish();
        } else if (programCount == 1 && !this.handleBackButton) {
            // A single program is opened directly.
            MultitenantProgramDataModel soleProgram = programModelList.get(0);
            openProgram(soleProgram.getProgram());
            finish();
        } else {
            // The title starts as you_have_options and changes to other_options when
            // AppStateManger reports at least one logged program.
            MultitenantProgramListDataModel dataModel = new MultitenantProgramListDataModel(this.getString(R.string.you_have_options));
            dataModel.setPrograms(programModelList);

            if (AppStateManger.getLoggedPrograms().size() > 0) {
                dataModel.setTitle(this.getString(R.string.other_options));
            }

            binding.setModel(dataModel);
            binding.setActivity(this);
            // The loading view is swapped for the scroll view only in this branch; the other
            // branches finish the activity.
            binding.loading.setVisibility(View.GONE);
            binding.scrollview.setVisibility(View.VISIBLE);

            this.bindPrograms(programModelList);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (MultitenantProgramListBinding) DataBindingUtil.setContentView(
                this, R.layout.multitenant_program_list_activity);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.awaiting_awesomeness));

        // On first launch the flag comes from the intent extra, defaulting to false. After
        // recreation it comes from the bundle written by onSaveInstanceState.
        handleBackButton = (savedInstanceState == null) ? getIntent().getBooleanExtra(EXTRA_HANDLE_BACK_BUTTON, false) :
                savedInstanceState.getBoolean(EXTRA_HANDLE_BACK_BUTTON);

        // Runs last because loading needs binding, progressDialog and handleBackButton already
        // set.
        this.refreshPrograms();

    }

    @Override
    public void onDestroy() {
        // Disposing stops pending subscriptions from calling back into this activity after it is
        // destroyed.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reset first, so a null intent leaves the flag false rather than keeping the previous
        // value.
        handleBackButton = false;
        if (intent != null) {
            handleBackButton = intent.getBooleanExtra(EXTRA_HANDLE_BACK_BUTTON, false);
        }
        this.refreshPrograms();
    }

    @Override
    public void onPause() {
        super.onPause();
        // alertDialog is set only after showStartOverDialog, so it may still be null here.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Read back in onCreate when the activity is recreated.
        outState.putBoolean(EXTRA_HANDLE_BACK_BUTTON, handleBackButton);
        super.onSaveInstanceState(outState);
    }
}
