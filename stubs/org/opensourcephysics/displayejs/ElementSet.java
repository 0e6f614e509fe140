// Stand-in for the Open Source Physics class org.opensourcephysics.displayejs.ElementSet.
package org.opensourcephysics.displayejs;

import org.opensourcephysics.display.InteractivePanel;

/** A set of arrows alike but for x, taken from xs when it is an array. */
public class ElementSet extends InteractivePanel.Element {
  public int number = 0;
  public double[] xs = null;
}
