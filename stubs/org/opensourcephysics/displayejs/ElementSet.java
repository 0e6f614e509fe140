// Stand-in for the Open Source Physics class org.opensourcephysics.displayejs.ElementSet.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.display.InteractivePanel;

/** A set of arrows alike but for x, taken from xs when it is an array. */
public class ElementSet extends InteractivePanel.Element {
  public int number = 0;
  public double[] xs = null;

  @Override
  public void draw(InteractivePanel panel, Graphics2D g) {
    for (int i = 0; i < number; i++) InteractiveArrow.draw(panel, g, this, xs == null ? x : xs[i], y, sizex, sizey * scaley, true);
  }
}
