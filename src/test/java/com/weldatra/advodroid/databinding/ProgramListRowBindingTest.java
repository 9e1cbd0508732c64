/*
 * Inflates program_list_row through data binding with no activity, binds a ProgramDataModel and a
 * tap callback, and checks both the program name shown and that a tap on the row passes that same
 * model to the callback.
 */
package com.weldatra.advodroid.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel;
import com.weldatra.advodroid.model.Program;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProgramListRowBindingTest {

    @Test
    public void rowShowsTheProgramNameAndReportsTheTap() {
        // A null parent with attachToParent false gives a standalone row, which is enough for
        // reading its text and performing clicks.
        ProgramListRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.program_list_row, null, false);
        Program program = new Program();
        program.setName("Sales Stars");
        ProgramDataModel model = new ProgramDataModel(program);
        List<Object> tapped = new ArrayList<>();
        binding.setVariable(BR.data, model);
        // The callback is a method reference that appends whatever it receives to tapped, so the
        // list records every argument in order.
        binding.setVariable(BR.callback, (ActionCallback<Object>) tapped::add);
        // Data binding applies variables on a later frame by default; executing the pending
        // bindings now makes the text readable on the next line.
        binding.executePendingBindings();
        assertEquals("Sales Stars", binding.programName.getText().toString());
        binding.getRoot().performClick();
        // assertSame checks identity: the row must hand back the bound model object itself.
        assertSame(model, tapped.get(0));
    }
}
