/*
 * Drives each job of the simulation through its widgets, on a model built by Runs.start as main
 * builds it and torn down after each test by Runs.stop. Every widget action runs on the event
 * thread through onEdt, so an assertion that fails inside a lambda still fails the test.
 * Conditions that depend on the running animation are polled with waitFor, up to 100 checks 50 ms
 * apart. Tests that need exact values first pause the run with the play/pause button, so the
 * animation cannot move the model between the set-up and the assertions.
 */
package zenrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static zenrorix.Runs.onEdt;
import static zenrorix.Runs.waitFor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.HashSet;
import java.util.Set;
import javax.swing.JEditorPane;
import javax.swing.border.TitledBorder;
import javax.swing.text.Document;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.displayejs.VectorField3D;

/** One test a job of the program, started as main starts it and driven through its widgets. */
public class JobsTest {
  /**
   * Rebuilt before each test; view is the model's _view, held so the tests reach its widgets
   * directly.
   */
  private zenrorix_2 model;
  private zenrorixView view;

  @Before
  public void start() {
    model = Runs.start();
    view = model._view;
  }

  @After
  public void stop() throws Exception {
    Runs.stop(model);
  }

  @Test
  public void startsTheWindowAndTheDropFalls() throws Exception {
    Frame frame = (Frame) view.Zenrorix;
    assertEquals("Zenrorix's Experiment", frame.getTitle());
    assertEquals(765, frame.getWidth());
    assertEquals(525, frame.getHeight());
    // The frame is shown before it is moved, so the window system may report 0,0 for a moment.
    assertTrue(waitFor(() -> frame.getX() == 410 && frame.getY() == 286));
    assertTrue(frame.isShowing());
    assertTrue(model._isPlaying());
    // The one-element array lets the lambda hand the starting height out of the event thread; the
    // drop must then fall more than 1 below it while the run plays.
    double[] y0 = new double[1];
    onEdt(() -> y0[0] = model.y);
    assertTrue(waitFor(() -> model.y < y0[0] - 1));
  }

  @Test
  public void playPauseButtonStopsAndRunsTheAnimation() throws Exception {
    onEdt(() -> view.playpause.doClick());
    assertFalse(model._isPlaying());
    assertEquals("play", view.playpause.getText());
    onEdt(() -> view.playpause.doClick());
    assertTrue(model._isPlaying());
    assertEquals("pause", view.playpause.getText());
  }

  @Test
  public void resetWorksOnlyWhilePausedAndPlaysAgain() throws Exception {
    // Reset is expected to be disabled while the run plays; the pause below must enable it.
    assertTrue(waitFor(() -> !view.reset.isEnabled()));
    onEdt(() -> {
      view.playpause.doClick();
      model.V = 12.0;
      model.t = 5.0;
      view.Eon.doClick();
    });
    assertTrue(view.reset.isEnabled());
    onEdt(() -> view.reset.doClick());
    assertTrue(model._isPlaying());
    // Reset must bring model.V back to exactly 4.49955, undoing the 12.0 set while paused. t is
    // only checked to be below 1.0 because the run plays again straight after the reset.
    assertEquals(4.49955, model.V, 0.0);
    assertFalse(model.on);
    assertFalse(view.Eon.isSelected());
    assertEquals("pause", view.playpause.getText());
    assertFalse(view.reset.isEnabled());
    assertTrue(model.t < 1.0);
  }

  @Test
  public void fieldCheckBoxRecordsFallAndRiseSpeedsAndShowsTheField() throws Exception {
    // The first click turns the field on and records the fall speed, -4.0, as 4.0 in v1; the
    // second turns it off and records the rise, 9.0, in v2.
    onEdt(() -> {
      view.playpause.doClick();
      model.vy = -4.0;
      view.Eon.doClick();
    });
    assertTrue(model.on);
    assertEquals(4.0, model.v1, 0.0);
    assertTrue(((VectorField3D) view.VectorField).visible);
    // Cell [3][4] of the field must carry model.V as its fourth entry once the field is on.
    assertEquals(model.V, model.efield[3][4][3], 0.0);
    assertEquals(0.0, model.Q, 0.0);
    onEdt(() -> {
      model.vy = 9.0;
      view.Eon.doClick();
    });
    assertFalse(model.on);
    assertEquals(9.0, model.v2, 0.0);
    assertFalse(((VectorField3D) view.VectorField).visible);
    // The 13.0 matches 4.0 + 9.0, the two recorded speeds; were V 4.49955, the expected value
    // would be 0.227 × 13 × 2 / 4.49955, about 1.312.
    assertEquals(0.227 * 13.0 * 2.0 / model.V, model.Q, 1e-12);
  }

  @Test
  public void voltageSliderSetsVInHalfVoltSteps() throws Exception {
    assertEquals("Voltage=4.50V", ((TitledBorder) view.SliderV.getBorder()).getTitle());
    onEdt(() -> {
      view.Eon.doClick();
      // The field is turned on first, so its cells show the new value; 21 slider steps of 0.5 must
      // give 10.5, and the border title must follow with two decimals.
      view.SliderV.setValue(21);
    });
    assertEquals(10.5, model.V, 0.0);
    assertEquals(10.5, model.efield[0][0][3], 0.0);
    assertEquals("Voltage=10.50V", ((TitledBorder) view.SliderV.getBorder()).getTitle());
  }

  @Test
  public void changeQButtonDrawsANewCharge() throws Exception {
    Set<Integer> charges = new HashSet<>();
    onEdt(() -> {
      view.playpause.doClick();
      // With model.r set just below twice model.rmin, 200 clicks must draw at least two different
      // charges, all from 1 to 6.
      model.r = 2 * model.rmin - 1e-9;
      for (int i = 0; i < 200; i++) {
        view.changeQ.doClick();
        charges.add(model.q);
      }
    });
    assertTrue(charges.size() > 1);
    for (int q : charges) assertTrue(q >= 1 && q <= 6);
  }

  @Test
  public void newDropButtonStartsADropFromTheTop() throws Exception {
    // Waiting for t to pass 0.2 makes the new drop's reset of t to 0.0 visible. All the checks run
    // in one onEdt call, so the animation cannot step between the click and the asserts.
    assertTrue(waitFor(() -> model.t > 0.2));
    onEdt(() -> {
      assertTrue(view.drop.isEnabled());
      view.drop.doClick();
      assertEquals(0.0, model.t, 0.0);
      assertEquals(model.ymax + model.r, model.y, 0.0);
      // The trace may hold at most one point right after the new drop.
      assertTrue(view.Trace.points.size() <= 1);
      view.Eon.doClick();
      assertFalse(view.drop.isEnabled());
    });
  }

  @Test
  public void autoMeasurementFindsTheCharge() throws Exception {
    onEdt(() -> {
      view.playpause.doClick();
      // The paused model is then stepped by hand, step then update as a frame does, up to 20000
      // times, until the automatic measurement has switched the field on and then off again.
      view.auto.doClick();
    });
    assertTrue(model.auto);
    boolean wasOn = false;
    for (int i = 0; i < 20000 && !(wasOn && !model.on); i++) {
      model.step();
      model.update();
      wasOn |= model.on;
    }
    assertTrue(wasOn && !model.on);
    assertTrue(model.Q > 0);
    // l_msg is the failure message, so a mismatch prints the text; it must contain Q as rounded by
    // dvalue.
    assertTrue(model.l_msg, model.l_msg.contains(",Q=" + model.dvalue(model.Q)));
  }

  @Test
  public void speedTextAndStopAtTheLowerPlate() throws Exception {
    onEdt(() -> {
      // The drop is placed 0.5 above model.y1 + model.r and moving down at 20, so the run is
      // expected to stop itself and show the last downward speed.
      model.y = model.y1 + model.r + 0.5;
      model.vy = -20;
    });
    assertTrue(waitFor(() -> !model._isPlaying()));
    assertEquals("play", view.playpause.getText());
    assertEquals("V_down=" + model.dvalue(model.vy), view.TextV.text);
  }

  @Test
  public void localeShowsTraditionalChineseLabels() throws Exception {
    // The locale fr leaves the label as pause. zh_tw must switch the labels to the fixed strings
    // below, compared char by char, and set t from 3 back to 0.0.
    onEdt(() -> model.locale("fr"));
    assertEquals("pause", view.playpause.getText());
    onEdt(() -> {
      model.t = 3;
      model.locale("zh_tw");
    });
    assertEquals("\u00bc\u00bd\u00a9\u00f1", view.playpause.getText());
    assertEquals("\u00ad\u00ab\u00b3]", view.reset.getText());
    assertEquals("\u00c5\u00e3\u00a5\u00dc", view.show.getText());
    assertEquals("\u00a7\u00ef\u00c5\u00dc\u00b9q\u00b2\u00fc", view.changeQ.getText());
    assertEquals(0.0, model.t, 0.0);
  }

  @Test
  public void closingTheWindowStopsTheRunAndFreesTheModel() throws Exception {
    // appletMode is set for the close so that, as the OSPFrame comment says, closing the window
    // does not end the JVM running the tests. The finally block restores it for later tests.
    boolean appletMode = OSPFrame.appletMode;
    OSPFrame.appletMode = true;
    try {
      onEdt(() -> ((Frame) view.Zenrorix).dispatchEvent(new WindowEvent((Frame) view.Zenrorix, WindowEvent.WINDOW_CLOSING)));
    } finally {
      OSPFrame.appletMode = appletMode;
    }
    assertFalse(model._isPlaying());
    assertNull(model.efield);
  }

  @Test
  public void forceCheckBoxesShowAndHideTheirArrows() throws Exception {
    // At start ArrowDrag and ArrowG are hidden, while ArrowEF and V are shown; one click on each
    // of the four check boxes must flip all four.
    assertFalse(view.ArrowDrag.visible || view.ArrowG.visible);
    assertTrue(view.ArrowEF.visible && view.V.visible);
    onEdt(() -> {
      view.CheckBoxDrag.doClick();
      view.CheckBoxEforce.doClick();
      view.CheckBoxvy.doClick();
      view.CheckBoxmg.doClick();
    });
    assertTrue(view.ArrowDrag.visible && view.ArrowG.visible);
    assertFalse(view.ArrowEF.visible || view.V.visible);
  }

  @Test
  public void plotTakesAPointEachFrameUpToNpt() throws Exception {
    // The newest trace point must equal (t, vy). Lowering npt to 3 must trim the trace to exactly
    // 3 points, and a new drop must leave it with at most one.
    assertTrue(waitFor(() -> view.Trace.points.size() > 5));
    onEdt(() -> {
      double[] last = view.Trace.points.get(view.Trace.points.size() - 1);
      assertEquals(model.t, last[0], 0.0);
      assertEquals(model.vy, last[1], 0.0);
      model.npt = 3;
    });
    assertTrue(waitFor(() -> view.Trace.points.size() == 3));
    onEdt(() -> view.drop.doClick());
    assertTrue(view.Trace.points.size() <= 1);
  }

  @Test
  public void dragTheDropWithTheMouse() throws Exception {
    InteractivePanel panel = view.DrawingPanel;
    onEdt(() -> {
      view.playpause.doClick();
      // World positions become pixels at the panel's current scale. The press must land on the
      // drop for the panel to start a drag, and the model must follow the drag to (30, -10),
      // within one unit for pixel rounding.
      int px = panel.toPixelX(model.x), py = panel.toPixelY(model.y);
      int tx = panel.toPixelX(30), ty = panel.toPixelY(-10);
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, px, py, 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, 0, tx, ty, 0, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, tx, ty, 1, false, MouseEvent.BUTTON1));
    });
    assertEquals(30, model.x, 1.0);
    assertEquals(-10, model.y, 1.0);
    onEdt(() -> view.playpause.doClick());
    // Once playing again, the drop falls from where it was left, and x stays at 30.
    assertTrue(waitFor(() -> model.y < -11));
    assertEquals(30, model.x, 1.0);
  }

  @Test
  public void introPageOpensInItsOwnWindow() throws Exception {
    Frame page = null;
    for (Frame frame : Frame.getFrames()) {
      if (frame.isShowing() && frame.getTitle().equals("Intro Page")) page = frame;
    }
    assertNotNull(page);
    assertTrue(text(page).contains("Q = 0.227"));
  }

  /**
   * Searches depth-first for the first JEditorPane under the container and returns its whole text,
   * or null when there is none.
   */
  private static String text(Container container) throws Exception {
    for (Component component : container.getComponents()) {
      if (component instanceof JEditorPane) {
        Document document = ((JEditorPane) component).getDocument();
        return document.getText(0, document.getLength());
      }
      String text = component instanceof Container ? text((Container) component) : null;
      if (text != null) return text;
    }
    return null;
  }
}
