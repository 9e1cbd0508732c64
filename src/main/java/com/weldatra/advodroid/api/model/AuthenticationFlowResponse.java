/*
 * Gson models for a login flow configuration: a list of Flow screens plus one shared Canvas. Each
 * Flow carries its texts, an endpoint, input field specs, buttons and a list of canvas element
 * strings. The Canvas supplies a header, a description, selectable pills and buttons. A key
 * missing from the JSON leaves its field null, or false for primitives.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Login screens (flows) and their common frame (canvas) as served by the program.
 */
public class AuthenticationFlowResponse {

    @SerializedName("flow")
    private List<Flow> flow;

    @SerializedName("canvas")
    private Canvas canvas;

    public List<Flow> getFlow() {
        return flow;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    /**
     * Serializable, so a screen can be put into an Intent or Bundle. Serializing it also
     * serializes its inputs and buttons, which must then be Serializable themselves; Input is.
     */
    public static class Flow implements Serializable {
        @SerializedName("code")
        private String code;

        @SerializedName("stage")
        private String stage;

        @SerializedName("header")
        private String header;

        @SerializedName("description")
        private String description;

        @SerializedName("footer")
        private String footer;

        @SerializedName("endpoint")
        private String endpoint;

        /**
         * A primitive, so an absent key reads as false.
         */
        @SerializedName("display_help_text")
        private boolean displayHelpText;

        @SerializedName("canvas_elements")
        private List<String> canvasElements;

        @SerializedName("inputs")
        private List<Input> inputs;

        @SerializedName("buttons")
        private List<ApiButtonModel> buttons;

        public String getCode() {
            return code;
        }

        public String getStage() {
            return stage;
        }

        /**
         * The only setter in these models, so stage is the one value that can change after
         * parsing. Every other field keeps what the server sent.
         */
        public void setStage(String stage) {
            this.stage = stage;
        }

        public String getHeader() {
            return header;
        }

        public String getDescription() {
            return description;
        }

        public String getFooter() {
            return footer;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public boolean getDisplayHelpText() {
            return displayHelpText;
        }

        public List<String> getCanvasElements() {
            return canvasElements;
        }

        public List<Input> getInputs() {
            return inputs;
        }

        public List<ApiButtonModel> getButtons() {
            return buttons;
        }
    }

    public static class Input implements Serializable {
        @SerializedName("field_name")
        private String fieldName;

        @SerializedName("value")
        private String value;

        @SerializedName("help_text")
        private String helpText;

        /**
         * A boxed Boolean, unlike displayHelpText, so it is null when the key is missing or null.
         * Code that unboxes it needs a null check first.
         */
        @SerializedName("hidden")
        private Boolean hidden;

        @SerializedName("requirements")
        private List<String> requirements;

        public String getFieldName() {
            return fieldName;
        }

        public String getValue() {
            return value;
        }

        public String getHelpText() {
            return helpText;
        }

        public Boolean getHidden() {
            return hidden;
        }

        public List<String> getRequirements() {
            return requirements;
        }
    }

    /**
     * An ApiButtonModel with an extra default_selected flag, which is false when the key is
     * absent.
     */
    public static class Pill extends ApiButtonModel {
        @SerializedName("default_selected")
        private boolean defaultSelected;

        public boolean getDefaultSelected() {
            return defaultSelected;
        }
    }

    /**
     * Not Serializable, unlike Flow and Input, so it cannot travel in a Bundle the way a Flow can.
     */
    public static class Canvas {
        @SerializedName("header")
        private String header;

        @SerializedName("description")
        private String description;

        @SerializedName("pills")
        private List<Pill> pills;

        @SerializedName("buttons")
        private List<ApiButtonModel> buttons;

        public String getHeader() {
            return header;
        }

        public String getDescription() {
            return description;
        }

        public List<Pill> getPills() {
            return pills;
        }

        public List<ApiButtonModel> getButtons() {
            return buttons;
        }
    }
}
