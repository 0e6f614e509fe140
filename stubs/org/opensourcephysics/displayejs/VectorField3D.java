// Stand-in for the Open Source Physics class org.opensourcephysics.displayejs.VectorField3D.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.display.InteractivePanel;

/** An arrow per cell: data[i][j][0..1] is its position, data[i][j][2..3] its components. */
public class VectorField3D extends InteractivePanel.Element {
  public double[][][] data = new double[0][0][0];

  @Override
  public void draw(InteractivePanel panel, Graphics2D g) {
    for (double[][] column : data) {
      for (double[] cell : column) InteractiveArrow.draw(panel, g, this, cell[0], cell[1], cell[2], cell[3], true);
    }
  }
}
