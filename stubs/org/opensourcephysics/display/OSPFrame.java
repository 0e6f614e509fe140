// Stand-in for the Open Source Physics class org.opensourcephysics.display.OSPFrame.
package org.opensourcephysics.display;

import javax.swing.JFrame;

/** A window of a simulation. */
@SuppressWarnings("serial")
public class OSPFrame extends JFrame {
  /** Set when the simulation runs inside an applet: closing a window then never ends the JVM. */
  public static boolean appletMode = false;
}
