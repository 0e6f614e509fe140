// Stand-in for the EJS class org.opensourcephysics.ejs.control.EjsControl.
package org.opensourcephysics.ejs.control;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.opensourcephysics.ejs.Simulation;

/** A table of named variables and named elements, bound to each other and to the simulation. */
public class EjsControl {
  private final Simulation simulation;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  /** The value of a variable. */
  public static class Value {
    private final Object object;

    Value(Object object) {
      this.object = object;
    }

    public Object getObject() {
      return object;
    }
  }

  /** The name and the parent frame are those of an applet's page; the windows here are the elements' own. */
  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
  }

  /** An object whose methods actions and properties call as name.method(). */
  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  public void setValue(String name, Object value) {
    variables.put(name, value);
  }

  public Value getValue(String name) {
    return new Value(variables.get(name));
  }

  public double getDouble(String name) {
    return ((Number) variables.get(name)).doubleValue();
  }

  public int getInt(String name) {
    return ((Number) variables.get(name)).intValue();
  }

  public String getString(String name) {
    return (String) variables.get(name);
  }

  public boolean getBoolean(String name) {
    return (Boolean) variables.get(name);
  }

  boolean isVariable(String name) {
    return variables.containsKey(name);
  }

  /** Creates an element of that class under that name. */
  public ControlElement addNamed(String className, String name) {
    try {
      ControlElement element = (ControlElement) Class.forName(className).getConstructor().newInstance();
      element.control = this;
      elements.put(name, element);
      return element;
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException(className, exc);
    }
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  /** Copies the model's values into the variables. */
  public void propagateValues() {
  }

  /** Copies the named variable into the model. */
  public void read(String variable) {
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  /** Runs the action each time the user changes the variable. */
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(action);
  }

  public void apply(String variable) {
    read(variable);
  }

  /** Brings the model and the view up to date after a user's action. */
  public void updateAfterModelAction() {
    simulation.getModel().update();
    update();
  }

  public void initialize() {
    reset();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** While false, nothing the user changes is written back. */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  boolean isUpdateSimulation() {
    return updateSimulation;
  }

  /** Where the user's images are found; none are loaded here. */
  public void setUserCodebase(URL codebase) {
  }

  /** A user's change to a variable: writes it and runs its listeners. */
  void write(String variable, Object value) {
    variables.put(variable, value);
    for (String action : listeners.getOrDefault(variable, List.of())) invoke(action);
  }

  /** A variable's value, or the result of target.method(). */
  Object resolve(String expression) {
    return expression.endsWith(")") ? invoke(expression) : variables.get(expression);
  }

  /** Calls target.method(), or method("arg") on the control itself, and returns its result. */
  Object invoke(String action) {
    int open = action.indexOf('(');
    int dot = action.lastIndexOf('.', open);
    Object target = dot < 0 ? this : targets.get(action.substring(0, dot));
    String method = action.substring(dot + 1, open).trim();
    String argument = action.substring(open + 1, action.lastIndexOf(')')).trim();
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, argument.replace("\"", ""));
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException(action, exc);
    }
  }
}
