// Stand-in for the Open Source Physics class org.opensourcephysics.displayejs.InteractiveText.
package org.opensourcephysics.displayejs;

import org.opensourcephysics.display.InteractivePanel;

/** A text at (x, y), anchored there by its corner or side: NORTH_WEST, SOUTH_WEST, CENTERED ... */
public class InteractiveText extends InteractivePanel.Element {
  public String text = "";
  public String position = "CENTERED";
}
