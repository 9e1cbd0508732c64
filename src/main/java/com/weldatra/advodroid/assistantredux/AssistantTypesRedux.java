/*
 * Holder for string-backed enums that give assistant card, model and bootstrap kinds their string
 * forms, plus a plain enum of button kinds; the private constructor keeps the holder from being
 * instantiated.
 */
package com.weldatra.advodroid.assistantredux;

public final class AssistantTypesRedux {
    private AssistantTypesRedux() {
    }

    public enum AssistantCardTypesEnum {
        /**
         * The declared strings match the cases in fromString, except for ERROR, which has no case
         * of its own.
         */
        NOTIFICATION("notification"),
        ERROR("error"),
        TODO("todo"),
        POLL("poll"),
        CONTENT_APPROVAL("content_approval"),
        CONTENT_ACKNOWLEDGEMENT("content_acknowledgement");

        public String value;

        AssistantCardTypesEnum(String value) {
            this.value = value;
        }

        public static AssistantCardTypesEnum fromString(String value) {
            switch (value) {
                case "notification":
                    return NOTIFICATION;
                case "todo":
                    return TODO;
                case "poll":
                    return POLL;
                case "content_approval":
                    return CONTENT_APPROVAL;
                case "content_acknowledgement":
                    return CONTENT_ACKNOWLEDGEMENT;
                default:
                    return ERROR;
            }
        }
    }

    /**
     * Has getValue but no fromString, so here the values are only produced, never parsed.
     */
    public enum AssistantModelType {
        // Each type of card need to have unique value string
        NOTIFICATION("notifications"),
        TODO("todos"),
        SERVICES("services"),
        COMMANDS("commands"),
        LOADING("loading"),
        RESOURCES("resources"),
        POLL("polls"),
        QUICK_ACTIONS("quick_actions");

        public String value;

        AssistantModelType(String value) {
            this.value = value;
        }

        /**
         * Returns the same string as the public field.
         */
        public String getValue() {
            return value;
        }
    }

    /**
     * Also without fromString; ERROR here is an ordinary constant, not a fallback.
     */
    public enum BootstrapActionTypesEnum {
        SEARCH("search"),
        SEARCH_HISTORY("search_history"),
        ACK_NOTIFICATION("acknowledge_notification"),
        ACK_ALL_NOTIFICATION("acknowledge_all_notifications"),
        LIST_ALL_COMMANDS("list_commands"),
        ERROR("error"),
        ASSETS_SYNC("assets_sync");

        public String value;

        BootstrapActionTypesEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum BootstrapTypesEnum {
        TODOS("todos"),
        COMMANDS("commands"),
        SERVICES("services"),
        NOTIFICATIONS("notifications"),
        QUICK_ACTIONS("quick_actions"),
        ERROR("error");

        public String value;

        BootstrapTypesEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * "service" is accepted as an alias for SERVICES, whose value is "services", so parsing
         * and then calling getValue turns "service" into "services"; null throws as in
         * AssistantCardTypesEnum.
         */
        public static BootstrapTypesEnum fromString(String value) {
            switch (value) {
                case "todos":
                    return TODOS;
                case "notifications":
                    return NOTIFICATIONS;
                case "services":
                case "service":
                    return SERVICES;
                case "commands":
                    return COMMANDS;
                case "quick_actions":
                    return QUICK_ACTIONS;
                default:
                    return ERROR;
            }
        }
    }

    /**
     * Button kinds with no string form.
     */
    public enum ButtonsTypeEnum {
        BASE,
        COMMAND,
        CHIP,
        RADIO,
        RESULT,
        ACTION
    }
}
