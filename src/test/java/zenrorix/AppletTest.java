/*
 * Starts the applet as a browser would, through an AppletStub that answers only getCodeBase, and
 * checks two cases: the applet placed in a host frame and the applet never placed in one. Each
 * test reads the model the applet builds through HostedApplet and drives the play/pause button on
 * the event thread through Runs.onEdt. Each test ends with Runs.stop, so that no window outlives
 * the test.
 */
package zenrorix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static zenrorix.Runs.onEdt;

import java.applet.AppletStub;
import java.awt.Frame;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** The applet, started as a browser would start it (examples/AppletHost.java does the same). */
@SuppressWarnings("removal")
public class AppletTest {
  /** Gives the test the applet's model. */
  @SuppressWarnings("serial")
  static class HostedApplet extends zenrorixApplet {
    zenrorix_2 model() {
      return (zenrorix_2) _model;
    }
  }

  private static HostedApplet applet() throws Exception {
    URL codeBase = new File(".").toURI().toURL();
    HostedApplet applet = new HostedApplet();
    // The proxy answers getCodeBase with the working directory's URL and every other stub call
    // with null, so these tests pass only while the applet never asks the stub isActive, whose
    // null cannot unbox to boolean.
    applet.setStub((AppletStub) Proxy.newProxyInstance(AppletTest.class.getClassLoader(), new Class<?>[] {AppletStub.class},
        (proxy, method, args) -> method.getName().equals("getCodeBase") ? codeBase : null));
    return applet;
  }

  @Test
  public void runsInsideTheHostsFrame() throws Exception {
    HostedApplet applet = applet();
    JFrame host = new JFrame("host");
    host.add(applet);
    host.setSize(765, 525);
    host.setVisible(true);
    applet.init();
    applet.start();
    zenrorix_2 model = applet.model();
    zenrorixView view = model._view;
    assertTrue(SwingUtilities.isDescendingFrom(applet._getMainComponent(), applet));
    assertTrue(SwingUtilities.isDescendingFrom(view.playpause, applet));
    // With a host frame, the model's own frame must stay hidden, unlike the frameless case below.
    assertFalse(((Frame) view.Zenrorix).isVisible());
    assertTrue(model._isPlaying());
    onEdt(() -> view.playpause.doClick());
    assertFalse(model._isPlaying());
    onEdt(() -> view.playpause.doClick());
    // Playing again just before stop() lets the checks below show that stop() itself pauses the
    // run and clears model.efield.
    applet.stop();
    assertFalse(model._isPlaying());
    assertNull(model.efield);
    Runs.stop(model);
  }

  @Test
  public void withoutAFrameTheViewOpensItsOwnWindow() throws Exception {
    HostedApplet applet = applet();
    applet.init();
    zenrorix_2 model = applet.model();
    // An applet that was never added to a frame is expected to report no main component, and the
    // view's own frame shows instead.
    assertNull(applet._getMainComponent());
    assertTrue(((Frame) model._view.Zenrorix).isShowing());
    assertTrue(model._isPlaying());
    Runs.stop(model);
  }
}
