// Stand-in for the EJS class org.opensourcephysics.ejs.control.swing.ControlButton.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JButton;

import org.opensourcephysics.ejs.control.ControlElement;

/** A button that runs its action when pressed. */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> userAction("action"));
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("text")) button.setText(value.toString());
    else super.apply(property, value);
  }
}
