package com.weldatra.advodroid.assistant.datamodel;

import androidx.databinding.BaseObservable;

import java.util.List;

/*
One row of a data table: a label and its value
*/
public class AssistantDataTableRow extends BaseObservable {
    public final String mTextLeft;
    public final String mTextRight;

    /**
     * Missing cells become empty strings and extra cells are ignored. The row list must not be
     * null.
     */
    public AssistantDataTableRow(List<String> row) {
        mTextLeft = row.size() > 0 ? row.get(0) : "";
        mTextRight = row.size() > 1 ? row.get(1) : "";
    }
}
