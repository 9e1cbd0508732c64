/*
 * Subclass of AssistantBootstrapDao that only reports, through getRequiredConverters, that it
 * needs no type converters.
 */
package com.weldatra.advodroid.dataprovider.dao;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssistantBootstrapDao_Impl extends AssistantBootstrapDao {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
