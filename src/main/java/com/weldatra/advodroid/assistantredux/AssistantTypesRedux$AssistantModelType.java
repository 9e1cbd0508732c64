package com.weldatra.advodroid.assistantredux;

public enum AssistantTypesRedux$AssistantModelType {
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

        AssistantTypesRedux$AssistantModelType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
