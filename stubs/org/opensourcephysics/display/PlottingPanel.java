// Stand-in for the Open Source Physics class org.opensourcephysics.display.PlottingPanel.
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import org.opensourcephysics.displayejs.InteractiveTrace;

/** A plot scaled to the points of its traces, with a frame, its range, a title and axis titles. */
@SuppressWarnings("serial")
public class PlottingPanel extends InteractivePanel {
  public String title = "", titleX = "", titleY = "";

  public PlottingPanel() {
    margin = 30;
    setPreferredSize(new Dimension(280, 300));
    setBackground(Color.white);
  }

  @Override
  protected double[] worldBounds() {
    double[] b = {Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE};
    for (Element element : elements) {
      if (!(element instanceof InteractiveTrace)) continue;
      for (double[] point : ((InteractiveTrace) element).points) {
        b[0] = Math.min(b[0], point[0]);
        b[1] = Math.max(b[1], point[0]);
        b[2] = Math.min(b[2], point[1]);
        b[3] = Math.max(b[3], point[1]);
      }
    }
    for (int i = 0; i < 4; i += 2) {
      if (b[i] > b[i + 1]) b[i] = b[i + 1] = 0;
      if (b[i] == b[i + 1]) b[i + 1] = b[i] + 1;
    }
    return b;
  }

  /**
   * The Open Source Physics PlottingPanel draws axes with tick marks and labels; this stub draws
   * only a grey frame, the three titles and the four range ends in %.3g.
   */
  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    double[] b = worldBounds();
    int w = getWidth(), h = getHeight();
    g.setColor(Color.gray);
    g.drawRect(margin, margin, w - 2 * margin, h - 2 * margin);
    g.setColor(Color.black);
    g.drawString(title, (w - g.getFontMetrics().stringWidth(title)) / 2, margin - 10);
    g.drawString(titleX, (w - g.getFontMetrics().stringWidth(titleX)) / 2, h - 5);
    g.drawString(titleY, 2, h / 2);
    g.drawString(String.format("%.3g", b[0]), margin, h - margin + 14);
    g.drawString(String.format("%.3g", b[1]), w - margin - 30, h - margin + 14);
    g.drawString(String.format("%.3g", b[2]), 2, h - margin);
    g.drawString(String.format("%.3g", b[3]), 2, margin + 10);
  }
}
