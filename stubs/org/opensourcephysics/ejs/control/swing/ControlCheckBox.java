// Stand-in for the EJS class org.opensourcephysics.ejs.control.swing.ControlCheckBox.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JCheckBox;

import org.opensourcephysics.ejs.control.ControlElement;

/** A check box bound to a boolean variable; a variable the control lacks starts from the box. */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(event -> {
      write("variable", box.isSelected());
      userAction("action");
    });
  }

  @Override
  public Object getObject() {
    return box;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "text": box.setText(value.toString()); break;
      case "variable":
        if (value == null) initVariable(property, box.isSelected());
        else box.setSelected(toBoolean(value));
        break;
      case "selected":
        box.setSelected(toBoolean(value));
        initVariable("variable", box.isSelected());
        break;
      default: super.apply(property, value);
    }
  }
}
