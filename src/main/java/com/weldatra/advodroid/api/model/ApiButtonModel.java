/*
 * Holds one button description deserialised by Gson from server JSON, accepting alternate keys for
 * the text and the analytics key. Endpoint, method and type can come either from flat fields or
 * from a nested Action. The getters prefer the Action when it is present, so callers read one
 * value without knowing which shape the server sent.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.iaction.Action;

import java.io.Serializable;
import java.util.Map;

public class ApiButtonModel implements Serializable {

    @SerializedName("id")
    private String id;

    /**
     * Gson accepts either buttonText or button_text; if both appear, the value read last is kept.
     */
    @SerializedName(value = "buttonText", alternate = "button_text")
    private String buttonText;

    @SerializedName(value = "key", alternate = "analytics_key")
    private String key;

    @SerializedName("method")
    private String method;

    @SerializedName("endpoint")
    private String endpoint;

    @SerializedName("type")
    private String type;

    @SerializedName("payload_string")
    private String payloadString;

    @SerializedName("identifier")
    private String identifier;

    @SerializedName("external_url")
    private String destinationUrl;

    @SerializedName("deeplink_url")
    private String deeplinkUrl;

    @SerializedName("attribution")
    private String attribution;

    @SerializedName("destinationCode")
    private String destinationCode;

    @SerializedName("tracking_context")
    private Map<String, String> trackingContext;

    @SerializedName("button_image_url")
    private String buttonImageUrl;

    @SerializedName("destination_method")
    private String destinationMethod;

    @SerializedName("action")
    private Action action;

    /**
     * The JSON key selected holds an image object here, not a flag.
     */
    @SerializedName("selected")
    private PollSelectedButtonImage pollSelectedButtonImage;

    @SerializedName("image")
    private PollButtonImage image;

    public PollSelectedButtonImage getPollSelectedButtonImage() {
        return pollSelectedButtonImage;
    }

    public PollButtonImage getPollButtonImage() {
        return image;
    }

    public String getDestinationUrl() {
        return destinationUrl;
    }

    public Map<String, String> getTrackingContext() {
        return trackingContext;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getKey() {
        return key;
    }

    public String getId() {
        return id;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getEndpoint() {
        // Prefers action.request. With flat endpoint /a and action.request.endpoint /b, the result
        // is /b; with no action, or an action without a request, it falls back to /a.
        if (action != null && action.request != null) {
            return action.request.endpoint;
        }

        return endpoint;
    }

    public String getMethod() {
        if (action != null && action.request != null) {
            return action.request.method;
        }

        return method;
    }

    public String getAttribution() {
        return attribution;
    }

    public String getPayloadString() {
        return payloadString;
    }

    public String getDestinationCode() {
        return destinationCode;
    }

    public void setButtonImageUrl(String buttonImageUrl) {
        this.buttonImageUrl = buttonImageUrl;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getButtonImageUrl() {
        return buttonImageUrl;
    }

    public Action getAction() {
        return action;
    }

    public String getType() {
        // Unlike endpoint and method, any non-null action wins here even if its type is null, and
        // the flat type is then ignored.
        if (action != null) {
            return action.type;
        }
        return type;
    }
}
