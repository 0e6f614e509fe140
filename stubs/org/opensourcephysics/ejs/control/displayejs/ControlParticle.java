// Stand-in for the EJS class org.opensourcephysics.ejs.control.displayejs.ControlParticle.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.ejs.control.ControlElement;

/** A particle. */
public class ControlParticle extends ControlElement {
  private final InteractiveParticle particle = new InteractiveParticle();

  @Override
  public Object getObject() {
    return particle;
  }
}
