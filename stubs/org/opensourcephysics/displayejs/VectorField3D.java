// Stand-in for the Open Source Physics class org.opensourcephysics.displayejs.VectorField3D.
package org.opensourcephysics.displayejs;

import org.opensourcephysics.display.InteractivePanel;

/** An arrow per cell: data[i][j][0..1] is its position, data[i][j][2..3] its components. */
public class VectorField3D extends InteractivePanel.Element {
  public double[][][] data = new double[0][0][0];
}
