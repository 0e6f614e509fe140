// Stand-in for the Open Source Physics class org.opensourcephysics.tools.ResourceLoader.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Finds resources on the class path under the search paths added to it. */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static synchronized void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The first resource of that name under a search path, or null. */
  public static synchronized URL getResource(String name) {
    for (String path : searchPaths) {
      String full = path.isEmpty() || path.endsWith("/") ? path + name : path + "/" + name;
      URL url = ResourceLoader.class.getClassLoader().getResource(full);
      if (url != null) return url;
    }
    return null;
  }
}
