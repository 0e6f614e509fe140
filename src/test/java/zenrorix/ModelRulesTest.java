/*
 * Checks the model's rules directly on a run that is started as main starts it and then paused, so
 * the animation leaves the fields alone. Each test can then call drop, step, setV, Efield and
 * dvalue itself and read the fields right after.
 */
package zenrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static zenrorix.Runs.onEdt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules the jobs rest on, on a model started as main starts it and then paused. */
public class ModelRulesTest {
  private zenrorix_2 model;

  @Before
  public void start() throws Exception {
    model = Runs.start();
    onEdt(() -> model._pause());
  }

  @After
  public void stop() throws Exception {
    Runs.stop(model);
  }

  @Test
  public void dropReachesItsFallSpeed() {
    model.drop();
    for (int i = 0; i < 1000; i++) model.step();
    // After 1000 steps, vy is expected to have settled at -c1, and t to have grown by dt on each
    // step.
    assertEquals(-model.c1, model.vy, 1e-6);
    assertEquals(1000 * model.dt, model.t, 1e-9);
  }

  @Test
  public void chargeIsFoundOnlyAfterAFallAndARise() {
    model.drop();
    model.on = false;
    model.vy = 6.0;
    model.setV();
    // A rise of 6.0 before any fall leaves Q at 0; so does the fall alone.
    assertEquals(0.0, model.Q, 0.0);
    model.on = true;
    model.vy = -4.0;
    model.setV();
    assertEquals(0.0, model.Q, 0.0);
    model.on = false;
    model.vy = 9.0;
    model.setV();
    // These are the same numbers as the check-box test: 13.0 matches the fall 4.0 plus the rise
    // 9.0.
    assertEquals(0.227 * 13.0 * 2.0 / model.V, model.Q, 1e-12);
    assertEquals("r=" + model.dvalue(model.r) + " um", model.l_msg);
  }

  @Test
  public void autoRaisesTheVoltageUntilTheDropClimbs() {
    model.drop();
    model.auto = true;
    model.V = 0.5;
    model.on = true;
    model.setV();
    // Starting from 0.5 with auto on, setV must leave V at a whole number plus 0.5 and c2 at 5 or
    // more. The same expression taken one unit below V must stay under 5, so V is the first such
    // step.
    assertTrue(model.c2 >= 5);
    assertEquals(0.5, model.V % 1.0, 1e-9);
    double below = model.V - 1.0;
    assertTrue((model.q * model.qcst * below / model.d - model.mass * model.g) / (3 * model.clength * model.eta) < 5);
  }

  @Test
  public void speedsRoundHalfAwayFromZero() {
    // Ties round away from zero: 0.125, which is exact in binary, gives 0.13, and -0.125 gives
    // -0.13.
    assertEquals(3.46, model.dvalue(3.456), 0.0);
    assertEquals(-3.46, model.dvalue(-3.456), 0.0);
    assertEquals(0.13, model.dvalue(0.125), 0.0);
    assertEquals(-0.13, model.dvalue(-0.125), 0.0);
    assertEquals(-3.45, model.dvalue(-3.454), 0.0);
  }

  @Test
  public void fieldActsOnlyBetweenThePlatesWhileOn() {
    model.on = true;
    model.y = 0;
    assertEquals(model.qcst * model.V / model.d, model.Efield(), 1e-9);
    model.y = model.y1;
    assertEquals(0.0, model.Efield(), 0.0);
    model.y = model.y2 + 1;
    assertEquals(0.0, model.Efield(), 0.0);
    model.y = 0;
    model.on = false;
    assertEquals(0.0, model.Efield(), 0.0);
  }

  @Test
  public void newDropIsAllowedOnlyWhileRunningWithTheFieldOff() throws Exception {
    assertFalse(model._method_for_drop_enabled());
    onEdt(() -> model._play());
    assertTrue(model._method_for_drop_enabled());
    model.on = true;
    assertFalse(model._method_for_drop_enabled());
  }
}
