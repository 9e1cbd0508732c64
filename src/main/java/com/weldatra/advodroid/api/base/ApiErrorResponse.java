/*
 * Carries a server's error body as a VolleyError, so Volley can deliver it through its normal
 * error path and ApiErrorListener can recognise it by type. Gson fills the errors list, and each
 * entry holds a code, a title and per-question details. The request classes set errorCode and
 * endpointUrl afterwards from the HTTP response.
 */
package com.weldatra.advodroid.api.base;

import com.android.volley.VolleyError;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.util.network.UrlUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <h1>ApiErrorResponse</h1>
 * Base Api error response class
 */
public class ApiErrorResponse extends VolleyError {
    public int errorCode;
    public String endpointUrl;

    @Expose
    @SerializedName("errors")
    public List<Error> errors = new ArrayList<Error>();

    public ApiErrorResponse(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public List<Error> getErrors() {
        return errors;
    }

    /**
     * Checks for null as well as empty, since a JSON body whose errors value is null leaves the
     * list null.
     */
    public boolean hasErrors() {
        return (errors != null && errors.size() > 0);
    }

    public class Error {
        @Expose
        @SerializedName("code")
        public String code;

        @Expose
        @SerializedName("detail")
        public List<Detail> details;

        @Expose
        @SerializedName("title")
        public String title;

        public String getCode() {
            return code;
        }

        public List<Detail> getDetails() {
            return details;
        }

        /**
         * Passes the raw title through UrlUtil.decodeUrl together with this class's simple name;
         * getFormattedError does the same for a detail's error message.
         */
        public String getFormattedTitle() {
            return UrlUtil.decodeUrl(title, ApiErrorResponse.class.getSimpleName());
        }
    }

    public class Detail {
        @Expose
        @SerializedName("error")
        public String errorMessage;

        @Expose
        @SerializedName("question_id")
        public String questionId;

        public String getQuestionId() {
            return questionId;
        }

        public String getFormattedError() {
            return UrlUtil.decodeUrl(errorMessage, ApiErrorResponse.class.getSimpleName());
        }
    }
}
