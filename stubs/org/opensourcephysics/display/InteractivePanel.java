// Stand-in for the Open Source Physics class org.opensourcephysics.display.InteractivePanel.
package org.opensourcephysics.display;

import java.awt.Color;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.JPanel;

/** A panel that holds drawable elements in world coordinates. */
@SuppressWarnings("serial")
public class InteractivePanel extends JPanel {
  /** What a panel holds: a drawable element and its common properties. */
  public abstract static class Element {
    public double x, y, sizex, sizey, scaley = 1;
    public boolean visible = true, enabled = false;
    public Color color = Color.black, secondaryColor = Color.black;
    public float stroke = 1;
  }

  public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  public boolean square = false;
  protected final List<Element> elements = new CopyOnWriteArrayList<>();

  public void addElement(Element element) {
    if (!elements.contains(element)) elements.add(element);
  }
}
