// Stand-in for the EJS class org.opensourcephysics.ejs.Simulation.
package org.opensourcephysics.ejs;

import java.awt.Component;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.opensourcephysics.tools.ResourceLoader;

/** The run of a simulation: a timer steps the model and updates the view. */
public class Simulation {
  private AbstractModel model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  private final Timer timer = new Timer(50, e -> {
    for (int i = 0; i < stepsPerDisplay; i++) model.step();
    model.update();
    view.update();
  });

  /** The library's folder; nothing is loaded from it here. */
  public static void setPathToLibrary(String path) {
  }

  /** The applet's code base; resources are found on the class path instead. */
  public void setCodebase(URL codebase) {
  }

  public void setModel(AbstractModel model) {
    this.model = model;
  }

  public AbstractModel getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() {
    return view;
  }

  /** Sets the view's translatable properties; called once, when the view is set. */
  protected void setViewLocale() {
  }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  public void reset() {
    pause();
    model.reset();
    initialize();
    if (autoplay) play();
  }

  public void initialize() {
    pause();
    model.initialize();
    model.update();
    view.update();
  }

  /** Command-line arguments; none are understood. */
  public void processArguments(String[] args) {
  }

  /** No translations exist, so the default is given. */
  public String translateString(String key, String defaultValue) {
    return defaultValue;
  }

  /** Opens the page of that name, found through the ResourceLoader, in its own window. */
  public void addDescriptionPage(String title, String name) {
    URL page = ResourceLoader.getResource(name);
    if (page == null) return;
    try (InputStream in = page.openStream()) {
      JFrame frame = new JFrame(title);
      frame.add(new JScrollPane(new JEditorPane("text/html", new String(in.readAllBytes(), StandardCharsets.UTF_8))));
      frame.setSize(420, 360);
      frame.setVisible(true);
    } catch (IOException exc) {
      exc.printStackTrace();
    }
  }

  /** The component that dialogs are placed on; none are opened here. */
  public void setParentComponent(Component component) {
  }

  public void initEmersion() {
  }
}
