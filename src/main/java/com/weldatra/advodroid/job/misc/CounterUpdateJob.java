package com.weldatra.advodroid.job.misc;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.job.Priority;

public class CounterUpdateJob extends Job {

    public CounterUpdateJob() {
        super(new Params(Priority.HIGH)
                .k()
                .j()
                .m("counter_update_action"));
    }

    @Override
    public void o() {
    }

    @Override
    public RetryConstraint v(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.CANCEL;
    }

    @Override
    public void p(int cancelReason, Throwable throwable) {

    }

    @Override
    public void q() {
        WeldaTraApplication.getInstance().getProgramDataHelper().c();
    }
}
