package com.weldatra.advodroid.job;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

public class BaseJob extends Job {

    public BaseJob(Params params) {
        super(params);
    }

    @Override
    public void o() {

    }

    @Override
    public void p(int cancelReason, Throwable throwable) {

    }

    @Override
    public RetryConstraint v(Throwable throwable, int runCount, int maxRunCount) {
        return null;
    }

}
