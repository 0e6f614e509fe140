// Stand-in for the Open Source Physics class org.opensourcephysics.displayejs.InteractiveArrow.
package org.opensourcephysics.displayejs;

import org.opensourcephysics.display.InteractivePanel;

/** An arrow from (x, y) with components (sizex, sizey*scaley); a SEGMENT has no head. */
public class InteractiveArrow extends InteractivePanel.Element {
  public boolean segment = false;
}
