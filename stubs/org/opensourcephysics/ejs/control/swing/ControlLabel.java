// Stand-in for the EJS class org.opensourcephysics.ejs.control.swing.ControlLabel.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JLabel;

import org.opensourcephysics.ejs.control.ControlElement;

/** A text label. */
public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() {
    return label;
  }

  @Override
  protected void apply(String property, Object value) {
    // Only the text is handled; a label's font and foreground go to the base class and are ignored
    // in this stub, whereas EJS's ControlLabel applies them.
    if (property.equals("text")) label.setText(value.toString());
    else super.apply(property, value);
  }
}
