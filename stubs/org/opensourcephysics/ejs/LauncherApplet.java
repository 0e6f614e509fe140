// Stand-in for the EJS class org.opensourcephysics.ejs.LauncherApplet.
package org.opensourcephysics.ejs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import javax.swing.JApplet;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

/** An applet that runs a simulation and shows its view in the page. */
@SuppressWarnings({"serial", "removal"})
public class LauncherApplet extends JApplet {
  protected AbstractModel _model = null;
  protected Simulation _simulation = null;
  protected View _view = null;

  /** The Frame that holds the applet, or null. */
  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  /** Moves the content of the view's window of that name into the applet, hides the window and returns the content. */
  public Component captureWindow(View view, String name) {
    Component window = (Component) view.getElement(name).getObject();
    Container content = ((RootPaneContainer) window).getContentPane();
    window.setVisible(false);
    getContentPane().add(content, BorderLayout.CENTER);
    validate();
    return content;
  }
}
