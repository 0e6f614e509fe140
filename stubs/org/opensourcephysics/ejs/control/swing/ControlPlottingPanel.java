// Stand-in for the EJS class org.opensourcephysics.ejs.control.swing.ControlPlottingPanel.
package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.display.PlottingPanel;

/** A plot with a title and axis titles, scaled to what it holds. */
public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() {
    super(new PlottingPanel());
  }

  @Override
  protected void apply(String property, Object value) {
    PlottingPanel plot = (PlottingPanel) panel;
    switch (property) {
      case "title": plot.title = value.toString(); break;
      case "titleX": plot.titleX = value.toString(); break;
      case "titleY": plot.titleY = value.toString(); break;
      default: super.apply(property, value);
    }
  }
}
