// Stand-in for the EJS class org.opensourcephysics.ejs.control.swing.ControlFrame.
package org.opensourcephysics.ejs.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.control.ControlElement;

/** A window. Closing it runs onExit and, with exit set and outside an applet, ends the program. */
public class ControlFrame extends ControlElement {
  private final OSPFrame frame = new OSPFrame();
  private boolean exit = false;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        runAction("onExit");
        if (exit && !OSPFrame.appletMode) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() {
    return frame;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "exit": exit = toBoolean(value); break;
      default: super.apply(property, value);
    }
  }
}
