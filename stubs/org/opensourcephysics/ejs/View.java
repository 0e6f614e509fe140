// Stand-in for the EJS interface org.opensourcephysics.ejs.View.
package org.opensourcephysics.ejs;

import org.opensourcephysics.ejs.control.ControlElement;

/** The view of a simulation, as the Simulation and the program call it. */
public interface View {
  /** Brings the elements up to date with the model. */
  void update();

  void reset();

  /** Copies every value the user changed into the model. */
  void read();

  /** Copies the named value from the interface into the model. */
  void read(String variable);

  ControlElement getElement(String name);
}
