// Stand-in for the EJS class org.opensourcephysics.ejs.control.ControlElement.
package org.opensourcephysics.ejs.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.RootPaneContainer;

import org.opensourcephysics.display.InteractivePanel;

/**
 * An element of the control: a widget or a drawable whose properties are constants, variables of
 * the control (%name%, or a bare name) or method calls (%target.method()%) read at each update.
 */
public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "dragaction", "onExit", "_ejs_SecondAction_");
  private static final Set<String> TEXTS = Set.of("text", "title", "titleX", "titleY", "format");

  EjsControl control;
  private final Map<String, String> bindings = new LinkedHashMap<>();
  private final Map<String, String> actions = new HashMap<>();
  private boolean settingWidget = false;
  private ControlElement parent = null;
  private String position = BorderLayout.CENTER;

  /** The Swing or drawing object of this element. */
  public abstract Object getObject();

  public void reset() {
  }

  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) {
      actions.put(property, value);
      return this;
    }
    bindings.remove(property);
    String expression = null;
    if (value.length() > 2 && value.startsWith("%") && value.endsWith("%")) expression = value.substring(1, value.length() - 1);
    else if (property.equals("variable") || !TEXTS.contains(property) && control.isVariable(value)) expression = value;
    if (expression == null) {
      if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) value = value.substring(1, value.length() - 1);
      set(property, value);
    } else {
      bindings.put(property, expression);
      set(property, control.resolve(expression));
    }
    return this;
  }

  /** Applies the current value of every bound property. */
  void refresh() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) set(binding.getKey(), control.resolve(binding.getValue()));
    updated();
  }

  /** Called after each refresh. */
  protected void updated() {
  }

  private void set(String property, Object value) {
    settingWidget = true;
    try {
      apply(property, value);
    } finally {
      settingWidget = false;
    }
  }

  /** Gives the property its value; a property an element does not show is ignored. */
  protected void apply(String property, Object value) {
    Object object = getObject();
    if (property.equals("parent")) {
      parent = control.getElement(value.toString());
      addToParent();
    } else if (object instanceof InteractivePanel.Element) {
      InteractivePanel.Element element = (InteractivePanel.Element) object;
      switch (property) {
        case "x": element.x = toDouble(value); break;
        case "y": element.y = toDouble(value); break;
        case "sizex": element.sizex = toDouble(value); break;
        case "sizey": element.sizey = toDouble(value); break;
        case "scaley": element.scaley = toDouble(value); break;
        case "visible": element.visible = toBoolean(value); break;
        case "enabled": element.enabled = toBoolean(value); break;
        case "color": element.color = toColor(value); break;
        case "secondaryColor": element.secondaryColor = toColor(value); break;
        case "stroke": element.stroke = (float) toDouble(value); break;
        default:
      }
    } else {
      Component component = (Component) object;
      switch (property) {
        case "position":
          position = value.toString().substring(0, 1).toUpperCase() + value.toString().substring(1);
          addToParent();
          break;
        case "layout": ((Container) component).setLayout(toLayout(getContainer(), value.toString())); break;
        case "enabled": component.setEnabled(toBoolean(value)); break;
        case "visible": component.setVisible(toBoolean(value)); break;
        case "background": component.setBackground(toColor(value)); break;
        case "location":
          int[] xy = toInts(value);
          component.setLocation(xy[0], xy[1]);
          break;
        case "size":
          int[] size = toInts(value);
          if (component instanceof Window) component.setSize(size[0], size[1]);
          else ((JComponent) component).setPreferredSize(new Dimension(size[0], size[1]));
          break;
        // Swing properties such as foreground, font and tooltip end up here and are ignored in
        // this stub, whereas EJS's Swing elements apply them to the component.
        default:
      }
    }
  }

  /** Where the children of this element go. */
  Container getContainer() {
    Object object = getObject();
    return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Container) object;
  }

  private void addToParent() {
    if (parent == null) return;
    if (getObject() instanceof InteractivePanel.Element) {
      InteractivePanel.Element element = (InteractivePanel.Element) getObject();
      element.onDrag = (x, y) -> {
        write("x", x);
        write("y", y);
        userAction(null);
      };
      ((InteractivePanel) parent.getObject()).addElement(element);
      return;
    }
    Container container = parent.getContainer();
    container.add((Component) getObject(), position);
    container.revalidate();
  }

  /** A change the user made: writes the variable bound to the property and runs its listeners. */
  protected void write(String property, Object value) {
    String variable = bindings.get(property);
    if (settingWidget || !control.isUpdateSimulation() || variable == null || variable.endsWith(")")) return;
    control.write(variable, value);
  }

  /** After a user's change: runs that action, if set, then the second action. */
  protected void userAction(String action) {
    if (settingWidget || !control.isUpdateSimulation()) return;
    if (action != null) runAction(action);
    runAction("_ejs_SecondAction_");
  }

  protected void runAction(String action) {
    if (actions.containsKey(action)) control.invoke(actions.get(action));
  }

  /** Quietly sets the variable bound to the property, as the element's own starting value. */
  protected void initVariable(String property, Object value) {
    String variable = bindings.get(property);
    if (variable != null && !variable.endsWith(")")) control.setValue(variable, value);
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** A colour name of java.awt.Color, or "r,g,b[,a]". */
  protected static Color toColor(Object value) {
    if (value instanceof Color) return (Color) value;
    String text = value.toString().trim();
    if (!text.contains(",")) {
      try {
        return (Color) Color.class.getField(text).get(null);
      } catch (ReflectiveOperationException exc) {
        throw new IllegalArgumentException("Unknown colour " + text, exc);
      }
    }
    int[] rgba = toInts(text);
    return new Color(rgba[0], rgba[1], rgba[2], rgba.length > 3 ? rgba[3] : 255);
  }

  private static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /** border, border:h,v, grid:r,c,h,v or hbox. */
  private static LayoutManager toLayout(Container container, String layout) {
    String[] parts = layout.split(":");
    int[] gaps = parts.length > 1 ? toInts(parts[1]) : new int[0];
    switch (parts[0]) {
      case "border": return gaps.length > 1 ? new BorderLayout(gaps[0], gaps[1]) : new BorderLayout();
      case "grid": return new GridLayout(gaps[0], gaps[1], gaps[2], gaps[3]);
      case "hbox": return new BoxLayout(container, BoxLayout.X_AXIS);
      default: throw new IllegalArgumentException("Unknown layout " + layout);
    }
  }
}
