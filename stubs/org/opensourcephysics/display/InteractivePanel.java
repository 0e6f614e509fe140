// Stand-in for the Open Source Physics class org.opensourcephysics.display.InteractivePanel.
package org.opensourcephysics.display;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import javax.swing.JPanel;

/**
 * A panel that paints its elements in world coordinates, xmin..xmax by ymin..ymax (the same scale
 * on both axes when square). An enabled element under the mouse can be dragged.
 */
@SuppressWarnings("serial")
public class InteractivePanel extends JPanel {
  /** What a panel holds: a drawable element and its common properties. */
  public abstract static class Element {
    public double x, y, sizex, sizey, scaley = 1;
    public boolean visible = true, enabled = false;
    public Color color = Color.black, secondaryColor = Color.black;
    public float stroke = 1;
    /** Told the world position each time the element is dragged there. */
    public BiConsumer<Double, Double> onDrag = null;

    public abstract void draw(InteractivePanel panel, Graphics2D g);

    /** Whether the pixel is on the element, for dragging it. */
    public boolean isInside(InteractivePanel panel, int px, int py) {
      return false;
    }
  }

  public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  public boolean square = false;
  protected final List<Element> elements = new CopyOnWriteArrayList<>();
  protected int margin = 0;
  private double scaleX, scaleY, originX, originY;
  private Element dragged = null;

  public InteractivePanel() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        scale();
        for (Element element : elements) {
          if (element.visible && element.enabled && element.isInside(InteractivePanel.this, event.getX(), event.getY())) dragged = element;
        }
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (dragged == null) return;
        dragged.x = (event.getX() - originX) / scaleX;
        dragged.y = (originY - event.getY()) / scaleY;
        if (dragged.onDrag != null) dragged.onDrag.accept(dragged.x, dragged.y);
        repaint();
      }

      @Override
      public void mouseReleased(MouseEvent event) {
        dragged = null;
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addElement(Element element) {
    if (!elements.contains(element)) elements.add(element);
  }

  /** The world rectangle shown: xmin, xmax, ymin, ymax. */
  protected double[] worldBounds() {
    return new double[] {xmin, xmax, ymin, ymax};
  }

  private void scale() {
    double[] b = worldBounds();
    double width = getWidth() - 2 * margin, height = getHeight() - 2 * margin;
    scaleX = width / (b[1] - b[0]);
    scaleY = height / (b[3] - b[2]);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    originX = (getWidth() - scaleX * (b[1] - b[0])) / 2 - scaleX * b[0];
    originY = (getHeight() + scaleY * (b[3] - b[2])) / 2 + scaleY * b[2];
  }

  public int toPixelX(double worldX) {
    return (int) Math.round(originX + scaleX * worldX);
  }

  public int toPixelY(double worldY) {
    return (int) Math.round(originY - scaleY * worldY);
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    scale();
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) {
      if (!element.visible) continue;
      g.setColor(element.color);
      g.setStroke(new BasicStroke(element.stroke));
      element.draw(this, g);
    }
    g.dispose();
  }
}
