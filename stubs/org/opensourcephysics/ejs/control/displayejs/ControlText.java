// Stand-in for the EJS class org.opensourcephysics.ejs.control.displayejs.ControlText.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.ejs.control.ControlElement;

/** A text in a drawing panel. */
public class ControlText extends ControlElement {
  private final InteractiveText text = new InteractiveText();

  @Override
  public Object getObject() {
    return text;
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("text")) text.text = value.toString();
    else if (property.equals("elementposition")) text.position = value.toString();
    else super.apply(property, value);
  }
}
