// Stand-in for the EJS class org.opensourcephysics.ejs.control.displayejs.ControlArrowSet.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.ejs.control.ControlElement;

/** A set of elementnumber arrows; x may be an array, one value an arrow. */
public class ControlArrowSet extends ControlElement {
  private final ElementSet set = new ElementSet();

  @Override
  public Object getObject() {
    return set;
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("elementnumber")) set.number = (int) toDouble(value);
    else if (property.equals("x") && value instanceof double[]) set.xs = (double[]) value;
    else super.apply(property, value);
  }
}
