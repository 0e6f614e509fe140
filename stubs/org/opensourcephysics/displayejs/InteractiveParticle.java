// Stand-in for the Open Source Physics class org.opensourcephysics.displayejs.InteractiveParticle.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.display.InteractivePanel;

/** An oval of sizex by sizey centred at (x, y), outlined in the secondary colour. */
public class InteractiveParticle extends InteractivePanel.Element {
  private Ellipse2D oval(InteractivePanel panel) {
    int left = panel.toPixelX(x - sizex / 2), top = panel.toPixelY(y + sizey / 2);
    return new Ellipse2D.Double(left, top, panel.toPixelX(x + sizex / 2) - left, panel.toPixelY(y - sizey / 2) - top);
  }

  @Override
  public void draw(InteractivePanel panel, Graphics2D g) {
    Ellipse2D oval = oval(panel);
    g.fill(oval);
    g.setColor(secondaryColor);
    g.draw(oval);
  }

  @Override
  public boolean isInside(InteractivePanel panel, int px, int py) {
    return oval(panel).contains(px, py);
  }
}
