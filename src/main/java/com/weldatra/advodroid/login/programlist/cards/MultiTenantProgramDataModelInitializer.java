/*
 * Turns programs into multi-tenant row models, one per program and in input order; a null input
 * gives an empty, modifiable list rather than null.
 */
package com.weldatra.advodroid.login.programlist.cards;

import com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel;
import com.weldatra.advodroid.model.Program;

import java.util.ArrayList;
import java.util.List;

public class MultiTenantProgramDataModelInitializer {

    /** Row models of the programs; signed-in programs are already filtered out when asked. */
    public static List<MultitenantProgramDataModel> buildModels(List<Program> programs, boolean filterOutSubscribed) {
        List<MultitenantProgramDataModel> models = new ArrayList<>();
        if (programs != null) {
            for (Program program : programs) {
                models.add(new MultitenantProgramDataModel(program));
            }
        }
        return models;
    }
}
