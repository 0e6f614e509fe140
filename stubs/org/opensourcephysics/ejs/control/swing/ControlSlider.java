// Stand-in for the EJS class org.opensourcephysics.ejs.control.swing.ControlSlider.
package org.opensourcephysics.ejs.control.swing;

import java.text.DecimalFormat;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A slider bound to a double variable from minimum to maximum. With ticks set it moves from tick
 * to tick; its title shows the value through the DecimalFormat pattern in format.
 */
public class ControlSlider extends ControlElement {
  private final JSlider slider = new JSlider(0, 1000, 0);
  private final TitledBorder border = new TitledBorder("");
  private double minimum = 0.0, maximum = 1.0, value = 0.0;
  private DecimalFormat format = null;

  public ControlSlider() {
    slider.setBorder(border);
    slider.addChangeListener(event -> {
      write("variable", minimum + (maximum - minimum) * slider.getValue() / slider.getMaximum());
      userAction("dragaction");
    });
  }

  @Override
  public Object getObject() {
    return slider;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": this.value = toDouble(value); break;
      case "minimum": minimum = toDouble(value); break;
      case "maximum": maximum = toDouble(value); break;
      case "format": format = new DecimalFormat(value.toString()); break;
      case "orientation": slider.setOrientation(value.toString().equals("VERTICAL") ? JSlider.VERTICAL : JSlider.HORIZONTAL); break;
      case "ticks":
        slider.setMaximum(Math.max(1, (int) toDouble(value) - 1));
        slider.setMajorTickSpacing(1);
        slider.setPaintTicks(true);
        break;
      default: super.apply(property, value);
    }
    slider.setValue((int) Math.round((this.value - minimum) / (maximum - minimum) * slider.getMaximum()));
    border.setTitle(format == null ? "" : format.format(this.value));
    slider.repaint();
  }
}
