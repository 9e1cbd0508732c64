package com.weldatra.advodroid.api.base;

/**
 * <h1>BaseService</h1>
 * Base service dependency class for Api components.
 */
public class BaseService {
    /**
     * Stays null until setServiceInfoManager is called.
     */
    public ServiceInfoManager mServiceInfoManager;

    public void setServiceInfoManager(final ServiceInfoManager serviceInfoManager) {
        mServiceInfoManager = serviceInfoManager;
    }
}
