/*
 * Contract for fetching the current program and the current program membership, each delivered as
 * a single-value RxJava Single.
 */
package com.weldatra.advodroid.datarepository.programs;

import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramMembership;

import io.reactivex.Single;

public interface ProgramsRepository {
    Single<ProgramMembership> getProgramMembership();
    Single<Program> getProgram();
}
