// Stand-in for the Open Source Physics class org.opensourcephysics.displayejs.InteractiveText.
package org.opensourcephysics.displayejs;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.opensourcephysics.display.InteractivePanel;

/** A text at (x, y), anchored there by its corner or side: NORTH_WEST, SOUTH_WEST, CENTERED ... */
public class InteractiveText extends InteractivePanel.Element {
  public String text = "";
  public String position = "CENTERED";

  @Override
  public void draw(InteractivePanel panel, Graphics2D g) {
    FontMetrics metrics = g.getFontMetrics();
    int px = panel.toPixelX(x), py = panel.toPixelY(y);
    if (position.endsWith("EAST")) px -= metrics.stringWidth(text);
    else if (!position.endsWith("WEST")) px -= metrics.stringWidth(text) / 2;
    if (position.startsWith("NORTH")) py += metrics.getAscent();
    else if (position.startsWith("SOUTH")) py -= metrics.getDescent();
    else py += (metrics.getAscent() - metrics.getDescent()) / 2;
    g.drawString(text, px, py);
  }
}
