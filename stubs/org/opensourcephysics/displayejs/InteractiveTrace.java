// Stand-in for the Open Source Physics class org.opensourcephysics.displayejs.InteractiveTrace.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.display.InteractivePanel;

/** A trace of points, at most maxPoints, the oldest dropped first; joined when connected. */
public class InteractiveTrace extends InteractivePanel.Element {
  public final List<double[]> points = new ArrayList<>();
  public int maxPoints = 0;
  public boolean noRepeat = false, connected = true;

  /** Adds the point, unless it repeats the last one and noRepeat is set. */
  public void addPoint(double px, double py) {
    if (noRepeat && !points.isEmpty()) {
      double[] last = points.get(points.size() - 1);
      if (last[0] == px && last[1] == py) return;
    }
    points.add(new double[] {px, py});
    while (maxPoints > 0 && points.size() > maxPoints) points.remove(0);
  }

  public void clear() {
    points.clear();
  }

  @Override
  public void draw(InteractivePanel panel, Graphics2D g) {
    int previousX = 0, previousY = 0;
    for (int i = 0; i < points.size(); i++) {
      int px = panel.toPixelX(points.get(i)[0]), py = panel.toPixelY(points.get(i)[1]);
      if (!connected) g.fillRect(px - 1, py - 1, 3, 3);
      else if (i > 0) g.drawLine(previousX, previousY, px, py);
      previousX = px;
      previousY = py;
    }
  }
}
