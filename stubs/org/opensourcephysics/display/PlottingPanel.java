// Stand-in for the Open Source Physics class org.opensourcephysics.display.PlottingPanel.
package org.opensourcephysics.display;

/** A drawing panel with a title and axis titles. */
@SuppressWarnings("serial")
public class PlottingPanel extends InteractivePanel {
  public String title = "", titleX = "", titleY = "";
}
