// Stand-in for the Open Source Physics class org.opensourcephysics.displayejs.InteractiveParticle.
package org.opensourcephysics.displayejs;

import org.opensourcephysics.display.InteractivePanel;

/** An oval of sizex by sizey centred at (x, y). */
public class InteractiveParticle extends InteractivePanel.Element {
}
