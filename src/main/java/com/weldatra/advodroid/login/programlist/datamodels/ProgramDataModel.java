/*
 * Wraps one Program for data binding; the bindable getProgramName reads the name from the wrapped
 * program on each call, so nothing is cached here.
 */
package com.weldatra.advodroid.login.programlist.datamodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldatra.advodroid.model.Program;

/**
 * A program row of the program list.
 */
public class ProgramDataModel extends BaseObservable {
    public final Program program;

    public ProgramDataModel(Program program) {
        this.program = program;
    }

    public Program getProgram() {
        return program;
    }

    @Bindable
    public String getProgramName() {
        return program.getName();
    }
}
