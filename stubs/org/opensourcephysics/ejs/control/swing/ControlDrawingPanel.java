// Stand-in for the EJS class org.opensourcephysics.ejs.control.swing.ControlDrawingPanel.
package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.ejs.control.ControlElement;

/** A panel that draws its child elements in world coordinates. */
public class ControlDrawingPanel extends ControlElement {
  protected final InteractivePanel panel;

  public ControlDrawingPanel() {
    this(new InteractivePanel());
  }

  protected ControlDrawingPanel(InteractivePanel panel) {
    this.panel = panel;
  }

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "minimumX": panel.xmin = toDouble(value); break;
      case "maximumX": panel.xmax = toDouble(value); break;
      case "minimumY": panel.ymin = toDouble(value); break;
      case "maximumY": panel.ymax = toDouble(value); break;
      case "square": panel.square = toBoolean(value); break;
      default: super.apply(property, value);
    }
  }

  @Override
  protected void updated() {
    panel.repaint();
  }
}
