// Stand-in for the Open Source Physics class org.opensourcephysics.display2d.BinaryLattice.
package org.opensourcephysics.display2d;

import java.awt.Color;

import org.opensourcephysics.display.InteractivePanel;

/** A lattice of cells, each live (non-zero) or dead, over a rectangle of the world. */
public class BinaryLattice extends InteractivePanel.Element {
  public int[][] data = new int[0][0];
  public double xmin, xmax, ymin, ymax;
  public Color deadColor = Color.white, gridColor = Color.lightGray;
  public boolean showGrid = false;
}
