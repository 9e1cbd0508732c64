/*
 * Holds the fields parsed from one deep link and the static tables that turn a keyword or a URL
 * path into a RouteType. Both tables are built once in the static block and wrapped read-only. A
 * path is first passed through normalizeAssistantPath, which removes the "assistant/" part, and is
 * then looked up in routePatterns to get a keyword. That keyword resolves to a type through
 * routeTypesByKeyword, via setTypeByName. The rest of the class is plain state with getters and
 * setters that the parsers fill in.
 */
package com.weldatra.advodroid.deeplinking.router;

import com.weldatra.advodroid.util.RegExHashMap;
import com.weldatra.advodroid.util.network.UrlUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class Route {
    /**
     * Keyword-to-type table, used with exact string keys, so names must already be lower case
     * (setTypeByName does this). Several keywords share one type: feed and post give POST, menu
     * and orgmenu give MENU, assistant and commandcenter give ASSISTANT.
     */
    public static final Map<String, RouteType> routeTypesByKeyword;
    /**
     * Keys are regex strings from buildPathRegex rather than plain keywords, and values are
     * keywords that can be resolved through routeTypesByKeyword.
     */
    public static final Map<String, String> routePatterns;

    public String id = null;
    public String token = null;
    public String location = null;
    public String program = null;
    public String origin = null;
    /**
     * Starts as ERROR, so a Route that no parser touches reports an error; setTypeByName can still
     * replace it with null when the keyword is unknown.
     */
    public RouteType type = RouteType.ERROR;
    public boolean scRoute;
    public String query = null;
    public String commentPath = null;
    /**
     * These three fields start as empty strings, unlike the other string fields, which start as
     * null.
     */
    public String title = "";
    public String linkUrl = "";
    public String apiVerb = "";
    public String requestType = null;


    static {
        Map<String, Route.RouteType> aMap = new HashMap<>();
        aMap.put("feed", RouteType.POST);
        aMap.put("post", RouteType.POST);
        aMap.put("explore", RouteType.EXPLORE);
        aMap.put("profile", RouteType.PROFILE);
        aMap.put("bookmarks", RouteType.BOOKMARKS);
        aMap.put("submit", RouteType.SUBMIT);
        aMap.put("activities", RouteType.ACTIVITIES);
        aMap.put("menu", RouteType.MENU);
        aMap.put("orgmenu", RouteType.MENU);
        aMap.put("comments", RouteType.COMMENTS);
        aMap.put("contents", RouteType.CONTENTS);
        aMap.put("notifications", RouteType.NOTIFICATIONS);
        aMap.put("search", RouteType.SEARCH);
        aMap.put("feedfilter", RouteType.FEEDFILTER);
        aMap.put("assistant", RouteType.ASSISTANT);
        aMap.put("error", RouteType.ERROR);
        aMap.put("resources", RouteType.RESOURCES);
        aMap.put("service", RouteType.SERVICE);
        aMap.put("command", RouteType.COMMAND);
        aMap.put("todos", RouteType.TODOS);
        aMap.put("approval", RouteType.APPROVAL);
        aMap.put("login", RouteType.LOGIN);
        aMap.put("polls/answered", RouteType.POLLS_ANSWERED);
        aMap.put("answered_polls", RouteType.ANSWERED_POLLS);
        aMap.put("polls", RouteType.POLLS);
        aMap.put("account", RouteType.ACCOUNT);
        aMap.put("discover", RouteType.DISCOVER);
        aMap.put("channels", RouteType.CHANNELS);
        aMap.put("profiles", RouteType.PROFILES);
        aMap.put("commands", RouteType.COMMANDS);
        aMap.put("commandcenter",RouteType.ASSISTANT);
        aMap.put("org_chart", RouteType.ORG_CHART);
        routeTypesByKeyword = Collections.unmodifiableMap(aMap);


        // Pattern keys go into a RegExHashMap instead of a plain HashMap, so that lookups by path
        // can be resolved against these expressions.
        Map<String, String> tempMap = new RegExHashMap<>();
        tempMap.put(buildPathRegex("feed"), "feed");
        tempMap.put(buildPathRegex("post"), "post");
        tempMap.put(buildPathRegex("explore"), "explore");
        tempMap.put(buildPathRegex("profile"), "profile");
        tempMap.put(buildPathRegex("bookmarks"), "bookmarks");
        tempMap.put(buildPathRegex("activities"), "activities");
        tempMap.put(buildPathRegex("menu"), "menu");
        tempMap.put(buildPathRegex("orgmenu"), "orgmenu");
        tempMap.put(buildPathRegex("contents"), "contents");
        tempMap.put(buildPathRegex("comments"), "comments");
        tempMap.put(buildPathRegex("notifications"), "notifications");
        tempMap.put(buildPathRegex("search"), "search");
        tempMap.put(buildPathRegex("feedfilter"), "feedfilter");
        tempMap.put(buildPathRegex("assistant"), "assistant");
        tempMap.put(buildPathRegex("error"), "error");
        tempMap.put(buildPathRegex("resources"), "resources");
        tempMap.put(buildPathRegex("service"), "service");
        tempMap.put(buildPathRegex("commands"), "commands");
        tempMap.put(buildPathRegex("command"), "command");
        tempMap.put(buildPathRegex("todos"), "todos");
        tempMap.put(buildPathRegex("approval"), "approval");
        tempMap.put(buildPathRegex("login"), "login");
        tempMap.put(buildPathRegex("polls/answered"), "polls/answered");
        tempMap.put(buildPathRegex("answered_polls"), "answered_polls");
        tempMap.put(buildPathRegex("polls"), "polls");
        tempMap.put(buildPathRegex("account"), "account");
        tempMap.put(buildPathRegex("discover"), "discover");
        tempMap.put(buildPathRegex("channels"), "channels");
        // The profiles pattern yields the keyword "profile", so a path lookup resolves it to
        // PROFILE, not PROFILES.
        tempMap.put(buildPathRegex("profiles"), "profile");
        tempMap.put(buildPathRegex("submit"), "submit");
        tempMap.put(buildPathRegex("commandcenter"), "commandcenter");
        tempMap.put(buildPathRegex("org_chart"), "org_chart");
        routePatterns = Collections.unmodifiableMap(tempMap);

    }

    /**
     * Allows up to two leading segments of letters, digits or hyphens and an optional slash before
     * the keyword, then anything after it. For example, "/acme/portal/feed/123" fits the pattern
     * built for "feed". Because ".*" follows the keyword, the "feed" pattern also fits a path like
     * "/feedfilter/x", so more than one pattern can fit a single path.
     */
    public static String buildPathRegex(String path) {
        return "(\\/?([a-zA-Z0-9\\-]+)?)?(\\/([a-zA-Z0-9\\-]+)?)?(\\/)?" + path + ".*";
    }

    /**
     * Same prefix as buildPathRegex, but it requires "assistant/" followed by one or two runs of
     * letters. It is compiled case-insensitively, so the [a-z] classes accept upper case as well.
     */
    public static String assistantPathPattern() {
        return "(\\/?([a-zA-Z0-9\\-]+)?)?(\\/([a-zA-Z0-9\\-]+)?)?(\\/)?assistant(\\/)([a-z]*)(\\/)?([a-z]*)?";
    }

    /**
     * The path is normalized first, so assistant sub-paths are looked up without their
     * "assistant/" part.
     */
    public static String lookupKeyword(String path) {
        return routePatterns.get(normalizeAssistantPath(path));
    }

    /**
     * Recompiles the pattern on every call. For example, "/acme/assistant/service" matches, and
     * the method returns "/acme/" + "service" = "/acme/service". Paths that do not match are
     * returned unchanged.
     */
    public static String normalizeAssistantPath(String path) {
        Pattern pattern = Pattern.compile(assistantPathPattern(), Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(path);
        if (matcher.matches()) {

            // These substring calls are case-sensitive, unlike the match above. If the path
            // contains "Assistant/", substringBefore returns the whole path and substringAfter
            // returns "", so the path comes back unchanged.
            String propertyPath = StringUtils.substringBefore(path, "assistant/");
            String serviceId = StringUtils.substringAfter(path, "assistant/");

            return propertyPath + serviceId;
        } else {
            return path;
        }
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setTitle(String title) {
        // Stores the URL-decoded form of the title, so percent-encoded query values become
        // readable text.
        this.title = UrlUtil.decodeUrl(title, Route.class.getSimpleName());
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(RouteType routeType) {
        this.type = routeType;
    }

    public void setTypeByName(String name) {
        // Lowercases with the default locale and does a direct map lookup. An unknown name sets
        // type to null rather than ERROR, and a null name throws.
        this.type = routeTypesByKeyword.get(name.toLowerCase());
    }

    public String getApiVerb() {
        return apiVerb;
    }

    public String getCommentPath() {
        return commentPath;
    }

    public String getId() {
        return id;
    }

    public boolean isScRoute() {
        return scRoute;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLocation() {
        return location;
    }

    public String getOrigin() {
        return origin;
    }

    public String getTypeName() {
        return type.toString().toLowerCase(Locale.US);
    }

    public String getProgram() {
        return program;
    }

    public String getQuery() {
        return query;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }

    public RouteType getType() {
        return type;
    }

    public void setApiVerb(String apiVerb) {
        this.apiVerb = apiVerb;
    }

    public void setCommentPath(String commentPath) {
        this.commentPath = commentPath;
    }

    @Override
    public String toString() {
        // apiVerb and requestType are not included in this text.
        return "Route{" +
                "id='" + id + '\'' +
                ", token='" + token + '\'' +
                ", location='" + location + '\'' +
                ", program='" + program + '\'' +
                ", origin='" + origin + '\'' +
                ", type=" + type +
                ", isScRoute=" + scRoute +
                ", query='" + query + '\'' +
                ", commentPath='" + commentPath + '\'' +
                ", title='" + title + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                '}';
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setScRoute(boolean scRoute) {
        this.scRoute = scRoute;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setProgram(String programId) {
        this.program = programId;
    }

    /**
     * POLLS_ANSWERED and ANSWERED_POLLS are separate constants, reached through the keywords
     * "polls/answered" and "answered_polls" respectively.
     */
    public enum RouteType {
        POST,
        EXPLORE,
        PROFILE,
        BOOKMARKS,
        SUBMIT,
        ACTIVITIES,
        MENU,
        COMMENTS,
        CONTENTS,
        FEEDFILTER,
        NOTIFICATIONS,
        SEARCH,
        ASSISTANT,
        ERROR,
        RESOURCES,
        SERVICE,
        COMMAND,
        TODOS,
        APPROVAL,
        LOGIN,
        ANSWERED_POLLS,
        POLLS,
        ACCOUNT,
        DISCOVER,
        CHANNELS,
        PROFILES,
        COMMANDS,
        POLLS_ANSWERED,
        ORG_CHART
    }
}
