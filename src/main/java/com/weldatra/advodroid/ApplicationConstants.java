/*
 * Holds shared constants: a palette of five default note card colours and a set of enums naming
 * list, dialog, feed, submission, fingerprint and device-session states. Only MimeType carries
 * data beyond its constant name.
 */
package com.weldatra.advodroid;

public class ApplicationConstants {

    /**
     * Each entry is a #RRGGBB hex string, so it has to be parsed, for example with
     * Color.parseColor, before use as a colour int.
     */
    public static final String[] NOTE_CARD_DEFAULT_COLORS = {"#FFD54F", "#81C784", "#64B5F6", "#E57373", "#BA68C8"};

    public enum AssistantListType {NOTIFICATIONS, TODO, POLL, ANSWERED_POLLS, SERVICE, RESOURCES, SEARCH}

    public enum BottomSheetDialogType {SHARE_DRAWER, OVERFLOW_MENU, INVITE_FRIENDS}

    public enum ContentListFilterType {ALL, UNREAD}

    public enum ContentListType {RECENT, BOOKMARK, LIKE, SEARCH_VIEW_ALL, SUBMISSION_SUMMARY}

    public enum CropType {CROP_SQUARE}

    /**
     * The first three stages concern the session guard prompt and the last two the keyguard and
     * fingerprint login setup.
     */
    public enum DeviceSessionManagerStage {
        SESSION_GUARD_PROMPT_DISPLAY, SESSION_GUARD_NO_THANKS, SESSION_GUARD_REMIND_LATER,
        KEYGUARD_LOGIN_SETUP, FINGERPRINT_LOGIN_SETUP
    }

    public enum FeedType {COMMON, CONTENT_LIST, DEEP_LINK}

    public enum FingerprintRegistrationState {
        FINGERPRINT_SUCCESS, FINGERPRINT_FAIL, FINGERPRINT_HELP, FINGERPRINT_CANCEL, FINGERPRINT_TIMEOUT, FINGERPRINT_LOCKOUT
    }

    public enum LocationCode {LOGIN, MY_FEED, UNKNOWN}

    public enum MimeType {
        /**
         * The constant is spelled lower-case jpg, so name() and valueOf use that spelling, while
         * getValue returns the MIME string image/jpeg.
         */
        jpg("image/jpeg");

        private final String value;

        MimeType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum ShareDialogEventType {CLOSE, DISMISS}

    public enum ShortListType {
        DEFAULT, RECENT, BOOKMARK, FOLLOWING, FEED_CAROUSEL, PRIVATE_PROFILE,
        DRAFT, PUBLISHED, PENDING, ARCHIVED, SCHEDULED
    }

    public enum Status {FAILURE}

    public enum SubmissionState {GETTING_LINK, COMPRESSION_VIDEO, UPLOADING_VIDEO, UPLOADING_IMAGE, SUBMITTING}

    public enum UpdateEventType {LIKE, LIKES_LIST, BOOKMARK, SHARE, COMMENTS, EDIT, TRANSLATE, ACKNOWLEDGE, CONTENT_VIEWED}
}
