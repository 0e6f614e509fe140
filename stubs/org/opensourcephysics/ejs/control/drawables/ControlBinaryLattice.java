// Stand-in for the EJS class org.opensourcephysics.ejs.control.drawables.ControlBinaryLattice.
package org.opensourcephysics.ejs.control.drawables;

import org.opensourcephysics.display2d.BinaryLattice;
import org.opensourcephysics.ejs.control.ControlElement;

/** A binary lattice from an int array, over a rectangle of the world. */
public class ControlBinaryLattice extends ControlElement {
  private final BinaryLattice lattice = new BinaryLattice();

  @Override
  public Object getObject() {
    return lattice;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "data": lattice.data = (int[][]) value; break;
      case "minimumX": lattice.xmin = toDouble(value); break;
      case "maximumX": lattice.xmax = toDouble(value); break;
      case "minimumY": lattice.ymin = toDouble(value); break;
      case "maximumY": lattice.ymax = toDouble(value); break;
      case "deadcolor": lattice.deadColor = toColor(value); break;
      case "gridcolor": lattice.gridColor = toColor(value); break;
      case "showgrid": lattice.showGrid = toBoolean(value); break;
      default: super.apply(property, value);
    }
  }
}
