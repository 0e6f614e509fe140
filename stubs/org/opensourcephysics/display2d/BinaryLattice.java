// Stand-in for the Open Source Physics class org.opensourcephysics.display2d.BinaryLattice.
package org.opensourcephysics.display2d;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.display.InteractivePanel;

/** A lattice of cells, each live (non-zero, in color) or dead, over a rectangle of the world. */
public class BinaryLattice extends InteractivePanel.Element {
  public int[][] data = new int[0][0];
  public double xmin, xmax, ymin, ymax;
  public Color deadColor = Color.white, gridColor = Color.lightGray;
  public boolean showGrid = false;

  @Override
  public void draw(InteractivePanel panel, Graphics2D g) {
    for (int i = 0; i < data.length; i++) {
      for (int j = 0; j < data[i].length; j++) {
        int left = panel.toPixelX(xmin + i * (xmax - xmin) / data.length);
        int right = panel.toPixelX(xmin + (i + 1) * (xmax - xmin) / data.length);
        int top = panel.toPixelY(ymin + (j + 1) * (ymax - ymin) / data[i].length);
        int bottom = panel.toPixelY(ymin + j * (ymax - ymin) / data[i].length);
        g.setColor(data[i][j] != 0 ? color : deadColor);
        g.fillRect(left, top, right - left, bottom - top);
        if (!showGrid) continue;
        g.setColor(gridColor);
        g.drawRect(left, top, right - left, bottom - top);
      }
    }
  }
}
