/*
 * Builds a SessionGuardModel with its register-stage flag and job manager already set, ready for
 * sign-out and the register-stage view helpers.
 */
package com.weldatra.advodroid.devicesessionguardmanager.datamodelInitializers;

import com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel;
import com.weldatra.advodroid.job.ApiJobManager;

public class SessionGuardInitializer {

    public static SessionGuardModel createModel(boolean isRegisterFlow, ApiJobManager jobManager) {
        SessionGuardModel model = new SessionGuardModel();
        model.setIsRegisterStage(isRegisterFlow);
        model.setJobManager(jobManager);
        return model;
    }
}
