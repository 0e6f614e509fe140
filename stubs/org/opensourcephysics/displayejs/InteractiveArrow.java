// Stand-in for the Open Source Physics class org.opensourcephysics.displayejs.InteractiveArrow.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Polygon;

import org.opensourcephysics.display.InteractivePanel;

/** An arrow from (x, y) with components (sizex, sizey*scaley); a SEGMENT has no head. */
public class InteractiveArrow extends InteractivePanel.Element {
  public boolean segment = false;

  @Override
  public void draw(InteractivePanel panel, Graphics2D g) {
    draw(panel, g, this, x, y, sizex, sizey * scaley, !segment);
  }

  /** Draws an arrow of the element's look from (x, y) with components (dx, dy), in world units. */
  static void draw(InteractivePanel panel, Graphics2D g, InteractivePanel.Element look, double x, double y, double dx, double dy, boolean head) {
    int x0 = panel.toPixelX(x), y0 = panel.toPixelY(y), x1 = panel.toPixelX(x + dx), y1 = panel.toPixelY(y + dy);
    g.drawLine(x0, y0, x1, y1);
    double length = Math.hypot(x1 - x0, y1 - y0);
    if (!head || length < 1) return;
    double ux = (x1 - x0) / length, uy = (y1 - y0) / length, size = 4 + 2 * look.stroke;
    Polygon tip = new Polygon();
    tip.addPoint(x1, y1);
    tip.addPoint((int) (x1 - size * ux - size / 2 * uy), (int) (y1 - size * uy + size / 2 * ux));
    tip.addPoint((int) (x1 - size * ux + size / 2 * uy), (int) (y1 - size * uy - size / 2 * ux));
    g.setColor(look.secondaryColor);
    g.fill(tip);
    g.setColor(look.color);
  }
}
