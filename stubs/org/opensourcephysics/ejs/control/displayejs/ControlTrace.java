// Stand-in for the EJS class org.opensourcephysics.ejs.control.displayejs.ControlTrace.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.ejs.control.ControlElement;

/** A trace that takes the point (x, y) at each update; reset clears it. */
public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();

  @Override
  public Object getObject() {
    return trace;
  }

  @Override
  public void reset() {
    trace.clear();
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "maxpoints": trace.maxPoints = (int) toDouble(value); break;
      case "norepeat": trace.noRepeat = toBoolean(value); break;
      case "connected": trace.connected = toBoolean(value); break;
      default: super.apply(property, value);
    }
  }

  @Override
  protected void updated() {
    trace.addPoint(trace.x, trace.y);
  }
}
