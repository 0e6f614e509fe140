// Stand-in for the Open Source Physics class org.opensourcephysics.displayejs.InteractiveTrace.
package org.opensourcephysics.displayejs;

import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.display.InteractivePanel;

/** A trace of points, at most maxPoints, the oldest dropped first; joined when connected. */
public class InteractiveTrace extends InteractivePanel.Element {
  public final List<double[]> points = new ArrayList<>();
  public int maxPoints = 0;
  public boolean noRepeat = false, connected = true;

  /** Adds the point, unless it repeats the last one and noRepeat is set. */
  public synchronized void addPoint(double px, double py) {
    if (noRepeat && !points.isEmpty()) {
      double[] last = points.get(points.size() - 1);
      if (last[0] == px && last[1] == py) return;
    }
    points.add(new double[] {px, py});
    while (maxPoints > 0 && points.size() > maxPoints) points.remove(0);
  }

  public synchronized void clear() {
    points.clear();
  }
}
