package com.weldatra.advodroid.login.programlist.datamodels;

import com.weldatra.advodroid.model.Program;

/**
 * A program row of the multi-tenant program list.
 */
public class MultitenantProgramDataModel extends ProgramDataModel {
    public MultitenantProgramDataModel(Program program) {
        // Adds nothing to ProgramDataModel; it only gives multi-tenant rows their own type.
        super(program);
    }
}
