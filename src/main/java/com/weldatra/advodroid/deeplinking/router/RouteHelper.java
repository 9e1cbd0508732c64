package com.weldatra.advodroid.deeplinking.router;

import android.net.Uri;

import com.google.gson.JsonObject;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux.BootstrapActionTypesEnum;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.network.WebUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class RouteHelper {


    /**
     * Parse a https branded app link
     *
     * @param link A https branded app link
     * @return Data parsed from link
     */
    public static Route parseRoute(String link) {
        Route route = new Route();
        Uri routeUri = Uri.parse(link);

        // Each branch below reads segments by position, so the fragment's leading slashes are
        // already stripped by getRouteFragment.
        String routeFragment = getRouteFragment(routeUri);
        if (StringUtils.isNotBlank(routeFragment)) {
            // StringUtils.split drops empty tokens, so "feed//12" gives ["feed", "12"]. The list
            // is copied into an ArrayList so that branches can remove elements from it.
            String[] routeDetails = StringUtils.split(routeFragment, "/");
            List<String> routes = new ArrayList<>(Arrays.asList(routeDetails));
            if (routes.size() != 0) {
                // Example: "contents/123/comments/456" gives COMMENTS, the full fragment as
                // commentPath, and id "123" from the step below.
                if (StringUtils.equals(routes.get(0), "contents") && StringUtils.contains(routeFragment, "comments")) {
                    route.setTypeByName("comments");
                    route.setCommentPath(routeFragment);
                } else if (StringUtils.equals(routes.get(0), "service") && StringUtils.contains(routeFragment, "command")) {
                    if (routes.size() > 3) {
                        route.setTypeByName("command");
                        route.setQuery(routes.get(1) + "-" + routes.get(3));
                    }
                } else if (StringUtils.equals(routes.get(0), "feed") && routes.size() > 1 && StringUtils.isAlpha(routes.get(1))) {
                    if (StringUtils.equals(routes.get(1), "resources")) {
                        route.setType(Route.RouteType.RESOURCES);
                        // Removing "resources" makes the following segment the id, e.g.
                        // "feed/resources/42" gives id "42".
                        routes.remove(1);
                    } else {
                        route.setType(Route.RouteType.FEEDFILTER);
                    }
                } else if (StringUtils.equals(routes.get(0), "assistant")) {
                    // Example: "assistant/svc/acme/command/run" gives query "acme-run". After the
                    // removal below, the id becomes "acme".
                    if (StringUtils.contains(routeFragment, "command")) {
                        if (routes.size() > 4) {
                            route.setTypeByName("command");
                            route.setQuery(routes.get(2) + "-" + routes.get(4));
                        }
                    } else if (StringUtils.contains(routeFragment, "service")) {
                        if (routes.size() > 2) {
                            route.setType(Route.RouteType.SERVICE);
                        }
                    } else {
                        route.setTypeByName("assistant");
                    }
                    // Dropping the second segment makes the third original segment the id for
                    // every assistant fragment.
                    if (routes.size() > 1)
                        routes.remove(1);
                } else {
                    // An unknown first segment leaves the type null; parseDeepLink later turns
                    // that into ERROR.
                    route.setTypeByName(routes.get(0));
                }

                if (routes.size() > 1) {
                    route.setId(routes.get(1));
                }
            }
        }
        // Query parameters are applied after path parsing, so an "ids" parameter replaces any id
        // taken from the path.
        applyQueryParams(route, routeUri);
        logRouteDetails(routeUri, route);
        return route;
    }

    public static String getRouteFragment(Uri routeUri) {
        String routeFragment = routeUri.getFragment();
        if (StringUtils.isBlank(routeFragment)) {

            String keyword = Route.lookupKeyword(routeUri.getPath());
            Timber.d("getRouteFragment : " + StringUtils.indexOfIgnoreCase(routeUri.getPath(), keyword));
            // With no fragment, the path is cut at the first case-insensitive occurrence of the
            // keyword, e.g. "/acme/feed/123" becomes "feed/123".
            routeFragment = StringUtils.substring(routeUri.getPath(), StringUtils.indexOfIgnoreCase(routeUri.getPath(), keyword));

            Timber.d("getRouteFragment : " + routeFragment);
        }
        // Leading slashes are removed so that split results start with the keyword, e.g. "/feed/1"
        // becomes "feed/1".
        routeFragment = StringUtils.stripStart(routeFragment, "/");
        return routeFragment;
    }

    /**
     * Parse a sc branded app link
     *
     * @param link A sc branded app link
     * @return Data parsed from link
     */
    public static Route parseScRoute(String link) {
        Route route = new Route();
        Uri routeUri = Uri.parse(link);
        applyPathAndAuthority(route, routeUri);
        // A path made only of slashes is treated as empty, so no id is set.
        if (StringUtils.isNotBlank(StringUtils.strip(routeUri.getPath(), "/"))) {
            route.setId(StringUtils.split(routeUri.getPath(), "/")[0]);
        }
        applyQueryParams(route, routeUri);
        logRouteDetails(routeUri, route);
        return route;
    }

    public static Route parseDeepLink(String link) {
        Route route = new Route();
        if (StringUtils.isNotBlank(link)) {
            String[] segments = link.split("/+");
            if (segments.length >= 2) {
                if (segments[0].toLowerCase(Locale.US).startsWith("sc")) { // checking for sc://
                    route = parseScRoute(link);
                    route.setScRoute(true);
                } else if (segments[0].toLowerCase(Locale.US).startsWith("https")) {
                    route = parseRoute(link);
                    route.setScRoute(false);
                }
            }
        }
        // Both parsers can leave type null through setTypeByName, so null is turned into ERROR
        // here and callers only need to check for ERROR.
        if (route.getType() == null) {
            route.setType(Route.RouteType.ERROR);
        }
        Timber.d(route.toString());
        return route;
    }

    public static String buildAssistantLink() {
        return new SCLinkBuilder()
                .setScheme("sc://").setHost("assistant")
                .build();
    }

    public static String buildExploreLink(String tid) {
        return new SCLinkBuilder()
                .setScheme("sc://").setHost("explore").setPath(tid)
                .build();
    }

    /**
     * The feed id is passed as the program query parameter, not as a path segment.
     */
    public static String buildFeedLink(String feedId) {
        return new SCLinkBuilder()
                .setScheme("sc://").setHost("feed").setProgram(feedId)
                .build();
    }

    /**
     * Rebuilds the input deep link as an internal sc:// link
     * carrying the extra parameters the target screen needs.
     * @param deepLink The deep link
     * @return the rebuilt link, or the input link if it could not be parsed
     */
    public static String rebuildDeepLink(String deepLink) {
        Route route = parseDeepLink(deepLink);
        // Unparseable links are returned as given, so callers always receive a usable string.
        if (route.getType() == Route.RouteType.ERROR) {
            return deepLink;
        }

        SCLinkBuilder scLinkBuilder = new SCLinkBuilder();
        Map<String, String> params = new HashMap<>();

        //preparing all non-comment params
        if (route.getType() == Route.RouteType.ACTIVITIES) {
            // The content_list_type and assistant_list_type values in this method are ordinals, so
            // reordering those enums in ApplicationConstants changes what the target screen
            // receives.
            params.put("user_id", StateManager.getProfileId(WeldaTraApplication.getInstance()));
            params.put("content_list_type", ApplicationConstants.ContentListType.RECENT.ordinal() + "");

        } else if (route.getType() == Route.RouteType.BOOKMARKS) {
            params.put("user_id", StateManager.getProfileId(WeldaTraApplication.getInstance()));
            params.put("content_list_type", ApplicationConstants.ContentListType.BOOKMARK.ordinal() + "");

        } else if (route.getType() == Route.RouteType.NOTIFICATIONS) {
            params.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.NOTIFICATIONS.ordinal());
            params.put("program", route.getProgram());
            // The id is moved into an "ids" parameter and cleared, so the generic branch below
            // adds no path segment.
            if (StringUtils.isNotBlank(route.getId())) {
                params.put("ids", route.getId());
                route.setId(null);
            }

        } else if (route.getType() == Route.RouteType.SEARCH) {

            String searchType = "search";

            // If the cache has no search-history endpoint for this program, the whole assistant
            // cache is cleared.
            if (StringUtils.isBlank(CacheManager.instance.getAssistantDataCacheManager().getActionEndpointForProgram(BootstrapActionTypesEnum.SEARCH_HISTORY.getValue(), route.getProgram()))) {
                CacheManager.instance.getAssistantDataCacheManager().clear();
            }
            params.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.SEARCH.ordinal());
            // The search type defaults to "search" unless a payload or category parameter filled
            // the query.
            if (StringUtils.isNotBlank(route.getQuery())){
                searchType = route.getQuery();
            }
            params.put("assistant_search_type", searchType);
            params.put("endpoint", route.getLinkUrl());
            params.put("title", route.getTitle());
            params.put("api_verb", route.getApiVerb());

        } else if (route.getType() == Route.RouteType.RESOURCES) {
            CacheManager.instance.getAssistantDataCacheManager().clear();
            params.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.RESOURCES.ordinal());

        } else if (route.getType() == Route.RouteType.SERVICE) {
            params.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.SERVICE.ordinal());
            params.put("title",route.getTitle());

        } else if (route.getType() == Route.RouteType.TODOS) {
            params.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.TODO.ordinal());
            params.put("title",route.getTitle());
        } else if (route.getType() == Route.RouteType.COMMAND) {
                route.setType(Route.RouteType.SEARCH);
                route.setId(null);
                params.put("endpoint", "");
                params.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.SEARCH.ordinal());
                params.put("api_verb", "");
                params.put("title", route.getQuery());
                params.put("service_command", "service_command");

        } else if(route.getType() == Route.RouteType.ANSWERED_POLLS
                || (route.getType() == Route.RouteType.POLLS && StringUtils.equals(route.getId(), "answered"))) {
            params.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.ANSWERED_POLLS.ordinal());
            params.put("title",route.getTitle());
        }

        else if (route.getType() == Route.RouteType.POLLS) {
            params.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.POLL.ordinal());
        }

        // deep linking preparation
        String deepLinkOrigin = route.isScRoute()
                ? "push_deeplink"
                : "email_deeplink";
        params.put("deep_link_origin", deepLinkOrigin);


        //building links
        if (route.getType() == Route.RouteType.COMMENTS) { //preparing comments link
            // For sc links, commentPath is the encoded path such as "/1/comments/2", so the host
            // becomes "contents/1/comments/2". For https links the fragment already starts with
            // "contents".
            String host = route.isScRoute() ? "contents" : "";
            scLinkBuilder
                    .setScheme("sc://").setHost(host + route.getCommentPath());
        } else if(route.getType() == Route.RouteType.COMMANDS) {
            // COMMANDS is rewritten as SEARCH with the assistant search type, and no path is
            // added.
            route.setType(Route.RouteType.SEARCH);
            params.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.SEARCH.ordinal());
            params.put("assistant_search_type", "assistant");

            scLinkBuilder.setScheme("sc://").setHost("search");
        } else if (route.getType() == Route.RouteType.ASSISTANT && StringUtils.isNotBlank(route.getId())) {
            route.setType(Route.RouteType.SEARCH);
            String payloadEndpoint = CacheManager.instance.getAssistantDataCacheManager().getActionEndpointForProgram("search", route.getProgram());
            params.put("assistant_search_type", "assistant");
            params.put("endpoint", payloadEndpoint);
            params.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.SEARCH.ordinal());
            params.put("api_verb", "POST");

            if (StringUtils.isNotBlank(route.getId())) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("context", "search");
                jsonObject.addProperty("ids", route.getId());
                jsonObject.addProperty("program", route.getProgram());
                jsonObject.addProperty("request_type", route.getRequestType());

                String result = JsonUtil.toJson(jsonObject);
                route.setQuery(result);
                route.setId(null);
                params.put("hide_search_bar", "true");
            }
            // When the route has no id, any payload from the original query string is passed
            // through unchanged.
            if (StringUtils.isNotBlank(route.getQuery())) {
                params.put("payload", route.getQuery());
            }

            scLinkBuilder
                    .setScheme("sc://").setHost(route.getTypeName());
        } else { //preparing all non-comment links
            scLinkBuilder
                    .setScheme("sc://").setHost(route.getTypeName())
                    .setPath(route.getId());
        }

        // The params map handed over here is the one build() then adds loc, tok and program to.
        scLinkBuilder.setProgram(route.getProgram())
                .setLocation(route.getLocation())
                .setToken(route.getToken())
                .setParams(params);
        return scLinkBuilder.build();
    }

    public static String buildSubmitLink() {
        return new SCLinkBuilder()
                .setScheme("sc://").setHost("submit")
                .build();
    }

    public static String buildLinkForType(Route.RouteType type, Map<String, String> params) {
        String target = "sc://";
        switch (type) {
            case EXPLORE:
                target += "explore";
                break;
            case SEARCH:
                target += "search";
                break;
            case SERVICE:
                target += "service";
                break;
            case NOTIFICATIONS:
                target += "notifications";
                break;
            case TODOS:
                target += "todos";
                break;
            case RESOURCES:
                target += "resources";
                break;
        }

        return params != null ? WebUtils.appendParams(target, params) : target;
    }

    public static boolean isScLink(String link) {
        // Uses the same scheme-prefix test as parseDeepLink, so the two agree on which links count
        // as sc links.
        if (link != null && StringUtils.isNotBlank(link)) {
            String[] segments = link.split("/+");
            if (segments.length >= 2 && segments[0].toLowerCase(Locale.US).startsWith("sc")) {
                return true;
            }
        }
        return false;
    }

    public static void applyQueryParams(Route route, Uri routeUri) {
        if (StringUtils.isNotBlank(routeUri.getQuery())) {
            // Unrecognized parameter names are ignored. For a repeated name, getQueryParameter
            // returns its first value.
            for (String p : routeUri.getQueryParameterNames()) {
                switch (p) {
                    case "ids":
                        route.setId(routeUri.getQueryParameter(p));
                        break;
                    // Both names fill the token, as do payload and category for the query, so when
                    // both are present the name iterated last wins.
                    case "tok":
                    case "tracking_id":
                        route.setToken(routeUri.getQueryParameter(p));
                        break;
                    case "loc":
                        route.setLocation(routeUri.getQueryParameter(p));
                        break;
                    case "program":
                        route.setProgram(routeUri.getQueryParameter(p));
                        break;
                    case "payload":
                    case "category":
                        route.setQuery(routeUri.getQueryParameter(p));
                        break;
                    case "title":
                        route.setTitle(routeUri.getQueryParameter(p));
                        break;
                    case "api_verb":
                        route.setApiVerb(routeUri.getQueryParameter(p));
                        break;
                    case "request_type":
                        route.setRequestType(routeUri.getQueryParameter(p));
                        break;
                    case "endpoint":
                        route.setLinkUrl(routeUri.getQueryParameter(p));
                        break;
                    case "deep_link_origin":
                        route.setOrigin(routeUri.getQueryParameter(p));
                        break;
                }
            }
        }
    }

    public static Route applyPathAndAuthority(Route route, Uri routeUri) {
        // Any path containing "comments" makes the route COMMENTS, whatever the authority is; the
        // encoded path is kept so it can be reused as-is in rebuildDeepLink.
        if (StringUtils.isNotBlank(routeUri.getPath()) && StringUtils.contains(routeUri.getPath(), "comments")) {
            route.setType(Route.RouteType.COMMENTS);
            route.setCommentPath(routeUri.getEncodedPath());
        } else if ("profile".equals(routeUri.getAuthority()) && StringUtils.contains(routeUri.getPath(),"org_chart")) {
            route.setType(Route.RouteType.ORG_CHART);
        } else {
            // An unknown or null authority leaves the type null, which parseDeepLink turns into
            // ERROR.
            route.setTypeByName(routeUri.getAuthority());
        }
        return route;
    }

    public static void logRouteDetails(Uri routeUri, Route route) {
        Timber.d("___________________________________________________");
        Timber.d("routeUri %s", routeUri);
        Timber.d("routeUri.getPath() = %s", routeUri.getPath());
        Timber.d("routeUri.getAuthority() = %s", routeUri.getAuthority());
        Timber.d("routeUri.getQuery() = %s", routeUri.getQuery());
        Timber.d("routeUri.getHost() = %s", routeUri.getHost());
        Timber.d("routeUri.getFragment() = %s", routeUri.getFragment());
        Timber.d("___________________________________________________");
        Timber.d(route.toString());
    }

    /**
     * Mutable fluent builder; setScheme and setHost must be called before build, since host is
     * lowercased without a null check.
     */
    public static class SCLinkBuilder {

        public String scheme;
        public String host;
        public String path;
        public String token;
        public String location;
        public Map<String, String> params;
        public String program;

        /**
         * Starting with an empty map lets build add its parameters even when setParams is never
         * called.
         */
        public SCLinkBuilder() {
            this.params = new HashMap<>();
        }

        public SCLinkBuilder setPath(String path) {
            this.path = path;
            return this;
        }

        public SCLinkBuilder setLocation(String location) {
            this.location = location;
            return this;
        }

        public SCLinkBuilder setParams(Map<String, String> params) {
            // Keeps a reference to the caller's map rather than copying it, so the parameters
            // build adds appear in that map too.
            this.params = params;
            return this;
        }

        public SCLinkBuilder setHost(String host) {
            this.host = host;
            return this;
        }

        public SCLinkBuilder setScheme(String scheme) {
            this.scheme = scheme;
            return this;
        }

        public SCLinkBuilder setProgram(String program) {
            this.program = program;
            return this;
        }

        public SCLinkBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        public String build() {
            StringBuilder baseURL = new StringBuilder();
            baseURL.append(scheme);
            baseURL.append(host.toLowerCase());

            if (StringUtils.isNotBlank(path)) {
                baseURL.append("/");
                baseURL.append(path);
            }
            if (StringUtils.isNotBlank(location))
                params.put("loc", location);
            if (StringUtils.isNotBlank(token))
                params.put("tok", token);
            // With no program set, the current app state id is used, so every built link carries a
            // program parameter.
            if (StringUtils.isNotBlank(program))
                params.put("program", program);
            else
                params.put("program", StateManager.getAppStateId(WeldaTraApplication.getInstance()));


            return WebUtils.appendParams(baseURL.toString(), params);
        }
    }
}
