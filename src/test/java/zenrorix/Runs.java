package zenrorix;

import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.util.function.BooleanSupplier;
import javax.swing.SwingUtilities;

/** Starts the program as main does and drives it on the event thread, as a user's clicks would. */
final class Runs {
  private Runs() {
  }

  static zenrorix_2 start() {
    // An empty argument array, as main receives when run without arguments.
    return new zenrorix_2(new String[0]);
  }

  static void onEdt(Runnable action) throws Exception {
    try {
      SwingUtilities.invokeAndWait(action);
    } catch (InvocationTargetException exc) {
      // A failed assert inside the action is rethrown as itself, so JUnit reports it as a failure
      // and not as a wrapped exception.
      if (exc.getCause() instanceof Error) throw (Error) exc.getCause();
      throw exc;
    }
  }

  /** Waits up to five seconds for the condition, checked on the event thread. */
  static boolean waitFor(BooleanSupplier condition) throws Exception {
    boolean[] holds = new boolean[1];
    // Each check sleeps 50 ms first, so even a condition that already holds costs 50 ms.
    for (int i = 0; i < 100 && !holds[0]; i++) {
      Thread.sleep(50);
      onEdt(() -> holds[0] = condition.getAsBoolean());
    }
    return holds[0];
  }

  /** Stops the run and disposes of the windows, without closing them as a user would. */
  static void stop(zenrorix_2 model) throws Exception {
    onEdt(() -> {
      // The run is paused before the windows go, so no frame of the run draws into a disposed
      // window.
      model._pause();
      for (Window window : Window.getWindows()) window.dispose();
    });
  }
}
