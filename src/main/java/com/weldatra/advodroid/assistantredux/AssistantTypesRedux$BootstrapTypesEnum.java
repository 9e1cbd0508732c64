package com.weldatra.advodroid.assistantredux;

public enum AssistantTypesRedux$BootstrapTypesEnum {
        TODOS("todos"),
        COMMANDS("commands"),
        SERVICES("services"),
        NOTIFICATIONS("notifications"),
        QUICK_ACTIONS("quick_actions"),
        ERROR("error");

        public String value;

        AssistantTypesRedux$BootstrapTypesEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static AssistantTypesRedux$BootstrapTypesEnum fromString(String value) {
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
