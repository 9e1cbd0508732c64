/*
 * Static helpers that map a deep-link Uri to a known Program and keep the cached program list in
 * AppStateManger. A path is cut before a keyword, which is either a fixed keyword or one from
 * Route.lookupKeyword, and then split on slashes. The first token is the primary segment, and the
 * second token, or the only one, is the program slug. Lookups try a "program" query parameter
 * first and then match slugs or custom domains against cached programs, while cacheProgram writes
 * the updated list back as JSON.
 */
package com.weldatra.advodroid.login;

import android.net.Uri;

import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramResponse;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ProgramsCacheUtil {

    public static boolean isCustomDomainMatch(Program program, Uri path) {
        // Matches only programs flagged as custom-domain, and only when the experience URL or the
        // redirect URL ends with the URI's host string.
        return program.getIsCustomDomain()
                && (StringUtils.endsWith(program.getExperienceUrl(), path.getHost())
                || StringUtils.endsWith(program.getTwigRedirectUrl(), path.getHost()));
    }

    public static String getPrimarySegment(Uri path) {
        String primary = "";
        if (path != null) {
            String[] segments = parsePathSegments(path);
            // Needs at least two tokens. A single-token path, a path with no tokens or a blank
            // first token all return "".
            if (segments != null && segments.length > 1) {
                if (StringUtils.isNotBlank(segments[0])) {
                    primary = segments[0];
                }
            }
        }
        return primary;
    }

    public static String getProgramPathSegment(Uri path) {
        String slug = "";
        if (path != null) {
            String[] segments = parsePathSegments(path);
            if (segments != null) {
                // Example: tokens ["a","b"] give "b", tokens ["a"] give "a", and null or no tokens
                // give "".
                if (segments.length > 1) {
                    //We have a deeper path, so use the second segment slug
                    if (StringUtils.isNotBlank(segments[1])) {
                        slug = segments[1];
                    }
                } else if (segments.length == 1) {
                    //Shallow path, so use the primary
                    if (StringUtils.isNotBlank(segments[0])) {
                        slug = segments[0];
                    }
                }
            }
        }
        return slug;
    }

    public static Program findProgramByUri(Uri path) {
        Program cached = null;
        if (path != null) {
            final String programId = path.getQueryParameter("program");
            // An explicit program id in the query takes priority over any match on the path.
            if (StringUtils.isNotBlank(programId)) {
                cached = findProgramById(programId);
            } else {
                String slug = getProgramPathSegment(path);

                //Check if we know about the program anywhere
                ProgramResponse programResponse = AppStateManger.getProgramResponse();
                List<Program> stateCachedPrograms = AppStateManger.getCachedPrograms();
                if (programResponse != null) {
                    // Programs from the program response are appended to the state cache list, and
                    // the loop below returns the first entry whose slug equals the path slug or
                    // whose custom domain matches.
                    stateCachedPrograms.addAll(programResponse.getPrograms());
                }
                if (stateCachedPrograms != null) {
                    for (Program existingProgram : stateCachedPrograms) {
                        if (StringUtils.equals(existingProgram.getSlug(), slug)
                                || isCustomDomainMatch(existingProgram, path)) {
                            cached = existingProgram;
                            break;
                        }
                    }
                }
            }
        }
        return cached;
    }

    public static Program findProgramById(String programId) {
        if (StringUtils.isNotBlank(programId)) {
            // Checks the single-program store before scanning the program response list. Returns
            // null for a blank id or when nothing matches.
            if (AppStateManger.hasProgram(programId)) {
                return AppStateManger.getProgram(programId);
            } else {
                ProgramResponse programResponse = AppStateManger.getProgramResponse();
                if (programResponse != null) {
                    for (Program existingProgram : programResponse.getPrograms()) {
                        if (StringUtils.equals(existingProgram.getId(), programId)) {
                            return existingProgram;
                        }
                    }
                }
            }
        }
        return null;
    }

    public static String[] parsePathSegments(Uri path) {
        String expandedPath;
        String subpath = "";
        String lookupAction;
        final String pathString = path.getPath();
        expandedPath = Route.normalizeAssistantPath(pathString);
        path.getFragment();
        // The fixed keywords are tested in this order, against the whole URI string or the
        // normalized path. Tokens are always taken from the normalized path before the keyword, so
        // "/a/b/sc4/x" gives the subpath "/a/b/" and the tokens ["a","b"].
        if (path.toString().contains("email_confirmations")) {
            lookupAction = "ease_of_access";
            subpath = StringUtils.substringBefore(expandedPath, lookupAction);
        } else if (path.toString().contains("password_resets")) {
            lookupAction = "password_resets";
            subpath = StringUtils.substringBefore(expandedPath, lookupAction);
        } else if (StringUtils.contains(expandedPath, "sc4")) {
            lookupAction = "sc4";
            subpath = StringUtils.substringBefore(expandedPath, lookupAction);
        } else {
            lookupAction = Route.lookupKeyword(expandedPath);
            if (StringUtils.isNotBlank(lookupAction)) {
                subpath = StringUtils.substringBefore(expandedPath, lookupAction);
            }
        }
        // Returns null when no keyword was found or nothing precedes it. StringUtils.split drops
        // empty tokens, so leading and doubled slashes add no blank entries.
        if (StringUtils.isNotBlank(subpath)){
            //We have a path
            String[] tokens = StringUtils.split(subpath, "/");
            return tokens;
        }
        return null;
    }

    public static boolean hasProgramMatch(Uri path) {
        if (path != null) {
            final String programId = path.getQueryParameter("program");
            // A URI with the "sc" scheme and no program parameter counts as a match without any
            // lookup.
            if (StringUtils.equals(path.getScheme(), "sc") && StringUtils.isBlank(programId)) return true;
            if (StringUtils.isNotBlank(programId) && AppStateManger.getProgram(programId) != null) {
                return true;
            }
            // Unlike findProgramByUri, this searches only the cached program list and not the
            // program response.
            List<Program> stateCachedPrograms = AppStateManger.getCachedPrograms();
            String slug = getProgramPathSegment(path);

            //Check if we know about the program anywhere
            if (stateCachedPrograms != null && !stateCachedPrograms.isEmpty()) {
                for (Program existingProgram : stateCachedPrograms) {
                    if (StringUtils.equals(existingProgram.getSlug(), slug)
                            || isCustomDomainMatch(existingProgram, path)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Replaces an entry that has the same id at its current position, or appends a new program.
     * When no response is stored it starts one holding just this program, and it always writes the
     * result back as JSON.
     */
    public static void cacheProgram(Program program){
        Program existing = findProgramById(program.getId());
        ProgramResponse programResponse = AppStateManger.getProgramResponse();
        if (programResponse == null) {
            programResponse = new ProgramResponse();
            List<Program> programs = new ArrayList<>();
            programs.add(program);
            programResponse.setPrograms(programs);
        } else if (existing != null) {
            List<Program> programs = programResponse.getPrograms();
            int matchIndex = -1;
            for (int i = 0; i < programs.size(); i++) {
                if (StringUtils.equals(programs.get(i).getId(), program.getId())) {
                    matchIndex = i;
                    break;
                }
            }
            // matchIndex stays -1 when the existing program came from the single-program store but
            // is absent from the response list, and in that case the list is written back
            // unchanged.
            if (matchIndex > -1) {
                programs.remove(matchIndex);
                programs.add(matchIndex, program);
                programResponse.setPrograms(programs);
            }
        } else {
            List<Program> programs = programResponse.getPrograms();
            programs.add(program);
            programResponse.setPrograms(programs);
        }
        AppStateManger.setProgramResponse(JsonUtil.toJson(programResponse));
    }


}
