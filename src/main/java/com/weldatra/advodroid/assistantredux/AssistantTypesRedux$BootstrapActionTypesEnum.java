package com.weldatra.advodroid.assistantredux;

public enum AssistantTypesRedux$BootstrapActionTypesEnum {
        SEARCH("search"),
        SEARCH_HISTORY("search_history"),
        ACK_NOTIFICATION("acknowledge_notification"),
        ACK_ALL_NOTIFICATION("acknowledge_all_notifications"),
        LIST_ALL_COMMANDS("list_commands"),
        ERROR("error"),
        ASSETS_SYNC("assets_sync");

        public String value;

        AssistantTypesRedux$BootstrapActionTypesEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
