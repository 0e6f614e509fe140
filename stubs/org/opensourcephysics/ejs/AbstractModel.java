// Stand-in for the EJS class org.opensourcephysics.ejs.AbstractModel.
package org.opensourcephysics.ejs;

/** A simulation's model: what the Simulation calls on it, and the run's controls. */
public abstract class AbstractModel {
  public String[] __theArguments = null;
  public LauncherApplet __theApplet = null;
  public final ExternalApps _external = new ExternalApps();

  /** The external applications linked to the model; none are linked here. */
  public static class ExternalApps {
    /** Resets the initial conditions of each external application; there are none. */
    public void resetIC() {
    }
  }

  public abstract Simulation getSimulation();

  public abstract View getView();

  public abstract void reset();

  public abstract void initialize();

  public abstract void step();

  public abstract void update();

  public abstract void _freeMemory();

  public void _play() {
    getSimulation().play();
  }

  public void _pause() {
    getSimulation().pause();
  }

  public boolean _isPlaying() {
    return getSimulation().isPlaying();
  }

  public void _reset() {
    getSimulation().reset();
  }

  public void _initialize() {
    getSimulation().initialize();
  }

  /** Stops the run and frees the model's memory. */
  public void _onExit() {
    getSimulation().pause();
    _freeMemory();
  }
}
