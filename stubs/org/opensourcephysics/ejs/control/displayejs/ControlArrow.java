// Stand-in for the EJS class org.opensourcephysics.ejs.control.displayejs.ControlArrow.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.ejs.control.ControlElement;

/** An arrow, or with style SEGMENT a plain segment. */
public class ControlArrow extends ControlElement {
  private final InteractiveArrow arrow = new InteractiveArrow();

  @Override
  public Object getObject() {
    return arrow;
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("style")) arrow.segment = value.toString().equals("SEGMENT");
    else super.apply(property, value);
  }
}
