/*
 * Fetches the user's programs from the admin service as the screen is created and lists them under
 * the choose_an_option title, opening one when it is tapped. loadPrograms sends the request, and
 * its success callback feeds showPrograms, which wraps each program in a row model and either
 * opens a sole program at once or installs an adapter over the models. onCreate sets binding
 * before the request, so the callbacks can use it.
 */
package com.weldatra.advodroid.login.programlist;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.adapter.recycler.DataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.databinding.ProgramListBinding;
import com.weldatra.advodroid.databinding.ProgramListRowBinding;
import com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel;
import com.weldatra.advodroid.login.programlist.datamodels.ProgramListDataModel;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Programs of a single-tenant app; a sole program is opened at once.
 */
@AndroidEntryPoint
public class ProgramListActivity extends Hilt_ProgramListActivity {

    @Inject
    public AdminService adminService;

    public ProgramListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.program_list_activity);
        binding.setData(new ProgramListDataModel(getString(R.string.choose_an_option)));
        loadPrograms();
    }

    public final void loadPrograms() {
        // The null and empty-string arguments are passed as they stand; only a no-connection error
        // is handled here, by a timeout snackbar whose action calls loadPrograms again and so
        // repeats the whole request.
        adminService.requestPrograms(this, null, "", response -> showPrograms(response.getPrograms()),
                new ApiErrorListener() {
                    @Override
                    public void onNoConnectionError(ApiErrorResponse errorResponse) {
                        SnackBarUtils.showTimeoutSnackbarFor(ProgramListActivity.this, () -> loadPrograms());
                    }
                });
    }

    public final void showPrograms(List<Program> programs) {
        // The loading view is hidden before the count check, so it is gone on both the list path
        // and the finishing path.
        binding.loading.setVisibility(View.GONE);
        List<ProgramDataModel> models = new ArrayList<>();
        for (Program program : programs) {
            models.add(new ProgramDataModel(program));
        }
        // Exactly one program skips the list: it is opened and this screen finishes, so back does
        // not return here; zero programs fall through to an adapter with no rows.
        if (models.size() == 1) {
            openProgram(models.get(0));
            finish();
            return;
        }
        ActionCallback<ProgramDataModel> callback = this::openProgram;
        // The anonymous adapter captures models and binds rows by position; e.g. three programs
        // give getItemCount 3, and row 2 shows the third model.
        binding.programList.setAdapter(new DataBoundAdapter<ProgramListRowBinding>(R.layout.program_list_row) {
            @Override
            public int getItemCount() {
                return models.size();
            }

            @Override
            public void bindItem(DataBoundViewHolder<ProgramListRowBinding> holder, int position, List<Object> payloads) {
                holder.binding.setData(models.get(position));
                holder.binding.setCallback(callback);
            }
        });
    }

    public final void openProgram(ProgramDataModel model) {
        // Each tap starts a new program-switch intent, and this screen stays underneath unless the
        // single-program path finished it.
        startActivity(AssetsLoadingActivity.createSwitchProgramIntent(this, model.getProgram(), false));
    }
}
