// Stand-in for the EJS class org.opensourcephysics.ejs.control.displayejs.ControlVectorField3D.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.VectorField3D;
import org.opensourcephysics.ejs.control.ControlElement;

/** A field of arrows from a data array. */
public class ControlVectorField3D extends ControlElement {
  private final VectorField3D field = new VectorField3D();

  @Override
  public Object getObject() {
    return field;
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("data")) field.data = (double[][][]) value;
    else super.apply(property, value);
  }
}
